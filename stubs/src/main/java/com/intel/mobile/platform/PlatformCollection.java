/* Stand-in for the platform library (not the real one, see README): the instances of a Platform class. */
package com.intel.mobile.platform;

import com.intel.mobile.base.InstanceCollection;
import com.intel.mobile.base.InstanceObject;

import java.util.List;

public class PlatformCollection extends InstanceCollection
{
    PlatformCollection(List<InstanceObject> instances)
    {
        super(instances);
    }
}
