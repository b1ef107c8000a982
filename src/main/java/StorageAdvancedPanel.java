/*
 * Lists storage attributes of a StorageInstance in a read-only, three-column table. The table
 * model keeps a fixed grid of 32 rows; refresh rebuilds it from four properties of the instance
 * and then tells the JTable to redraw. Properties that are null are skipped and the rest are
 * packed from row 0 upward, so unused rows show as blank.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.context.StorageInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

//////////////////////////////////////////////////////////////////////////////////////////////
class StorageAdvancedPanel extends JPanel 
{
	/**
	 * Static nested class, so it reaches the panel's instance only through the advancedPanel
	 * reference it is given.
	 */
	static class StorageTableModel extends AbstractTableModel
	{
		private final String[] 			names;
		private Object[][] 				data;
		private final StorageAdvancedPanel advancedPanel;
		
		StorageTableModel(StorageAdvancedPanel panel)
		{
			this.advancedPanel = panel;
			names = new String[] { "Attribute", "Value", "Description" };
			// The row count is fixed here and never changes; initialize fills at most four of
			// these rows.
			data = new Object[32][3];
		}
		
		public int getColumnCount()
		{
			return names.length;
		}

		public int getRowCount()
		{
			// Always 32, however many rows initialize actually filled, so the table shows the
			// leftover rows as empty lines.
			return data.length;
		}

		public Object getValueAt(int row, int col)
		{
			return data[row][col];
		}

		public String getColumnName(int col)
		{
			return names[col];
		}

		public Class getColumnClass(int col)
		{
			return String.class;
		}

		public boolean isCellEditable(int row, int col)
		{
			return false;
		}

		public void setValueAt(Object aValue, int row, int column)
		{
			data[row][column] = aValue;
		}

		/**
		 * Reads advancedPanel.myInstance, so it may only run after the panel constructor has
		 * assigned the instance. Each call clears the rows, then writes them from index 0 in the
		 * same order.
		 */
		private void initialize() throws IntelMobileException
		{
			int i = 0;
			// A fresh array of the same size drops old values; if one refresh filled four rows and
			// the next finds PersistentCapacity null, the other three move to rows 0 to 2 and row
			// 3 becomes empty.
			data = new Object[data.length][3];
			if(!this.advancedPanel.myInstance.PersistentCapacity.IsNull())
			{
				data[i][0] = "PersistentCapacity";
				data[i][1] = this.advancedPanel.myInstance.PersistentCapacity.IsNull() ? ""
						: String.valueOf(this.advancedPanel.myInstance.PersistentCapacity.GetValue());
				data[i++][2] = "";
			}

			if(!this.advancedPanel.myInstance.TotalPhysicalMemory.IsNull())
			{
				data[i][0] = "TotalPhysicalMemory";
				data[i][1] = this.advancedPanel.myInstance.TotalPhysicalMemory.IsNull() ? ""
						: String.valueOf(this.advancedPanel.myInstance.TotalPhysicalMemory.GetValue());
				data[i++][2] = "";
			}

			if(!this.advancedPanel.myInstance.PersistentFreeSpace.IsNull())
			{
				data[i][0] = "PersistentFreeSpace";
				data[i][1] = this.advancedPanel.myInstance.PersistentFreeSpace.IsNull() ? ""
						: String.valueOf(this.advancedPanel.myInstance.PersistentFreeSpace.GetValue());
				data[i++][2] = "";
			}

			if(!this.advancedPanel.myInstance.FreePhysicalMemory.IsNull())
			{
				data[i][0] = "FreePhysicalMemory";
				data[i][1] = this.advancedPanel.myInstance.FreePhysicalMemory.IsNull() ? ""
						: String.valueOf(this.advancedPanel.myInstance.FreePhysicalMemory.GetValue());
				data[i++][2] = "";
			}
		}
	}

	private JScrollPane jScrollPane = null;
	private JTable jTable = null;
	/**
	 * Built in the field initializer, before the constructor body sets myInstance, which is why
	 * initialize must not run until refresh is called.
	 */
	private StorageTableModel dataModel = new StorageTableModel(this);
	private StorageInstance myInstance = null;

	////////////////////////////////////////////////////////////////////////////////////
	StorageAdvancedPanel(StorageInstance instance)
	{
		super();
		this.myInstance = instance;
		this.setLayout(new BorderLayout());
		this.add(getJScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * Fills the model and then fires the change event so the JTable repaints; an exception from a
	 * property read stops the refresh before the event fires.
	 */
	void refresh() throws IntelMobileException
	{
		this.dataModel.initialize();
		this.dataModel.fireTableDataChanged();
	}

	////////////////////////////////////////////////////////////////////////////////////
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
			jTable = new JTable(dataModel);
		return jTable;
	}
	////////////////////////////////////////////////////////////////////////////////////
}
