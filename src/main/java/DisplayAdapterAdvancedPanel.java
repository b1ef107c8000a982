/*
 * Lists one display adapter's attributes and its valid display modes in a read-only three-column
 * table inside a scroll pane. The nested model reads the adapter through a reference back to the
 * enclosing panel. Refresh rebuilds the model's whole array and then tells the JTable to re-read
 * it. Only attributes that report a value get a row; a summary row for GetValidModes follows them,
 * then one row per mode. Until refresh is first called, the table shows only empty rows.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.display.DisplayAdapterInstance;
import com.intel.mobile.display.DisplayMode;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class DisplayAdapterAdvancedPanel extends JPanel
{
	/**
	 * This is the default JPanel
	 */
	private JScrollPane jScrollPane = null;
	private JTable jTable = null;
	/**
	 * The model is created in a field initializer, which runs before the constructor body sets
	 * myInstance; this works because the model only stores the panel reference here and reads
	 * myInstance later, in initialize.
	 */
	private DisplayAdapterTableModel dataModel = new DisplayAdapterTableModel(this);
	private DisplayAdapterInstance myInstance = null;

	DisplayAdapterAdvancedPanel(DisplayAdapterInstance instance)
	{
		myInstance = instance;

		setLayout(new BorderLayout());
		add(getJScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * Order matters: initialize replaces the model's array, and only the following
	 * fireTableDataChanged makes the table re-query its rows and cells, so without it the old
	 * contents stay on screen. An IntelMobileException thrown while filling leaves the new, partly
	 * filled array in place and skips the notification.
	 */
	void refresh() throws IntelMobileException
	{
		dataModel.initialize();
		dataModel.fireTableDataChanged();
	}

	private JScrollPane getJScrollPane()
	{
		if(jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	private JTable getJTable()
	{
		if(jTable == null)
		{
			jTable = new JTable(dataModel);
		}
		return jTable;
	}

	static class DisplayAdapterTableModel extends AbstractTableModel
	{
		private final String[] names;
		private Object[][] data;

		/**
		 * This back-reference is used only to reach myInstance, which is private to the panel but
		 * visible to this nested class.
		 */
		private final DisplayAdapterAdvancedPanel outerPanel;

		DisplayAdapterTableModel(DisplayAdapterAdvancedPanel panel)
		{
			this.outerPanel = panel;
			names = new String[]{ "Attribute", "Value", "Description" };
			// Fixed capacity of 1000 rows, and getRowCount always reports all 1000; rows never
			// written show as empty cells. At most 12 attribute rows plus one summary row leave
			// room for 987 mode rows.
			data = new Object[1000][3];
		}

		public int getColumnCount() { return names.length; }

		public int getRowCount() { return data.length; }

		public Object getValueAt(int rowIndex, int columnIndex) { return data[rowIndex][columnIndex]; }

		public String getColumnName(int columnIndex) { return names[columnIndex]; }

		/**
		 * Every column reports String.
		 */
		public Class getColumnClass(int columnIndex) { return String.class; }

		/**
		 * Returning false keeps JTable from starting any edit, so setValueAt below is reached only
		 * through direct calls.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex) { return false; }

		public void setValueAt(Object value, int rowIndex, int columnIndex) { data[rowIndex][columnIndex] = value; }

		private void initialize() throws IntelMobileException
		{
			// ix is the next free row. It advances only when a row is written, so an attribute
			// that IsNull leaves no gap. Rows of an earlier call are cleared first.
			int ix = 0;
			// Replacing the array keeps its 1000-row length, so getRowCount does not change
			// between calls.
			data = new Object[data.length][3];

			if(!outerPanel.myInstance.Id.IsNull())
			{
				data[ix][0] = "Id";
				data[ix][1] = outerPanel.myInstance.Id.IsNull()?"":outerPanel.myInstance.Id.GetValue();
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.ProductName.IsNull())
			{
				data[ix][0] = "ProductName";
				data[ix][1] = outerPanel.myInstance.ProductName.IsNull()?"":String.valueOf(outerPanel.myInstance.ProductName.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.Manufacturer.IsNull())
			{
				data[ix][0] = "Manufacturer";
				data[ix][1] = outerPanel.myInstance.Manufacturer.IsNull()?"":String.valueOf(outerPanel.myInstance.Manufacturer.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.MemorySize.IsNull())
			{
				data[ix][0] = "MemorySize";
				data[ix][1] = outerPanel.myInstance.MemorySize.IsNull()?"":String.valueOf(outerPanel.myInstance.MemorySize.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.ColorDepth.IsNull())
			{
				data[ix][0] = "ColorDepth";
				data[ix][1] = outerPanel.myInstance.ColorDepth.IsNull()?"":String.valueOf(outerPanel.myInstance.ColorDepth.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.HorizontalResolution.IsNull())
			{
				data[ix][0] = "HorizontalResolution";
				data[ix][1] = outerPanel.myInstance.HorizontalResolution.IsNull()?"":String.valueOf(outerPanel.myInstance.HorizontalResolution.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.VerticalResolution.IsNull())
			{
				data[ix][0] = "VerticalResolution";
				data[ix][1] = outerPanel.myInstance.VerticalResolution.IsNull()?"":String.valueOf(outerPanel.myInstance.VerticalResolution.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.RefreshRate.IsNull())
			{
				data[ix][0] = "RefreshRate";
				data[ix][1] = outerPanel.myInstance.RefreshRate.IsNull()?"":String.valueOf(outerPanel.myInstance.RefreshRate.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.PixelDensity.IsNull())
			{
				data[ix][0] = "PixelDensity";
				data[ix][1] = outerPanel.myInstance.PixelDensity.IsNull()?"":String.valueOf(outerPanel.myInstance.PixelDensity.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.ScreenState.IsNull())
			{
				data[ix][0] = "ScreenState";
				data[ix][1] = outerPanel.myInstance.ScreenState.IsNull()?"":String.valueOf(outerPanel.myInstance.ScreenState.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.Orientation.IsNull())
			{
				data[ix][0] = "Orientation";
				data[ix][1] = outerPanel.myInstance.Orientation.IsNull()?"":String.valueOf(outerPanel.myInstance.Orientation.GetValue());
				data[ix++][2] = "";
			}
			if(!outerPanel.myInstance.Brightness.IsNull())
			{
				data[ix][0] = "Brightness";
				data[ix][1] = outerPanel.myInstance.Brightness.IsNull()?"":String.valueOf(outerPanel.myInstance.Brightness.GetValue());
				data[ix++][2] = "";
			}

			// Mode rows go right after the last attribute row; with all 12 attributes present, the
			// summary lands at row 12 and the first mode at row 13.
			List<DisplayMode> modes = outerPanel.myInstance.GetValidModes();

			// An empty list still produces one summary row, reading "<No Result>" in the Value
			// column; a list of 5 modes gives "5 Valid Modes" followed by five mode rows.
			if(modes.size() == 0)
			{
				data[ix][0] = "GetValidModes()";
				data[ix][1] = "<No Result>";
				data[ix++][2] = "";
			}
			else
			{
				data[ix][0] = "GetValidModes()";
				data[ix][1] = String.valueOf(modes.size()).concat(" Valid Modes");
				data[ix++][2] = "";

				for(int i = 0; i < modes.size(); i++)
				{
					DisplayMode mode = modes.get(i);
					// Formats a mode as width X height, depth in bits, then rate in Hz, with no
					// spaces after the commas: 1024, 768, 32 and 60 give "1024 X 768,32bits,60Hz".
					String res = String.valueOf(mode.HorizontalResolution).concat(" X ").concat(String.valueOf(mode.VerticalResolution))
					.concat(",").concat(String.valueOf(mode.ColorDepth)).concat("bits,")
					.concat(String.valueOf(mode.RefreshRate)).concat("Hz");
					// Mode rows leave the Attribute and Description columns empty; only the Value
					// column carries the formatted mode.
					data[ix][0] = "";
					data[ix][1] = res;
					data[ix++][2] = "";
				}
			}
		}
	}

}
