/* Stand-in for the platform library (not the real one, see README): a text value. */
package com.intel.mobile.base;

public class StringProperty extends Property
{
    public String GetValue() throws IntelMobileException
    {
        return text();
    }
}
