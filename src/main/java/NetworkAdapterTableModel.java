/*
 * Supplies a read-only three-column table of network adapter attributes: name, value and an empty
 * description. init() reads each attribute from an adapter instance into a new row array and
 * leaves the value cell null when the attribute is null. It records in index how many rows it
 * filled, and the JTable methods only read that array.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.NetworkAdapterInstance;

import javax.swing.table.AbstractTableModel;

public class NetworkAdapterTableModel extends AbstractTableModel {

	private final String[] names = {

	"Attribute",

	"Value",

	"Description" };

	/**
	 * The no-argument constructor leaves this null, so init() must run before a table reads the
	 * model.
	 */
	protected Object[][] data =

	null;

	/**
	 * Count of filled rows after init(); rows from index up to data.length are entirely null.
	 */
	protected int index;

	public NetworkAdapterTableModel() {
		super();
	}

	public NetworkAdapterTableModel(NetworkAdapterInstance instance) throws IntelMobileException {
		init(instance);
	}

	public int getColumnCount() {
		return names.length;
	}

	public int getRowCount() {
		// 22 once init() has run, including empty trailing rows, or more when the protocols need
		// them. index holds the count of rows that are filled.
		return data.length;
	}

	public Object getValueAt(int row, int col) {
		return data[row][col];
	}

	public String getColumnName(int column) {
		return names[column];
	}

	/**
	 * Every column reports String.
	 */
	public Class getColumnClass(int c) {
		return String.class;
	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}

	public void setValueAt(Object value, int row, int col) {
		data[row][col] = value;
	}

	public void init(NetworkAdapterInstance instance) throws IntelMobileException {
		// Builds a new array on each call, so nothing from a previous init survives. There are 13
		// fixed rows, or 12 when AutoSense is null, and one row per protocol; at least 22 rows.
		data = new Object[Math.max(22, 13 + (instance.Protocols.IsNull() ? 0 : instance.Protocols.GetSize()))][3];
		// i is the next row to write; each row's last cell is set with i++, so the move to the
		// next row happens only once the row is complete.
		int i = 0;
		data[i][0] = "Manufacturer";
		if (!instance.Manufacturer.IsNull()) {
			data[i][1] = instance.Manufacturer.GetValue();
		}
		data[i++][2] = "";
		data[i][0] = "Index";
		if (!instance.Index.IsNull()) {
			data[i][1] = String.valueOf(instance.Index.GetValue());
		}
		data[i++][2] = "";

		// AutoSense gets a row only when it has a value; when it is null, Name moves up to row 2
		// and every later row shifts up by one.
		if (!instance.AutoSense.IsNull()) {
			data[i][0] = "AutoSense";
			if (!instance.AutoSense.IsNull()) {
				data[i][1] = String.valueOf(instance.AutoSense.GetValue());
			}
			data[i++][2] = "";
		}
		data[i][0] = "Name";
		if (!instance.Name.IsNull()) {
			data[i][1] = String.valueOf(instance.Name.GetValue());
		}
		data[i++][2] = "";
		data[i][0] = "Description";
		if (!instance.Description.IsNull()) {
			data[i][1] = String.valueOf(instance.Description.GetValue());
		}
		data[i++][2] = "";
		data[i][0] = "DeviceId";
		if (!instance.DeviceId.IsNull()) {
			data[i][1] = String.valueOf(instance.DeviceId.GetValue());
		}
		data[i++][2] = "";
		data[i][0] = "ConnectionId";
		if (!instance.ConnectionId.IsNull()) {
			data[i][1] = String.valueOf(instance.ConnectionId.GetValue());
		}
		data[i++][2] = "";
		data[i][0] = "PnpDeviceId";
		if (!instance.PnpDeviceId.IsNull()) {
			data[i][1] = String.valueOf(instance.PnpDeviceId.GetValue());
		}
		data[i++][2] = "";
		data[i][0] = "AdapterLink";
		if (!instance.AdapterLink.IsNull()) {
			data[i][1] = String.valueOf(instance.AdapterLink.GetValue());
		}
		data[i++][2] = "";
		data[i][0] = "ConnectionState";
		if (!instance.ConnectionState.IsNull()) {
			// ConnectionState is shown through toString, unlike the String.valueOf used for the
			// other values.
			data[i][1] = instance.ConnectionState.GetValue().toString();
		}
		data[i++][2] = "";
		data[i][0] = "Enabled";
		if (!instance.Enabled.IsNull()) {
			data[i][1] = String.valueOf(instance.Enabled.GetValue());
		}
		data[i++][2] = "";
		data[i][0] = "NdiUpper";
		if (!instance.NdiUpper.IsNull()) {
			data[i][1] = String.valueOf(instance.NdiUpper.GetValue());
		}
		data[i++][2] = "";
		data[i][0] = "NdiLower";
		if (!instance.NdiLower.IsNull()) {
			data[i][1] = String.valueOf(instance.NdiLower.GetValue());
		}
		data[i++][2] = "";
		// One row per protocol, each labelled Protocols: with 12 protocols and AutoSense present
		// the array holds max(22, 13 + 12) = 25 rows, and all 25 are filled.
		if (!instance.Protocols.IsNull()) {
			for (int j = 0; j < instance.Protocols.GetSize(); j++) {
				data[i][0] = "Protocols";
				data[i][1] = instance.Protocols.GetValue(j);
				data[i++][2] = "";
			}
		}
		// With AutoSense present and two protocols, 15 rows are filled and index is 15, while the
		// table still reports 22 rows.
		index = i;
	}

}
