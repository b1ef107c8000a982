/* Stand-in for the platform library (not the real one, see README): a gauge threshold on a Float property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.FloatProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;

public class FloatGaugeThreshold extends Threshold
{
    public FloatGaugeThreshold() throws IntelMobileException
    {
        super(GAUGE);
    }

    public void SetObservedProperty(FloatProperty property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetHighThreshold(float value) throws IntelMobileException
    {
        high = value;
    }

    public void SetLowThreshold(float value) throws IntelMobileException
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

    public void SetOffset(float value) throws IntelMobileException
    {
        offset = value;
    }
}
