/* Stand-in for the platform library (not the real one, see README): one Platform of the device. */
package com.intel.mobile.platform;

import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.ListProperty;

public class PlatformInstance extends InstanceObject
{
    public ListProperty<String> Features;
    public EventProperty ResumedCritically, ResumedNormally, ShutdownRequested, ShuttingDown,
            SuspendRequested, Suspending;

    // The stand-in never touches the machine: each request raises its event and answers true.

    public boolean RequestShutdown() throws IntelMobileException
    {
        GetKey();
        raise(ShutdownRequested);
        return true;
    }

    public boolean RequestSuspend() throws IntelMobileException
    {
        GetKey();
        raise(SuspendRequested);
        return true;
    }

    public boolean RequestHibernate() throws IntelMobileException
    {
        GetKey();
        raise(SuspendRequested);
        return true;
    }
}
