/*
 * Tests the Threshold tab of a property window by filling in and confirming the Add and Edit
 * dialogs, then changing device values with App.set and waiting for lines in the main window's
 * Threshold log. The log area is emptied before each test and matched as a whole, so each test
 * knows exactly which lines have appeared. Dialog buttons are clicked through invokeLater because
 * some of them open modal dialogs, and windows appearing or closing are polled with App.waitFor.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Threshold tab of a property window: Add, Remove, Edit, Remove ALL, and the Threshold log. */
public class ThresholdsTest
{
    private MainFrame main;
    /**
     * Replaced in valueLogsEqualAndDiffer by the C:\ panel, which is then the one removeAll()
     * clears.
     */
    private ThresholdsPanel panel;

    @Before
    public void start() throws Exception
    {
        main = App.start();
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                // Emptied so that each pattern can match from the log's first line.
                main.TabEvents.jTextArea1.setText("");
                return null;
            }
        });
        panel = open("Primary Battery");
    }

    @After
    public void removeAll() throws Exception
    {
        App.press(panel, "Remove ALL");
    }

    @Test
    public void gaugeLogsHighAndLowAndShowsItsRow() throws Exception
    {
        add("PercentRemaining", "Gauge", null, "20", "80", "0");
        // Cells run property, mode, match, high, low, slider value, offset: low 20 and high 80 as
        // filled show as 80, 20, and the slider set by fill() shows as 1000.
        assertEquals("[[PercentRemaining, Gauge, null, 80, 20, 1000, 0]]", rows().toString());

        App.set("Battery.BAT0.PercentRemaining", "10");
        // The whole log must be this single line, with \d+ taking its leading number.
        assertTrue(logged("\\d+ ThresholdLow threshold of PercentRemaining fired from Battery\n"));
        App.set("Battery.BAT0.PercentRemaining", "90");
        // (?s) lets .* cross line breaks, so the earlier Low line may come first, but the High
        // line must end the log.
        assertTrue(logged("(?s).*\n\\d+ ThresholdHigh threshold of PercentRemaining fired from Battery\n"));
    }

    @Test
    public void counterLogsReached() throws Exception
    {
        // A Counter uses only the match field, here 215; low and high are left as they are.
        add("CycleCount", "Counter", "215", null, null, "0");
        App.set("Battery.BAT0.CycleCount", "215");
        assertTrue(logged("\\d+ ThresholdReached threshold of CycleCount fired from Battery\n"));
    }

    @Test
    public void valueLogsEqualAndDiffer() throws Exception
    {
        panel = open("C:\\");
        add("Label", "Value", "Backup", null, null, null);
        App.set("LogicalDisk.VolumeC.Label", "Backup");
        assertTrue(logged("\\d+ ThresholdEqual threshold of Label fired from LogicalDisk\n"));
        App.set("LogicalDisk.VolumeC.Label", "System");
        assertTrue(logged("(?s).*\n\\d+ ThresholdDiffer threshold of Label fired from LogicalDisk\n"));
    }

    @Test
    public void refusesBadInputWithAlertAndStays() throws Exception
    {
        JDialog dialog = open(panel, "Add", NewThresholdDlg.class);
        // Refused in turn: an empty Counter match, a low above the high (80 over 20), a negative
        // Gauge offset and a negative Counter offset.
        refused(dialog, "PercentRemaining", "Counter", "", null, null, "0");
        refused(dialog, "PercentRemaining", "Gauge", null, "80", "20", "0");
        refused(dialog, "PercentRemaining", "Gauge", null, "20", "80", "-1");
        refused(dialog, "CycleCount", "Counter", "300", null, null, "-1");
        App.press(dialog, "Cancel");
        assertTrue(rows().isEmpty());
    }

    @Test
    public void removeAndRemoveAllStopTheirThresholds() throws Exception
    {
        add("PercentRemaining", "Gauge", null, "20", "80", "0");
        add("Temperature", "Gauge", null, "1000", "3000", "0");
        select(0);
        App.press(panel, "Remove");
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).startsWith("[Temperature, Gauge"));

        App.press(panel, "Remove ALL");
        assertTrue(rows().isEmpty());
        // Both values pass the removed limits (10 below 20, 500 below 1000), yet the log must
        // still be empty after two seconds.
        App.set("Battery.BAT0.PercentRemaining", "10", "Battery.BAT0.Temperature", "500");
        Thread.sleep(2000);
        assertEquals("", main.TabEvents.jTextArea1.getText());
    }

    @Test
    public void editReplacesTheRowAndCancelKeepsIt() throws Exception
    {
        add("PercentRemaining", "Gauge", null, "20", "80", "0");
        select(0);
        JDialog dialog = open(panel, "Edit", EditThresholdDlg.class);
        refused(dialog, "PercentRemaining", "Counter", "", null, null, "0");
        App.press(dialog, "Cancel");
        assertEquals("[[PercentRemaining, Gauge, null, 80, 20, 1000, 0]]", rows().toString());

        select(0);
        dialog = open(panel, "Edit", EditThresholdDlg.class);
        fill(dialog, "PercentRemaining", "Gauge", null, "40", "60", "0");
        press(dialog, "OK");
        assertTrue(App.waitFor(gone(dialog)));
        // The edit replaces the row in place: low 40 and high 60 show as 60, 40.
        assertEquals("[[PercentRemaining, Gauge, null, 60, 40, 1000, 0]]", rows().toString());

        App.set("Battery.BAT0.PercentRemaining", "10");
        assertTrue(logged("\\d+ ThresholdLow threshold of PercentRemaining fired from Battery\n"));
        Thread.sleep(2000); // the old threshold (low 20) would have logged a second line by now
        // Matching the whole log again proves that no second line came, since any extra line
        // breaks the match.
        assertTrue(logged("\\d+ ThresholdLow threshold of PercentRemaining fired from Battery\n"));
    }

    /** Opens the leaf's property window as the tree does, and returns its Threshold tab. */
    private ThresholdsPanel open(String leaf) throws Exception
    {
        return App.find(App.open(App.leaf(leaf)), ThresholdsPanel.class, null);
    }

    /** Adds a threshold through the Add dialog; null leaves a field as it is. */
    private void add(String property, String mode, String match, String low, String high, String offset)
            throws Exception
    {
        JDialog dialog = open(panel, "Add", NewThresholdDlg.class);
        fill(dialog, property, mode, match, low, high, offset);
        press(dialog, "OK");
        // The dialog closing shows that OK was accepted; a refused entry keeps it open, as
        // refused() checks.
        assertTrue(App.waitFor(gone(dialog)));
    }

    /** Presses a button that opens a modal dialog, without waiting for it to close. */
    private JDialog open(java.awt.Container in, String button, Class<?> type) throws Exception
    {
        press(in, button);
        JDialog dialog = (JDialog) App.window(type);
        assertNotNull(dialog);
        return dialog;
    }

    private static void press(java.awt.Container in, String text)
    {
        final AbstractButton button = App.find(in, AbstractButton.class, text);
        // The click is queued rather than run here, so a click that opens a modal dialog does not
        // hold up the test thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                button.doClick(0);
            }
        });
    }

    /** OK shows the "Alert" message; closing it leaves the dialog showing. */
    private void refused(JDialog dialog, String property, String mode, String match, String low, String high,
            String offset) throws Exception
    {
        fill(dialog, property, mode, match, low, high, offset);
        press(dialog, "OK");
        // A one-element array lets the anonymous check hand back the Alert window it finds, since
        // it can only use final locals.
        final Window[] alert = new Window[1];
        assertTrue(App.waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                for (Window window : Window.getWindows())
                {
                    if (window instanceof JDialog && window.isShowing() && "Alert".equals(((JDialog) window).getTitle()))
                    {
                        alert[0] = window;
                    }
                }
                return alert[0] != null;
            }
        }));
        App.press((JDialog) alert[0], "OK");
        assertTrue(App.waitFor(gone(alert[0])));
        assertTrue(dialog.isShowing());
    }

    private static void fill(final JDialog dialog, final String property, final String mode, final String match,
            final String low, final String high, final String offset) throws Exception
    {
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                App.find(dialog, JComboBox.class, null).setSelectedItem(property);
                AbstractButton radio = App.find(dialog, AbstractButton.class, mode);
                if (!radio.isSelected())
                {
                    radio.doClick(0);
                }
                // The slider always gets 1000, the value that rows() shows in the sixth cell.
                App.find(dialog, JSlider.class, null).setValue(1000);
                // Only text fields placed directly in the content pane count, taken in order as
                // match, low, high and offset. There must be at least four, and a null text leaves
                // its field unchanged.
                List<JTextField> fields = new ArrayList<JTextField>();
                for (java.awt.Component c : dialog.getContentPane().getComponents())
                {
                    if (c instanceof JTextField)
                    {
                        fields.add((JTextField) c);
                    }
                }
                String[] texts = {match, low, high, offset};
                for (int i = 0; i < texts.length; i++)
                {
                    if (texts[i] != null)
                    {
                        fields.get(i).setText(texts[i]);
                    }
                }
                return null;
            }
        });
    }

    private void select(final int row) throws Exception
    {
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                App.find(panel, JTable.class, null).setRowSelectionInterval(row, row);
                return null;
            }
        });
    }

    /** The rows of the Threshold tab, each as its list of cells. */
    private List<String> rows() throws Exception
    {
        return App.onEdt(new Callable<List<String>>()
        {
            public List<String> call()
            {
                JTable table = App.find(panel, JTable.class, null);
                List<String> rows = new ArrayList<String>();
                // Reads the model row by row, turning each row into text like [PercentRemaining,
                // Gauge, null, 80, 20, 1000, 0].
                for (int r = 0; r < table.getModel().getRowCount(); r++)
                {
                    List<Object> cells = new ArrayList<Object>();
                    for (int c = 0; c < table.getModel().getColumnCount(); c++)
                    {
                        cells.add(table.getModel().getValueAt(r, c));
                    }
                    rows.add(cells.toString());
                }
                return rows;
            }
        });
    }

    /** Whether the Threshold log comes to match the pattern as a whole within five seconds. */
    private boolean logged(final String pattern) throws Exception
    {
        return App.waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                // matches() needs the whole text to fit the pattern, not just a part of it.
                return main.TabEvents.jTextArea1.getText().matches(pattern);
            }
        });
    }

    private static Callable<Boolean> gone(final Window window)
    {
        return new Callable<Boolean>()
        {
            public Boolean call()
            {
                return !window.isShowing();
            }
        };
    }
}
