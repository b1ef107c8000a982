/* Stand-in for the platform library (not the real one, see README): receiver of events. */
package com.intel.mobile.base;

public abstract class Observer
{
    public abstract void Notify(Event event);
}
