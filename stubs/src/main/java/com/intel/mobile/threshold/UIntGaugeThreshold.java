/* Stand-in for the platform library (not the real one, see README): a gauge threshold on a UInt property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;
import com.intel.mobile.base.UIntProperty;

public class UIntGaugeThreshold extends Threshold
{
    public UIntGaugeThreshold() throws IntelMobileException
    {
        super(GAUGE);
    }

    public void SetObservedProperty(UIntProperty property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetHighThreshold(int value) throws IntelMobileException
    {
        high = Integer.toUnsignedLong(value);
    }

    public void SetLowThreshold(int value) throws IntelMobileException
    {
        low = Integer.toUnsignedLong(value);
    }

    public void SetNotifyHigh(boolean value) throws IntelMobileException
    {
        notifyHigh = value;
    }

    public void SetNotifyLow(boolean value) throws IntelMobileException
    {
        notifyLow = value;
    }

    public void SetOffset(int value) throws IntelMobileException
    {
        offset = Integer.toUnsignedLong(value);
    }
}
