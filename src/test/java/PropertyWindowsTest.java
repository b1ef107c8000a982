/*
 * Opens each leaf's property window through App.open and uses App.missing to check that its labels
 * and its tables' "name | value" rows show the device file's values in the program's format. Some
 * tests change the device file with App.set first. Others change it while the window is open, then
 * open the leaf again to see the new values. Further tests go through the tree's
 * TreeMouseListener, the buttons that open child windows, the activation listeners that refresh
 * the Advanced tables, and the constructors that take a GraphicsConfiguration. App.start restores
 * the device file before each test, so one test's changes do not reach the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.Test;

/**
 * Every leaf's property window, opened the way the tree opens it: the values of the device file
 * on General and Advanced, as the program formats them.
 */
public class PropertyWindowsTest
{
    /**
     * The result App.missing gives when every text shows; on failure the assert prints the texts
     * that are still missing.
     */
    private static final List<String> NONE = Arrays.asList();

    private MainFrame main;

    @Before
    public void start() throws Exception
    {
        main = App.start();
    }

    /** The leaf's window, opened as the tree opens it; fails unless it is of that kind. */
    private static Window open(DefaultMutableTreeNode leaf, Class<? extends Window> kind) throws Exception
    {
        // App.open hides the other windows first and gives null unless exactly one other window
        // shows; the assert message is that window's text, or null.
        Window window = App.open(leaf);
        assertTrue(String.valueOf(window), kind.isInstance(window));
        return window;
    }

