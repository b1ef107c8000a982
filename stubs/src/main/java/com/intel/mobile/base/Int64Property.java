/* Stand-in for the platform library (not the real one, see README): a signed 64-bit value. */
package com.intel.mobile.base;

public class Int64Property extends Property
{
    public long GetValue() throws IntelMobileException
    {
        return (Long) parse(long.class, text());
    }
}
