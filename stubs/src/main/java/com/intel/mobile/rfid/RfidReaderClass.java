/* Stand-in for the platform library (not the real one, see README): lists the kind of instance "RfidReader". */
package com.intel.mobile.rfid;

import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.IntelMobileException;

public class RfidReaderClass extends ClassObject
{
    public RfidReaderClass() throws IntelMobileException
    {
        super("RfidReader");
    }

    public RfidReaderCollection GetInstances() throws IntelMobileException
    {
        return new RfidReaderCollection(instances());
    }
}
