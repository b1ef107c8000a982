/* Stand-in for the platform library (not the real one, see README): one instance of the device. */
package com.intel.mobile.base;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class InstanceObject extends Object
{
    public EventProperty StatusChanged;

    private String type;
    String key;

    /** Makes the public property and event fields, named after the device file's names. */
    final void init(String type, String key) throws IntelMobileException
    {
        this.type = type;
        this.key = key;
        try
        {
            for (Field field : getClass().getFields())
            {
                if (Property.class.isAssignableFrom(field.getType()))
                {
                    Property property = (Property) field.getType().getDeclaredConstructor().newInstance();
                    property.parent = this;
                    property.name = field.getName();
                    property.Changed = new EventProperty(property, "Property", EventType.eChanged);
                    if (field.getGenericType() instanceof ParameterizedType)
                    {
                        property.kind = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                    }
                    field.set(this, property);
                }
                else if (field.getType() == EventProperty.class)
                {
                    EventType eventType = EventType.eUnknown;
                    for (EventType each : EventType.values())
                    {
                        eventType = each.name().equals("e" + field.getName()) ? each : eventType;
                    }
                    field.set(this, new EventProperty(this, "InstanceObject", eventType));
                }
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new IntelMobileException(type + "." + key, e.toString());
        }
    }

    /** The event a change of this name's line raises: a property's Changed or an event field; else null. */
    final EventProperty event(String name)
    {
        try
        {
            java.lang.Object field = getClass().getField(name).get(this);
            return field instanceof Property ? ((Property) field).Changed
                    : field instanceof EventProperty ? (EventProperty) field : null;
        }
        catch (ReflectiveOperationException e)
        {
            return null;
        }
    }

    /** The key; an instance that left the device file has none. */
    public String GetKey() throws IntelMobileException
    {
        if (!present())
        {
            throw new IntelMobileException(type + "." + key, "the instance is no longer present");
        }
        return key;
    }

    /** True while the device file holds this instance. */
    protected boolean present() throws IntelMobileException
    {
        return Device.ids(Device.lines()).contains(type + "." + key);
    }

    /** The device file's type name, e.g. "Battery" or "WiredAdapter". */
    public String GetType()
    {
        return type;
    }

    /** The value of this instance's line of that name, or null. */
    protected String value(String name) throws IntelMobileException
    {
        return Device.value(type, key, name);
    }

    /** The values of this instance's lines whose names are the prefix and a number, in file order. */
    protected List<String> entries(String prefix) throws IntelMobileException
    {
        List<String> entries = new ArrayList<String>();
        for (java.util.Map.Entry<String, String> line : Device.lines().entrySet())
        {
            String[] part = Device.split(line.getKey());
            if (part != null && part[0].equals(type) && part[1].equals(key) && part[2].matches(prefix + "[0-9]+"))
            {
                entries.add(line.getValue());
            }
        }
        return entries;
    }

    /** Another instance of the device, looked up by type and key. */
    protected static InstanceObject instance(String type, String key) throws IntelMobileException
    {
        return Device.instance(type, key);
    }

    /** The device's instances of one type, in file order. */
    protected static List<InstanceObject> instances(String type) throws IntelMobileException
    {
        return Device.instances(java.util.Collections.singleton(type));
    }

    /** Raises one of this instance's events. */
    protected void raise(EventProperty event)
    {
        event.fire(key);
    }
}
