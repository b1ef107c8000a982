/*
 * Tests the main window after App.start: the hidden splash, the title, the tree's groups and
 * leaves, and the two log tabs. A second run of the program in its own JVM must exit with 1 when
 * the device file is missing. The Help menu's About window opens and OK hides it. Scan for
 * hardware changes must add and drop a leaf, and Clear must empty only the selected log.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Before;
import org.junit.Test;

/** The main window: start, About, Scan for hardware changes and the log's Clear. */
public class MainWindowTest
{
    private MainFrame main;

    @Before
    public void start() throws Exception
    {
        main = App.start();
    }

    @Test
    public void startShowsSplashThenTreeAndLogs() throws Exception
    {
        Window splash = null;
        // Window.getWindows also lists hidden windows, so the splash is still found after it has
        // closed; the last FrmFlash in the list is kept.
        for (Window window : Window.getWindows())
        {
            splash = window instanceof FrmFlash ? window : splash;
        }
        assertEquals("Loading...", App.find(splash, JLabel.class, null).getText());
        assertFalse(splash.isShowing());
        assertEquals("Information Viewer", main.getTitle());

        // The root's first child is Contexts and its second is Devices, whose groups must appear
        // in exactly this order.
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) main.memeberTree.jTree.getModel().getRoot();
        assertEquals("Contexts", root.getChildAt(0).toString());
        DefaultMutableTreeNode devices = (DefaultMutableTreeNode) root.getChildAt(1);
        assertEquals("Devices", devices.toString());
        assertEquals("[Batteries, DisplayAdapters, Link Protocols, LogicalDisks, Memory, Network Adapters, PhysicalDisks, "
                + "Platforms, Processors, Rfid Readers]", java.util.Collections.list(devices.children()).toString());
        // leaves are labelled as the tree labels them: trimmed brand, first entry path, description, key
        assertNotNull(App.leaf("Intel(R) Core(TM)2 Duo CPU T7500 @ 2.20GHz"));
        assertNotNull(App.leaf("C:\\"));
        assertNotNull(App.leaf("Intel(R) Wireless WiFi Link 4965AGN"));
        assertNotNull(App.leaf("Memory0"));
        assertNotNull(App.leaf("Storage"));

        JTabbedPane tabs = App.find(main.TabEvents, JTabbedPane.class, null);
        assertEquals("Event", tabs.getTitleAt(0));
        assertEquals("Threshold", tabs.getTitleAt(1));
    }

    @Test
    public void startThatFailsEndsTheProgram() throws Exception
    {
        // Runs MainFrame in a new JVM with the same Java home and class path, pointing device.file
        // at a file that is not there; its output goes to target/failed-start.log.
        Process start = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Ddevice.file=no-such-device.properties", "-cp", System.getProperty("java.class.path"), "MainFrame")
                .redirectErrorStream(true).redirectOutput(new File("target/failed-start.log")).start();
        // Waits at most sixty seconds; destroyForcibly ends the process if it is still running so
        // nothing is left behind, and the exit code is then checked against 1.
        boolean ended = start.waitFor(60, TimeUnit.SECONDS);
        start.destroyForcibly();
        assertTrue(ended);
        assertEquals(1, start.exitValue());
    }

    @Test
    public void aboutOpensAndOkHidesIt() throws Exception
    {
        // The menu bar sits under memeberTree; find looks inside a JMenu's menu components, so it
        // finds items in menus that are not open.
        JMenuBar bar = App.find(main.memeberTree, JMenuBar.class, null);
        App.press(App.find(bar, javax.swing.JMenu.class, "Help"), "About");
        Window about = App.window(AboutFrame.class);
        assertNotNull(about);
        App.press((AboutFrame) about, "OK");
        assertFalse(about.isShowing());
    }

    @Test
    public void scanShowsAddedAndDropsRemovedInstances() throws Exception
    {
        final JMenuBar bar = App.find(main.memeberTree, JMenuBar.class, null);
        App.set("Memory.Memory9.Capacity", "1024");
        App.press(App.find(bar, javax.swing.JMenu.class, "Action"), "Scan for hardware changes");
        // The leaf is looked up right after the press, which ran doClick on the event thread.
        assertNotNull(App.leaf("Memory9"));

        // Removing the instance's only line removes the instance, so the next scan must drop its
        // leaf while Memory0 stays.
        App.set("Memory.Memory9.Capacity", null);
        App.press(App.find(bar, javax.swing.JMenu.class, "Action"), "Scan for hardware changes");
        assertNull(App.leaf("Memory9"));
        assertNotNull(App.leaf("Memory0"));
    }

    @Test
    public void clearEmptiesTheSelectedLog() throws Exception
    {
        final JTabbedPane tabs = App.find(main.TabEvents, JTabbedPane.class, null);
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                // Both logs get a line and the Threshold tab, index 1, is selected, so Clear must
                // empty only jTextArea1.
                main.TabEvents.jTextArea.setText("event line\n");
                main.TabEvents.jTextArea1.setText("threshold line\n");
                tabs.setSelectedIndex(1);
                return null;
            }
        });
        // The popup menu does not need to be showing: find walks its components, and doClick runs
        // the item's action.
        App.press(main.TabEvents.getJPopupMenu(), "Clear");
        assertEquals("", main.TabEvents.jTextArea1.getText());
        assertEquals("event line\n", main.TabEvents.jTextArea.getText());

        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                tabs.setSelectedIndex(0);
                return null;
            }
        });
        App.press(main.TabEvents.getJPopupMenu(), "Clear");
        assertTrue(main.TabEvents.jTextArea.getText().isEmpty());
    }
}
