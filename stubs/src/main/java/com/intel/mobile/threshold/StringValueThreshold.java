/* Stand-in for the platform library (not the real one, see README): a value threshold on a text property. */
package com.intel.mobile.threshold;

import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.Threshold;

public class StringValueThreshold extends Threshold
{
    public StringValueThreshold() throws IntelMobileException
    {
        super(VALUE);
    }

    public void SetObservedProperty(StringProperty property) throws IntelMobileException
    {
        observe(property);
    }

    public void SetValue(String value) throws IntelMobileException
    {
        match = value;
    }

    public void SetNotifyMatch(boolean value) throws IntelMobileException
    {
        notifyMatch = value;
    }

    public void SetNotifyDiffer(boolean value) throws IntelMobileException
    {
        notifyDiffer = value;
    }
}
