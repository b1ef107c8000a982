/* Stand-in for the platform library (not the real one, see README): a gauge threshold on an Int property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.IntProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;

public class IntGaugeThreshold extends Threshold
{
    public IntGaugeThreshold() throws IntelMobileException
    {
        super(GAUGE);
    }

    public void SetObservedProperty(IntProperty property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetHighThreshold(int value) throws IntelMobileException
    {
        high = value;
    }

    public void SetLowThreshold(int value) throws IntelMobileException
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

    public void SetOffset(int value) throws IntelMobileException
    {
        offset = value;
    }
}
