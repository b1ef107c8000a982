/*
 * Shows one battery's attributes as a read-only table with Attribute, Value and Description
 * columns. BatteryAdvancedPanel puts a JTable in a scroll pane and owns a BatteryTableModel, which
 * reads values back through the panel's myInstance. Nothing is filled in at construction: each
 * refresh call rebuilds every row from the current property values, then fires a data-changed
 * event so the table re-reads all cells. Every row that initialize writes gets an empty
 * Description.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;
import com.intel.mobile.battery.BatteryInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Panel that shows the attribute table; its only state is the battery instance plus the scroll
 * pane, table and model, which are created once.
 */
class BatteryAdvancedPanel extends JPanel
{
	private JScrollPane  jScrollPane = null;
	private JTable  jTable = null;
	/**
	 * The model is built during field initialization, before the constructor assigns myInstance,
	 * so it must not touch the instance until initialize runs from refresh.
	 */
	private BatteryTableModel dataModel = new BatteryTableModel(this);
	private BatteryInstance myInstance = null;
	
	/**
	 * After construction the table shows 40 blank rows until refresh is called the first time.
	 */
	BatteryAdvancedPanel(BatteryInstance inst)
	{
		super();
		myInstance = inst;
		this.setLayout(new BorderLayout());
		// getJScrollPane also creates the JTable bound to dataModel, so the table and model are
		// linked here.
		this.add(getJScrollPane(), BorderLayout.CENTER);
	}
	
	/**
	 * Re-reads every attribute from the battery instance into the table rows and tells the table.
	 * Any IntelMobileException from a property read propagates to the caller.
	 */
	void refresh() throws IntelMobileException
	{
		// initialize replaces the data array first; the event then makes the table re-query every
		// cell. Firing before filling would repaint with the old rows.
		dataModel.initialize();
		dataModel.fireTableDataChanged();
	}
	
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// Created on first call only; later calls return the same pane, so the table sits in a
		// single viewport.
		if(jScrollPane == null) {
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
		if(jTable == null) {
			jTable = new JTable(dataModel);
		}
		return jTable;
	}
	
	/**
	 * Backing store for the table. It always reports a fixed 40 rows; rows past the last one
	 * written show blank cells.
	 */
	static class BatteryTableModel extends AbstractTableModel
	{
		/**
		 * Header texts; their length fixes the column count at 3.
		 */
		private final String[] names;
		/**
		 * Rows of [name, value, description]; any cell that is never written stays null and
		 * renders blank.
		 */
		private Object [][] data;
		/**
		 * Owning panel, whose myInstance is read again on every initialize call rather than
		 * captured once.
		 */
		private final BatteryAdvancedPanel panel;
		BatteryTableModel(BatteryAdvancedPanel panel)
		{
			this.panel = panel;
			names = new String[]{"Attribute", "Value", "Description"};
			data = new Object[40][3];
		}
        public int getColumnCount() { 
        	return names.length; 
        }
        public int getRowCount()    { 
        	return data.length; 
        }
        public Object getValueAt(int row, int col) 
        {
			// Rows past the last one written return null in every column.
			return data[row][col];
		}
        public String getColumnName(int column) 
        {return names[column]; }
        
        public Class getColumnClass(int col)    
        {
        	// Every column is declared String regardless of row, so the table treats every cell as
        	// text.
        	return String.class;
        }
        
        public boolean isCellEditable(int row, int col) 
        {
        	// Cells are never editable, so the JTable never calls setValueAt after an edit.
        	return false; 
        }
        
		public void setValueAt(Object value, int row, int col) 
		{
			// Writes straight into the current array and fires no change event, so the caller must
			// notify the table itself.
			data[row][col] = value;
		}

		/**
		 * Fills rows top to bottom in a fixed order. Because data is replaced before any read, a
		 * property read that throws leaves the rows written so far in place and every later row
		 * blank.
		 */
		private void initialize() throws IntelMobileException
		{
			// index is the next free row. Optional attributes such as CycleCount or SerialNumber
			// get no row at all when null, so the rows of later attributes shift up. Every call
			// starts from blank rows, so nothing of an earlier call stays.
			data = new Object[data.length][3];
			int index = 0;
			int count = 0;
	
			data[index][0] = "Condition"; 
			// A null Condition leaves the value cell null; it shows blank, the same as the empty
			// strings used by the other rows.
			if( panel.myInstance.Condition.IsNull() == false ) 
			{
				data[index][1] = panel.myInstance.Condition.GetValue().toString();
			}
			data[index++][2] = "";

			data[index][0] = "Capacity"; 
			// A null numeric attribute shows an empty string; a non-null one goes through the
			// unsigned 64-bit formatter.
			data[index][1] = panel.myInstance.Capacity.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.Capacity.GetValue());
			data[index++][2] = "";

