/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "Platform". */
package com.intel.mobile.platform;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class PlatformClass extends ClassObject
{
    public PlatformClass() throws IntelMobileException
    {
        super("Platform");
    }

    public PlatformCollection GetInstances() throws IntelMobileException
    {
        return new PlatformCollection(instances());
    }
}
