/*
 * Lists the Capacity and FreeSpace of a memory instance as rows of a read-only three-column table.
 * The table model holds a back-reference to the panel and reads the panel's instance only when
 * refresh calls initialize. initialize rebuilds the row array, and fireTableDataChanged then makes
 * the JTable redraw from it.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.storage.MemoryInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class MemoryAdvancedPanel extends JPanel {

	private JScrollPane jScrollPane = null;

	private JTable jTable = null;

	/**
	 * Created during field initialization, before the constructor body assigns myInstance. This
	 * works because the model reads panel.myInstance only later, inside initialize.
	 */
	private MemoryTableModel dataModel = new MemoryTableModel(this);
	
	private MemoryInstance myInstance = null;

	MemoryAdvancedPanel(MemoryInstance instance) {
		super();
		myInstance = instance;
		this.setLayout(new BorderLayout());
		this.add(getJScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * initialize must run first because it replaces the data array. The change event then makes
	 * the table re-read every cell from the new array.
	 */
	void refresh() throws IntelMobileException {
		dataModel.initialize();
		dataModel.fireTableDataChanged();
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getJTable() {
		if (jTable == null) {
			jTable = new JTable(dataModel);
		}
		return jTable;
	}
	
	static class MemoryTableModel extends AbstractTableModel {

		private final String names[];

		private Object data[][];

		private final MemoryAdvancedPanel panel;

		MemoryTableModel(MemoryAdvancedPanel panel) {
			super();
			this.panel = panel;

			names = new String[] { "Attribute", "Value", "Description" };

			// Fixed at 32 rows. getRowCount returns this length, so the table always shows 32
			// rows, and the unused ones stay blank.
			data = new Object[32][3];
		}

		public int getColumnCount() {
			return names.length;
		}

		public int getRowCount() {
			return data.length;
		}

		public Object getValueAt(int r, int c) {
			return data[r][c];
		}

		public String getColumnName(int column) {
			return names[column];
		}

		public Class getColumnClass(int c) {
			return String.class;
		}

		public boolean isCellEditable(int r, int c) {
			return false;
		}

		public void setValueAt(Object o, int r, int c) {
			data[r][c] = o;
		}
		/**
		 * Rows are filled from the top and null properties are skipped. With a null Capacity,
		 * FreeSpace lands in row 0, and row 1 is blank.
		 */
		private void initialize() throws IntelMobileException {
			// Uses a fresh array of the same size, so values written by the previous refresh do
			// not linger in rows that are no longer filled.
			data = new Object[data.length][3];
			int i = 0;

			if (!panel.myInstance.Capacity.IsNull()) {
				data[i][0] = "Capacity";
				data[i][1] = panel.myInstance.Capacity.IsNull() ? "" : String
						.valueOf(panel.myInstance.Capacity.GetValue());
				data[i++][2] = "";
			}
			
			if (!panel.myInstance.FreeSpace.IsNull()) {
				data[i][0] = "FreeSpace";
				data[i][1] = panel.myInstance.FreeSpace.IsNull() ? "" : String
						.valueOf(panel.myInstance.FreeSpace.GetValue());
				data[i++][2] = "";
			}			
		}
	}
	
}
