/*
 * Tests how the program reports device events in the Event log. A property window's Property
 * Change Event or Function Event tab registers rows, App.set rewrites the device file, and the log
 * is compared line by line with time stamps removed. Each test first starts or resets the program
 * through App and empties the Event log, so only its own lines count. Added and Removed events
 * come from adding or deleting an instance's lines, and the tree is checked to follow them. Where
 * nothing should be logged, the log is read once right after App.set, which already waits about a
 * second after writing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

/**
 * Events as the program joins them: the property windows' Property Change Event and Function Event
 * tabs, the tree's Added/Removed registration and the platform's request buttons, each logging
 * through MainFrame.clObserver into the Event tab while the device file changes.
 */
public class EventsTest
{
    private MainFrame main;

    @Before
    public void start() throws Exception
    {
        // App.start returns the same MainFrame for every test and restores the device file;
        // clearing the log drops lines caused by that reset or by earlier tests.
        main = App.start();
        clearLog();
    }

    @Test
    public void propertyChangeLogsOncePerRegisteredRowAndStopsAfterUnRegister() throws Exception
    {
        JPanel tab = tab("Primary Battery", "Property Change Event", PropertyEventPanel.class);
        select(tab, "Capacity");
        // Pressing Register twice on the same row must still give a single log line per change.
        App.press(tab, "Register");
        App.press(tab, "Register");
        App.set("Battery.BAT0.Capacity", "30000");
        assertLog("Changed event of Capacity fired from Battery\n");

        // Register ALL keeps the row already registered once
        clearLog();
        App.press(tab, "Register ALL");
        // Both values change in one file write, and the log must show one line for each, Capacity
        // first.
        App.set("Battery.BAT0.Capacity", "31000", "Battery.BAT0.Rate", "-5000");
        assertLog("Changed event of Capacity fired from Battery\nChanged event of Rate fired from Battery\n");

        clearLog();
        // Capacity is still the selected row, so only its registration ends and Rate keeps
        // logging.
        App.press(tab, "UnRegister");
        App.set("Battery.BAT0.Capacity", "32000", "Battery.BAT0.Rate", "-6000");
        assertLog("Changed event of Rate fired from Battery\n");

        clearLog();
        // The two spaces in the label are part of the button's text, which find matches exactly.
        App.press(tab, "UnRegister  ALL");
        App.set("Battery.BAT0.Capacity", "33000", "Battery.BAT0.Rate", "-7000");
        assertEquals("", main.TabEvents.jTextArea.getText());
    }

    @Test
    public void unregisteredPropertyLogsNothing() throws Exception
    {
        // The tab is shown but nothing is registered, so a changed Voltage must not log anything.
        tab("Primary Battery", "Property Change Event", PropertyEventPanel.class);
        App.set("Battery.BAT0.Voltage", "11000");
        assertEquals("", main.TabEvents.jTextArea.getText());
    }

    @Test
    public void functionEventLogsItsInstance() throws Exception
    {
        JPanel tab = tab("Primary Battery", "Function Event", FunctionEventPanel.class);
        select(tab, "FullyCharged");
        App.press(tab, "Register");
        App.set("Battery.BAT0.FullyCharged", "1");
        // A function event names its instance as class : key, here Battery : BAT0.
        assertLog("FullyCharged event fired from InstanceObject Battery : BAT0\n");

        clearLog();
        App.press(tab, "UnRegister");
        App.set("Battery.BAT0.FullyCharged", "2");
        assertEquals("", main.TabEvents.jTextArea.getText());
    }

