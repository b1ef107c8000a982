/* Stand-in for the platform library (not the real one, see README): a true/false value. */
package com.intel.mobile.base;

public class BooleanProperty extends Property
{
    public boolean GetValue() throws IntelMobileException
    {
        return (Boolean) parse(Boolean.class, text());
    }
}
