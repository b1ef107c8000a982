/* Stand-in for the platform library (not the real one, see README): one PhysicalDisk of the device. */
package com.intel.mobile.storage;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

public class PhysicalDiskInstance extends InstanceObject
{
    public StringProperty Id, Manufacturer, ModelId;
    public UIntProperty Index, LogicalCount;
    public UInt64Property Size;
    public EnumProperty<?> Interface, Media;
}
