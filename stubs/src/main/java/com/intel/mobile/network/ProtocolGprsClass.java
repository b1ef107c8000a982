/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "ProtocolGprs". */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class ProtocolGprsClass extends ClassObject
{
    public ProtocolGprsClass() throws IntelMobileException
    {
        super("ProtocolGprs");
    }
}
