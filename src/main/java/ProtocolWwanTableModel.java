/*
 * Table model that extends the link-protocol rows with one row per WWAN property of an instance.
 * The constructor hands the instance to the base model, calls Init, then closes the instance. Init
 * copies the inherited data rows into a new array and appends the WWAN rows, starting at the
 * inherited index. Each row holds a property name in column 0, its value as a string in column 1
 * (null when the property is null), and an empty string in column 2. Values are read once at
 * construction; nothing in this model reads them again.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.ProtocolWwanInstance;

class ProtocolWwanTableModel extends LinkProtocolTableModel {
	
	public ProtocolWwanTableModel(ProtocolWwanInstance instance) throws IntelMobileException{
		super(instance);

		// Init must run before Close, because it reads every property from the instance.
		this.Init(instance);
		// After closing, the model is a snapshot of the values at construction time.
		instance.Close();
	}

	public void Init(ProtocolWwanInstance instance) throws IntelMobileException{
		// Always 1000 rows by 3 columns; base rows plus WWAN rows must fit, and any unused rows
		// stay null.
		Object[][] temp = new Object[1000][3];

		//Filling information.
		for (int k = 0; k < this.data.length; k++) {
			// Assumes the inherited data has at most 1000 rows of at least three columns each;
			// otherwise this copy goes out of bounds.
			temp[k][0] = this.data[k][0];
			temp[k][1] = this.data[k][1];
			temp[k][2] = this.data[k][2];
		}
		// Works on a local copy, so the inherited index field is not advanced and still points at
		// the first WWAN row.
		int index = this.index;
//------------ProtocolWwan-------------
		temp[index][0] = "EncryptionModes";
		if(instance.EncryptionModes.IsNull()==false)
			for(int n=0;n<instance.EncryptionModes.GetSize();n++){
				temp[index][1] =String.valueOf(instance.EncryptionModes.GetValue(n)) ;
				temp[index++][2] = "";
			}
		// Each scalar property follows the same pattern: the name is always written, the value
		// only when the property is not null, and the index always advances by one.
		temp[index][0] = "EncryptionMode";
		if(instance.EncryptionMode.IsNull()==false)
			temp[index][1] = String.valueOf(instance.EncryptionMode.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Encrypted";
		if(instance.Encrypted.IsNull()==false)
			temp[index][1] = String.valueOf(instance.Encrypted.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "DeviceLocked";
		if(instance.DeviceLocked.IsNull()==false)
			temp[index][1] = String.valueOf(instance.DeviceLocked.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "SimLoaded";
		if(instance.SimLoaded.IsNull()==false)
			temp[index][1] = String.valueOf(instance.SimLoaded.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "SimBlocked";
		if(instance.SimBlocked.IsNull()==false)
			temp[index][1] = String.valueOf(instance.SimBlocked.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "SimLocked";
		if(instance.SimLocked.IsNull()==false)
			temp[index][1] = String.valueOf(instance.SimLocked.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "SimPinInitialized";
		if(instance.SimPinInitialized.IsNull()==false)
			temp[index][1] = String.valueOf(instance.SimPinInitialized.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "SimCountdown";
		if(instance.SimCountdown.IsNull()==false)
			temp[index][1] = String.valueOf(instance.SimCountdown.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Rssi";
		if(instance.Rssi.IsNull()==false)
			temp[index][1] = String.valueOf(instance.Rssi.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "PowerMode";
		if(instance.PowerMode.IsNull()==false)
			temp[index][1] = String.valueOf(instance.PowerMode.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "NamActivated";
		if(instance.NamActivated.IsNull()==false)
			temp[index][1] = String.valueOf(instance.NamActivated.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "Channel";
		if(instance.Channel.IsNull()==false)
			temp[index][1] = String.valueOf(instance.Channel.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "ChannelState";
		if(instance.ChannelState.IsNull()==false)
			temp[index][1] = String.valueOf(instance.ChannelState.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "RoamingState";
		if(instance.RoamingState.IsNull()==false)
			temp[index][1] = String.valueOf(instance.RoamingState.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "DataTxBytes";
		if(instance.DataTxBytes.IsNull()==false)
			temp[index][1] = String.valueOf(instance.DataTxBytes.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "DataRxBytes";
		if(instance.DataRxBytes.IsNull()==false)
			temp[index][1] = String.valueOf(instance.DataRxBytes.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "ServiceIndication";
		if(instance.ServiceIndication.IsNull()==false)
			temp[index][1] = String.valueOf(instance.ServiceIndication.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "CallState";
		if(instance.CallState.IsNull()==false)
			temp[index][1] = String.valueOf(instance.CallState.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "CallerId";
		if(instance.CallerId.IsNull()==false)
			temp[index][1] = String.valueOf(instance.CallerId.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Band";
		if(instance.Band.IsNull()==false)
			temp[index][1] = String.valueOf(instance.Band.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "EmergencyMode";
		if(instance.EmergencyMode.IsNull()==false)
			temp[index][1] = String.valueOf(instance.EmergencyMode.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "PhoneNumber";
		if(instance.PhoneNumber.IsNull()==false)
			temp[index][1] = String.valueOf(instance.PhoneNumber.GetValue());
		temp[index++][2] = "";		

		temp[index][0] = "MobileDirectoryNumber";
		if(instance.MobileDirectoryNumber.IsNull()==false)
			temp[index][1] = String.valueOf(instance.MobileDirectoryNumber.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Imsi";
		if(instance.Imsi.IsNull()==false)
			temp[index][1] = String.valueOf(instance.Imsi.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "CallCategory";
		if(instance.CallCategory.IsNull()==false)
			temp[index][1] = String.valueOf(instance.CallCategory.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Temperature";
		if(instance.Temperature.IsNull()==false)
			temp[index][1] = String.valueOf(instance.Temperature.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "LinkQuality";
		if(instance.LinkQuality.IsNull()==false)
			temp[index][1] = String.valueOf(instance.LinkQuality.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "SystemTime";
		if(instance.SystemTime.IsNull()==false)
			temp[index][1] = String.valueOf(instance.SystemTime.GetValue());
		temp[index++][2] = "";
		
		temp[index][0] = "Esn";
		if(instance.Esn.IsNull()==false)
			temp[index][1] = String.valueOf(instance.Esn.GetValue());
		temp[index++][2] = "";

		temp[index][0] = "Operator";
		if(instance.Operator.IsNull()==false)
			temp[index][1] = String.valueOf(instance.Operator.GetValue());
		// Thirty scalar rows follow the list, so the rows in use number the inherited index plus
		// the list size plus 30, and this must stay within the 1000 rows allocated above.
		temp[index++][2] = "";

		// The model now holds the full 1000-row array, including the trailing null rows.
		data = temp;
	}
}
