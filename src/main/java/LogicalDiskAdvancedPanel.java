import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.storage.LogicalDiskInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Read-only Attribute/Value/Description table for one LogicalDiskInstance. It follows the same row
 * rules as LogicalAdvancedPanel, but clears the rows of an earlier refresh.
 */
class LogicalDiskAdvancedPanel extends JPanel
{

   private JScrollPane jScrollPane = null;

   private JTable jTable = null;

   private LogicalDiskTableModel dataModel = new LogicalDiskTableModel(this);

   private LogicalDiskInstance myInstance = null;

   /**
    * Creates the panel for the given instance
    */
   LogicalDiskAdvancedPanel(LogicalDiskInstance instance)
   {
      myInstance = instance;
      this.setLayout(new BorderLayout());
      this.add(getJScrollPane(), BorderLayout.CENTER);
   }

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
    * 32 by 3 grid. All attributes and entry paths together must fit in 32 rows; a write past row
    * 31 throws ArrayIndexOutOfBoundsException.
    */
   static class LogicalDiskTableModel extends AbstractTableModel {
       private final String[] names;
       private Object[][] data;
       private final LogicalDiskAdvancedPanel owner;

       LogicalDiskTableModel(LogicalDiskAdvancedPanel parent)
       {
           owner = parent;
           names = new String[] {"Attribute", "Value", "Description"};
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

       /**
        * All columns report String.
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
       * Null fields are skipped and the rest are packed from row 0, so a row index does not
       * identify an attribute. Rows of an earlier call are cleared first.
       */
      private void initialize() throws IntelMobileException
      {

         int dataIndex = 0;
         data = new Object[data.length][3];

         if (!owner.myInstance.Id.IsNull())
         {
            data[dataIndex][0] = "Id";
            data[dataIndex][1] =
               (owner.myInstance.Id.IsNull()) ? ("") : (owner.myInstance.Id
                  .GetValue());
            data[dataIndex++][2] = ("");
         }

         if (!owner.myInstance.Label.IsNull())
         {
            data[dataIndex][0] = "Label";
            data[dataIndex][1] =
               (owner.myInstance.Label.IsNull()) ? ("") : (owner.myInstance.Label
                  .GetValue());
            data[dataIndex++][2] = ("");
         }

         // Each entry path takes its own row, and only the first row gets the "EntryPaths"
         // caption. Three paths fill three rows, and column 0 of the last two is left empty.
         // An empty list writes the caption but no value, and the next attribute then overwrites
         // that row.
         if (!owner.myInstance.EntryPaths.IsNull())
         {
            data[dataIndex][0] = "EntryPaths";
            if (!owner.myInstance.EntryPaths.IsNull())
            {
               for (int i = 0; i < owner.myInstance.EntryPaths.GetSize(); i++)
               {
                  data[dataIndex][1] =
                     (owner.myInstance.EntryPaths.GetValue(i) + "");
                  data[dataIndex++][2] = ("");
               }
            }
            else
            {
               data[dataIndex][1] = "";
               data[dataIndex++][2] = ("");
            }
         }

         if (!owner.myInstance.Access.IsNull())
         {
            data[dataIndex][0] = "Access";
            data[dataIndex][1] =
               (owner.myInstance.Access.IsNull()) ? ("") : (owner.myInstance.Access
                  .GetValue().toString());
            data[dataIndex++][2] = ("");
         }

         if (!owner.myInstance.Format.IsNull())
         {
            data[dataIndex][0] = "Format";
            data[dataIndex][1] =
               (owner.myInstance.Format.IsNull()) ? ("") : (owner.myInstance.Format
                  .GetValue() + "");
            data[dataIndex++][2] = ("");
         }

         if (!owner.myInstance.Location.IsNull())
         {
            data[dataIndex][0] = "Location";
            data[dataIndex][1] =
               (owner.myInstance.Location.IsNull()) ? ("")
                  : (owner.myInstance.Location.GetValue() + "");
            data[dataIndex++][2] = ("");
         }

         if (!owner.myInstance.Capacity.IsNull())
         {
            data[dataIndex][0] = "Capacity";
            data[dataIndex][1] =
               (owner.myInstance.Capacity.IsNull()) ? ("")
                  : (owner.myInstance.Capacity.GetValue() + "");
            data[dataIndex++][2] = ("");
         }

         if (!owner.myInstance.FreeSpace.IsNull())
         {
            data[dataIndex][0] = "FreeSpace";
            data[dataIndex][1] =
               (owner.myInstance.FreeSpace.IsNull()) ? ("")
                  : (owner.myInstance.FreeSpace.GetValue() + "");
            data[dataIndex++][2] = ("");
         }
      }

   }

}
