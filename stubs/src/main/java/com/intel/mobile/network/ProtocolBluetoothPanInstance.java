/* Stand-in for the platform library (not the real one, see README): one ProtocolBluetoothPan of the device. */
package com.intel.mobile.network;

import com.intel.mobile.base.BooleanProperty;
import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UIntProperty;

public class ProtocolBluetoothPanInstance extends LinkProtocolInstance
{
    public StringProperty LocalName;
    public UIntProperty ConnectionAcceptTimeOut, ConnectionScanInterval, ConnectionScanWindow,
            ConnectionTimeOut, DiscoveryScanInterval, DiscoveryScanWindow, HciRevision, HciVersion, IacCount,
            LmpSubVersion, LmpVersion, ManufacturerId;
    public BooleanProperty AuthenticationRequired, Connectable, Discoverable, EncryptionRequired;
    public EnumProperty<?> MajorDeviceClass;
    public ListProperty<?> ServiceClasses;
    public ListProperty<Byte> BluetoothAddress;
}