    /** Clicks the leaf's row through the tree's TreeMouseListener, as the mouse does. */
    private void click(final DefaultMutableTreeNode leaf, final int button, final int count) throws Exception
    {
        App.onEdt(new Callable<Object>()
        {
            public Object call()
            {
                JTree tree = main.memeberTree.jTree;
                TreePath path = new TreePath(leaf.getPath());
                // Expanding the path's parents first gives the row its bounds; a row under a
                // collapsed parent would have none.
                tree.makeVisible(path);
                Rectangle row = tree.getPathBounds(path);
                // The event hits the row's centre; the popup-trigger flag is set only for the
                // right button, and the click count tells a single click from a double one.
                MouseEvent event = new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                        row.x + row.width / 2, row.y + row.height / 2, count, button == MouseEvent.BUTTON3, button);
                for (MouseListener listener : tree.getMouseListeners())
                {
                    // Only the program's own listener gets the event, not the other mouse
                    // listeners installed on the tree.
                    if (listener instanceof TreeMouseListener)
                    {
                        listener.mouseClicked(event);
                    }
                }
                return null;
            }
        });
    }

    @Test
    public void doubleClickAndPropertiesItemOpenTheLeafsWindow() throws Exception
    {
        // Hides earlier windows so that the counts below include only windows this test opened.
        App.hideOthers();
        click(App.leaf("Hitachi"), MouseEvent.BUTTON1, 1);
        // A single left click must open nothing; the double click after it opens one
        // PhysicalDiskFrame.
        assertEquals(NONE, App.windows(PhysicalDiskFrame.class));
        click(App.leaf("Hitachi"), MouseEvent.BUTTON1, 2);
        assertEquals(1, App.windows(PhysicalDiskFrame.class).size());

        click(App.leaf("Memory0"), MouseEvent.BUTTON3, 1);
        // A right click shows the tree's popup menu, whose Properties item opens the leaf's
        // MemoryFrame.
        assertTrue(main.memeberTree.getJPopupMenu().isVisible());
        App.press(main.memeberTree.getJPopupMenu(), "Properties");
        assertEquals(1, App.windows(MemoryFrame.class).size());
    }

    @Test
    public void openingALeafAgainShowsTheWindowAlreadyThere() throws Exception
    {
        final DefaultMutableTreeNode leaf = App.leaf("Memory0");
        Window first = open(leaf, MemoryFrame.class);
        App.onEdt(new Callable<Object>()
        {
            public Object call() throws Exception
            {
                // Opening the same leaf again, without hiding the first window, must not add a
                // second MemoryFrame.
                main.memeberTree.openPropertyFrame(leaf);
                return null;
            }
        });
        assertEquals(Arrays.asList(first), App.windows(MemoryFrame.class));
        // closed, then opened again
        assertSame(first, App.open(leaf));
    }

    @Test
    public void processorShowsFeaturesAndX86Values() throws Exception
    {
        Window window = open(App.leaf("Intel(R) Core(TM)2 Duo CPU T7500 @ 2.20GHz"), ProcessorFrame.class);
        // " | EIST" is a row with an empty name cell, the last of the feature rows that follow
        // "Features | FPU".
        assertEquals(NONE, App.missing(window, "FPU, MMX, SSE, SSE2, SSE3, SSSE3, EIST", "GenuineIntel", "Central",
                "Features | FPU", " | EIST", "HtState | Disabled", "Family | 6", "Model | 15", "Stepping | 11",
                "LogicalCount | 2"));

        // Twenty features in one value; the reopened window must show the last of them and still
        // show the rows after the list, such as Stepping.
        App.set("X86Processor.CPU0.Features", "F1,F2,F3,F4,F5,F6,F7,F8,F9,F10,F11,F12,F13,F14,F15,F16,F17,F18,F19,F20");
        assertEquals(NONE, App.missing(App.open(App.leaf("Intel(R) Core(TM)2 Duo CPU T7500 @ 2.20GHz")), " | F20",
                "Stepping | 11"));
    }

    @Test
    public void coreButtonOpensOneWindowPerCore() throws Exception
    {
        Window processor = App.open(App.leaf("Intel(R) Core(TM)2 Duo CPU T7500 @ 2.20GHz"));
        // The button's text must match exactly, spelling included, since find compares the whole
        // text.
        App.press((ProcessorFrame) processor, "Core Imformation");
        List<Window> cores = App.windows(CoreFrame.class);
        // Two cores give two windows; the first and second in App.windows order are checked
        // against different values.
        assertEquals(2, cores.size());
        assertEquals(NONE, App.missing(cores.get(0), "Frequency | 2200", "CpuTicks | 8812345678", "1250"));
        assertEquals(NONE, App.missing(cores.get(1), "Frequency | 1600", "CpuTicks | 8812340012", "1100"));
    }

    @Test
    public void logicalButtonOpensOneWindowPerLogicalProcessor() throws Exception
    {
        Window processor = App.open(App.leaf("Intel(R) Core(TM)2 Duo CPU T7500 @ 2.20GHz"));
        App.press((ProcessorFrame) processor, "Logical Imformation");
        List<Window> logicals = App.windows(LogicalFrame.class);
        assertEquals(2, logicals.size());
        assertEquals(NONE, App.missing(logicals.get(0), "IdleTime | 5123400000", "1033000000"));
        assertEquals(NONE, App.missing(logicals.get(1), "IdleTime | 5532100000", "742000000"));
    }

    @Test
    public void activationTellsTheAdvancedTables() throws Exception
    {
        // For these windows, the first table anywhere under the window is the one being checked.
        for (String label : Arrays.asList("Mobile Intel(R) 965 Express Chipset Family", "Display", "Hitachi", "C:\\",
                "Storage"))
        {
            Window window = App.open(App.leaf(label));
            // A listener is put on the table model, then windowActivated goes straight to each of
            // the window's listeners; true means the table was told its rows changed.
            assertTrue(label, App.activationTellsTheTable(window, window));
        }
        BatteryFrame battery = (BatteryFrame) open(App.leaf("Primary Battery"), BatteryFrame.class);
        // Here the search starts at the Advanced panel, so the table checked is the first one
        // inside that panel.
        assertTrue(App.activationTellsTheTable(battery, battery.jPanelAdvanced));
        Window processor = App.open(App.leaf("Intel(R) Core(TM)2 Duo CPU T7500 @ 2.20GHz"));
        App.press((ProcessorFrame) processor, "Core Imformation");
        App.press((ProcessorFrame) processor, "Logical Imformation");
        CoreFrame core = (CoreFrame) App.windows(CoreFrame.class).get(0);
        assertTrue(App.activationTellsTheTable(core, core.jPanelAdvanced));
        LogicalFrame logical = (LogicalFrame) App.windows(LogicalFrame.class).get(0);
        assertTrue(App.activationTellsTheTable(logical, logical.jPanelAdvanced));
        Window wwan = open(App.leaf("CDMA Modem"), LinkProtocolWwanFrame.class);
        // The CDMA child window comes from the WWAN window's button, and its Advanced panel is
        // checked the same way.
        App.press((LinkProtocolWwanFrame) wwan, "Cdma Imformation");
        ProtocolCdmaFrame cdma = (ProtocolCdmaFrame) App.window(ProtocolCdmaFrame.class);
        assertTrue(App.activationTellsTheTable(cdma, cdma.jPanelAdvanced));
    }

    @Test
    public void batterySplitsTimeRemainingAndShowsUnsignedAndListValues() throws Exception
    {
        // 3725 seconds is 1 hr (3600) + 2 min (120) + 5 sec; 4294967295, which is 2^32 − 1, must
        // show digit for digit.
        App.set("Battery.BAT0.TimeRemaining", "3725", "Battery.BAT0.Temperature", "4294967295");
        Window window = open(App.leaf("Primary Battery"), BatteryFrame.class);
        // The estimated time comes from the device file unchanged: 9930 = 2 × 3600 + 45 × 60 + 30.
        assertEquals(NONE, App.missing(window, "1 hr 2 min 5 sec", "81%", "Good",
                "TimeRemaining | 3725 seconds (1 hr 2 min 5 sec)",
                "EstimatedTimeRemaining | 9930 seconds (2 hr 45 min 30 sec)",
                "Temperature | 4294967295", "ReportingScaleCapacity | 25920", " | 51840",
                "ReportingScaleGranularity | 10", " | 20"));

        App.set("Battery.BAT0.TimeRemaining", null);
        // With TimeRemaining gone, the reopened window must show the text (null) in its place.
        assertEquals(NONE, App.missing(App.open(App.leaf("Primary Battery")), "(null)"));
    }

    @Test
    public void physicalDiskShowsItsValues() throws Exception
    {
        Window window = open(App.leaf("Hitachi"), PhysicalDiskFrame.class);
        assertEquals(NONE, App.missing(window, "\\\\.\\PHYSICALDRIVE0", "HTS541612J9SA00", "Interface | Ide",
                "Media | FixedDisk", "Size | 120034123776"));
    }

    @Test
    public void disksWithoutAnIdShowTheirOtherValues() throws Exception
    {
        // Both disks lose their Id line; their windows must still open, showing (null) for the Id
        // beside the other, changed values.
        App.set("PhysicalDisk.Disk0.Id", null, "PhysicalDisk.Disk0.Size", "500",
                "LogicalDisk.VolumeC.Id", null, "LogicalDisk.VolumeC.Format", "FAT32");
        assertEquals(NONE, App.missing(App.open(App.leaf("Hitachi")), "(null)", "500", "Size | 500"));
        assertEquals(NONE, App.missing(App.open(App.leaf("C:\\")), "(null)", "FAT32", "Format | FAT32"));
    }

    @Test
    public void logicalDiskShowsEntryPaths() throws Exception
    {
        Window window = open(App.leaf("C:\\"), LogicalDiskFrame.class);
        // The entry paths show as one label with each path between bars, here |C:\|.
        assertEquals(NONE, App.missing(window, "|C:\\|", "ReadWrite", "EntryPaths | C:\\", "Format | NTFS",
                "FreeSpace | 48213446656"));
    }

    @Test
    public void memoryShowsItsValues() throws Exception
    {
        Window window = open(App.leaf("Memory0"), MemoryFrame.class);
        assertEquals(NONE, App.missing(window, "2146951168", "Capacity | 2146951168", "FreeSpace | 912465920"));
    }

    @Test
    public void displayAdapterListsValidModes() throws Exception
    {
        DefaultMutableTreeNode leaf = App.leaf("Mobile Intel(R) 965 Express Chipset Family");
        Window window = open(leaf, DisplayAdapterFrame.class);
        assertEquals(NONE, App.missing(window, "PCI\\VEN_8086&DEV_2A02", "On", "ScreenState | On",
                "GetValidModes() | 2 Valid Modes", " | 1024 X 768,32bits,60Hz", " | 1280 X 800,32bits,60Hz"));

        // Deleting both mode lines leaves no valid mode, which the reopened window shows as <No
        // Result>.
        App.set("DisplayAdapter.Display0.Mode1", null, "DisplayAdapter.Display0.Mode2", null);
        assertEquals(NONE, App.missing(App.open(leaf), "GetValidModes() | <No Result>"));
        // the modes gone leave no rows behind
        assertEquals(Arrays.asList(" | 1024 X 768,32bits,60Hz"), App.missing(window, " | 1024 X 768,32bits,60Hz"));
    }

    @Test
    public void platformShowsFeatures() throws Exception
    {
        Window window = open(App.leaf("Platform0"), PlatformFrame.class);
        assertEquals(NONE, App.missing(window, "AcpiS3;AcpiS4;Hibernate;Shutdown;"));
    }

    @Test
    public void wiredAdapterShowsProtocols() throws Exception
    {
        // The two-argument leaf picks the adapter under its group, since the same description
        // labels a leaf in another group too.
        Window window = open(App.leaf("Wired Network Adapter", "Intel(R) 82566MM Gigabit Network Connection"),
                NetAdapterFrame.class);
        assertEquals(NONE, App.missing(window, "Local Area Connection", "TCP/IP / NetBIOS", "Connected",
                "Protocols | TCP/IP", "Protocols | NetBIOS", "AutoSense | true", "NdiLower | ethernet"));

        // Eleven protocols in one value; the reopened window must list them from the first to the
        // eleventh, each as a Protocols row.
        App.set("WiredAdapter.{4D36E972-0001}.Protocols", "P1,P2,P3,P4,P5,P6,P7,P8,P9,P10,P11");
        assertEquals(NONE, App.missing(App.open(App.leaf("Wired Network Adapter",
                "Intel(R) 82566MM Gigabit Network Connection")), "Protocols | P1", "Protocols | P11"));
    }

    @Test
    public void radioAdapterShowsBandsAndRadioStates() throws Exception
    {
        // Set before the window opens, so its first view must already read Off.
        App.set("RadioAdapter.{4D36E972-0002}.HardwareRadioState", "Off");
        Window window = open(App.leaf("Radio Network Adapter", "Intel(R) Wireless WiFi Link 4965AGN"),
                RadioAdapterFrame.class);
        assertEquals(NONE, App.missing(window, "Wireless Network Connection", "Disconnected", "Bands | 2.4GHz",
                " | 5GHz", "CardType | MiniPci", "HardwareRadioState | Off", "SoftwareRadioState | On"));
    }

    @Test
    public void protocol802_11ListsAccessPoints() throws Exception
    {
        Window window = open(App.leaf("802.11 Protocol", "Intel(R) Wireless WiFi Link 4965AGN"),
                LinkProtocol802_11Frame.class);
        // Each scanned access point shows as one row of comma-joined fields under ScanAp(), after
        // a row that counts them.
        assertEquals(NONE, App.missing(window, "00-13-E8-5C-21-44", "54000000", "Ssid | OfficeNet", "Bssid | 00",
                " | 5E", "ScanAp() | 2 APs", " | 0-26-43-60-77-94,-58,OfficeNet,Infrastructure",
                " | 0-26-43-60-77-95,-71,GuestNet,Infrastructure"));
    }

    @Test
    public void protocol802_3ShowsMacAndUnsignedSpeed() throws Exception
    {
        // 18446744073709551615 is 2^64 − 1, more than a Java long holds; the window must show it
        // unchanged.
        App.set("Protocol802_3.{4D36E972-0001}.MaxLinkSpeed", "18446744073709551615");
        Window window = open(App.leaf("802.3 Protocol", "Intel(R) 82566MM Gigabit Network Connection"),
                LinkProtocol802_3Frame.class);
        assertEquals(NONE, App.missing(window, "00-1C-25-9A-3B-10", "18446744073709551615", "192.168.1.20",
                "MaxLinkSpeed | 18446744073709551615", "DataRatesRx | 10000000", " | 1000000000",
                "OidDescriptions | OID_GEN_SUPPORTED_LIST"));
    }

    @Test
    public void protocol802_3AdvancedTableFollowsTheDevice() throws Exception
    {
        DefaultMutableTreeNode leaf = App.leaf("802.3 Protocol", "Intel(R) 82566MM Gigabit Network Connection");
        open(leaf, LinkProtocol802_3Frame.class);
        // Changed while the window is open; opening the leaf again must show the new State in the
        // Advanced table.
        App.set("Protocol802_3.{4D36E972-0001}.State", "Disconnected");
        assertEquals(NONE, App.missing(App.open(leaf), "State | Disconnected"));
    }

    @Test
    public void bluetoothPanOpensAndShowsItsRows() throws Exception
    {
        Window window = open(App.leaf("Bluetooth PAN Network Adapter"), LinkProtocolBluetoothPanFrame.class);
        // The Bluetooth address shows whole in a label, and in the table as rows from
        // "BluetoothAddress | 00" to " | 91".
        assertEquals(NONE, App.missing(window, "00-0A-3A-7F-22-91", "3000000", "BluetoothAddress | 00", " | 91",
                "ServiceClasses | Networking&&ObjectTransfer", "LocalName | LAPTOP-BT", "IacCount | 1"));
    }

    @Test
    public void wwanGprsOpensAndItsButtonShowsTheGprsWindow() throws Exception
    {
        Window window = open(App.leaf("GPRS Modem"), LinkProtocolWwanFrame.class);
        assertEquals(NONE, App.missing(window, "00-50-56-C0-00-08", "EncryptionModes | A5_1", " | A5_2",
                "Operator | Mobile One", "SystemTime | 1166097600"));
        // The button opens the GPRS window, found by App.window, which waits for it to show.
        App.press((LinkProtocolWwanFrame) window, "Gprs Imformation");
        Window gprs = App.window(ProtocolGprsFrame.class);
        assertNotNull(gprs);
        assertEquals(NONE, App.missing(gprs, "10", "GprsClass | 10"));
    }

    @Test
    public void wwanCdmaOpensAndItsButtonShowsTheCdmaWindow() throws Exception
    {
        Window window = open(App.leaf("CDMA Modem"), LinkProtocolWwanFrame.class);
        assertEquals(NONE, App.missing(window, "00-50-56-C0-00-09", "Esn | 2156734912", "Band | Cdma800"));
        // Likewise, the CDMA button opens its own window with the CDMA rows.
        App.press((LinkProtocolWwanFrame) window, "Cdma Imformation");
        Window cdma = App.window(ProtocolCdmaFrame.class);
        assertNotNull(cdma);
        assertEquals(NONE, App.missing(cdma, "+15550188 Office", "ProtocolRevision | 6", "AnswerState | Idle"));
    }

    @Test
    public void bandwidthShowsItsValues() throws Exception
    {
        Window window = open(App.leaf("Bandwidth"), BandwidthFrame.class);
        assertEquals(NONE, App.missing(window, "System", "Protocol802_3", "125000", "1000000000", "true"));
    }

    /**
     * Built with a graphics configuration; each frame's loopback datagram reaches its listener, whose thread
     * then ends (a send that beat the listener's bind showed within a few rounds).
     */
    @Test
    public void bandwidthFromAGraphicsConfigurationShowsItsValuesAndItsListenerEnds() throws Exception
    {
        // Ten rounds, since a single round could miss the race described above.
        for (int i = 0; i < 10; i++)
        {
            BandwidthFrame frame = App.onEdt(new Callable<BandwidthFrame>()
            {
                public BandwidthFrame call() throws Exception
                {
                    // Built on the event thread with the default screen's configuration, not
                    // through the tree.
                    return new BandwidthFrame(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                            .getDefaultConfiguration());
                }
            });
            assertEquals(NONE, App.missing(frame, "System", "Protocol802_3"));
            // Disposing the frame must end its listener thread; the wait searches every thread's
            // stack for a run method of a class nested in BandwidthFrame.
            frame.dispose();
            assertTrue(App.waitFor(new Callable<Boolean>()
            {
                public Boolean call()
                {
                    for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
                    {
                        for (StackTraceElement call : stack)
                        {
                            if (call.getClassName().startsWith("BandwidthFrame$") && call.getMethodName().equals("run"))
                            {
                                return false;
                            }
                        }
                    }
                    // No such frame was found in any stack, so the listener has ended.
                    return true;
                }
            }));
        }
    }

    @Test
    public void connectivityShowsWhetherConnected() throws Exception
    {
        // The Connectivity window must show true for its connected state.
        assertEquals(NONE, App.missing(open(App.leaf("Connectivity"), ConnectivityFrame.class), "true"));
    }

    @Test
    public void displayShowsItsValues() throws Exception
    {
        Window window = open(App.leaf("Display"), DisplayFrame.class);
        assertEquals(NONE, App.missing(window, "Landscape", "1280", "Orientation | Landscape", "Brightness | 80"));
    }

    @Test
    public void powerShowsSourceExternalOrInternal() throws Exception
    {
        DefaultMutableTreeNode leaf = App.leaf("Power");
        Window window = open(leaf, PowerFrame.class);
        // The device file gives Source Internal with discharging values; after Source is set to
        // External, the reopened window must show that.
        assertEquals(NONE, App.missing(window, "Internal", "Discharging", "-12840", "10800"));

        App.set("Power.System.Source", "External");
        assertEquals(NONE, App.missing(App.open(leaf), "External"));
    }

    @Test
    public void powerFramesMadeWithAGraphicsConfigurationShowThePowerContext() throws Exception
    {
        // Both GraphicsConfiguration constructors, one of them also taking a title, are built on
        // the event thread with the main window's configuration.
        List<PowerFrame> frames = App.onEdt(new Callable<List<PowerFrame>>()
        {
            public List<PowerFrame> call() throws Exception
            {
                GraphicsConfiguration gc = main.getGraphicsConfiguration();
                return Arrays.asList(new PowerFrame(gc), new PowerFrame("Power", gc));
            }
        });
        for (PowerFrame frame : frames)
        {
            assertEquals(NONE, App.missing(frame, "System", "Internal", "-12840"));
            // Disposed after the check so these frames do not stay among the showing windows that
            // other tests count.
            frame.dispose();
        }
    }

    @Test
    public void storageShowsItsValues() throws Exception
    {
        Window window = open(App.leaf("Storage"), StorageFrame.class);
        // 48213446656 equals the C:\ disk's FreeSpace and 2146951168 equals Memory0's Capacity
        // from the same device file.
        assertEquals(NONE, App.missing(window, "120031539200", "PersistentFreeSpace | 48213446656",
                "TotalPhysicalMemory | 2146951168"));
    }
}
