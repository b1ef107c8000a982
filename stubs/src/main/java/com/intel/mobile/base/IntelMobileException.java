/* Stand-in for the platform library (not the real one, see README): its one checked exception. */
package com.intel.mobile.base;

public class IntelMobileException extends Exception
{
    private final String source;

    public IntelMobileException(String source, String message)
    {
        super(message);
        this.source = source;
    }

    /** Names where the error came from, e.g. "Battery.BAT0.Capacity". */
    public String GetSource()
    {
        return source;
    }
}
