/* Stand-in for the platform library (not the real one, see README): the instances of a NetworkAdapter class. */
package com.intel.mobile.network;

import com.intel.mobile.base.InstanceCollection;
import com.intel.mobile.base.InstanceObject;

import java.util.List;

public class NetworkAdapterCollection extends InstanceCollection
{
    NetworkAdapterCollection(List<InstanceObject> instances)
    {
        super(instances);
    }
}
