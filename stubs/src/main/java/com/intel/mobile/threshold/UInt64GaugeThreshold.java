/* Stand-in for the platform library (not the real one, see README): a gauge threshold on a UInt64 property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;
import com.intel.mobile.base.UInt64Property;

public class UInt64GaugeThreshold extends Threshold
{
    public UInt64GaugeThreshold() throws IntelMobileException
    {
        super(GAUGE);
    }

    public void SetObservedProperty(UInt64Property property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetHighThreshold(long value) throws IntelMobileException
    {
        high = Double.parseDouble(Long.toUnsignedString(value));
    }

    public void SetLowThreshold(long value) throws IntelMobileException
    {
        low = Double.parseDouble(Long.toUnsignedString(value));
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
        offset = Double.parseDouble(Long.toUnsignedString(value));
    }
}
