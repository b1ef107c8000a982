/* Stand-in for the platform library (not the real one, see README): one Power of the device. */
package com.intel.mobile.context;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.Int64Property;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

public class PowerInstance extends InstanceObject
{
    public UIntProperty PercentRemaining;
    public UInt64Property Capacity, EstimatedTimeRemaining, FullCapacity, TimeRemaining;
    public Int64Property Rate;
    public EnumProperty<?> State;
    public EnumProperty<SourceEnum> Source;
    public EventProperty ExternallyPowered, FullyCharged, InternallyPowered;
}
