/* Stand-in for the platform library (not the real one, see README): one Memory of the device. */
package com.intel.mobile.storage;

import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.UInt64Property;

public class MemoryInstance extends InstanceObject
{
    public UInt64Property Capacity, FreeSpace;
}
