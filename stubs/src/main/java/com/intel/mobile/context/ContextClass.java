/* Stand-in for the platform library (not the real one, see README): lists the five contexts by name. */
package com.intel.mobile.context;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;

public class ContextClass extends ClassObject
{
    public ContextClass() throws IntelMobileException
    {
        super("Context", "Bandwidth", "Connectivity", "Display", "Power", "Storage");
    }

    /** The context of that name ("Bandwidth", "Connectivity", "Display", "Power" or "Storage"), or null. */
    public InstanceObject GetInstance(String name) throws IntelMobileException
    {
        for (InstanceObject instance : instances())
        {
            if (instance.GetType().equals(name))
            {
                return instance;
            }
        }
        return null;
    }
}
