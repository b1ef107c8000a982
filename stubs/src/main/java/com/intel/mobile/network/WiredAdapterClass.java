/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "WiredAdapter". */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class WiredAdapterClass extends ClassObject
{
    public WiredAdapterClass() throws IntelMobileException
    {
        super("WiredAdapter");
    }
}
