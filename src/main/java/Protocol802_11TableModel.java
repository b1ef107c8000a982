/*
 * Extends the inherited link-protocol table with rows for 802.11 wireless properties and the
 * result of an access-point scan. Init copies the inherited data rows into a new 1000-by-3 array
 * and then appends rows starting at the inherited index. Each row holds a label, a value and an
 * empty third column. Some properties always get a label row whose value cell stays null when the
 * property is null, while others get a row only when they are non-null. List-valued properties
 * take one row per element. The new array replaces data only at the very end.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;
import com.intel.mobile.network.ApStruct;
import com.intel.mobile.network.Protocol802_11Instance;

import java.util.List;

class Protocol802_11TableModel extends LinkProtocolTableModel
{
	/**
	 * The superclass constructor runs first and fills data and index with the common link rows,
	 * and Init then appends the wireless rows after them.
	 */
	public Protocol802_11TableModel(Protocol802_11Instance Instance) throws IntelMobileException
	{
		super(Instance);
		this.Init(Instance);
	}
	
	public void Init(Protocol802_11Instance Instance) throws IntelMobileException
	{
		// The capacity is fixed: the inherited rows plus every row written here must fit in 1000,
		// or an ArrayIndexOutOfBoundsException is thrown. Rows after the last one written stay
		// null.
		Object[][] NewData = new Object[1000][3];
		for (int j = 0; j < data.length; j ++)
		{
			NewData[j][0] = data[j][0];
			NewData[j][1] = data[j][1];
			NewData[j][2] = data[j][2];
		}

		// This is a local cursor. Each row advances it once, through the Index++ in the column-2
		// assignment, and this.index itself is not changed.
		int Index = this.index;
		
		// These label rows are always written, even when the property is null; in that case column
		// 1 is left null and the row still counts.
		NewData[Index][0]="AtimWindow(K\u00a6\u00ccsec)";
		if (!Instance.AtimWindow.IsNull())
			NewData[Index][1]= UIntProperty.toUnsignedString(Instance.AtimWindow.GetValue());
		NewData[Index++][2]="";

		NewData[Index][0]="BeaconPeriod(K\u00a6\u00ccsec)";
		if (!Instance.BeaconPeriod.IsNull())
			NewData[Index][1]= UIntProperty.toUnsignedString(Instance.BeaconPeriod.GetValue());
		NewData[Index++][2]="";

		// Each Bssid element gets its own row, formatted by getHexString. Only the first of these
		// rows carries the label, and the later ones leave column 0 null.
		NewData[Index][0]="Bssid";
		if (!Instance.Bssid.IsNull())
			for (int i=0; i<Instance.Bssid.GetSize();i++)
			{
				NewData[Index][1]= getHexString(Instance.Bssid.GetValue(i));
				NewData[Index++][2]="";
			}

		NewData[Index][0]="Frequency";
		if (!Instance.Frequency.IsNull())
		NewData[Index][1]= UIntProperty.toUnsignedString(Instance.Frequency.GetValue());
		NewData[Index++][2]="";

		NewData[Index][0]="DwellTime";
		if (!Instance.DwellTime.IsNull())
			NewData[Index][1]= UIntProperty.toUnsignedString(Instance.DwellTime.GetValue());
		NewData[Index++][2]="";

		// Counter rows like this one appear only when the property is non-null. The value is
		// formatted with the UInt64Property helper, and the inner check repeats the outer one.
		if(!Instance.FailedCount.IsNull())
		{
			NewData[Index][0]="FailedCount";
			if (!Instance.FailedCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.FailedCount.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.FcsErrorCount.IsNull())
		{
			NewData[Index][0]="FcsErrorCount";
			if (!Instance.FcsErrorCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.FcsErrorCount.GetValue());
				NewData[Index++][2]="";
		}
		
		NewData[Index][0]="FragmentationThreshold";
		if (!Instance.FragmentationThreshold.IsNull())
			NewData[Index][1]= UIntProperty.toUnsignedString(Instance.FragmentationThreshold.GetValue());
		NewData[Index++][2]="";
		
		if(!Instance.FrameDuplicateCount.IsNull())
		{
			NewData[Index][0]="FrameDuplicateCount";
			if (!Instance.FrameDuplicateCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.FrameDuplicateCount.GetValue());
				NewData[Index++][2]="";
		}
		
		NewData[Index][0]="HopPattern";
		if (!Instance.HopPattern.IsNull())
			NewData[Index][1]= UIntProperty.toUnsignedString(Instance.HopPattern.GetValue());
		NewData[Index++][2]="";

		NewData[Index][0]="HopSet";
		if (!Instance.HopSet.IsNull())
			NewData[Index][1]= UIntProperty.toUnsignedString(Instance.HopSet.GetValue());
		NewData[Index++][2]="";

		NewData[Index][0]="OperatingMode";
		if (!Instance.OperatingMode.IsNull())
			NewData[Index][1]=  String.valueOf(Instance.OperatingMode.GetValue());
		NewData[Index++][2]="";

		if(!Instance.MulticastReceivedFrameCount.IsNull())
		{
			NewData[Index][0]="MulticastReceivedFrameCount";
			if (!Instance.MulticastReceivedFrameCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.MulticastReceivedFrameCount.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.MulticastTransmittedFrameCount.IsNull())
		{
			NewData[Index][0]="MulticastTransmittedFrameCount";
			if (!Instance.MulticastTransmittedFrameCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.MulticastTransmittedFrameCount.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.MultipleRetryCount.IsNull())
		{
			NewData[Index][0]="MultipleRetryCount";
			if (!Instance.MultipleRetryCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.MultipleRetryCount.GetValue());
				NewData[Index++][2]="";
		}
		
		NewData[Index][0]="ModulationType";
		if (!Instance.ModulationType.IsNull())
			NewData[Index][1]=  String.valueOf(Instance.ModulationType.GetValue());
		NewData[Index++][2]="";

		// Like Bssid, each ModulationTypes element takes its own row, labelled only on the first.
		NewData[Index][0]="ModulationTypes";
		if (!Instance.ModulationTypes.IsNull())
			for (int i=0; i<Instance.ModulationTypes.GetSize();i++)
			{
				NewData[Index][1]= String.valueOf(Instance.ModulationTypes.GetValue(i));
				NewData[Index++][2]="";
			}

		NewData[Index][0]="PowerMode";
		if (!Instance.PowerMode.IsNull())
			NewData[Index][1]=  String.valueOf(Instance.PowerMode.GetValue());
		NewData[Index++][2]="";

		if(!Instance.ReceivedFragmentCount.IsNull())
		{
			NewData[Index][0]="ReceivedFragmentCount";
			if (!Instance.ReceivedFragmentCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.ReceivedFragmentCount.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.RetryCount.IsNull())
		{
			NewData[Index][0]="RetryCount";
			if (!Instance.RetryCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.RetryCount.GetValue());
				NewData[Index++][2]="";
		}
		
		NewData[Index][0]="Rssi";
		if (!Instance.Rssi.IsNull())
			NewData[Index][1]=  String.valueOf(Instance.Rssi.GetValue());
		NewData[Index++][2]="";
		
		if(!Instance.RtsFailureCount.IsNull())
		{
			NewData[Index][0]="RtsFailureCount";
			if (!Instance.RtsFailureCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.RtsFailureCount.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.RtsSuccessCount.IsNull())
		{
			NewData[Index][0]="RtsSuccessCount";
			if (!Instance.RtsSuccessCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.RtsSuccessCount.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.RxAntennaId.IsNull())
		{
			NewData[Index][0]="RxAntennaId";
			if (!Instance.RxAntennaId.IsNull())
				NewData[Index][1]=  UIntProperty.toUnsignedString(Instance.RxAntennaId.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.Ssid.IsNull())
		{
			NewData[Index][0]="Ssid";
			if (!Instance.Ssid.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.Ssid.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.TransmittedFragmentCount.IsNull())
		{
			NewData[Index][0]="TransmittedFragmentCount";
			if (!Instance.TransmittedFragmentCount.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.TransmittedFragmentCount.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.TxAntennaId.IsNull())
		{
			NewData[Index][0]="TxAntennaId";
			if (!Instance.TxAntennaId.IsNull())
				NewData[Index][1]=  UIntProperty.toUnsignedString(Instance.TxAntennaId.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.Channel.IsNull())
		{
			NewData[Index][0]="Channel";
			if (!Instance.Channel.IsNull())
				NewData[Index][1]=  UInt64Property.toUnsignedString(Instance.Channel.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.AuthenticationMode.IsNull())
		{
			NewData[Index][0]="AuthenticationMode";
			if (!Instance.AuthenticationMode.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.AuthenticationMode.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.Band.IsNull())
		{
			NewData[Index][0]="Band";
			if (!Instance.Band.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.Band.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.EncryptionMode.IsNull())
		{
			NewData[Index][0]="EncryptionMode";
			if (!Instance.EncryptionMode.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.EncryptionMode.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.AssociationState.IsNull())
		{
			NewData[Index][0]="AssociationState";
			if (!Instance.AssociationState.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.AssociationState.GetValue());
				NewData[Index++][2]="";
		}
		
		// Adds one value row per SecurityModes element, under a single label, and only when the
		// list property is non-null.
		if(!Instance.SecurityModes.IsNull())
		{
			NewData[Index][0]="SecurityModes";
			if (!Instance.SecurityModes.IsNull())
			for (int i=0; i<Instance.SecurityModes.GetSize();i++)
			{
				NewData[Index][1]= String.valueOf(Instance.SecurityModes.GetValue(i));
				NewData[Index++][2]="";
			}
		}
		
		if(!Instance.Qos.IsNull())
		{
			NewData[Index][0]="Qos";
			if (!Instance.Qos.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.Qos.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.DataTxPackets.IsNull())
		{
			NewData[Index][0]="DataTxPackets";
			if (!Instance.DataTxPackets.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.DataTxPackets.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.DataRxPackets.IsNull())
		{
			NewData[Index][0]="DataRxPackets";
			if (!Instance.DataRxPackets.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.DataRxPackets.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.DataTxBytes.IsNull())
		{
			NewData[Index][0]="DataTxBytes";
			if (!Instance.DataTxBytes.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.DataTxBytes.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.DataRxBytes.IsNull())
		{
			NewData[Index][0]="DataRxBytes";
			if (!Instance.DataRxBytes.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.DataRxBytes.GetValue());
				NewData[Index++][2]="";
		}
		
		if(!Instance.LinkQuality.IsNull())
		{
			NewData[Index][0]="LinkQuality";
			if (!Instance.LinkQuality.IsNull())
				NewData[Index][1]=  String.valueOf(Instance.LinkQuality.GetValue());
				NewData[Index++][2]="";
		}
		
		// ScanAps runs on every Init. An empty result gives one "<No Result>" row. Otherwise a
		// summary row comes first: for a list of 3 it reads "3 APs", followed by 3 unlabeled rows,
		// 4 rows in all.
		List APlist = Instance.ScanAps();
		if( APlist.size() == 0)
		{
			NewData[Index][0]="ScanAp()";
			NewData[Index][1]="<No Result>";
			NewData[Index++][2]="";
		}
		else
		{
			NewData[Index][0]="ScanAp()";
			NewData[Index][1]=  String.valueOf(APlist.size()).concat(" APs");
			NewData[Index++][2]="";

			// one row per access point: bssid bytes, rssi, ssid, operating mode
			for (int k = 0; k < APlist.size(); ++k)
			{
				ApStruct Ap = (ApStruct)APlist.get(k);
				String InputStr = "";

				// Joins six Bssid elements with "-" as decimal text, unlike the hex formatting
				// used for the Bssid property above, and then adds Rssi, Ssid and OperatingMode
				// separated by commas. Bssid needs at least six elements, and Ssid and
				// OperatingMode must be non-null for concat and toString to succeed.
				InputStr = String.valueOf(Ap.Bssid[0]).concat("-").
					concat(String.valueOf(Ap.Bssid[1])).concat("-").
					concat(String.valueOf(Ap.Bssid[2])).concat("-").
					concat(String.valueOf(Ap.Bssid[3])).concat("-").
					concat(String.valueOf(Ap.Bssid[4])).concat("-").
					concat(String.valueOf(Ap.Bssid[5])).concat(",").
					concat(String.valueOf(Ap.Rssi)).concat(",").
					concat(Ap.Ssid).concat(",").
					concat(Ap.OperatingMode.toString());

				NewData[Index][0]="";
				NewData[Index][1]=InputStr;
				NewData[Index++][2]="";
			}
		}
		
		// data is swapped in only here, so if any property read above throws an
		// IntelMobileException, data keeps its previous rows.
		data = NewData;
	}	

}
