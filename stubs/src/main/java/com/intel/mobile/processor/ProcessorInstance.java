/* Stand-in for the platform library (not the real one, see README): one Processor of the device. */
package com.intel.mobile.processor;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UIntProperty;

import java.util.ArrayList;
import java.util.List;

public class ProcessorInstance extends InstanceObject
{
    public StringProperty Brand, Id, Manufacturer;
    public UIntProperty CoreCount, CpuUsage, Fsb, LogicalCount;
    public EnumProperty<?> Role;

    /** The Core instances the processor's Cores line names. */
    public List<InstanceObject> GetCores() throws IntelMobileException
    {
        return listed("Cores", "Core");
    }

    /** The Logical instances the processor's Logicals line names. */
    public List<InstanceObject> GetLogicals() throws IntelMobileException
    {
        return listed("Logicals", "Logical");
    }

    private List<InstanceObject> listed(String name, String type) throws IntelMobileException
    {
        List<InstanceObject> listed = new ArrayList<InstanceObject>();
        String keys = value(name);
        for (String key : keys == null || keys.isEmpty() ? new String[0] : keys.split("\\s*,\\s*"))
        {
            listed.add(instance(type, key));
        }
        return listed;
    }
}
