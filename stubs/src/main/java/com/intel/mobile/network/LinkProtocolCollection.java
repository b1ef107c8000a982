/* Stand-in for the platform library (not the real one, see README): the instances of a LinkProtocol class. */
package com.intel.mobile.network;

import com.intel.mobile.base.InstanceCollection;
import com.intel.mobile.base.InstanceObject;

import java.util.List;

public class LinkProtocolCollection extends InstanceCollection
{
    LinkProtocolCollection(List<InstanceObject> instances)
    {
        super(instances);
    }
}
