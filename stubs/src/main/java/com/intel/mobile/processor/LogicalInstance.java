/* Stand-in for the platform library (not the real one, see README): one Logical of the device. */
package com.intel.mobile.processor;

import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

public class LogicalInstance extends InstanceObject
{
    public UIntProperty CpuUsage;
    public UInt64Property IdleTime, KernelTime, UserTime;
}
