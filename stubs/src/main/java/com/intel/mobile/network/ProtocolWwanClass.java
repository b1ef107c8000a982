/* Stand-in for the platform library (not the real one, see README): lists the instances of types ProtocolGprs, ProtocolCdma. */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class ProtocolWwanClass extends ClassObject
{
    public ProtocolWwanClass() throws IntelMobileException
    {
        super("ProtocolWwan", "ProtocolGprs", "ProtocolCdma");
    }
}
