/* Stand-in for the platform library (not the real one, see README): a counter threshold on a UInt64 property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;
import com.intel.mobile.base.UInt64Property;

public class UInt64CounterThreshold extends Threshold
{
    public UInt64CounterThreshold() throws IntelMobileException
    {
        super(COUNTER);
    }

    public void SetObservedProperty(UInt64Property property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetThreshold(long value) throws IntelMobileException
    {
        threshold = Double.parseDouble(Long.toUnsignedString(value));
    }

    public void SetOffset(long value) throws IntelMobileException
    {
        offset = Double.parseDouble(Long.toUnsignedString(value));
    }

    public void SetNotify(boolean value) throws IntelMobileException
    {
        notify = value;
    }
}
