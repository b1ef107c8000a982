/*
 * Shows an RFID reader's attributes as a read-only three-column table inside a scroll pane. The
 * nested model keeps a reference to its panel and reads the reader through the panel's myInstance
 * field, so the table stays empty until refresh is called. refresh opens the reader, rewrites the
 * rows from the attributes that are not null, closes the reader and tells the table that the whole
 * data set changed.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.rfid.RfidReaderInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class RfidReaderAdvancedPanel extends JPanel{
    private JScrollPane jScrollPane = null;
    private JTable jTable = null;
    /**
     * Built during field initialization, before the constructor sets myInstance; the model reads
     * the instance only inside initialize, which runs from refresh.
     */
    private RfidReaderTableModel dataModel = new RfidReaderTableModel(this);

    private RfidReaderInstance myInstance = null;

    RfidReaderAdvancedPanel(RfidReaderInstance inst)
    {
        super();
        myInstance = inst;
        this.setLayout(new BorderLayout());
        this.add(getJScrollPane(), BorderLayout.CENTER);
    }

    /**
     * The rows are rebuilt first and the event is fired second, so the JTable reads the new array;
     * if the reader cannot be opened, the event still fires and the unchanged rows are drawn
     * again.
     */
    void refresh() throws IntelMobileException
    {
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
    /**
     * Static nested class, so it has no implicit outer instance and reaches the reader only
     * through the panel passed in.
     */
    static class RfidReaderTableModel extends AbstractTableModel
    {
        private final String[] names;
        private Object[][] data;
        private final RfidReaderAdvancedPanel panel;
        RfidReaderTableModel(RfidReaderAdvancedPanel tPanel){
            super();
            this.panel = tPanel;
            names = new String[]{"Attribute", "Value", "Description"};
            // Fixed at 32 rows, and at most 12 attributes are written. The rows after them are
            // null and show as empty cells.
            data = new Object[32][3];
        }

        public int getColumnCount(){
            return names.length;
        }

        /**
         * Always reports the full array length, however many attributes were written.
         */
        public int getRowCount(){
            return data.length;
        }

        public Object getValueAt(int row, int col){
            return data[row][col];
        }

        public String getColumnName(int i){
            return names[i];
        }

        /**
         * Every column is reported as String.
         */
        public Class getColumnClass(int c) {
            return String.class; }
        public boolean isCellEditable(int row, int col){
            return false;
        }

        /**
         * Stores into the current array, but isCellEditable returns false for every cell, so the
         * table never calls this from user edits; the next initialize replaces the array anyway.
         */
        public void setValueAt(Object value, int row, int col){
            data[row][col] = value;
        }

        /**
         * Rows are written from row 0 in a fixed order, and null attributes are skipped without
         * leaving a gap. Rows past the last one written are emptied.
         */
        private void initialize() throws IntelMobileException
        {
            int j = 0;
          // When Open returns false, the method returns before the array is replaced, so the rows
          // from the previous successful refresh stay in place and Close is not called.
          if (!panel.myInstance.Open())
            {
                return;
            }
            // A new array of the same length clears rows left over from an earlier refresh that
            // found more attributes that were not null.
            data = new Object[data.length][3];
				// Example: if Name and Manufacturer are null and SerialNumber is set, SerialNumber
				// goes into row 0 and j becomes 1.
				if(!panel.myInstance.Name.IsNull())
        		{
            		data[j][0] = "Name";
           			data[j][1] = panel.myInstance.Name.IsNull() ? "" : panel.myInstance.Name.GetValue();
           			data[j++][2] = "";
            	}
				if(!panel.myInstance.Manufacturer.IsNull())
        		{
            		data[j][0] = "Manufacturer";
            		data[j][1] = panel.myInstance.Manufacturer.IsNull() ? "" : String.valueOf(panel.myInstance.Manufacturer.GetValue());
            		data[j++][2] = "";
				}
				if(!panel.myInstance.SerialNumber.IsNull())
        		{
            		data[j][0] = "SerialNumber";
            		data[j][1] = panel.myInstance.SerialNumber.IsNull() ? "" : String.valueOf(panel.myInstance.SerialNumber.GetValue());
            		data[j++][2] = "";
				}
				if(!panel.myInstance.FirmwareRevision.IsNull())
        		{
            		data[j][0] = "FirmwareRevision";
            		data[j][1] = panel.myInstance.FirmwareRevision.IsNull() ? "" : String.valueOf(panel.myInstance.FirmwareRevision.GetValue());
            		data[j++][2] = "";
				}
				if(!panel.myInstance.ConnectionInterface.IsNull())
        		{
            		data[j][0] = "ConnectionInterface";
            		data[j][1] = panel.myInstance.ConnectionInterface.IsNull() ? "" : String.valueOf(panel.myInstance.ConnectionInterface.GetValue());
            		data[j++][2] = "";
				}
				if(!panel.myInstance.BaudRate.IsNull())
        		{
            		data[j][0] = "BaudRate";
            		data[j][1] = panel.myInstance.BaudRate.IsNull() ? "" : String.valueOf(panel.myInstance.BaudRate.GetValue());
            		data[j++][2] = "";
				}
				if(!panel.myInstance.SerialPort.IsNull())
        		{
            		data[j][0] = "SerialPort";
            		data[j][1] = panel.myInstance.SerialPort.IsNull() ? "" : String.valueOf(panel.myInstance.SerialPort.GetValue());
            		data[j++][2] = "";
				}
				if(!panel.myInstance.Enabled.IsNull())
        		{
            		data[j][0] = "Enabled";
            		data[j][1] = panel.myInstance.Enabled.IsNull() ? "" : String.valueOf(panel.myInstance.Enabled.GetValue());
            		data[j++][2] = "";
				}
				if(!panel.myInstance.PowerLevel.IsNull())
        		{
            		data[j][0] = "PowerLevel";
            		data[j][1] = panel.myInstance.PowerLevel.IsNull() ? "" : String.valueOf(panel.myInstance.PowerLevel.GetValue());
            		data[j++][2] = "";
				}

				// List values are joined with a semicolon after each one, so values a and b give
				// a;b; and an empty list gives an empty string.
				if(!panel.myInstance.Protocols.IsNull())
				{
					data[j][0] = "Protocols";
                	String tmpStr = new String();
                	for(int i = 0; i < panel.myInstance.Protocols.GetSize(); i++ )
                	{
                		tmpStr = tmpStr.concat(String.valueOf(panel.myInstance.Protocols.GetValue(i)) + ";");
                	}
            		data[j][1] = panel.myInstance.Protocols.IsNull() ? "" : String.valueOf(tmpStr);
            		data[j++][2] = "";
			}
				if(!panel.myInstance.SupportedProtocols.IsNull())
				{
					data[j][0] = "SupportedProtocols";
                	String tmpStr = new String();
                	for(int i = 0; i < panel.myInstance.SupportedProtocols.GetSize(); i++ )
                	{
                        tmpStr = tmpStr.concat(String.valueOf(panel.myInstance.SupportedProtocols.GetValue(i)) + ";");
                	}
            		data[j][1] = panel.myInstance.SupportedProtocols.IsNull() ? "" : String.valueOf(tmpStr);
            		data[j++][2] = "";
				}
				if(!panel.myInstance.OperatingFrequencies.IsNull())
				{
					data[j][0] = "OperatingFrequencies";
                	String tmpStr = new String();
                	for(int i = 0; i < panel.myInstance.OperatingFrequencies.GetSize(); i++ )
                	{
                		tmpStr = tmpStr.concat(String.valueOf(panel.myInstance.OperatingFrequencies.GetValue(i)) + ";");
                	}
            		data[j][1] = panel.myInstance.OperatingFrequencies.IsNull() ? "" : String.valueOf(tmpStr);
            		data[j++][2] = "";
				}
         	// Closes the reader opened above once every row has been written.
         	panel.myInstance.Close();
    	}
    }

}
