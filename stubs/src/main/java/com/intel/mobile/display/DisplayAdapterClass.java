/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "DisplayAdapter". */
package com.intel.mobile.display;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class DisplayAdapterClass extends ClassObject
{
    public DisplayAdapterClass() throws IntelMobileException
    {
        super("DisplayAdapter");
    }

    public DisplayAdapterCollection GetInstances() throws IntelMobileException
    {
        return new DisplayAdapterCollection(instances());
    }
}
