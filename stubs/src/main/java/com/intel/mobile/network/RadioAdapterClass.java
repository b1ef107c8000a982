/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "RadioAdapter". */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class RadioAdapterClass extends ClassObject
{
    public RadioAdapterClass() throws IntelMobileException
    {
        super("RadioAdapter");
    }
}
