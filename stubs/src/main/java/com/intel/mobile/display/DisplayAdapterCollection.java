/* Stand-in for the platform library (not the real one, see README): the instances of a DisplayAdapter class. */
package com.intel.mobile.display;

import com.intel.mobile.base.InstanceCollection;
import com.intel.mobile.base.InstanceObject;

import java.util.List;

public class DisplayAdapterCollection extends InstanceCollection
{
    DisplayAdapterCollection(List<InstanceObject> instances)
    {
        super(instances);
    }
}
