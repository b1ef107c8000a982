/* Stand-in for the platform library (not the real one, see README): a counter threshold on an Int64 property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.Int64Property;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;

public class Int64CounterThreshold extends Threshold
{
    public Int64CounterThreshold() throws IntelMobileException
    {
        super(COUNTER);
    }

    public void SetObservedProperty(Int64Property property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetThreshold(long value) throws IntelMobileException
    {
        threshold = value;
    }

    public void SetOffset(long value) throws IntelMobileException
    {
        offset = value;
    }

    public void SetNotify(boolean value) throws IntelMobileException
    {
        notify = value;
    }
}
