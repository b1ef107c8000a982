/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "Memory". */
package com.intel.mobile.storage;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class MemoryClass extends ClassObject
{
    public MemoryClass() throws IntelMobileException
    {
        super("Memory");
    }

    public MemoryCollection GetInstances() throws IntelMobileException
    {
        return new MemoryCollection(instances());
    }
}
