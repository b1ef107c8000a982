import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.ProtocolWwanInstance;

/**
 * Appends WWAN property rows after the rows that LinkProtocolTableModel already built.
 */
class ProtocolWwanTableModel extends LinkProtocolTableModel {
	
	public ProtocolWwanTableModel(ProtocolWwanInstance i) throws IntelMobileException{
		super(i);

		this.Init(i);
		// Init has already copied every value into strings, so the model keeps a snapshot after
		// the instance is closed.
		i.Close();
	}

	public void Init(ProtocolWwanInstance i) throws IntelMobileException{
		// Always 1000 rows by 3 columns; base rows plus WWAN rows must fit, and any unused rows
		// stay null.
		Object[][] temp = new Object[1000][3];

		//Filling information.
		for (int k = 0; k < this.data.length; k++) {
			temp[k][0] = this.data[k][0];
			temp[k][1] = this.data[k][1];
			temp[k][2] = this.data[k][2];
		}
		// The local counter starts at the first free row after the base rows; the index field
		// itself is not advanced.
		int index = this.index;
//------------ProtocolWwan-------------
		temp[index][0] = "EncryptionModes";
		// One row per element, with the name only on the first. For 3 modes starting at row 10,
		// rows 10 to 12 are used and "EncryptionMode" lands on row 13. If the list is null or
		// empty, no row is consumed and the next label overwrites this name.
		if(i.EncryptionModes.IsNull()==false)
			for(int n=0;n<i.EncryptionModes.GetSize();n++){
				temp[index][1] =String.valueOf(i.EncryptionModes.GetValue(n)) ;
				temp[index++][2] = "";
			}
		temp[index][0] = "EncryptionMode";
		// From here on, each property always takes exactly one row; the value cell stays null when
		// the property is null, and column 2 is always blank.
		if(i.EncryptionMode.IsNull()==false)
			temp[index][1] = String.valueOf(i.EncryptionMode.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Encrypted";
		if(i.Encrypted.IsNull()==false)
			temp[index][1] = String.valueOf(i.Encrypted.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "DeviceLocked";
		if(i.DeviceLocked.IsNull()==false)
			temp[index][1] = String.valueOf(i.DeviceLocked.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "SimLoaded";
		if(i.SimLoaded.IsNull()==false)
			temp[index][1] = String.valueOf(i.SimLoaded.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "SimBlocked";
		if(i.SimBlocked.IsNull()==false)
			temp[index][1] = String.valueOf(i.SimBlocked.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "SimLocked";
		if(i.SimLocked.IsNull()==false)
			temp[index][1] = String.valueOf(i.SimLocked.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "SimPinInitialized";
		if(i.SimPinInitialized.IsNull()==false)
			temp[index][1] = String.valueOf(i.SimPinInitialized.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "SimCountdown";
		if(i.SimCountdown.IsNull()==false)
			temp[index][1] = String.valueOf(i.SimCountdown.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Rssi";
		if(i.Rssi.IsNull()==false)
			temp[index][1] = String.valueOf(i.Rssi.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "PowerMode";
		if(i.PowerMode.IsNull()==false)
			temp[index][1] = String.valueOf(i.PowerMode.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "NamActivated";
		if(i.NamActivated.IsNull()==false)
			temp[index][1] = String.valueOf(i.NamActivated.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "Channel";
		if(i.Channel.IsNull()==false)
			temp[index][1] = String.valueOf(i.Channel.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "ChannelState";
		if(i.ChannelState.IsNull()==false)
			temp[index][1] = String.valueOf(i.ChannelState.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "RoamingState";
		if(i.RoamingState.IsNull()==false)
			temp[index][1] = String.valueOf(i.RoamingState.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "DataTxBytes";
		if(i.DataTxBytes.IsNull()==false)
			temp[index][1] = String.valueOf(i.DataTxBytes.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "DataRxBytes";
		if(i.DataRxBytes.IsNull()==false)
			temp[index][1] = String.valueOf(i.DataRxBytes.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "ServiceIndication";
		if(i.ServiceIndication.IsNull()==false)
			temp[index][1] = String.valueOf(i.ServiceIndication.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "CallState";
		if(i.CallState.IsNull()==false)
			temp[index][1] = String.valueOf(i.CallState.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "CallerId";
		if(i.CallerId.IsNull()==false)
			temp[index][1] = String.valueOf(i.CallerId.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Band";
		if(i.Band.IsNull()==false)
			temp[index][1] = String.valueOf(i.Band.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "EmergencyMode";
		if(i.EmergencyMode.IsNull()==false)
			temp[index][1] = String.valueOf(i.EmergencyMode.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "PhoneNumber";
		if(i.PhoneNumber.IsNull()==false)
			temp[index][1] = String.valueOf(i.PhoneNumber.GetValue());
		temp[index++][2] = "";		

		temp[index][0] = "MobileDirectoryNumber";
		if(i.MobileDirectoryNumber.IsNull()==false)
			temp[index][1] = String.valueOf(i.MobileDirectoryNumber.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Imsi";
		if(i.Imsi.IsNull()==false)
			temp[index][1] = String.valueOf(i.Imsi.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "CallCategory";
		if(i.CallCategory.IsNull()==false)
			temp[index][1] = String.valueOf(i.CallCategory.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Temperature";
		if(i.Temperature.IsNull()==false)
			temp[index][1] = String.valueOf(i.Temperature.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "LinkQuality";
		if(i.LinkQuality.IsNull()==false)
			temp[index][1] = String.valueOf(i.LinkQuality.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "SystemTime";
		if(i.SystemTime.IsNull()==false)
			temp[index][1] = String.valueOf(i.SystemTime.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "Esn";
		if(i.Esn.IsNull()==false)
			temp[index][1] = String.valueOf(i.Esn.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Operator";
		if(i.Operator.IsNull()==false)
			temp[index][1] = String.valueOf(i.Operator.GetValue());
		temp[index++][2] = "";

		// The model now holds the full 1000-row array, including the trailing null rows.
		data = temp;
	}
}
