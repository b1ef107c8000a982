/* Stand-in for the platform library (not the real one, see README): one Protocol802_11 of the device. */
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

import java.util.ArrayList;
import java.util.List;

public class Protocol802_11Instance extends LinkProtocolInstance
{
    public StringProperty Ssid;
    public UIntProperty AtimWindow, BeaconPeriod, DwellTime, FragmentationThreshold, Frequency, HopPattern,
            HopSet, LinkQuality, RxAntennaId, TxAntennaId;
    public UInt64Property Channel, DataRxBytes, DataRxPackets, DataTxBytes, DataTxPackets, FailedCount,
            FcsErrorCount, FrameDuplicateCount, MulticastReceivedFrameCount, MulticastTransmittedFrameCount,
            MultipleRetryCount, ReceivedFragmentCount, RetryCount, RtsFailureCount, RtsSuccessCount,
            TransmittedFragmentCount;
    public IntProperty Rssi;
    public BooleanProperty Qos;
    public EnumProperty<?> AssociationState, AuthenticationMode, Band, EncryptionMode, ModulationType,
            OperatingMode, PowerMode;
    public ListProperty<?> ModulationTypes, SecurityModes;
    public ListProperty<Byte> Bssid;
    public EventProperty Associated, Disassociated, StatisticsReset;

    /** The access points of the Ap<n> lines, each "ssid;bssid bytes in hex;rssi;operating mode". */
    public List<ApStruct> ScanAps() throws IntelMobileException
    {
        List<ApStruct> aps = new ArrayList<ApStruct>();
        for (String entry : entries("Ap"))
        {
            String[] field = entry.split("\\s*;\\s*");
            ApStruct ap = new ApStruct();
            try
            {
                ap.Ssid = field[0];
                String[] bytes = field[1].split("\\s*,\\s*");
                ap.Bssid = new byte[bytes.length];
                for (int i = 0; i < bytes.length; i++)
                {
                    ap.Bssid[i] = (byte) Integer.parseInt(bytes[i], 16);
                }
                ap.Rssi = Integer.parseInt(field[2]);
                ap.OperatingMode = field[3];
            }
            catch (RuntimeException e)
            {
                throw new IntelMobileException(GetType() + ".Ap", "cannot read \"" + entry + "\"");
            }
            aps.add(ap);
        }
        return aps;
    }
}
