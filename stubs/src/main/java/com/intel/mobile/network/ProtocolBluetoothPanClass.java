/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "ProtocolBluetoothPan". */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class ProtocolBluetoothPanClass extends ClassObject
{
    public ProtocolBluetoothPanClass() throws IntelMobileException
    {
        super("ProtocolBluetoothPan");
    }
}
