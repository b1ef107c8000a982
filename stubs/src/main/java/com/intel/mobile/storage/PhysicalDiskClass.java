/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "PhysicalDisk". */
package com.intel.mobile.storage;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class PhysicalDiskClass extends ClassObject
{
    public PhysicalDiskClass() throws IntelMobileException
    {
        super("PhysicalDisk");
    }

    public PhysicalDiskCollection GetInstances() throws IntelMobileException
    {
        return new PhysicalDiskCollection(instances());
    }
}
