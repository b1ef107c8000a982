/* Stand-in for the platform library (not the real one, see README): a counter threshold on an Int property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.IntProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;

public class IntCounterThreshold extends Threshold
{
    public IntCounterThreshold() throws IntelMobileException
    {
        super(COUNTER);
    }

    public void SetObservedProperty(IntProperty property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetThreshold(int value) throws IntelMobileException
    {
        threshold = value;
    }

    public void SetOffset(int value) throws IntelMobileException
    {
        offset = value;
    }

    public void SetNotify(boolean value) throws IntelMobileException
    {
        notify = value;
    }
}
