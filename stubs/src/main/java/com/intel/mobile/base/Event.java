/* Stand-in for the platform library (not the real one, see README): one event as observers get it. */
package com.intel.mobile.base;

public class Event
{
    private final long timestamp = System.currentTimeMillis();
    private final String objectType;
    private final String objectKey;
    private final EventType type;
    private final Object originator;

    Event(String objectType, String objectKey, EventType type, Object originator)
    {
        this.objectType = objectType;
        this.objectKey = objectKey;
        this.type = type;
        this.originator = originator;
    }

    public long GetTimestamp()
    {
        return timestamp;
    }

    /** "Property", "Threshold", "ClassObject" or "InstanceObject". */
    public String GetObjectType()
    {
        return objectType;
    }

    public String GetObjectKey()
    {
        return objectKey;
    }

    public EventType GetType()
    {
        return type;
    }

    public Object GetOriginator()
    {
        return originator;
    }
}
