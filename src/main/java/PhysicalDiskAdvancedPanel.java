/*
 * Shows a physical disk's attributes as a table in a scroll pane on a panel. The panel keeps the
 * disk instance, and the nested model reads it back through its panel field. Rows are filled only
 * when refresh() calls initialize() and then tells the table that all data changed. Each non-null
 * attribute becomes one row with its name, its value as text and an empty description.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.storage.PhysicalDiskInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class PhysicalDiskAdvancedPanel extends JPanel {

	private JScrollPane jScrollPane = null;

	private JTable jTable = null;

	/**
	 * Built as a field initializer, before the constructor sets myInstance; the model keeps only
	 * the panel reference, so it sees the instance assigned later.
	 */
	private PhysicalDiskTableModel dataModel = new PhysicalDiskTableModel(this);

	private PhysicalDiskInstance myInstance = null;

	/**
	 * The table shows 32 empty rows until refresh() is first called.
	 */
	PhysicalDiskAdvancedPanel(PhysicalDiskInstance instance) {
		myInstance = instance;
		this.setLayout(new BorderLayout());
		this.add(getJScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * If a read throws, fireTableDataChanged is not reached, so the table may not show the partly
	 * filled rows until a later refresh succeeds.
	 */
	void refresh() throws IntelMobileException {
		dataModel.initialize();
		dataModel.fireTableDataChanged();
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	private JTable getJTable() {
		if (jTable == null) {
			jTable = new JTable(dataModel);
		}
		return jTable;
	}

	static class PhysicalDiskTableModel extends AbstractTableModel {
		private final String[] names = { "Attribute", "Value", "Description" };

		/**
		 * 32 rows, cleared by every refresh. At most 8 rows are written, so rows 8 to 31 stay
		 * null.
		 */
		private Object[][] data = new Object[32][3];

		/**
		 * Back-reference through which this static nested class reads the enclosing panel's
		 * private myInstance.
		 */
		private final PhysicalDiskAdvancedPanel panel;

		PhysicalDiskTableModel(PhysicalDiskAdvancedPanel panel) {
			this.panel = panel;
		}

		public int getColumnCount() {
			return names.length;
		}

		public int getRowCount() {
			return data.length;
		}

		public Object getValueAt(int row, int col) {
			return data[row][col];
		}

		public String getColumnName(int column) {
			return names[column];
		}

		public Class getColumnClass(int c) {
			return String.class;
		}

		public boolean isCellEditable(int row, int col) {
			return false;
		}

		public void setValueAt(Object value, int row, int col) {
			data[row][col] = value;

		}

		/**
		 * Writes rows from 0 and skips null properties, which moves later rows up. Rows past the
		 * last one written are null, as rows of an earlier call are cleared first.
		 */
		private void initialize() throws IntelMobileException {
			int i = 0;
			// Keeps the same length, so the row count the table sees stays 32.
			data = new Object[data.length][3];
			// Id is stored as GetValue returns it, while the other values go through
			// String.valueOf.
			if (!panel.myInstance.Id.IsNull()) {
				data[i][0] = "Id";
				data[i][1] =
					(panel.myInstance.Id.IsNull() ? "" : panel.myInstance.Id.GetValue());
				data[i++][2] = "";
			}

			// Example: if Index and Media are null, Id lands in row 0, LogicalCount 1,
			// Manufacturer 2, Interface 3, ModelId 4, Size 5, and rows 6 to 31 stay null.
			if (!panel.myInstance.Index.IsNull()) {
				data[i][0] = "Index";
				data[i][1] =
					(panel.myInstance.Index.IsNull() ? "" : String.valueOf(panel.myInstance.Index
						.GetValue()));
				data[i++][2] = "";
			}

			if (!panel.myInstance.LogicalCount.IsNull()) {
				data[i][0] = "LogicalCount";
				data[i][1] =
					(panel.myInstance.LogicalCount.IsNull() ? "" : String
						.valueOf(panel.myInstance.LogicalCount.GetValue()));
				data[i++][2] = "";
			}

			if (!panel.myInstance.Manufacturer.IsNull()) {
				data[i][0] = "Manufacturer";
				data[i][1] =
					(panel.myInstance.Manufacturer.IsNull() ? "" : String
						.valueOf(panel.myInstance.Manufacturer.GetValue()));
				data[i++][2] = "";
			}

			if (!panel.myInstance.Interface.IsNull()) {
				data[i][0] = "Interface";
				data[i][1] =
					(panel.myInstance.Interface.IsNull() ? "" : String
						.valueOf(panel.myInstance.Interface.GetValue()));
				data[i++][2] = "";
			}

			if (!panel.myInstance.ModelId.IsNull()) {
				data[i][0] = "ModelId";
				data[i][1] =
					(panel.myInstance.ModelId.IsNull() ? "" : String
						.valueOf(panel.myInstance.ModelId.GetValue()));
				data[i++][2] = "";
			}

			if (!panel.myInstance.Media.IsNull()) {
				data[i][0] = "Media";
				data[i][1] =
					(panel.myInstance.Media.IsNull() ? "" : String
						.valueOf(panel.myInstance.Media.GetValue()));
				data[i++][2] = "";
			}

			if (!panel.myInstance.Size.IsNull()) {
				data[i][0] = "Size";
				data[i][1] =
					(panel.myInstance.Size.IsNull() ? "" : String.valueOf(panel.myInstance.Size
						.GetValue()));
				data[i++][2] = "";
			}
		}
	}

}
