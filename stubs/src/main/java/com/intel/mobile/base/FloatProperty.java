/* Stand-in for the platform library (not the real one, see README): a floating-point value. */
package com.intel.mobile.base;

public class FloatProperty extends Property
{
}
