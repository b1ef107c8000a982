/* Stand-in for the platform library (not the real one, see README): an unsigned 64-bit value kept in a long. */
package com.intel.mobile.base;

public class UInt64Property extends Property
{
    public long GetValue() throws IntelMobileException
    {
        return (Long) parse(Long.class, text());
    }

    public static String toUnsignedString(long value)
    {
        return Long.toUnsignedString(value);
    }
}