    @Test
    public void addedAndRemovedInstancesAreLoggedAndShownInTheTree() throws Exception
    {
        // Five instances of five classes are added in one write, each by a single line; the leaves
        // checked below carry those lines' values.
        App.set("Battery.BAT9.Name", "Spare Battery", "PhysicalDisk.Disk9.Manufacturer", "Spare Maker",
                "LogicalDisk.Vol9.EntryPaths", "Z:", "WiredAdapter.W9.Description", "Spare Wired",
                "RadioAdapter.R9.Description", "Spare Radio");
        assertLog("Added event fired from ClassObject Battery\nAdded event fired from ClassObject PhysicalDisk\n"
                + "Added event fired from ClassObject LogicalDisk\nAdded event fired from ClassObject WiredAdapter\n"
                + "Added event fired from ClassObject RadioAdapter\n");
        for (String leaf : new String[] {"Spare Battery", "Spare Maker", "Z:", "Spare Wired", "Spare Radio"})
        {
            assertNotNull(leaf, App.leaf(leaf));
        }

        clearLog();
        // A null value removes the line, and with it the only line of each of these two instances.
        App.set("Battery.BAT9.Name", null, "RadioAdapter.R9.Description", null);
        assertLog("Removed event fired from ClassObject Battery\nRemoved event fired from ClassObject RadioAdapter\n");
        assertNull(App.leaf("Spare Battery"));
        assertNull(App.leaf("Spare Radio"));
        // The instances that were not removed keep their leaves, including the one from the device
        // file.
        assertNotNull(App.leaf("Spare Wired"));
        assertNotNull(App.leaf("Primary Battery"));
    }

    @Test
    public void platformButtonsRaiseRequestedEvents() throws Exception
    {
        JPanel tab = tab("Platform0", "Function Event", FunctionEventPanel.class);
        // Registers every row of Platform0's Function Event tab before the platform window's
        // buttons are pressed.
        App.press(tab, "Register ALL");
        Window platform = App.window(PlatformFrame.class);
        App.press(platform, "Shutdown");
        App.press(platform, "Suspend");
        App.press(platform, "Hibernate");
        App.press(tab, "UnRegister  ALL");
        // Three presses give three lines; Hibernate is expected to log as SuspendRequested, the
        // same as Suspend.
        assertLog("ShutdownRequested event fired from InstanceObject Platform : Platform0\n"
                + "SuspendRequested event fired from InstanceObject Platform : Platform0\n"
                + "SuspendRequested event fired from InstanceObject Platform : Platform0\n");

        clearLog();
        // After UnRegister  ALL, pressing Shutdown must leave the log empty.
        App.press(platform, "Shutdown");
        assertEquals("", main.TabEvents.jTextArea.getText());
    }

    /** Opens the leaf's window as the tree does and shows its tab of that title. */
    private <T extends JPanel> T tab(String leaf, final String title, final Class<T> type) throws Exception
    {
        // App.open hides the other windows first; the first JTabbedPane found in the window holds
        // the tabs.
        final JTabbedPane tabs = App.find(App.open(App.leaf(leaf)), JTabbedPane.class, null);
        return App.onEdt(new Callable<T>()
        {
            public T call()
            {
                tabs.setSelectedIndex(tabs.indexOfTab(title));
                return type.cast(tabs.getSelectedComponent());
            }
        });
    }

    /** Selects the table row whose Name cell shows that text. */
    private static void select(Container tab, final String name) throws Exception
    {
        final JTable table = App.find(tab, JTable.class, null);
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                for (int row = 0; row < table.getRowCount(); row++)
                {
                    // The Name column renders each cell as a button, so the text is read from the
                    // prepared renderer rather than from the model.
                    AbstractButton cell = (AbstractButton) table.prepareRenderer(table.getCellRenderer(row, 0), row, 0);
                    if (name.equals(cell.getText()))
                    {
                        table.setRowSelectionInterval(row, row);
                        return null;
                    }
                }
                // AssertionError is not caught by onEdt's catch of Exception; invokeAndWait passes
                // it back wrapped, which fails the test.
                throw new AssertionError("no row " + name);
            }
        });
    }

    private void clearLog() throws Exception
    {
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                main.TabEvents.jTextArea.setText("");
                return null;
            }
        });
    }

    /** Waits for the Event log to read these lines, each after its time stamp. */
    private void assertLog(final String lines) throws Exception
    {
        // The result of the wait is ignored: after five seconds the asserts below run anyway and
        // report the log as it stands.
        App.waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                // Removes a leading run of digits and a space from each line, e.g. "1234 Added
                // event ..." becomes "Added event ...".
                return main.TabEvents.jTextArea.getText().replaceAll("(?m)^[0-9]+ ", "").equals(lines);
            }
        });
        String log = main.TabEvents.jTextArea.getText();
        // Every line must be a time stamp, a space, and text ending in a newline; an empty log
        // matches too.
        assertTrue(log, log.matches("([0-9]+ [^\n]+\n)*"));
        assertEquals(lines, log.replaceAll("(?m)^[0-9]+ ", ""));
    }
}
