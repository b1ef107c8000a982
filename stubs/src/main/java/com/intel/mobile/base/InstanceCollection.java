/* Stand-in for the platform library (not the real one, see README): the instances a class lists. */
package com.intel.mobile.base;

import java.util.List;

public class InstanceCollection
{
    private final List<InstanceObject> instances;
    private int next;

    protected InstanceCollection(List<InstanceObject> instances)
    {
        this.instances = instances;
    }

    public void Reset()
    {
        next = 0;
    }

    public boolean HasNext()
    {
        return next < instances.size();
    }

    public InstanceObject Next()
    {
        return instances.get(next++);
    }
}
