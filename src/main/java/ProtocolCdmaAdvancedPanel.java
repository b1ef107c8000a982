/*
 * Shows the advanced attributes of a CDMA protocol instance in a read-only Swing table. The nested
 * table model keeps a fixed 32-row, three-column array and reads the outer panel's instance
 * through its panel reference. Nothing is read at construction. Each refresh call rebuilds the
 * rows from the instance and then fires a data-changed event so the table repaints.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.ProtocolCdmaInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class ProtocolCdmaAdvancedPanel
    extends JPanel
{
    /**
     * Being a static nested class, it reaches the instance only through the owner passed to its
     * constructor.
     */
    static class ProtocolCdmaTableModel
        extends AbstractTableModel
    {

        public int getColumnCount()
        {
            return names.length;
        }

        public int getRowCount()
        {
            // Always 32, the array length, so the table shows blank rows below the filled ones.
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

        /**
         * Writes straight into the array, though isCellEditable keeps the table from calling it
         * for user edits.
         */
        public void setValueAt(Object obj, int i, int j)
        {
            data[i][j] = obj;
        }

        /**
         * Clears the rows, then writes them from the top and skips null properties, so no row of
         * an earlier refresh stays once its property has become null.
         */
        private void initialize()
            throws IntelMobileException
        {
            data = new Object[32][3];
            int i = 0;

            if(!panel.myInstance.AnswerState.IsNull())
            {
                data[i][0] = "AnswerState";
                data[i][1] = panel.myInstance.AnswerState.IsNull() ? ""
                    : String.valueOf(panel.myInstance.AnswerState.GetValue());
                data[i++][2] = "";
            }
            
            if(!panel.myInstance.ProtocolRevision.IsNull())
            {
                data[i][0] = "ProtocolRevision";
                data[i][1] = panel.myInstance.ProtocolRevision.IsNull() ? ""
                    : String.valueOf(panel.myInstance.ProtocolRevision.GetValue());
                data[i++][2] = "";
            }
            if(!panel.myInstance.ExtendedCallerId.IsNull())
            {
                data[i][0] = "ExtendedCallerId";
                data[i][1] = panel.myInstance.ExtendedCallerId.IsNull() ? ""
                    : String.valueOf(panel.myInstance.ExtendedCallerId.GetValue());
                data[i++][2] = "";
            }
        }

        private final String names[];
        private Object data[][];
        private final ProtocolCdmaAdvancedPanel panel;

        ProtocolCdmaTableModel(ProtocolCdmaAdvancedPanel owner)
        {
            
            panel = owner;
            names = (new String[] {
                "Attribute", "Value", "Description"
            });
            // Starts with 32 empty rows, so the table is blank until the first refresh.
            data = new Object[32][3];
        }
    }


    ProtocolCdmaAdvancedPanel(ProtocolCdmaInstance instance)
    {
        jScrollPane = null;
        jTable = null;
        // The model is built before myInstance is assigned; this works because the model reads
        // myInstance only inside refresh.
        dataModel = new ProtocolCdmaTableModel(this);
        myInstance = null;
        myInstance = instance;
        setLayout(new BorderLayout());
        add(getJScrollPane(), BorderLayout.CENTER);
    }

    void refresh()
        throws IntelMobileException
    {
        // initialize swaps in a new array without notifying listeners, so the event below is what
        // makes the JTable pick up the change.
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
    private ProtocolCdmaTableModel dataModel;
    private ProtocolCdmaInstance myInstance;
}
