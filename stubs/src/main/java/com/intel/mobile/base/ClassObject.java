/* Stand-in for the platform library (not the real one, see README): a kind of instance and its lookup. */
package com.intel.mobile.base;

import java.util.Arrays;
import java.util.List;

public class ClassObject extends Object
{
    public EventProperty Added = new EventProperty(this, "ClassObject", EventType.eAdded);
    public EventProperty Removed = new EventProperty(this, "ClassObject", EventType.eRemoved);

    private final String type;
    /** The device file's types this class lists; its own type when none is given. */
    final List<String> kinds;

    /** Fails when the device file cannot be read. */
    protected ClassObject(String type, String... kinds) throws IntelMobileException
    {
        this.type = type;
        this.kinds = Arrays.asList(kinds.length == 0 ? new String[] {type} : kinds);
        Device.lines();
        Device.classes.add(this);
    }

    /** The instance of that key, or null. */
    public InstanceObject GetInstance(String key) throws IntelMobileException
    {
        for (InstanceObject instance : instances())
        {
            if (instance.key.equals(key))
            {
                return instance;
            }
        }
        return null;
    }

    public String GetType()
    {
        return type;
    }

    /** This class's instances in file order. */
    protected List<InstanceObject> instances() throws IntelMobileException
    {
        return Device.instances(kinds);
    }
}
