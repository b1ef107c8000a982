/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "LogicalDisk". */
package com.intel.mobile.storage;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class LogicalDiskClass extends ClassObject
{
    public LogicalDiskClass() throws IntelMobileException
    {
        super("LogicalDisk");
    }

    public LogicalDiskCollection GetInstances() throws IntelMobileException
    {
        return new LogicalDiskCollection(instances());
    }
}
