/*
 * Exposes a link protocol instance to a JTable as three read-only String columns: Attribute, Value
 * and Description. init writes rows into a 1000-by-3 array, one row per scalar property and one
 * row per element of an array property, with the attribute name only on the first row. The
 * description cell is always an empty string. getHexString is public and static and is also used
 * to format the MAC label in the Bluetooth PAN frame.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;
import com.intel.mobile.network.LinkProtocolInstance;

import javax.swing.table.AbstractTableModel;

public class LinkProtocolTableModel extends AbstractTableModel
{
	private final String[] names = { "Attribute", "Value", "Description" };
    /**
     * Stays null until init runs; the no-argument constructor leaves it unset.
     */
    protected Object[][] data = null;
    /**
     * Holds the number of rows init actually filled.
     */
    protected int index;
    public LinkProtocolTableModel() {}
	public LinkProtocolTableModel(LinkProtocolInstance LinkProtocolInstance)throws IntelMobileException 
	{
		init(LinkProtocolInstance);
	}
	//metadata
    public int getColumnCount() { return names.length; }
    /**
     * Returns data.length, which is 1000 after init, so the count includes unfilled rows whose
     * cells getValueAt returns as null.
     */
    public int getRowCount() { return data.length;}
    public Object getValueAt(int row, int col) {return data[row][col];}
    public String getColumnName(int column) {return names[column];}
    /**
     * Every column reports String, so the table uses its default text renderer throughout.
     */
    public Class getColumnClass(int c) {
    	return String.class;
    }
    public boolean isCellEditable(int row, int col) {return (false);}
    //data
    public void setValueAt(Object value, int row, int col) {data[row][col] = value;}

    public void init(LinkProtocolInstance LinkProtocolInstance)throws IntelMobileException
    {
    	// Each call allocates a fresh array, so nothing from a previous init remains. The null
    	// name checks below depend on unfilled rows starting as null.
    	data = new Object[1000][3];
    	int i=0;
    	// MacAddress, MulticastAddresses, IpAddress and TxPower are left out entirely when null.
    	// The scalar properties still get a name row, with a null value, and so do Oids,
    	// OidDescriptions, DataRatesRx and DataRatesTx when null or empty: a name cell still set
    	// after the loop means no value row followed, so that row is kept.
    	if(!LinkProtocolInstance.MacAddress.IsNull())
    	{
	    	data[i][0]="MacAddress";
	    	// A 6-byte address takes 6 rows, with "MacAddress" only on the first and one hex byte
	    	// per row.
	    	for(int j=0;j<LinkProtocolInstance.MacAddress.GetSize();j++)
	    	{
	    		data[i][1]=getHexString(LinkProtocolInstance.MacAddress.GetValue(j));data[i++][2]="";
	    	}
    	}
    	if(!LinkProtocolInstance.MulticastAddresses.IsNull())
    	{
	    	data[i][0]="MulticastAddresses";
	    	for(int j=0;j<LinkProtocolInstance.MulticastAddresses.GetSize();j++)
	    	{
	    		data[i][1]=String.valueOf(LinkProtocolInstance.MulticastAddresses.GetValue(j));data[i++][2]="";
	    	}
    	}
    	// The name row is always written and i always advances. A null property leaves the value
    	// cell null rather than skipping the row.
    	data[i][0]="DataRateRx";
    	if(!LinkProtocolInstance.DataRateRx.IsNull())
    	data[i][1]=UInt64Property.toUnsignedString(LinkProtocolInstance.DataRateRx.GetValue());
    	data[i++][2]="";
    	
    	data[i][0]="DataRateTx";
    	if(!LinkProtocolInstance.DataRateTx.IsNull())
    	data[i][1]=UInt64Property.toUnsignedString(LinkProtocolInstance.DataRateTx.GetValue());
    	data[i++][2]="";
    	
    	data[i][0]="Enabled";
    	if(!LinkProtocolInstance.Enabled.IsNull())
    	data[i][1]=String.valueOf(LinkProtocolInstance.Enabled.GetValue());
    	data[i++][2]="";

    	data[i][0]="Id";
    	if(!LinkProtocolInstance.Id.IsNull())
    	data[i][1]=String.valueOf(LinkProtocolInstance.Id.GetValue());
    	data[i++][2]="";

    	if(!LinkProtocolInstance.IpAddress.IsNull())
    	{
        	data[i][0]="IpAddress";
        	if(!LinkProtocolInstance.IpAddress.IsNull())
        	data[i][1]=String.valueOf(LinkProtocolInstance.IpAddress.GetValue());
        	data[i++][2]="";
    	}

    	data[i][0]="MaxLinkSpeed";
    	if(!LinkProtocolInstance.MaxLinkSpeed.IsNull())
    	data[i][1]=UInt64Property.toUnsignedString(LinkProtocolInstance.MaxLinkSpeed.GetValue());
    	data[i++][2]="";

    	data[i][0]="MediaPresent";
    	if(!LinkProtocolInstance.MediaPresent.IsNull())
    	data[i][1]=String.valueOf(LinkProtocolInstance.MediaPresent.GetValue());
    	data[i++][2]="";

    	data[i][0]="State";
    	if(!LinkProtocolInstance.State.IsNull())
    	data[i][1]=String.valueOf(LinkProtocolInstance.State.GetValue());
    	data[i++][2]="";

    	data[i][0]="Oids";
    	if(!LinkProtocolInstance.Oids.IsNull())
    	{
	    	for(int j=0;j<LinkProtocolInstance.Oids.GetSize();j++)
	    	{
	    		data[i][1]=UIntProperty.toUnsignedString(LinkProtocolInstance.Oids.GetValue(j));data[i++][2]="";
	    	}
    	}
    	// With 3 Oids, rows r to r+2 take the values and i ends at r+3, whose name cell is null,
    	// so nothing is added. With none, "Oids" is still in row r, so i steps past it.
    	if(data[i][0]!=null)data[i++][2]="";
    	data[i][0]="OidDescriptions";
    	if(!LinkProtocolInstance.OidDescriptions.IsNull())
    	{
	    	for(int j=0;j<LinkProtocolInstance.OidDescriptions.GetSize();j++)
	    	{
	    		data[i][1]=String.valueOf(LinkProtocolInstance.OidDescriptions.GetValue(j));data[i++][2]="";
	    	}
    	}
    	if(data[i][0]!=null)data[i++][2]="";
    	data[i][0]="DataRatesRx";
    	if(!LinkProtocolInstance.DataRatesRx.IsNull())
    	{
	    	for(int j=0;j<LinkProtocolInstance.DataRatesRx.GetSize();j++)
	    	{
	    		data[i][1]=UInt64Property.toUnsignedString(LinkProtocolInstance.DataRatesRx.GetValue(j));data[i++][2]="";
	    	}
    	}
    	if(data[i][0]!=null)data[i++][2]="";
    	data[i][0]="DataRatesTx";
    	if(!LinkProtocolInstance.DataRatesTx.IsNull())
    	{
	    	for(int j=0;j<LinkProtocolInstance.DataRatesTx.GetSize();j++)
	    	{
	    		data[i][1]=UInt64Property.toUnsignedString(LinkProtocolInstance.DataRatesTx.GetValue(j));data[i++][2]="";
	    	}
    	}
    	if(data[i][0]!=null)data[i++][2]="";
    	if(!LinkProtocolInstance.TxPower.IsNull())
    	{
        	data[i][0]="TxPower";
        	if(!LinkProtocolInstance.TxPower.IsNull())
        	data[i][1]=UIntProperty.toUnsignedString(LinkProtocolInstance.TxPower.GetValue());
        	data[i++][2]="";
    	}
    	// Rows 0 to index-1 are filled; later rows remain null.
    	index=i;
    		
    }
    // two upper-case hex digits for one byte, also for negative values
    public static String getHexString(byte bt) 
    {
    	String szHex;
    	// toHexString sign-extends a negative byte, so -1 gives "FFFFFFFF" and the last two
    	// characters give "FF". The value 10 gives "A", padded to "0A".
    	szHex=Integer.toHexString(bt).toUpperCase();
    	if(szHex.length()==1)szHex="0"+szHex;
    	return szHex.substring(szHex.length()-2);
    }
}
