/* Stand-in for the platform library (not the real one, see README): lists the instances of types X86Processor. */
package com.intel.mobile.processor;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class ProcessorClass extends ClassObject
{
    public ProcessorClass() throws IntelMobileException
    {
        super("Processor", "X86Processor");
    }

    public ProcessorCollection GetInstances() throws IntelMobileException
    {
        return new ProcessorCollection(instances());
    }
}
