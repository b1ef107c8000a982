/* Stand-in for the platform library (not the real one, see README): one Battery of the device. */
package com.intel.mobile.battery;

import com.intel.mobile.base.BooleanProperty;
import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.Int64Property;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

public class BatteryInstance extends InstanceObject
{
    public StringProperty Chemistry, Id, ManufactureDate, Manufacturer, Name, SerialNumber;
    public UIntProperty PercentRemaining, ReportingScaleEntries, StateUpdateInterval, Temperature;
    public UInt64Property Capacity, CriticalAlertCapacity, CriticalBias, CycleCount, DesignedCapacity,
            EstimatedTimeRemaining, FullCapacity, LowAlertCapacity, SuggestedCriticalAlertCapacity,
            SuggestedLowAlertCapacity, TimeRemaining, Voltage;
    public Int64Property Rate;
    public BooleanProperty FailSafe, Rechargeable;
    public EnumProperty<?> Condition;
    public ListProperty<Long> ReportingScaleCapacity, ReportingScaleGranularity;
    public EventProperty FullyCharged, GoingOffline, PoweringSystem;
}
