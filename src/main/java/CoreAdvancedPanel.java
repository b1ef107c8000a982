/*
 * Shows readings of one CoreInstance as a read-only table with attribute, value and description
 * columns, inside a scroll pane. The panel owns a CoreTableModel, and the model reads through the
 * panel's myInstance field, so the instance given to the constructor is the source for every
 * rebuild. The table shows blank rows until refresh is called. Each refresh replaces the model's
 * row array and then tells the table. Only attributes whose value is not null get a row, packed
 * from the top in a fixed order.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.processor.CoreInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class CoreAdvancedPanel extends JPanel
{
  private JScrollPane jScrollPane = null;
  private JTable jTable = null;
  /**
   * Built during field initialization, before the constructor body stores myInstance; this works
   * because the model reads myInstance only in initialize, which the constructor does not call.
   */
  private CoreTableModel dataModel = new CoreTableModel(this);
  private CoreInstance myInstance = null;

  CoreAdvancedPanel(CoreInstance pInstance)
  {
    super();
    myInstance = pInstance;
    this.setLayout(new BorderLayout());
    // getJScrollPane creates the table on first use, so the table, model and scroll pane are wired
    // together here once.
    this.add(getJScrollPane(), BorderLayout.CENTER);
  }
  
  /**
   * Rebuilds the rows from the current attribute values and tells the table. IntelMobileException
   * from reading an attribute is passed on to the caller.
   */
  void refresh()
    throws IntelMobileException
  {
    dataModel.initialize();
    // Must come after initialize, which swaps in a new row array the table has not been told
    // about; without the event the old values can stay on screen until something else repaints.
    dataModel.fireTableDataChanged();
  }

  /**
   * This method initializes jScrollPane	
   * 	
   * @return javax.swing.JScrollPane	
   */
  private JScrollPane getJScrollPane()
  {
    if (jScrollPane == null)
    {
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
  private JTable getJTable()
  {
    if (jTable == null)
    {
      jTable = new JTable(dataModel);
    }
    return jTable;
  }
  
  /**
   * Cells live in a fixed-size Object array; rows that no attribute filled hold null and show as
   * empty cells.
   */
  static class CoreTableModel extends AbstractTableModel
  {
    /**
     * The header count sets the column count, 3, so each data row needs exactly three slots.
     */
    private final String[] names;
    /**
     * Always 32 rows, because getRowCount reports this length however many attributes are present;
     * with 5 non-null attributes, rows 5 to 31 are blank.
     */
    private Object[][] data;
    
    private final CoreAdvancedPanel panel;
    
    CoreTableModel(final CoreAdvancedPanel owner)
    {
      panel = owner;
      names = new String[]
        {
          "Attribute", "Value", "Description"
        };
      data = new Object[32][3];
    }

    public int getColumnCount()
    {
      return names.length;
    }

    public int getRowCount()
    {
      return data.length;
    }

    public Object getValueAt(int row, int column)
    {
      return data[row][column];
    }
    
    public String getColumnName(int column)
    {
      return names[column];
    }

    public Class getColumnClass(int column)
    {
      // Every column reports String.
      return String.class;
    }
    
    public boolean isCellEditable(int row, int column)
    {
      // No cell is editable, so the table never sends user edits to setValueAt; data changes there
      // only through direct calls.
      return false;
    }

    public void setValueAt(Object value, int row, int column)
    {
      data[row][column] = value;
    }
    
    /**
     * If an IntelMobileException is thrown partway through, data already points at the new, partly
     * filled array, and refresh skips the change event.
     */
    private void initialize() throws IntelMobileException
    {
      // This tab will populate from the ISDI Resource 
      // get the particular ISDI Resources here for the instance
      
      int i;
      // i is the next free row and moves forward only when an attribute is written. The rows are
      // blanked first, so none of an earlier call stays past the new count.
      data = new Object[data.length][3];
      i = 0;
      // Fifteen checks follow in the same pattern, so at most 15 rows are written, inside the 32
      // available. Example: if only Frequency and Voltage are non-null, Frequency goes to row 0,
      // Voltage to row 1, and rows 2 to 31 stay blank.
      if (!panel.myInstance.MinFrequency.IsNull())
      {
        data[i][0] = "MinFrequency";
        data[i][1] = panel.myInstance.MinFrequency.IsNull()?"":String.valueOf(panel.myInstance.MinFrequency.GetValue());
        // Post-increment: this row's Description cell is set first, then i moves to the next free
        // row.
        data[i++][2] = "";
      }
      if (!panel.myInstance.Frequency.IsNull())
      {
        data[i][0] = "Frequency";
        data[i][1] = panel.myInstance.Frequency.IsNull()?"":String.valueOf(panel.myInstance.Frequency.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.Voltage.IsNull())
      {
        data[i][0] = "Voltage";
        data[i][1] = panel.myInstance.Voltage.IsNull()?"":String.valueOf(panel.myInstance.Voltage.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.MaxVoltage.IsNull())
      {
        data[i][0] = "MaxVoltage";
        data[i][1] = panel.myInstance.MaxVoltage.IsNull()?"":String.valueOf(panel.myInstance.MaxVoltage.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.MaxFrequency.IsNull())
      {
        data[i][0] = "MaxFrequency";
        data[i][1] = panel.myInstance.MaxFrequency.IsNull()?"":String.valueOf(panel.myInstance.MaxFrequency.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.DataWidth.IsNull())
      {
        data[i][0] = "DataWidth";
        data[i][1] = panel.myInstance.DataWidth.IsNull()?"":String.valueOf(panel.myInstance.DataWidth.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.MinVoltage.IsNull())
      {
        data[i][0] = "MinVoltage";
        data[i][1] = panel.myInstance.MinVoltage.IsNull()?"":String.valueOf(panel.myInstance.MinVoltage.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.Multiplier.IsNull())
      {
        data[i][0] = "Multiplier";
        data[i][1] = panel.myInstance.Multiplier.IsNull()?"":String.valueOf(panel.myInstance.Multiplier.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.MinMultiplier.IsNull())
      {
        data[i][0] = "MinMultiplier";
        data[i][1] = panel.myInstance.MinMultiplier.IsNull()?"":String.valueOf(panel.myInstance.MinMultiplier.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.MaxMultiplier.IsNull())
      {
        data[i][0] = "MaxMultiplier";
        data[i][1] = panel.myInstance.MaxMultiplier.IsNull()?"":String.valueOf(panel.myInstance.MaxMultiplier.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.Temperature.IsNull())
      {
        data[i][0] = "Temperature";
        data[i][1] = panel.myInstance.Temperature.IsNull()?"":String.valueOf(panel.myInstance.Temperature.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.CpuTicks.IsNull())
      {
        data[i][0] = "CpuTicks";
        data[i][1] = panel.myInstance.CpuTicks.IsNull()?"":String.valueOf(panel.myInstance.CpuTicks.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.CpuUsage.IsNull())
      {
        data[i][0] = "CpuUsage";
        data[i][1] = panel.myInstance.CpuUsage.IsNull()?"":String.valueOf(panel.myInstance.CpuUsage.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.LogicalCount.IsNull())
      {
        data[i][0] = "LogicalCount";
        data[i][1] = panel.myInstance.LogicalCount.IsNull()?"":String.valueOf(panel.myInstance.LogicalCount.GetValue());
        data[i++][2] = "";
      }
      if (!panel.myInstance.CacheLineFlushSize.IsNull())
      {
        data[i][0] = "CacheLineFlushSize";
        data[i][1] = panel.myInstance.CacheLineFlushSize.IsNull()?"":String.valueOf(panel.myInstance.CacheLineFlushSize.GetValue());
        data[i++][2] = "";
      }
    }
  }

}
