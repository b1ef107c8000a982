/* Stand-in for the platform library (not the real one, see README): one ProtocolWwan of the device. */
package com.intel.mobile.network;

import com.intel.mobile.base.BooleanProperty;
import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

public class ProtocolWwanInstance extends LinkProtocolInstance
{
    public StringProperty CallerId, Esn, Imsi, MobileDirectoryNumber, Operator, PhoneNumber;
    public UIntProperty Channel, LinkQuality, SimCountdown;
    public UInt64Property DataRxBytes, DataTxBytes, SystemTime;
    public IntProperty Rssi, Temperature;
    public BooleanProperty DeviceLocked, EmergencyMode, Encrypted, NamActivated, SimBlocked, SimLoaded,
            SimLocked, SimPinInitialized;
    public EnumProperty<?> Band, CallCategory, CallState, ChannelState, EncryptionMode, PowerMode,
            RoamingState, ServiceIndication;
    public ListProperty<?> EncryptionModes;
    public EventProperty CallConnected, CallConnecting, CallDisconnected, CallIncoming, EnteringCoverage,
            EnteringPowerSave, LeavingCoverage, LeavingPowerSave, Reset;

    /** True while the device file holds the protocol. */
    public boolean Open() throws IntelMobileException
    {
        return present();
    }

    /** Nothing is held open in the stand-in. */
    public void Close() throws IntelMobileException
    {
    }
}
