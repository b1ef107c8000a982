/* Stand-in for the platform library (not the real one, see README): lists the instances of types Protocol802_3, Protocol802_11, ProtocolBluetoothPan, ProtocolGprs, ProtocolCdma. */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class LinkProtocolClass extends ClassObject
{
    public LinkProtocolClass() throws IntelMobileException
    {
        super("LinkProtocol", "Protocol802_3", "Protocol802_11", "ProtocolBluetoothPan", "ProtocolGprs", "ProtocolCdma");
    }

    public LinkProtocolCollection GetInstances() throws IntelMobileException
    {
        return new LinkProtocolCollection(instances());
    }
}
