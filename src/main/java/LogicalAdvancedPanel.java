/*
 * Shows one LogicalInstance as a read-only Attribute/Value/Description table inside a scroll pane.
 * The panel holds the instance, and a LogicalTableModel reaches that instance through its owner
 * reference, so the constructor must store the instance before refresh is called. Each refresh
 * rebuilds the model's rows from CpuUsage, IdleTime, KernelTime and UserTime, then notifies the
 * JTable so that it reads them again.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.processor.LogicalInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class LogicalAdvancedPanel extends JPanel
{

   private JScrollPane jScrollPane = null;

   private JTable jTable = null;

   /**
    * Built in the field initializer, before the constructor stores myInstance. This works because
    * the model reads owner.myInstance only inside initialize, which refresh calls later.
    */
   private LogicalTableModel dataModel = new LogicalTableModel(this);

   private LogicalInstance myInstance = null;

   /**
    * Creates the panel for the given instance
    */
   LogicalAdvancedPanel(LogicalInstance instance)
   {
      // Must be set before any refresh, since initialize dereferences it through the model's owner
      // field; a null instance throws NullPointerException there.
      myInstance = instance;
      this.setLayout(new BorderLayout());
      this.add(getJScrollPane(), BorderLayout.CENTER);
   }

   /**
    * Rewrites the rows from the instance's current values and tells the table. The table keeps
    * reporting 32 rows either way.
    */
   void refresh() throws IntelMobileException
   {
      dataModel.initialize();
      // Without this event the JTable keeps painting the old cells, because initialize replaces
      // the array without telling listeners.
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
    * Static, so it holds the panel through owner instead of an implicit outer reference.
    */
   static class LogicalTableModel extends AbstractTableModel {
       private final String[] names;
       private Object[][] data;
       private final LogicalAdvancedPanel owner;

       LogicalTableModel(LogicalAdvancedPanel parent)
       {
           owner = parent;
           names = new String[] {"Attribute", "Value", "Description"};
           // The row count is fixed at 32 here. getRowCount returns data.length, so cells without
           // data stay null.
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
           // The JTable asks only within getRowCount and getColumnCount, that is rows 0..31 and
           // columns 0..2; any other index throws ArrayIndexOutOfBoundsException.
           return data[row][column];
       }

       public String getColumnName(int column)
       {
           return names[column];
       }

       /**
        * Every column reports String.
        */
       public Class getColumnClass(int column)
       {
           return String.class;
       }

        public boolean isCellEditable(int row,int column)
        {
            return false;
        }        

        public void setValueAt(Object value,int row, int column)
        {
            data[row][column] = value;
        }
       
      /**
       * Only non-null fields get a row, packed from row 0. With IdleTime null, CpuUsage is row 0
       * and KernelTime row 1. Rows beyond the new count are blank, whatever an earlier call wrote.
       */
      private void initialize() throws IntelMobileException
      {

         // The new array takes its length from the old one, so it stays at 32 rows.
         data = new Object[data.length][3];
         int dataIndex = 0;

         if (!owner.myInstance.CpuUsage.IsNull())
         {
            data[dataIndex][0] = "CpuUsage";
            // Concatenating with "" turns any returned value into text, so 42 becomes "42".
            data[dataIndex][1] =
               (owner.myInstance.CpuUsage.IsNull()) ? ("") : (owner.myInstance.CpuUsage
                  .GetValue() + "");
            data[dataIndex++][2] = ("");
         }

         if (!owner.myInstance.IdleTime.IsNull())
         {
            data[dataIndex][0] = "IdleTime";
            data[dataIndex][1] =
               (owner.myInstance.IdleTime.IsNull()) ? ("") : (owner.myInstance.IdleTime
                  .GetValue() + "");
            data[dataIndex++][2] = ("");
         }

         if (!owner.myInstance.KernelTime.IsNull())
         {
            data[dataIndex][0] = "KernelTime";
            data[dataIndex][1] =
               (owner.myInstance.KernelTime.IsNull()) ? ("") : (owner.myInstance.KernelTime
                  .GetValue() + "");
            data[dataIndex++][2] = ("");
         }

         if (!owner.myInstance.UserTime.IsNull())
         {
            data[dataIndex][0] = "UserTime";
            data[dataIndex][1] =
               (owner.myInstance.UserTime.IsNull()) ? ("") : (owner.myInstance.UserTime
                  .GetValue() + "");
            data[dataIndex++][2] = ("");
         }
      }

   }

}
