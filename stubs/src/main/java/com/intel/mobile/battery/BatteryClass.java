/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "Battery". */
package com.intel.mobile.battery;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class BatteryClass extends ClassObject
{
    public BatteryClass() throws IntelMobileException
    {
        super("Battery");
    }

    public BatteryCollection GetInstances() throws IntelMobileException
    {
        return new BatteryCollection(instances());
    }
}
