/*
 * Drives the Reader1 RFID window through its tabs while App supplies the device values the reader
 * sees. Before each test, open() starts the app, opens the window from its tree leaf and keeps its
 * tab pane. tab() selects a tab and returns its panel, and the helpers then type into text areas
 * and read labels by their position in a depth-first walk of that panel. Tests add tags or remove
 * the reader by passing key and value pairs to App.set, and count reader events by searching the
 * main window's event log.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.rfid.RfidReaderClass;
import com.intel.mobile.rfid.RfidReaderInstance;

import java.awt.Container;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListModel;

import org.junit.Before;
import org.junit.Test;

/** The RFID reader window: tags read at once and in the background, user data, and what fails. */
public class RfidReaderTest
{
    /**
     * The two tag ids a read is expected to list, in this order; the second is the one reported as
     * secured and needing a password.
     */
    private static final String PLAIN = "E004010012345678";
    private static final String SECURED = "E0040100ABCDEF01";

    private MainFrame main;
    private RfidReaderFrame frame;
    private JTabbedPane tabs;

    @Before
    public void open() throws Exception
    {
        main = App.start();
        frame = (RfidReaderFrame) App.open(App.leaf("Reader1"));
        tabs = App.find(frame, JTabbedPane.class, null);
    }

    @Test
    public void readListsTheTagsInRangeAndShowsTheSelectedOne() throws Exception
    {
        Container info = tab("Tag Info");
        assertEquals("Read succeeded", read(info, "500"));
        final JList list = App.find(info, JList.class, null);
        // Both tags in range are listed, PLAIN before SECURED; items() copies the model into a
        // list so the comparison goes element by element.
        assertEquals(Arrays.asList(PLAIN, SECURED), items(list.getModel()));
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                // Selecting index 1, SECURED, fills the second text area with that tag's details,
                // which are checked below.
                list.setSelectedIndex(1);
                return null;
            }
        });
        // The detail lines are joined with \r\n, and the secured flag reads true for this tag.
        assertEquals("Tag Id: " + SECURED + "\r\nTag type: Iso15693\r\nTag Secured: true", text(info, 1));
    }

    @Test
    public void startLogsTagFoundForEachTagUntilStop() throws Exception
    {
        Container events = tab("Function Event");
        final JTable table = App.find(events, JTable.class, null);
        // Row 0 of the event table is selected so that Register acts on it; found() then counts
        // the events logged for Reader1.
        select(table, 0);
        App.press(events, "Register");
        // The log is not cleared here, so every count is taken relative to what the log already
        // holds.
        final int before = found();
        Container info = tab("Tag Info");
        try
        {
            App.press(info, "Start");
            assertEquals("Started reading tags successfully.", label(info, 0));
            // Two tags are in range when reading starts, so two new events are expected.
            assertTrue(waitFound(before + 2));
            // A third tag, set as a semicolon-separated device value while reading runs, must
            // raise exactly one more event.
            App.set("RfidReader.Reader1.Tag3", "E0040100CAFE0003;Iso14443A;false;;");
            assertTrue(waitFound(before + 3));
            App.press(info, "Stop");
            assertEquals("Stop reading tags successfully.", label(info, 0));
            // A tag added after Stop must leave the count at before + 3.
            App.set("RfidReader.Reader1.Tag4", "E0040100CAFE0004;Iso14443A;false;;");
            assertEquals(before + 3, found());
        }
        finally
        {
            // These steps run even when an assertion fails, so reading is stopped and the event
            // unregistered; row 0 is selected again before UnRegister, as it was for Register.
            App.press(info, "Stop");
            select(table, 0);
            App.press(events, "UnRegister");
        }
    }

    @Test
    public void userDataIsWrittenReadAndErasedWithOrWithoutTagAndPassword() throws Exception
    {
        // no tag chosen: the single tag in range
        App.set("RfidReader.Reader1.Tag2", null);
        Container data = tab("User Data");
        final JComboBox tagIds = App.find(data, JComboBox.class, null);
        // A null item clears the combo box selection, so no tag is chosen.
        choose(tagIds, null);
        // Both values lie within the byte range, -128 to 127, that Write accepts.
        writeThenRead(data, "10", "-20");
        App.press(data, "Erase Data");
        assertEquals("Erase user data successfully.", label(data, 3));
        // After the erase, the list must end up holding only this entry and none of the earlier
        // values.
        add(data, "5");
        App.press(data, "Read Data");
        assertEquals(Arrays.asList("5"), listed(data));

        // a tag chosen from those the Tag Info tab read
        App.reset();
        // This read fills the User Data combo box with the ids it found, and the choose calls
        // below select from them.
        read(tab("Tag Info"), "100");
        data = tab("User Data");
        choose(tagIds, PLAIN);
        writeThenRead(data, "7");

        // a secured tag and its password
        choose(tagIds, SECURED);
        // On the User Data tab the first text area takes the password and the second takes the
        // entry that add() puts in the list.
        type(data, 0, "secret");
        writeThenRead(data, "8", "9");
        App.press(data, "Erase Data");
        assertEquals("Erase user data successfully.", label(data, 3));
        type(data, 0, "");
    }

    @Test
    public void failuresAreReported() throws Exception
    {
        Container info = tab("Tag Info");
        // A blank search time is reported before any read is tried.
        assertEquals("Search Time should be input.", read(info, " "));
        // Lists both tags so that the User Data combo box can offer SECURED.
        read(info, "100");

        // a secured tag with a wrong password, or none
        Container data = tab("User Data");
        JComboBox tagIds = App.find(data, JComboBox.class, null);
        choose(tagIds, SECURED);
        type(data, 0, "wrong");
        // With the wrong password, Read, Write and Erase all fail.
        assertFailures(data);
        type(data, 0, "");
        App.press(data, "Read Data");
        assertEquals("Failed to read user data.", label(data, 3));

        // no tag chosen while two are in range
        choose(tagIds, null);
        // With two tags in range and none chosen, nothing picks a tag, so all three operations
        // fail.
        assertFailures(data);

        // the reader left the device file: it no longer opens, nor does its window
        final RfidReaderInstance reader = (RfidReaderInstance) new RfidReaderClass().GetInstance("Reader1");
        List<String> lines = new ArrayList<String>();
        // Each device line under RfidReader.Reader1. becomes its key followed by null: a line
        // RfidReader.Reader1.Tag1=x adds RfidReader.Reader1.Tag1 and null. Every such line must
        // contain '=', since indexOf would give -1 and substring would throw.
        for (String line : Files.readAllLines(App.device.toPath()))
        {
            if (line.startsWith("RfidReader.Reader1."))
            {
                lines.addAll(Arrays.asList(line.substring(0, line.indexOf('=')), null));
            }
        }
        // App.set takes alternating keys and values, as its other calls show, so each Reader1 key
        // is set to null.
        App.set(lines.toArray(new String[0]));
        try
        {
            App.onEdt(new Callable<Object>()
            {
                public Object call() throws Exception
                {
                    return new RfidReaderFrame(reader);
                }
            });
            // fail() throws an AssertionError, which is an Error, so the catch below does not take
            // it and a constructor that returns still fails the test.
            fail();
        }
        catch (Exception e)
        {
            assertEquals("Open device failed.", e.getMessage());
        }
        // The User Data panel, built before the keys were removed, now fails each operation as
        // well.
        assertFailures(data);
        App.press(info, "Start");
        assertEquals("Failed to start reading tags.", label(info, 0));
        assertEquals("Read failed.", read(info, "100"));
    }

    @Test
    public void advancedRefreshRedrawsTheTableWithoutLeftoverRows() throws Exception
    {
        final JTable table = App.find(tab("Advanced"), JTable.class, null);
        App.set("RfidReader.Reader1.PowerLevel", null);
        assertTrue(App.activationTellsTheTable(frame, frame.jPanelAdvanced));
        // With PowerLevel removed, row 10 holds the last property name and row 11 must be empty,
        // so no row is left over from the longer table.
        assertEquals("OperatingFrequencies", table.getValueAt(10, 0));
        assertNull(table.getValueAt(11, 0));
    }

    @Test
    public void readReportsABadSearchTimeOrAReaderExceptionAndCanBePressedAgain() throws Exception
    {
        Container info = tab("Tag Info");
        // A non-numeric search time gets its own message, and Read must be enabled again
        // afterwards.
        assertEquals("Search Time: not a number.", read(info, "abc"));
        assertTrue(App.find(info, JButton.class, "Read").isEnabled());

        // Open succeeds but every ReadTags call throws, which drives the panel down its exception
        // path.
        final RfidReaderInstance failing = new RfidReaderInstance()
        {
            public boolean Open()
            {
                return true;
            }

            public boolean ReadTags(int searchTime, ArrayList tags) throws IntelMobileException
            {
                throw new IntelMobileException("ReadTags", "the reader stopped");
            }
        };
        info = App.onEdt(new Callable<Container>()
        {
            public Container call()
            {
                // The panel is built on its own around the failing instance, outside any reader
                // window.
                return new RfidReaderTagInfoPanel(failing);
            }
        });
        assertEquals("Exception in ReadTags", read(info, "100"));
        assertTrue(App.find(info, JButton.class, "Read").isEnabled());
    }

    @Test
    public void userDataTabListsEachTagOnceHoweverOftenItIsShown() throws Exception
    {
        // Showing User Data again after switching tabs must not add the two read ids a second
        // time.
        read(tab("Tag Info"), "100");
        tab("User Data");
        tab("Tag Info");
        Container data = tab("User Data");
        assertEquals(2, App.find(data, JComboBox.class, null).getItemCount());
    }

    @Test
    public void writeReportsAnEntryThatIsNoByte() throws Exception
    {
        Container data = tab("User Data");
        // "abc" is no number, so Write refuses it with the byte-range message, and clear() then
        // removes the entry from the list.
        add(data, "abc");
        App.press(data, "Write Data");
        assertEquals("Data must be -128 to 127.", label(data, 3));
        clear(data);
    }

    /** Reads the tags in range for that search time, and gives the status. */
    private static String read(Container info, String searchTime) throws Exception
    {
        type(info, 0, searchTime);
        App.press(info, "Read");
        return label(info, 2);
    }

    /** Read, Write and Erase each fail with their own message. */
    private void assertFailures(Container data) throws Exception
    {
        App.press(data, "Read Data");
        assertEquals("Failed to read user data.", label(data, 3));
        App.press(data, "Write Data");
        assertEquals("Failed to write user data.", label(data, 3));
        App.press(data, "Erase Data");
        assertEquals("Failed to erase user data.", label(data, 3));
    }

    /** Writes the values through the list, empties the list, then reads them back from the tag. */
    private void writeThenRead(Container data, String... values) throws Exception
    {
        // Emptying the list first means only these values are written, in this order.
        clear(data);
        for (String value : values)
        {
            add(data, value);
        }
        App.press(data, "Write Data");
        assertEquals("Write user data successfully.", label(data, 3));
        // Emptying the list again before Read makes the final list come from the tag; equal lists
        // show that the values and their order survived.
        clear(data);
        App.press(data, "Read Data");
        assertEquals("Read user data successfully.", label(data, 3));
        assertEquals(Arrays.asList(values), listed(data));
    }

    private void add(Container data, String value) throws Exception
    {
        type(data, 1, value);
        App.press(data, "Add");
    }

    private void clear(Container data) throws Exception
    {
        final JList list = App.find(data, JList.class, null);
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                // Selecting 0 to size - 1 makes Remove take every entry; on an empty list the end
                // index is -1 and nothing is selected.
                list.setSelectionInterval(0, list.getModel().getSize() - 1);
                return null;
            }
        });
        App.press(data, "Remove");
    }

    private List<Object> listed(Container data)
    {
        return items(App.find(data, JList.class, null).getModel());
    }

    private static List<Object> items(ListModel model)
    {
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < model.getSize(); i++)
        {
            items.add(model.getElementAt(i));
        }
        return items;
    }

    /** Selects the tab as a click does, and gives its panel. */
    private Container tab(final String title) throws Exception
    {
        return App.onEdt(new Callable<Container>()
        {
            public Container call()
            {
                // An unknown title gives -1, which leaves no tab selected, so null is returned.
                tabs.setSelectedIndex(tabs.indexOfTab(title));
                return (Container) tabs.getSelectedComponent();
            }
        });
    }

    private static void choose(final JComboBox box, final Object item) throws Exception
    {
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                box.setSelectedItem(item);
                return null;
            }
        });
    }

    private static void select(final JTable table, final int row) throws Exception
    {
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                table.setRowSelectionInterval(row, row);
                return null;
            }
        });
    }

    /** Types into the n-th text area under the container. */
    private static void type(Container in, int n, final String text) throws Exception
    {
        // n counts text areas in the depth-first order of all(), so a change in layout shifts
        // which area an index picks.
        final JTextArea area = all(in, JTextArea.class).get(n);
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                area.setText(text);
                return null;
            }
        });
    }

    private static String text(Container in, int n)
    {
        return all(in, JTextArea.class).get(n).getText();
    }

    private static String label(Container in, int n)
    {
        return all(in, JLabel.class).get(n).getText();
    }

    /**
     * Walks the tree depth-first, adding a parent before its children and also searching inside
     * matches: an area A followed by a panel holding area B gives [A, B].
     */
    private static <T> List<T> all(Container in, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (java.awt.Component child : in.getComponents())
        {
            if (type.isInstance(child))
            {
                found.add(type.cast(child));
            }
            if (child instanceof Container)
            {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }

    /** TagFound lines of this reader in the event log. */
    private int found()
    {
        String log = main.TabEvents.jTextArea.getText();
        // The -1 limit keeps trailing empty parts, so the number of parts is one more than the
        // number of occurrences: "x PHRASE y PHRASE" splits into three parts and gives 2.
        return log.split("event fired from InstanceObject RfidReader : Reader1", -1).length - 1;
    }

    private boolean waitFound(final int count) throws Exception
    {
        return App.waitFor(new Callable<Boolean>()
        {
            public Boolean call()
            {
                // The count must be hit exactly, so an extra event fails the wait just as a
                // missing one does.
                return found() == count;
            }
        });
    }
}
