/* Stand-in for the platform library (not the real one, see README): an event source with its observers. */
package com.intel.mobile.base;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventProperty
{
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<Observer>();
    private final Object owner;
    private final String objectType;
    private final EventType type;

    EventProperty(Object owner, String objectType, EventType type)
    {
        this.owner = owner;
        this.objectType = objectType;
        this.type = type;
    }

    /** The same observer added twice is kept once. */
    public void AddObserver(Observer observer) throws IntelMobileException
    {
        observers.addIfAbsent(observer);
    }

    public void RemoveObserver(Observer observer) throws IntelMobileException
    {
        observers.remove(observer);
    }

    void fire(String key)
    {
        Event event = new Event(objectType, key, type, owner);
        for (Observer observer : observers)
        {
            observer.Notify(event);
        }
    }
}
