/*
 * Wraps an 802.3 link instance in the shared link-protocol table. Init only copies the inherited
 * rows into a new 1000-row array and adds none of its own.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.Protocol802_3Instance;

class Protocol802_3TableModel extends LinkProtocolTableModel
{
	public Protocol802_3TableModel(Protocol802_3Instance Instance) throws IntelMobileException
	{
		super(Instance);
		this.Init(Instance);
	}
	
	public void Init(Protocol802_3Instance Instance) throws IntelMobileException
	{
		Object[][] NewData = new Object[1000][3];
		for (int j = 0; j < data.length; j ++)
		{
			NewData[j][0] = data[j][0];
			NewData[j][1] = data[j][1];
			NewData[j][2] = data[j][2];
		}

		data = NewData;
		
	}	

}
