/*
 * Stand-in for the platform library (not the real one, see README): watches one property. Start()
 * checks the value every granularity period (milliseconds) and raises an event on each crossing;
 * the first check only notes where the value stands.
 */
package com.intel.mobile.base;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class Threshold extends Object
{
    protected static final int COUNTER = 0;
    protected static final int GAUGE = 1;
    protected static final int VALUE = 2;

    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<Observer>();
    private final int kind;
    private Property property;
    private int period = 1000;
    private Timer timer;
    /** Where the value stood at the last check: -1 below, 1 reached (or equal), 0 not yet checked. */
    private int side;

    /** The settings, as numbers whatever the property's type; match is the Value threshold's text. */
    protected double threshold;
    protected double offset;
    protected double high;
    protected double low;
    protected String match;
    protected boolean notify;
    protected boolean notifyHigh;
    protected boolean notifyLow;
    protected boolean notifyMatch;
    protected boolean notifyDiffer;

    protected Threshold(int kind)
    {
        this.kind = kind;
    }

    protected void observe(Property property)
    {
        this.property = property;
    }

    public Property GetObservedProperty()
    {
        return property;
    }

    public void SetGranularityPeriod(int milliseconds)
    {
        period = Math.max(1, milliseconds);
    }

    public void AddObserver(Observer observer)
    {
        observers.addIfAbsent(observer);
    }

    public void RemoveObserver(Observer observer) throws IntelMobileException
    {
        observers.remove(observer);
    }

    public synchronized void Start() throws IntelMobileException
    {
        if (property == null)
        {
            throw new IntelMobileException("Threshold", "no property is observed");
        }
        if (timer == null)
        {
            side = 0;
            final Timer running = new Timer("threshold of " + property.name, true);
            timer = running;
            running.schedule(new TimerTask()
            {
                public void run()
                {
                    check(running);
                }
            }, 0, period);
        }
    }

    /** Ends the checking; false when it was not running. */
    public synchronized boolean Stop() throws IntelMobileException
    {
        if (timer == null)
        {
            return false;
        }
        timer.cancel();
        timer = null;
        return true;
    }

    private synchronized void check(Timer running)
    {
        if (running != timer)
        {
            // stopped while this check waited for the lock
            return;
        }
        try
        {
            if (kind == VALUE)
            {
                int now = property.text().equals(match) ? 1 : -1;
                if (side != 0 && now != side)
                {
                    raise(now == 1 ? notifyMatch : notifyDiffer,
                            now == 1 ? EventType.eThresholdEqual : EventType.eThresholdDiffer);
                }
                side = now;
            }
            else if (kind == GAUGE)
            {
                double value = property.number();
                int now = value >= high ? 1 : value <= low ? -1 : side;
                if (side != 0 && now != side)
                {
                    raise(now == 1 ? notifyHigh : notifyLow, now == 1 ? EventType.eThresholdHigh : EventType.eThresholdLow);
                }
                side = now == 0 ? 2 : now;
            }
            else
            {
                double value = property.number();
                if (value >= threshold && side == -1)
                {
                    raise(notify, EventType.eThresholdReached);
                }
                // with an offset the threshold rises past the value; without, it waits for a fall below
                while (offset > 0 && value >= threshold)
                {
                    threshold += offset;
                }
                side = value >= threshold ? 1 : -1;
            }
        }
        catch (IntelMobileException e)
        {
            // a null or unreadable value is not checked
        }
    }

    private void raise(boolean wanted, EventType type)
    {
        if (!wanted)
        {
            return;
        }
        Event event = new Event("Threshold", property.parent.key + "." + property.name, type, this);
        for (Observer observer : observers)
        {
            observer.Notify(event);
        }
    }
}
