/* Stand-in for the platform library (not the real one, see README): the instances of a LogicalDisk class. */
package com.intel.mobile.storage;

import com.intel.mobile.base.InstanceCollection;
import com.intel.mobile.base.InstanceObject;

import java.util.List;

public class LogicalDiskCollection extends InstanceCollection
{
    LogicalDiskCollection(List<InstanceObject> instances)
    {
        super(instances);
    }
}
