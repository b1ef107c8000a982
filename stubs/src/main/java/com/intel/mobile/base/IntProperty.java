/* Stand-in for the platform library (not the real one, see README): a signed 32-bit value. */
package com.intel.mobile.base;

public class IntProperty extends Property
{
    public int GetValue() throws IntelMobileException
    {
        return (Integer) parse(Integer.class, text());
    }
}
