/* Stand-in for the platform library (not the real one, see README): the instances of a RfidReader class. */
package com.intel.mobile.rfid;

import com.intel.mobile.base.InstanceCollection;
import com.intel.mobile.base.InstanceObject;

import java.util.List;

public class RfidReaderCollection extends InstanceCollection
{
    RfidReaderCollection(List<InstanceObject> instances)
    {
        super(instances);
    }
}
