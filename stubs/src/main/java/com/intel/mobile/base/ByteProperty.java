/* Stand-in for the platform library (not the real one, see README): an 8-bit value. */
package com.intel.mobile.base;

public class ByteProperty extends Property
{
}
