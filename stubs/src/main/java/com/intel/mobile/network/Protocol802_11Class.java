/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "Protocol802_11". */
package com.intel.mobile.network;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class Protocol802_11Class extends ClassObject
{
    public Protocol802_11Class() throws IntelMobileException
    {
        super("Protocol802_11");
    }
}
