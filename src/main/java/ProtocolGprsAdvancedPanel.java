/*
 * Shows the GPRS class of a GPRS protocol instance in a read-only Swing table. The nested table
 * model keeps a 32-row, three-column array and reads the instance through the owning panel. It is
 * rebuilt only when refresh is called, which then fires a data-changed event. Until then the table
 * shows 32 empty rows.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.ProtocolGprsInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class ProtocolGprsAdvancedPanel
    extends JPanel
{
    /**
     * Being a static nested class, it reaches myInstance only through the owner reference.
     */
    static class ProtocolGprsTableModel
        extends AbstractTableModel
    {

        public int getColumnCount()
        {
            return names.length;
        }

        public int getRowCount()
        {
            // Always 32, so at most one row holds data and the rest show blank.
            return data.length;
        }

        public Object getValueAt(int i, int j)
        {
            return data[i][j];
        }

        public String getColumnName(int i)
        {
            return names[i];
        }

        public Class getColumnClass(int i)
        {
            // Every column holds strings
            return String.class;
        }

        public boolean isCellEditable(int i, int j)
        {
            return false;
        }

        public void setValueAt(Object obj, int i, int j)
        {
            data[i][j] = obj;
        }

        /**
         * Clears the rows, then writes GprsClass to row 0 when it is not null. When it is null, row
         * 0 stays empty.
         */
        private void initialize()
            throws IntelMobileException
        {
            data = new Object[32][3];
            int i = 0;

            if(!panel.myInstance.GprsClass.IsNull())
            {
                data[i][0] = "GprsClass";
                data[i][1] = panel.myInstance.GprsClass.IsNull() ? ""
                    : String.valueOf(panel.myInstance.GprsClass.GetValue());
                data[i++][2] = "";
            }
        }

        private final String names[];
        private Object data[][];
        private final ProtocolGprsAdvancedPanel panel;

        ProtocolGprsTableModel(ProtocolGprsAdvancedPanel owner)
        {
            
            panel = owner;
            names = (new String[] {
                "Attribute", "Value", "Description"
            });
            // Empty until the first refresh.
            data = new Object[32][3];
        }
    }


    ProtocolGprsAdvancedPanel(ProtocolGprsInstance instance)
    {
        jScrollPane = null;
        jTable = null;
        // The model does not read myInstance when it is built, so it can be created before
        // myInstance is assigned.
        dataModel = new ProtocolGprsTableModel(this);
        myInstance = null;
        myInstance = instance;
        setLayout(new BorderLayout());
        add(getJScrollPane(), BorderLayout.CENTER);
    }

    void refresh()
        throws IntelMobileException
    {
        // initialize replaces the array without telling listeners; the event after it makes the
        // table redraw with the new row.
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
            jTable = new JTable(dataModel);
        return jTable;
    }

    private JScrollPane jScrollPane;
    private JTable jTable;
    private ProtocolGprsTableModel dataModel;
    private ProtocolGprsInstance myInstance;
}
