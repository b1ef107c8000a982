/* Stand-in for the platform library (not the real one, see README): root of the library's objects. */
package com.intel.mobile.base;

public class Object
{
}
