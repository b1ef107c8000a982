/* Stand-in for the platform library (not the real one, see README): a gauge threshold on a Byte property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.ByteProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;

public class ByteGaugeThreshold extends Threshold
{
    public ByteGaugeThreshold() throws IntelMobileException
    {
        super(GAUGE);
    }

    public void SetObservedProperty(ByteProperty property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetHighThreshold(byte value) throws IntelMobileException
    {
        high = value;
    }

    public void SetLowThreshold(byte value) throws IntelMobileException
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

    public void SetOffset(byte value) throws IntelMobileException
    {
        offset = value;
    }
}
