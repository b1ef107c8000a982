/* Stand-in for the platform library (not the real one, see README): lists the instances of types WiredAdapter, RadioAdapter. */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class NetworkAdapterClass extends ClassObject
{
    public NetworkAdapterClass() throws IntelMobileException
    {
        super("NetworkAdapter", "WiredAdapter", "RadioAdapter");
    }

    public NetworkAdapterCollection GetInstances() throws IntelMobileException
    {
        return new NetworkAdapterCollection(instances());
    }
}
