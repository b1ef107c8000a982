/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "ProtocolCdma". */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class ProtocolCdmaClass extends ClassObject
{
    public ProtocolCdmaClass() throws IntelMobileException
    {
        super("ProtocolCdma");
    }
}
