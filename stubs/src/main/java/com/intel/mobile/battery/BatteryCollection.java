/* Stand-in for the platform library (not the real one, see README): the instances of a Battery class. */
package com.intel.mobile.battery;

import com.intel.mobile.base.InstanceCollection;
import com.intel.mobile.base.InstanceObject;

import java.util.List;

public class BatteryCollection extends InstanceCollection
{
    BatteryCollection(List<InstanceObject> instances)
    {
        super(instances);
    }
}
