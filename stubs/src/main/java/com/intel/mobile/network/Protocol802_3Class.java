/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "Protocol802_3". */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class Protocol802_3Class extends ClassObject
{
    public Protocol802_3Class() throws IntelMobileException
    {
        super("Protocol802_3");
    }
}