			data[index][0] = "Chemistry"; 
			data[index][1] = panel.myInstance.Chemistry.IsNull() ? "" : panel.myInstance.Chemistry.GetValue();
			data[index++][2] = "";

			data[index][0] = "CriticalBias"; 
			data[index][1] = panel.myInstance.CriticalBias.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.CriticalBias.GetValue());
			data[index++][2] = "";

			if( panel.myInstance.CycleCount.IsNull() == false )
			{
				data[index][0] = "CycleCount"; 
				data[index][1] = panel.myInstance.CycleCount.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.CycleCount.GetValue());
				data[index++][2] = "";
			}

			data[index][0] = "DesignedCapacity"; 
			data[index][1] = panel.myInstance.DesignedCapacity.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.DesignedCapacity.GetValue());
			data[index++][2] = "";

			if( panel.myInstance.EstimatedTimeRemaining.IsNull() == false )
			{
				data[index][0] = "EstimatedTimeRemaining"; 
				if(panel.myInstance.EstimatedTimeRemaining.IsNull() == false) 
				{
					// The raw seconds are split into hours, minutes and remaining seconds. For
					// example, 3725 gives hour 1, minute (3725-3600)/60 = 2 and second 5, shown as
					// "3725 seconds (1 hr 2 min 5 sec)".
					long value = panel.myInstance.EstimatedTimeRemaining.GetValue();
					long hour = value/3600;
					long minute = (value-hour*3600)/60;
					long second = value-hour*3600-minute*60;
					StringBuffer buff = new StringBuffer();
					buff.append(value);
					buff.append(" seconds (");
					buff.append(hour);
					buff.append(" hr ");
					buff.append(minute);
					buff.append(" min ");
					buff.append(second);
					buff.append(" sec)");
					data[index][1] = buff.toString();
				}
				else
				{
					data[index][1] = "";
				}
				data[index++][2] = "";
			}

			data[index][0] = "FullCapacity"; 
			data[index][1] = panel.myInstance.FullCapacity.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.FullCapacity.GetValue());
			data[index++][2] = "";

			if( panel.myInstance.StateUpdateInterval.IsNull() == false )
			{
				data[index][0] = "StateUpdateInterval"; 
				// The interval is shown with String.valueOf, not one of the unsigned formatters.
				data[index][1] = panel.myInstance.StateUpdateInterval.IsNull() ? "" : String.valueOf(panel.myInstance.StateUpdateInterval.GetValue());
				data[index++][2] = "";
			}

			data[index][0] = "PercentRemaining"; 
			// PercentRemaining goes through the 32-bit UIntProperty formatter rather than the
			// 64-bit one.
			data[index][1] = panel.myInstance.PercentRemaining.IsNull() ? "" : UIntProperty.toUnsignedString(panel.myInstance.PercentRemaining.GetValue());
			data[index++][2] = "";

			if( panel.myInstance.ManufactureDate.IsNull() == false )
			{
				data[index][0] = "ManufactureDate"; 
				data[index][1] = panel.myInstance.ManufactureDate.IsNull() ? "" : String.valueOf(panel.myInstance.ManufactureDate.GetValue());
				data[index++][2] = "";
			}

			data[index][0] = "Manufacturer"; 
			data[index][1] = panel.myInstance.Manufacturer.IsNull() ? "" : panel.myInstance.Manufacturer.GetValue();
			data[index++][2] = "";

			data[index][0] = "Name"; 
			data[index][1] = panel.myInstance.Name.IsNull() ? "" : panel.myInstance.Name.GetValue();
			data[index++][2] = "";

			data[index][0] = "Rate"; 
			data[index][1] = panel.myInstance.Rate.IsNull() ? "" : String.valueOf(panel.myInstance.Rate.GetValue());
			data[index++][2] = "";

			data[index][0] = "Rechargeable"; 
			data[index][1] = panel.myInstance.Rechargeable.IsNull() ? "" : String.valueOf(panel.myInstance.Rechargeable.GetValue());
			data[index++][2] = "";

			// The label goes only on the first row of this block. Each element of the multi-valued
			// property fills column 1 of the next row down, so the rows after the first have a
			// value but null name and description.
			data[index][0] = "ReportingScaleCapacity"; 
			data[index][2] = "";
			if( panel.myInstance.ReportingScaleCapacity.IsNull() == false )
			{
				// count is reused for each array property and holds only the size of the current
				// one.
				count = panel.myInstance.ReportingScaleCapacity.GetSize();
				
				for(int i=0; i<count; i++ )
				{
					// For size 3 starting at row r, rows r, r+1 and r+2 get values and
					// ReportingScaleEntries lands on r+3. When the property is null or has size 0,
					// index does not advance, so ReportingScaleEntries writes over this label's
					// row.
					data[index++][1] = String.valueOf(panel.myInstance.ReportingScaleCapacity.GetValue(i));
				}
			}

			data[index][0] = "ReportingScaleEntries"; 
			data[index][1] = panel.myInstance.ReportingScaleEntries.IsNull() ? "" : UIntProperty.toUnsignedString(panel.myInstance.ReportingScaleEntries.GetValue());
			data[index++][2] = "";

			data[index][0] = "ReportingScaleGranularity"; 
			data[index][2] = "";
			// Same layout as ReportingScaleCapacity. When this is null or empty, index stays put,
			// so the next written row, SerialNumber or SuggestedCriticalAlertCapacity, takes over
			// the label row.
			if( panel.myInstance.ReportingScaleGranularity.IsNull() == false )
			{
				count = panel.myInstance.ReportingScaleGranularity.GetSize();
				for(int i=0; i<count; i++ )
				{
					data[index++][1] = UInt64Property.toUnsignedString(panel.myInstance.ReportingScaleGranularity.GetValue(i));
	
				}
			}

			if( panel.myInstance.SerialNumber.IsNull() == false )
			{
				data[index][0] = "SerialNumber"; 
				data[index][1] = (panel.myInstance.SerialNumber.IsNull()) ? "" : panel.myInstance.SerialNumber.GetValue();
				data[index++][2] = "";
			}

			data[index][0] = "SuggestedCriticalAlertCapacity"; 
			data[index][1] = panel.myInstance.SuggestedCriticalAlertCapacity.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.SuggestedCriticalAlertCapacity.GetValue());
			data[index++][2] = "";

			data[index][0] = "SuggestedLowAlertCapacity"; 
			data[index][1] = panel.myInstance.SuggestedLowAlertCapacity.IsNull() ? "" :  UInt64Property.toUnsignedString(panel.myInstance.SuggestedLowAlertCapacity.GetValue());
			data[index++][2] = "";

			data[index][0] = "CriticalAlertCapacity"; 
			data[index][1] = panel.myInstance.CriticalAlertCapacity.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.CriticalAlertCapacity.GetValue());
			data[index++][2] = "";

			data[index][0] = "LowAlertCapacity"; 
			data[index][1] = panel.myInstance.LowAlertCapacity.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.LowAlertCapacity.GetValue());
			data[index++][2] = "";

			data[index][0] = "FailSafe"; 
			data[index][1] = panel.myInstance.FailSafe.IsNull() ? "" : String.valueOf(panel.myInstance.FailSafe.GetValue());
			data[index++][2] = "";

			if( panel.myInstance.Temperature.IsNull() == false )
			{
				data[index][0] = "Temperature"; 
				// Temperature uses the 32-bit unsigned formatter.
				data[index][1] = panel.myInstance.Temperature.IsNull() ? "" : UIntProperty.toUnsignedString(panel.myInstance.Temperature.GetValue());
				data[index++][2] = "";
			}

			if( panel.myInstance.TimeRemaining.IsNull() == false )
			{
				data[index][0] = "TimeRemaining"; 
				if(panel.myInstance.TimeRemaining.IsNull() == false) 
				{
					// Same breakdown as EstimatedTimeRemaining; for example, 59 gives "59 seconds
					// (0 hr 0 min 59 sec)".
					long value = panel.myInstance.TimeRemaining.GetValue();
					long hour = value/3600;
					long minute = (value-hour*3600)/60;
					long second = value-hour*3600-minute*60;
					StringBuffer buff = new StringBuffer();
					buff.append(value);
					buff.append(" seconds (");
					buff.append(hour);
					buff.append(" hr ");
					buff.append(minute);
					buff.append(" min ");
					buff.append(second);
					buff.append(" sec)");
					data[index][1] = buff.toString();
				}
				else
				{
					data[index][1] = "";
				}
				data[index++][2] = "";
			}

			data[index][0] = "Id"; 
			data[index][1] = panel.myInstance.Id.IsNull() ? "" : panel.myInstance.Id.GetValue();
			data[index++][2] = "";

			data[index][0] = "Voltage"; 
			data[index][1] = panel.myInstance.Voltage.IsNull() ? "" : UInt64Property.toUnsignedString(panel.myInstance.Voltage.GetValue());
			data[index++][2] = "";

		}
	}
}
