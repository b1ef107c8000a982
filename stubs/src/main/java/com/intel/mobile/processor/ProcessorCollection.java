/* Stand-in for the platform library (not the real one, see README): the instances of a Processor class. */
package com.intel.mobile.processor;

import com.intel.mobile.base.InstanceCollection;
import com.intel.mobile.base.InstanceObject;

import java.util.List;

public class ProcessorCollection extends InstanceCollection
{
    ProcessorCollection(List<InstanceObject> instances)
    {
        super(instances);
    }
}
