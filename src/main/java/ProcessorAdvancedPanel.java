/*
 * Shows one processor instance's attributes as a read-only three-column table inside a scroll
 * pane. The panel holds the instance, and the table model reads it back through a reference to the
 * panel. The table stays blank until refresh runs. Refresh rebuilds every row from the instance's
 * non-null properties, adds X86-specific rows when the instance type is "X86Processor", and then
 * notifies the table that the data changed.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.UIntProperty;
import com.intel.mobile.processor.ProcessorInstance;
import com.intel.mobile.processor.X86ProcessorInstance;

import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

class ProcessorAdvancedPanel extends JPanel {

	private javax.swing.JScrollPane jScrollPane = null;
	private javax.swing.JTable jTable = null;
	/**
	 * Field initializers run before the constructor body, so the model is built while myInstance
	 * is still null; the model reads it only later, in initialize.
	 */
	private ProcessorTableModel dataModel = new ProcessorTableModel(this);
	private ProcessorInstance myInstance = null;
	
	ProcessorAdvancedPanel(ProcessorInstance processorInstance)
	{		
		myInstance = processorInstance;
		setLayout(new java.awt.BorderLayout());
		this.add(getJScrollPane(), java.awt.BorderLayout.CENTER);	
	}
	
	
	/**
	 * Must be called after construction to fill the table; initialize replaces the data array, and
	 * fireTableDataChanged makes the JTable re-read every row.
	 */
	void refresh() throws IntelMobileException
	{
		dataModel.initialize();
		dataModel.fireTableDataChanged();
	}
	
	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new javax.swing.JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	private javax.swing.JTable getJTable() {
		if (jTable == null) {
			
			jTable = new javax.swing.JTable(dataModel);			
		}
		return jTable;
	}


	//Read-only table of the processor's attributes, filled on refresh.
	static class ProcessorTableModel extends AbstractTableModel {
		final private ProcessorAdvancedPanel panel;
		final private String[] names;
		private Object[][] data;
		ProcessorTableModel(ProcessorAdvancedPanel panel)
		{
			this.panel= panel;
			names = new String [] { "Attribute", "Value", "Description" };
			// The row count is fixed at 1000, and getRowCount always reports 1000, room for a long
			// feature list. Unwritten cells are null. Writing past row 999 would throw
			// ArrayIndexOutOfBoundsException.
			data = new Object[1000][3];	
		}
		public int getColumnCount() { return names.length; }
		public int getRowCount() { return data.length;}
		public Object getValueAt(int row, int col) {return data[row][col];}
		public String getColumnName(int column)
		{ 
			return names[column];
		}
		public Class getColumnClass(int c) {
			// Every column reports String.
			return String.class;
		}
		public boolean isCellEditable(int row, int col)
		{ 
			return false; 
		}
		/**
		 * Lets code write a cell directly; the JTable never calls this for editing, because
		 * isCellEditable always returns false.
		 */
		public void setValueAt(Object aValue, int row, int column)
		{
			data[row][column] = aValue;
		}
		private void initialize() throws IntelMobileException
		{
			// index is the next free row. Null attributes are skipped, so rows stay packed from
			// the top. Rows below the last one written are blank.
			data = new Object[data.length][3];
			int index = 0;
			if (!panel.myInstance.Manufacturer.IsNull()){
				data[index][0] = "Manufacturer";
				// Each value cell holds the property's value or its string form, and the
				// description column is always set to an empty string.
				data[index][1] = panel.myInstance.Manufacturer.IsNull()? ""
						:panel.myInstance.Manufacturer.GetValue();
				data[index++][2] = "";
			}
			if (!panel.myInstance.Brand.IsNull()){
				data[index][0] = "Brand";
				data[index][1] = panel.myInstance.Brand.IsNull()? ""
						:panel.myInstance.Brand.GetValue();
				data[index++][2] = "";
			}
			if (!panel.myInstance.Id.IsNull()){
				data[index][0] = "Id";
				data[index][1] = panel.myInstance.Id.IsNull()? ""
						:panel.myInstance.Id.GetValue();
				data[index++][2] = "";
			}
			if (!panel.myInstance.CoreCount.IsNull()){
				data[index][0] = "CoreCount";
				data[index][1] = panel.myInstance.CoreCount.IsNull()? ""
						:String.valueOf(panel.myInstance.CoreCount.GetValue());
				data[index++][2] = "";
			}
			if (!panel.myInstance.LogicalCount.IsNull()){
				data[index][0] = "LogicalCount";
				data[index][1] = panel.myInstance.LogicalCount.IsNull()? ""
						: UIntProperty.toUnsignedString(panel.myInstance.LogicalCount.GetValue());
				data[index++][2] = "";
			}
			if (!panel.myInstance.Role.IsNull()){
				data[index][0] = "Role";
				data[index][1] = panel.myInstance.Role.IsNull()? ""
						:String.valueOf(panel.myInstance.Role.GetValue());
				data[index++][2] = "";
			}
			if (!panel.myInstance.Fsb.IsNull()){
				data[index][0] = "Fsb";
				data[index][1] = panel.myInstance.Fsb.IsNull()? ""
						:String.valueOf(panel.myInstance.Fsb.GetValue());
				data[index++][2] = "";
			}			
			if (!panel.myInstance.CpuUsage.IsNull()){
				data[index][0] = "CpuUsage";
				data[index][1] = panel.myInstance.CpuUsage.IsNull()? ""
						:String.valueOf(panel.myInstance.CpuUsage.GetValue());
				data[index++][2] = "";
			}
			// The cast below runs only when the type string is exactly "X86Processor"; any other
			// type gets only the common rows above.
			if (panel.myInstance.GetType().equals("X86Processor"))
			{		
				X86ProcessorInstance myInstance = (X86ProcessorInstance)panel.myInstance;
				if (!myInstance.Features.IsNull()){
					data[index][0] = "Features";
					// The Features name appears only on the first row. Each element then takes one
					// value row, and one more row with only an empty description follows. For 3
					// features index advances by 4; for 0 it advances by 1.
					for(int i = 0;i < myInstance.Features.GetSize(); i++ )
					{
						data[index][1] = String.valueOf(myInstance.Features.GetValue(i));
						data[index++][2] = "";
					}
					data[index++][2] = "";
				}
				if (!myInstance.HtState.IsNull()){
					data[index][0] = "HtState";
					// HtState is converted with toString rather than String.valueOf.
					data[index][1] = myInstance.HtState.GetValue().toString();
					data[index++][2] = "";
				}
				if (!myInstance.Family.IsNull()){
					data[index][0] = "Family";
					data[index][1] = myInstance.Family.IsNull()? ""
							:String.valueOf(myInstance.Family.GetValue());
					data[index++][2] = "";
				}
				if (!myInstance.Model.IsNull()){
					data[index][0] = "Model";
					data[index][1] = myInstance.Model.IsNull()? ""
							:String.valueOf(myInstance.Model.GetValue());
					data[index++][2] = "";
				}
				if (!myInstance.Stepping.IsNull()){
					data[index][0] = "Stepping";
					data[index][1] = myInstance.Stepping.IsNull()? ""
							:String.valueOf(myInstance.Stepping.GetValue());
					data[index++][2] = "";
				}
			}
			
		}			
	}
}
