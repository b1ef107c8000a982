/* Stand-in for the platform library (not the real one, see README): one ProtocolGprs of the device. */
package com.intel.mobile.network;

import com.intel.mobile.base.UIntProperty;

public class ProtocolGprsInstance extends ProtocolWwanInstance
{
    public UIntProperty GprsClass;
}
