/* Stand-in for the platform library (not the real one, see README): an unsigned 32-bit value kept in an int. */
package com.intel.mobile.base;

public class UIntProperty extends Property
{
    public int GetValue() throws IntelMobileException
    {
        return (Integer) parse(Integer.class, text());
    }

    public static String toUnsignedString(int value)
    {
        return Integer.toUnsignedString(value);
    }
}
