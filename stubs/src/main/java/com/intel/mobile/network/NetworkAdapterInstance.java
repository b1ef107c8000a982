/* Stand-in for the platform library (not the real one, see README): one NetworkAdapter of the device. */
package com.intel.mobile.network;

import com.intel.mobile.base.BooleanProperty;
import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UIntProperty;

public class NetworkAdapterInstance extends InstanceObject
{
    public StringProperty ConnectionId, Description, DeviceId, Manufacturer, Name, NdiLower, NdiUpper,
            PnpDeviceId;
    public UIntProperty Index;
    public BooleanProperty AutoSense, Enabled;
    public EnumProperty<?> AdapterLink, ConnectionState;
    public ListProperty<String> Protocols;
}
