/* Stand-in for the platform library (not the real one, see README): one LogicalDisk of the device. */
package com.intel.mobile.storage;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UInt64Property;

public class LogicalDiskInstance extends InstanceObject
{
    public StringProperty Format, Id, Label;
    public UInt64Property Capacity, FreeSpace;
    public EnumProperty<?> Access, Location;
    public ListProperty<String> EntryPaths;
}
