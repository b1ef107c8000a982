/* Stand-in for the platform library (not the real one, see README): one Core of the device. */
package com.intel.mobile.processor;

import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

public class CoreInstance extends InstanceObject
{
    public UIntProperty CacheLineFlushSize, CpuUsage, DataWidth, Frequency, LogicalCount, MaxFrequency,
            MaxMultiplier, MaxVoltage, MinFrequency, MinMultiplier, MinVoltage, Multiplier, Temperature,
            Voltage;
    public UInt64Property CpuTicks;
}
