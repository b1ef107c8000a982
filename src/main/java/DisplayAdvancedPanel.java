/*
 * Shows a three-column read-only table of display attributes taken from a `DisplayInstance`.
 * `refresh` rebuilds the model's array from the instance's current values and then tells the
 * `JTable` to repaint. The static nested model keeps a reference back to its panel so that it can
 * read the panel's private instance field.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.context.DisplayInstance;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class DisplayAdvancedPanel extends JPanel {

    private JScrollPane jScrollPane = null;
    private JTable jTable = null;
    /**
     * Built in a field initializer, so it already exists when the constructor calls `getJTable`;
     * it receives `this` before the constructor body runs.
     */
    private DisplayTableModel dataModel = new DisplayTableModel(this);
    private DisplayInstance myInstance = null;

    DisplayAdvancedPanel(DisplayInstance thisInstance) {
        super();
        myInstance = thisInstance;
        this.setLayout(new BorderLayout());
        this.add(getJScrollPane(), BorderLayout.CENTER);
    }

    /**
     * Rebuild first, then notify; without the event the table keeps showing the cells from before
     * the rebuild.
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
            // The table takes its rows and headers from `dataModel` and shares its lifetime.
            jTable = new JTable(dataModel);
        }
        return jTable;
    }

    static class DisplayTableModel extends AbstractTableModel {

        private final String[] names = {"Attribute", "Value", "Description"};
        /**
         * The row count is fixed at 32. At most six rows are filled, so the rest show as blank
         * cells.
         */
        private Object data[][] = new Object[32][3];
        private final DisplayAdvancedPanel advancedPanel;

        DisplayTableModel(DisplayAdvancedPanel advancedPanel) {
            this.advancedPanel = advancedPanel;
        }

        /**
         * Always returns the array length, 32, however many attributes were filled.
         */
        public int getRowCount() {
            return data.length;
        }

        public int getColumnCount() {
            return names.length;
        }

        public Object getValueAt(int row, int column) {
            return data[row][column];
        }

        public String getColumnName(int column) {
            return names[column];
        }

        /**
         * Every column is reported as `String`, which matches the `String` values `initialize`
         * writes and the null cells of unfilled rows.
         */
        public Class getColumnClass(int c) {
            return String.class;
        }

        /**
         * No cell can be edited through the table.
         */
        public boolean isCellEditable(int row, int column) {
            return false;
        }

        /**
         * Writes straight into the array without firing an event, so the view changes only on its
         * next repaint.
         */
        public void setValueAt(Object value, int row, int column) {
            data[row][column] = value;
        }

        // Adds a row only for each property that currently has a value.
        private void initialize() throws IntelMobileException {
            // Rows are packed from row 0 in this fixed order. With ColorDepth null and
            // VerticalResolution set, VerticalResolution takes row 0. Column 2 is always an empty
            // string. Rows of an earlier call are cleared first.
            int row = 0;
            data = new Object[data.length][3];

            if (!advancedPanel.myInstance.ColorDepth.IsNull()) {
                data[row][0] = "ColorDepth";
                // `String.valueOf` turns a depth of 32 into "32".
                data[row][1] = this.advancedPanel.myInstance.ColorDepth.IsNull() ? "" : String.valueOf(this.advancedPanel.myInstance.ColorDepth.GetValue());
                data[row++][2] = "";
            }
            if (!advancedPanel.myInstance.VerticalResolution.IsNull()) {
                data[row][0] = "VerticalResolution";
                data[row][1] = this.advancedPanel.myInstance.VerticalResolution.IsNull() ? "" : String.valueOf(this.advancedPanel.myInstance.VerticalResolution.GetValue());
                data[row++][2] = "";
            }
            if (!advancedPanel.myInstance.Orientation.IsNull()) {
                data[row][0] = "Orientation";
                data[row][1] = this.advancedPanel.myInstance.Orientation.IsNull() ? "" : String.valueOf(this.advancedPanel.myInstance.Orientation.GetValue());
                data[row++][2] = "";
            }
            if (!advancedPanel.myInstance.HorizontalResolution.IsNull()) {
                data[row][0] = "HorizontalResolution";
                data[row][1] = this.advancedPanel.myInstance.HorizontalResolution.IsNull() ? "" : String.valueOf(this.advancedPanel.myInstance.HorizontalResolution.GetValue());
                data[row++][2] = "";
            }
            if (!advancedPanel.myInstance.PixelDensity.IsNull()) {
                data[row][0] = "PixelDensity";
                data[row][1] = this.advancedPanel.myInstance.PixelDensity.IsNull() ? "" : String.valueOf(this.advancedPanel.myInstance.PixelDensity.GetValue());
                data[row++][2] = "";
            }
            // The last of six checks; when all six properties are set, rows 0 to 5 are filled.
            if (!advancedPanel.myInstance.Brightness.IsNull()) {
                data[row][0] = "Brightness";
                data[row][1] = this.advancedPanel.myInstance.Brightness.IsNull() ? "" : String.valueOf(this.advancedPanel.myInstance.Brightness.GetValue());
                data[row++][2] = "";
            }
        }
    }

}
