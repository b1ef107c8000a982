/* Stand-in for the platform library (not the real one, see README): a gauge threshold on an Int64 property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.Int64Property;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;

public class Int64GaugeThreshold extends Threshold
{
    public Int64GaugeThreshold() throws IntelMobileException
    {
        super(GAUGE);
    }

    public void SetObservedProperty(Int64Property property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetHighThreshold(long value) throws IntelMobileException
    {
        high = value;
    }

    public void SetLowThreshold(long value) throws IntelMobileException
    {
        low = value;
    }

    public void SetNotifyHigh(boolean value) throws IntelMobileException
    {
        notifyHigh = value;
    }

    public void SetNotifyLow(boolean value) throws IntelMobileException
    {
        notifyLow = value;
    }

    public void SetOffset(long value) throws IntelMobileException
    {
        offset = value;
    }
}
