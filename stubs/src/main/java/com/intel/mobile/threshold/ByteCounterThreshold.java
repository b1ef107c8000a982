/* Stand-in for the platform library (not the real one, see README): a counter threshold on a Byte property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.ByteProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Threshold;

public class ByteCounterThreshold extends Threshold
{
    public ByteCounterThreshold() throws IntelMobileException
    {
        super(COUNTER);
    }

    public void SetObservedProperty(ByteProperty property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetThreshold(byte value) throws IntelMobileException
    {
        threshold = value;
    }

    public void SetOffset(byte value) throws IntelMobileException
    {
        offset = value;
    }

    public void SetNotify(boolean value) throws IntelMobileException
    {
        notify = value;
    }
}
