/* Stand-in for the platform library (not the real one, see README): a counter threshold on a UInt property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;
import com.intel.mobile.base.UIntProperty;

public class UIntCounterThreshold extends Threshold
{
    public UIntCounterThreshold() throws IntelMobileException
    {
        super(COUNTER);
    }

    public void SetObservedProperty(UIntProperty property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetThreshold(int value) throws IntelMobileException
    {
        threshold = Integer.toUnsignedLong(value);
    }

    public void SetOffset(int value) throws IntelMobileException
    {
        offset = Integer.toUnsignedLong(value);
    }

    public void SetNotify(boolean value) throws IntelMobileException
    {
        notify = value;
    }
}
