/* Stand-in for the platform library (not the real one, see README): one Storage of the device. */
package com.intel.mobile.context;

import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.storage.LogicalDiskInstance;

public class StorageInstance extends InstanceObject
{
    public UInt64Property FreePhysicalMemory, PersistentCapacity, PersistentFreeSpace, TotalPhysicalMemory;

    /** The free space of the logical disk whose entry path begins the path; a "/" in the path counts as "\". */
    public long GetAvailableSpace(String path) throws IntelMobileException
    {
        for (InstanceObject each : instances("LogicalDisk"))
        {
            LogicalDiskInstance disk = (LogicalDiskInstance) each;
            for (int i = 0; !disk.EntryPaths.IsNull() && i < disk.EntryPaths.GetSize(); i++)
            {
                if (path.replace('/', '\\').toLowerCase().startsWith(disk.EntryPaths.GetValue(i).toLowerCase()))
                {
                    return disk.FreeSpace.GetValue();
                }
            }
        }
        throw new IntelMobileException("Storage.GetAvailableSpace", "no logical disk holds " + path);
    }
}
