/*
 * Swing panel that lists hardware providers as a tree and opens a property window for a chosen
 * leaf. createBranch queries one provider class by a branch label, adds one leaf per instance, and
 * records each leaf in two static maps: one to the instance and one to its key. getJTree builds
 * the first tree from these branches, and refreshTree rebuilds the same shared root when the Scan
 * menu item fires; Contexts hangs directly under the root and every other non-empty branch under
 * the Devices node. TreeMouseListener sets chosenNode or calls openPropertyFrame, which uses the
 * maps to reuse or create a frame per instance class and key. The root, both maps and the provider
 * class objects are static, so all panels share them, and registerAllClassEvent hooks
 * MainFrame.clObserver to add and remove events on five of those class objects.
 */
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.battery.BatteryClass;
import com.intel.mobile.battery.BatteryCollection;
import com.intel.mobile.battery.BatteryInstance;
import com.intel.mobile.context.BandwidthInstance;
import com.intel.mobile.context.ConnectivityInstance;
import com.intel.mobile.context.ContextClass;
import com.intel.mobile.context.DisplayInstance;
import com.intel.mobile.context.PowerInstance;
import com.intel.mobile.context.StorageInstance;
import com.intel.mobile.display.DisplayAdapterClass;
import com.intel.mobile.display.DisplayAdapterCollection;
import com.intel.mobile.display.DisplayAdapterInstance;
import com.intel.mobile.network.LinkProtocolClass;
import com.intel.mobile.network.LinkProtocolCollection;
import com.intel.mobile.network.LinkProtocolInstance;
import com.intel.mobile.network.NetworkAdapterClass;
import com.intel.mobile.network.NetworkAdapterCollection;
import com.intel.mobile.network.NetworkAdapterInstance;
import com.intel.mobile.network.Protocol802_11Class;
import com.intel.mobile.network.Protocol802_11Instance;
import com.intel.mobile.network.Protocol802_3Class;
import com.intel.mobile.network.Protocol802_3Instance;
import com.intel.mobile.network.ProtocolBluetoothPanClass;
import com.intel.mobile.network.ProtocolBluetoothPanInstance;
import com.intel.mobile.network.ProtocolWwanClass;
import com.intel.mobile.network.ProtocolWwanInstance;
import com.intel.mobile.network.RadioAdapterClass;
import com.intel.mobile.network.RadioAdapterInstance;
import com.intel.mobile.network.WiredAdapterClass;
import com.intel.mobile.network.WiredAdapterInstance;
import com.intel.mobile.platform.PlatformClass;
import com.intel.mobile.platform.PlatformCollection;
import com.intel.mobile.platform.PlatformInstance;
import com.intel.mobile.processor.ProcessorClass;
import com.intel.mobile.processor.ProcessorCollection;
import com.intel.mobile.processor.ProcessorInstance;
import com.intel.mobile.rfid.RfidReaderClass;
import com.intel.mobile.rfid.RfidReaderCollection;
import com.intel.mobile.rfid.RfidReaderInstance;
import com.intel.mobile.storage.LogicalDiskClass;
import com.intel.mobile.storage.LogicalDiskCollection;
import com.intel.mobile.storage.LogicalDiskInstance;
import com.intel.mobile.storage.MemoryClass;
import com.intel.mobile.storage.MemoryCollection;
import com.intel.mobile.storage.MemoryInstance;
import com.intel.mobile.storage.PhysicalDiskClass;
import com.intel.mobile.storage.PhysicalDiskCollection;
import com.intel.mobile.storage.PhysicalDiskInstance;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class MemeberTree extends JPanel
{
    /**
     * Package-visible so TreeMouseListener can hit-test rows and select on it; created once by
     * getJTree and afterwards only given new models by refreshTree.
     */
    JTree jTree = null;
    /**
     * Built only to obtain a fresh default model over the shared root during refreshTree; this
     * tree is not added to any container.
     */
    private JTree tmpTree = null;
    /**
     * Leaf recorded by the last right-click in TreeMouseListener; the Properties menu action opens
     * its window. It stays null until the first right-click on a leaf.
     */
    DefaultMutableTreeNode chosenNode = null;
    /**
     * Shared by all panels; the Contexts branch and deviceNode are its children, and refreshTree
     * empties and refills it in place rather than replacing it.
     */
    private static DefaultMutableTreeNode root = new DefaultMutableTreeNode("Providers");
    /**
     * Parent of every non-Contexts branch that has at least one child; re-added as the root's last
     * child on each build, so it follows any Contexts branch.
     */
    private static DefaultMutableTreeNode deviceNode = new DefaultMutableTreeNode("Devices");
    /**
     * Maps each leaf node to the provider instance it shows; openPropertyFrame reads the
     * instance's key and runtime class from it. DefaultMutableTreeNode keeps Object equality, so
     * lookups match only the same node object, never an equal-looking label.
     */
    private static Hashtable deviceSet = new Hashtable();
    /**
     * Maps each leaf node to its instance key, or to the fixed context name for Contexts leaves;
     * most property frames are constructed from this string.
     */
    private static Hashtable devicekeySet = new Hashtable();

    /**
     * Provider class objects, each created on first use by createBranch or registerAllClassEvent
     * and then reused by both, so later scans query the same objects rather than new ones.
     */
    private static BatteryClass myBatteryClass;
    private static PhysicalDiskClass myPhysicalDiskClass;
    private static LogicalDiskClass myLogicalDiskClass;
    private static MemoryClass myMemoryClass;
    private static DisplayAdapterClass myDisplayAdapterClass;
    private static NetworkAdapterClass myNetworkAdapterClass;
    private static WiredAdapterClass myWiredAdapterClass;
    private static RadioAdapterClass myRadioAdapterClass;
    private static ProcessorClass myProcessorClass;
    private static LinkProtocolClass myLinkProtocolClass;
    private static Protocol802_3Class myProtocol802_3Class;
    private static ProtocolBluetoothPanClass myProtocolBluetoothPanClass;
    private static Protocol802_11Class myProtocol802_11Class;
    private static ProtocolWwanClass myProtocolWwanClass;
    private static ContextClass myContextClass;
    private static RfidReaderClass myRfidReaderClass;
    private static PlatformClass myPlatformClass;

    static
    {
        deviceSet.clear();
        devicekeySet.clear();
    }

    /**
     * Holds frameHandle records of property windows opened by this panel, in opening order;
     * openPropertyFrame searches it from the end to reuse a window for the same instance.
     */
    private Vector vectPropertyWindows = new Vector();

    private JMenuBar jJMenuBar1 = null;
    private JMenu jMenu = null;
    private JMenu jMenu3 = null;
    private JPopupMenu jPopupMenu = null;
    private JMenuItem jMenuItem = null;
    private JScrollPane jScrollPane = null;

    /**
     * Each constructor overload hands its arguments to JPanel and then calls initialize, which can
     * throw because building the tree already queries the providers.
     */
    public MemeberTree(LayoutManager layout, boolean isDoubleBuffered) throws IntelMobileException
    {
        super(layout, isDoubleBuffered);
        initialize();
    }

    public MemeberTree(LayoutManager layout) throws IntelMobileException
    {
        super(layout);
        initialize();
    }

    public MemeberTree(boolean isDoubleBuffered) throws IntelMobileException
    {
        super(isDoubleBuffered);
        initialize();
    }

    public MemeberTree() throws IntelMobileException
    {
        initialize();
    }

    private void initialize() throws IntelMobileException
    {
        // Replaces any layout passed to the superclass constructor, so every overload ends with
        // the menu bar on top and the scrollable tree in the centre.
        this.setLayout(new BorderLayout());
        this.add(getJJMenuBar1(), BorderLayout.NORTH);
        // The popup is created hidden here; TreeMouseListener later shows it at the click point
        // over a leaf.
        this.add(getJPopupMenu(), BorderLayout.WEST);
        // Building the scroll pane also builds the tree, so this is where provider queries first
        // run.
        this.add(getJScrollPane(), BorderLayout.CENTER);
    }

    private JScrollPane getJScrollPane() throws IntelMobileException
    {
        if (this.jScrollPane == null)
        {
            this.jScrollPane = new JScrollPane();
            this.jScrollPane.setAutoscrolls(true);
            // The tree becomes the viewport's view; this first getJTree call is the one that
            // populates the shared root.
            this.jScrollPane.getViewport().add(getJTree());
        }
        return this.jScrollPane;
    }


    public void refreshTree() throws IntelMobileException
    {
        // Every branch is queried before the shared root is touched, so the old nodes stay in
        // place until the new set of branches is complete.
        try
        {
            Vector childNodes = new Vector();
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Batteries")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Bluetooths")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("DisplayAdapters")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Link Protocols")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("LogicalDisks")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Memory")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Network Adapters")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("PhysicalDisks")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Platforms")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Processors")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Rfid Readers")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Contexts")));
            // root is the same node object the current model holds, so these clears act on the
            // displayed structure; the setModel call below is what makes the tree re-read it.
            root.removeAllChildren();
            deviceNode.removeAllChildren();
            for (int i = 0; i < childNodes.size(); i++)
            {
                // Branches whose provider returned nothing are left out; for example, with no RFID
                // reader the Rfid Readers node has zero children and is not attached.
                if (((DefaultMutableTreeNode) childNodes.get(i)).getChildCount() != 0)
                {
                    // Contexts is the only branch placed directly under the root; every other
                    // non-empty branch goes under deviceNode.
                    if (childNodes.get(i).toString().equals("Contexts"))
                    {
                        root.add(((DefaultMutableTreeNode) childNodes.get(i)));
                    }
                    else
                    {
                        deviceNode.add(((DefaultMutableTreeNode) childNodes.get(i)));
                    }
                }
            }
            // Added after the loop, so deviceNode comes after the Contexts branch among the root's
            // children.
            root.add(deviceNode);
            // A throwaway JTree builds a default model over root; passing that model to the
            // existing jTree keeps its mouse listener and scroll pane while it redraws from the
            // rebuilt nodes.
            tmpTree = new JTree(root);
            jTree.setModel(tmpTree.getModel());
            jTree.repaint();
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Builds the tree once from the branch labels and attaches the listener for right-clicks and
     * double-clicks; later calls return the cached tree.
     */
    private JTree getJTree() throws IntelMobileException
    {
        if (this.jTree == null)
        {
            Vector childNodes = new Vector();
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Devices")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Batteries")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Bluetooths")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("DisplayAdapters")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Link Protocols")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("LogicalDisks")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Memory")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Network Adapters")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("PhysicalDisks")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Platforms")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Processors")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Rfid Readers")));
            childNodes.addElement(createBranch(new DefaultMutableTreeNode("Contexts")));
            // Same filtering and placement as in refreshTree: branches with no children are
            // dropped, Contexts goes under root and the rest under deviceNode.
            for (int i = 0; i < childNodes.size(); i++)
            {
                if (((DefaultMutableTreeNode) childNodes.get(i)).getChildCount() != 0)
                {
                    if (childNodes.get(i).toString().equals("Contexts"))
                    {
                        root.add(((DefaultMutableTreeNode) childNodes.get(i)));
                    }
                    else
                    {
                        deviceNode.add(((DefaultMutableTreeNode) childNodes.get(i)));
                    }
                }
            }
            root.add(deviceNode);
            this.jTree = new JTree(root);
            // The listener is bound to this tree object, which refreshTree keeps and only supplies
            // with new models.
            this.jTree.addMouseListener(new TreeMouseListener(this));
        }
        return this.jTree;
    }

    private JMenuBar getJJMenuBar1()
    {
        if (jJMenuBar1 == null)
        {
            jJMenuBar1 = new JMenuBar();
            jJMenuBar1.add(getJMenu());
            jJMenuBar1.add(getJMenu3());
            // BorderLayout uses the north child's preferred height and stretches its width, so the
            // zero width has no effect and the bar is 20 pixels tall.
            jJMenuBar1.setPreferredSize(new Dimension(0, 20));
        }
        return jJMenuBar1;
    }

    private JMenu getJMenu()
    {
        if (jMenu == null)
        {
            jMenu = new JMenu();
            jMenu.setText("Action");
            // Scan for hardware changes rebuilds the whole tree through refreshTree, replacing
            // every branch rather than patching only the ones that changed.
            JMenuItem scanMenuItem = new JMenuItem("Scan for hardware changes");
            jMenu.add(scanMenuItem);
            scanMenuItem.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    try
                    {
                        refreshTree();
                    }
                    catch (IntelMobileException mobileExp)
                    {
                        mobileExp.printStackTrace();
                    }
                }
            });
        }
        return jMenu;
    }


    private JMenu getJMenu3()
    {
        if (jMenu3 == null)
        {
            jMenu3 = new JMenu();
            jMenu3.setText("Help");
            JMenuItem aboutMenuItem = new JMenuItem("About");
            jMenu3.add(aboutMenuItem);
            aboutMenuItem.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Each click creates a new About window, centred on the screen by the null
                    // location argument.
                    AboutFrame aboutFrame = new AboutFrame();
                    aboutFrame.setLocationRelativeTo(null);
                    aboutFrame.show();
                }
            });

        }
        return jMenu3;
    }

    /**
     * Package-visible and final so TreeMouseListener can fetch the popup; it starts hidden and is
     * shown only by a right-click over a leaf.
     */
    final JPopupMenu getJPopupMenu()
    {
        if (jPopupMenu == null)
        {
            jPopupMenu = new JPopupMenu();
            jPopupMenu.add(getJMenuItem());
            jPopupMenu.setVisible(false);
        }
        return jPopupMenu;
    }

    /**
     * The single Properties item; it starts hidden and TreeMouseListener makes it visible just
     * before showing the popup.
     */
    final JMenuItem getJMenuItem()
    {
        if (jMenuItem == null)
        {
            jMenuItem = new JMenuItem();
            jMenuItem.setVisible(false);
            jMenuItem.setText("Properties");

            jMenuItem.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    try
                    {
                        // Opens the window for chosenNode, the leaf stored by the right-click that
                        // raised this popup.
                        MemeberTree.this.openPropertyFrame(chosenNode);
                    }
                    catch (IntelMobileException mobileExp)
                    {
                        mobileExp.printStackTrace();
                    }
                }
            });

        }
        return jMenuItem;
    }

    /**
     * Makes sure seven provider class objects exist, then attaches MainFrame.clObserver to the
     * Added and Removed events of five of them: logical disks, physical disks, batteries, wired
     * adapters and radio adapters. The RFID reader and platform classes are created here but get
     * no observer.
     */
    public void registerAllClassEvent() throws IntelMobileException
    {

        // Create the provider classes whose add/remove events are observed.
        if (myBatteryClass == null)
        {
            myBatteryClass = new BatteryClass();
        }
        if (myWiredAdapterClass == null)
        {
            myWiredAdapterClass = new WiredAdapterClass();
        }
        if (myRadioAdapterClass == null)
        {
            myRadioAdapterClass = new RadioAdapterClass();
        }
        if (myPhysicalDiskClass == null)
        {
            myPhysicalDiskClass = new PhysicalDiskClass();
        }

        if (myLogicalDiskClass == null)
        {
            myLogicalDiskClass = new LogicalDiskClass();
        }

        if (myRfidReaderClass == null)
        {
            myRfidReaderClass = new RfidReaderClass();
        }

        if (myPlatformClass == null)
        {
            myPlatformClass = new PlatformClass();
        }


        // Because these fields are static and shared with createBranch, the observed objects are
        // the same ones the tree's branches are read from.
        myLogicalDiskClass.Added.AddObserver(MainFrame.clObserver);
        myLogicalDiskClass.Removed.AddObserver(MainFrame.clObserver);

        myPhysicalDiskClass.Added.AddObserver(MainFrame.clObserver);
        myPhysicalDiskClass.Removed.AddObserver(MainFrame.clObserver);

        myBatteryClass.Added.AddObserver(MainFrame.clObserver);
        myBatteryClass.Removed.AddObserver(MainFrame.clObserver);

        myWiredAdapterClass.Added.AddObserver(MainFrame.clObserver);
        myWiredAdapterClass.Removed.AddObserver(MainFrame.clObserver);

        myRadioAdapterClass.Added.AddObserver(MainFrame.clObserver);
        myRadioAdapterClass.Removed.AddObserver(MainFrame.clObserver);
    }

    /**
     * Fills parentNode according to its label and returns that same node; a label that matches no
     * case comes back with no children. Each leaf is stored in deviceSet and devicekeySet, and the
     * matching provider class object is created on first use and kept in its static field.
     */
    private DefaultMutableTreeNode createBranch(DefaultMutableTreeNode parentNode) throws IntelMobileException
    {

        // Labels are compared exactly, so the strings passed by getJTree and refreshTree must
        // match these character for character.
        if (parentNode.toString().equals("Processors"))
        {
            if (myProcessorClass == null)
            {
                myProcessorClass = new ProcessorClass();
            }
            ProcessorCollection instances = (ProcessorCollection) myProcessorClass.GetInstances();
            instances.Reset();

            while (instances.HasNext())
            {
                // The brand value is trimmed so surrounding blanks do not appear in the leaf
                // label.
                ProcessorInstance instance = (ProcessorInstance) instances.Next();
                // Create a node representing the processor's brand.
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(
                        instance.Brand.GetValue().trim());

                parentNode.add(node);
                // Both maps are keyed by the new node: openPropertyFrame needs the instance for
                // its class and the key string for the frame.
                deviceSet.put(node, instance);
                devicekeySet.put(node, instance.GetKey());
            }
        }
        else if (parentNode.toString().equals("Batteries"))
        {
            // Create a new battery class.
            if (myBatteryClass == null)
            {
                myBatteryClass = new BatteryClass();
            }

            BatteryCollection instances = (BatteryCollection) myBatteryClass.GetInstances();
            instances.Reset();

            while (instances.HasNext())
            {
                BatteryInstance instance = (BatteryInstance) instances.Next();

                // Create a node representing the Battery's Name.
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(instance.Name.GetValue());

                parentNode.add(node);
                deviceSet.put(node, instance);
                devicekeySet.put(node, instance.GetKey());
            }
        }
        else if (parentNode.toString().equals("PhysicalDisks"))
        {
            // Create a new PhysicalDisk class.
            if (myPhysicalDiskClass == null)
            {
                myPhysicalDiskClass = new PhysicalDiskClass();
            }

            PhysicalDiskCollection instances = (PhysicalDiskCollection) myPhysicalDiskClass
                    .GetInstances();
            instances.Reset();

            while (instances.HasNext())
            {
                PhysicalDiskInstance instance = (PhysicalDiskInstance) instances.Next();

                // Create a node representing the disk's manufacturer.
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(instance.Manufacturer
                        .GetValue());

                parentNode.add(node);
                deviceSet.put(node, instance);
                devicekeySet.put(node, instance.GetKey());
            }
        }
        else if (parentNode.toString().equals("Platforms"))
        {
            // Create a new Platform class.
            if (myPlatformClass == null)
            {
                myPlatformClass = new PlatformClass();
            }

            PlatformCollection instances = (PlatformCollection) myPlatformClass.GetInstances();
            instances.Reset();

            while (instances.HasNext())
            {
                PlatformInstance instance = (PlatformInstance) instances.Next();

                // Create a node representing the platform's key.
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(instance.GetKey());

                parentNode.add(node);
                deviceSet.put(node, instance);
                devicekeySet.put(node, instance.GetKey());
            }
        }
        else if (parentNode.toString().equals("LogicalDisks"))
        {
            // Create a new LogicalDisk class.
            if (myLogicalDiskClass == null)
            {
                myLogicalDiskClass = new LogicalDiskClass();
            }

            LogicalDiskCollection instances = (LogicalDiskCollection) myLogicalDiskClass
                    .GetInstances();
            instances.Reset();

            while (instances.HasNext())
            {
                LogicalDiskInstance instance = (LogicalDiskInstance) instances.Next();
                int i = 0;
                // Check the entry paths once more if they are not available yet.
                while ((instance.EntryPaths.IsNull()) && (++i < 2))
                {
                }
                // A logical disk whose entry paths are still null after the recheck gets no leaf,
                // so it cannot be opened from the tree on this scan.
                if (!instance.EntryPaths.IsNull())
                {
                    // Create a node representing the disk's first entry path.
                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(instance.EntryPaths
                            .GetValue(0));

                    parentNode.add(node);
                    deviceSet.put(node, instance);
                    devicekeySet.put(node, instance.GetKey());
                }
            }
        }
        else if (parentNode.toString().equals("Memory"))
        {
            // Create a new Memory class.
            if (myMemoryClass == null)
            {
                myMemoryClass = new MemoryClass();
            }

            MemoryCollection instances = (MemoryCollection) myMemoryClass.GetInstances();
            instances.Reset();

            while (instances.HasNext())
            {
                MemoryInstance instance = (MemoryInstance) instances.Next();

                // Create a node representing the memory's key.
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(instance.GetKey());

                parentNode.add(node);
                deviceSet.put(node, instance);
                devicekeySet.put(node, instance.GetKey());
            }
        }
        else if (parentNode.toString().equals("DisplayAdapters"))
        {
            // Create a new DisplayAdapter class.
            if (myDisplayAdapterClass == null)
            {
                myDisplayAdapterClass = new DisplayAdapterClass();
            }

            DisplayAdapterCollection instances = (DisplayAdapterCollection) myDisplayAdapterClass
                    .GetInstances();
            instances.Reset();

            while (instances.HasNext())
            {
                DisplayAdapterInstance instance = (DisplayAdapterInstance) instances.Next();

                // Create a node representing the DisplayAdapter's Name.
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(instance.ProductName
                        .GetValue());

                parentNode.add(node);
                deviceSet.put(node, instance);
                devicekeySet.put(node, instance.GetKey());
            }
        }
        else if (parentNode.toString().equals("Rfid Readers"))
        {
            // Create a new RfidReader class.
            if (myRfidReaderClass == null)
            {
                // Only the first creation of the reader class is followed by a ten-second pause of
                // the calling thread; later scans reuse the object and skip the pause.
                myRfidReaderClass = new RfidReaderClass();

                try
                {
                    Thread.sleep(10000);
                }
                catch (InterruptedException e)
                {
                }
            }

            RfidReaderCollection instances = (RfidReaderCollection) myRfidReaderClass
                    .GetInstances();
            instances.Reset();


            while (instances.HasNext())
            {
                RfidReaderInstance instance = (RfidReaderInstance) instances.Next();
                // Create a node representing the reader's key.
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(instance.GetKey());

                parentNode.add(node);
                deviceSet.put(node, instance);
                devicekeySet.put(node, instance.GetKey());
            }
        }
        else if (parentNode.toString().equals("Network Adapters"))
        {
            // Group nodes are created on the first adapter of each kind, so an empty group never
            // appears; the int flags record whether that group exists yet.
            DefaultMutableTreeNode wiredGroup = null;
            int wiredGroupFlag = 0;
            DefaultMutableTreeNode radioGroup = null;
            int radioGroupFlag = 0;

            // Create a new NetworkAdapterClass class.
            if (myNetworkAdapterClass == null)
            {
                myNetworkAdapterClass = new NetworkAdapterClass();
            }

            NetworkAdapterCollection instances = (NetworkAdapterCollection) myNetworkAdapterClass
                    .GetInstances();
            instances.Reset();

            while (instances.HasNext())
            {
                NetworkAdapterInstance instance = (NetworkAdapterInstance) instances.Next();
                // GetType names the adapter's specific kind; only WiredAdapter and RadioAdapter
                // are shown, and an instance of any other kind is passed over.
                if (instance.GetType().equals("WiredAdapter"))
                {
                    if (0 == wiredGroupFlag)
                    {
                        wiredGroup = new DefaultMutableTreeNode("Wired Network Adapter");
                        wiredGroupFlag = 1;
                    }
                    // Create a new WiredAdapterClass class.
                    if (myWiredAdapterClass == null)
                    {
                        myWiredAdapterClass = new WiredAdapterClass();
                    }
                    // The generic instance only supplies the key; the leaf maps to the wired
                    // instance fetched by that key, whose class name later selects
                    // NetAdapterFrame.
                    WiredAdapterInstance wiredInstance = (WiredAdapterInstance) myWiredAdapterClass
                            .GetInstance(instance.GetKey());

                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(wiredInstance.Description.GetValue());

                    wiredGroup.add(node);
                    deviceSet.put(node, wiredInstance);
                    devicekeySet.put(node, wiredInstance.GetKey());
                }
                else if (instance.GetType().equals("RadioAdapter"))
                {
                    if (0 == radioGroupFlag)
                    {
                        radioGroup = new DefaultMutableTreeNode("Radio Network Adapter");
                        radioGroupFlag = 1;
                    }
                    // Create a new RadioAdapterClass class.
                    if (myRadioAdapterClass == null)
                    {
                        myRadioAdapterClass = new RadioAdapterClass();
                    }
                    // As with wired adapters, the leaf maps to the radio instance fetched by key,
                    // so openPropertyFrame sees a RadioAdapter class name.
                    RadioAdapterInstance radioInstance = (RadioAdapterInstance) myRadioAdapterClass
                            .GetInstance(instance.GetKey());

                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(radioInstance.Description.GetValue());

                    radioGroup.add(node);
                    deviceSet.put(node, radioInstance);
                    devicekeySet.put(node, radioInstance.GetKey());
                }
            }
            // Groups are attached after the walk, wired before radio, and only when at least one
            // adapter of that kind was found.
            if (null != wiredGroup)
            {
                parentNode.add(wiredGroup);
            }
            if (null != radioGroup)
            {
                parentNode.add(radioGroup);
            }

        }
        else if (parentNode.toString().equals("Link Protocols"))
        {
            // Four protocol groups, each created on its first matching instance with the same flag
            // pattern as the adapter groups.
            DefaultMutableTreeNode bluetoothPanGroup = null;
            int bluetoothPanGroupFlag = 0;
            DefaultMutableTreeNode protocol802_3Group = null;
            int protocol802_3GroupFlag = 0;
            DefaultMutableTreeNode protocol802_11Group = null;
            int protocol802_11GroupFlag = 0;
            DefaultMutableTreeNode wwanGroup = null;
            int wwanGroupFlag = 0;

            // Create a new LinkProtocol class.
            if (myLinkProtocolClass == null)
            {
                myLinkProtocolClass = new LinkProtocolClass();
            }

            LinkProtocolCollection instances = (LinkProtocolCollection) myLinkProtocolClass
                    .GetInstances();
            instances.Reset();


            while (instances.HasNext())
            {
                LinkProtocolInstance instance = (LinkProtocolInstance) instances.Next();
                if (instance.GetType().equals("ProtocolBluetoothPan"))
                {
                    if (0 == bluetoothPanGroupFlag)
                    {
                        bluetoothPanGroup = new DefaultMutableTreeNode("BluetoothPan Protocol");
                        bluetoothPanGroupFlag = 1;
                    }
                    // Create a new ProtocolBluetoothPanClass class.
                    if (myProtocolBluetoothPanClass == null)
                    {
                        myProtocolBluetoothPanClass = new ProtocolBluetoothPanClass();
                    }
                    // Each protocol instance is fetched again from its own class by the generic
                    // instance's key, and its Id becomes the leaf label.
                    ProtocolBluetoothPanInstance bluetoothPanInstance = (ProtocolBluetoothPanInstance) myProtocolBluetoothPanClass
                            .GetInstance(instance.GetKey());

                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(bluetoothPanInstance.Id.GetValue());

                    bluetoothPanGroup.add(node);
                    deviceSet.put(node, bluetoothPanInstance);
                    devicekeySet.put(node, bluetoothPanInstance.GetKey());
                }
                else if (instance.GetType().equals("Protocol802_3"))
                {
                    if (0 == protocol802_3GroupFlag)
                    {
                        protocol802_3Group = new DefaultMutableTreeNode("802.3 Protocol");
                        protocol802_3GroupFlag = 1;
                    }
                    // Create a new Protocol802_3 class.
                    if (myProtocol802_3Class == null)
                    {
                        myProtocol802_3Class = new Protocol802_3Class();
                    }
                    Protocol802_3Instance protocol802_3Instance = (Protocol802_3Instance) myProtocol802_3Class
                            .GetInstance(instance.GetKey());

                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(protocol802_3Instance.Id.GetValue());

                    protocol802_3Group.add(node);
                    deviceSet.put(node, protocol802_3Instance);
                    devicekeySet.put(node, protocol802_3Instance.GetKey());
                }
                else if (instance.GetType().equals("Protocol802_11"))
                {
                    if (0 == protocol802_11GroupFlag)
                    {
                        protocol802_11Group = new DefaultMutableTreeNode("802.11 Protocol");
                        protocol802_11GroupFlag = 1;
                    }
                    // Create a new Protocol802_11Class class.
                    if (myProtocol802_11Class == null)
                    {
                        myProtocol802_11Class = new Protocol802_11Class();
                    }
                    Protocol802_11Instance protocol802_11Instance = (Protocol802_11Instance) myProtocol802_11Class
                            .GetInstance(instance.GetKey());

                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(protocol802_11Instance.Id.GetValue());

                    protocol802_11Group.add(node);
                    deviceSet.put(node, protocol802_11Instance);
                    devicekeySet.put(node, protocol802_11Instance.GetKey());
                }
                else if (instance.GetType().equals("ProtocolGprs")
                        || (instance.GetType().equals("ProtocolCdma")))
                {
                    if (0 == wwanGroupFlag)
                    {
                        wwanGroup = new DefaultMutableTreeNode("Wwan Protocol");
                        wwanGroupFlag = 1;
                    }
                    // Create a new ProtocolWwanClass class.
                    if (myProtocolWwanClass == null)
                    {
                        myProtocolWwanClass = new ProtocolWwanClass();
                    }

                    ProtocolWwanInstance protocolWwanInstance = (ProtocolWwanInstance) myProtocolWwanClass
                            .GetInstance(instance.GetKey());

                    // A WWAN protocol is listed only when Open succeeds; its Id and key are read
                    // while it is open and Close follows, so a protocol that cannot be opened gets
                    // no leaf.
                    if (protocolWwanInstance.Open())
                    {
                        DefaultMutableTreeNode node = new DefaultMutableTreeNode(protocolWwanInstance.Id
                                .GetValue());

                        wwanGroup.add(node);
                        deviceSet.put(node, protocolWwanInstance);
                        devicekeySet.put(node, protocolWwanInstance.GetKey());

                        protocolWwanInstance.Close();
                    }
                }

            }
            // Groups are appended in a fixed order: Bluetooth PAN, 802.3, 802.11, then WWAN.
            if (null != bluetoothPanGroup)
            {
                parentNode.add(bluetoothPanGroup);
            }
            if (null != protocol802_3Group)
            {
                parentNode.add(protocol802_3Group);
            }
            if (null != protocol802_11Group)
            {
                parentNode.add(protocol802_11Group);
            }
            if (null != wwanGroup)
            {
                parentNode.add(wwanGroup);
            }

        }
        else if (parentNode.toString().equals("Contexts"))
        {

            // Create a new ContextClass class.
            if (myContextClass == null)
            {
                myContextClass = new ContextClass();
            }
            // Context instances are fetched by fixed names, and any that returns null is left out;
            // the same name serves as the leaf label and as the node's value in devicekeySet.
            BandwidthInstance bandwidthInstance = (BandwidthInstance) myContextClass
                    .GetInstance("Bandwidth");
            if (bandwidthInstance != null)
            {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode("Bandwidth");
                deviceSet.put(node, bandwidthInstance);
                devicekeySet.put(node, "Bandwidth");

                parentNode.add(node);
            }

            ConnectivityInstance connectivityInstance = (ConnectivityInstance) myContextClass
                    .GetInstance("Connectivity");
            if (connectivityInstance != null)
            {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode("Connectivity");
                deviceSet.put(node, connectivityInstance);
                devicekeySet.put(node, "Connectivity");

                parentNode.add(node);
            }

            DisplayInstance displayInstance = (DisplayInstance) myContextClass
                    .GetInstance("Display");
            if (displayInstance != null)
            {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode("Display");
                deviceSet.put(node, displayInstance);
                devicekeySet.put(node, "Display");

                parentNode.add(node);
            }

            PowerInstance powerInstance = (PowerInstance) myContextClass.GetInstance("Power");
            if (powerInstance != null)
            {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode("Power");
                deviceSet.put(node, powerInstance);
                devicekeySet.put(node, "Power");

                parentNode.add(node);
            }

            StorageInstance storageInstance = (StorageInstance) myContextClass
                    .GetInstance("Storage");
            if (storageInstance != null)
            {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode("Storage");
                deviceSet.put(node, storageInstance);
                devicekeySet.put(node, "Storage");

                parentNode.add(node);
            }
        }

        return parentNode;
    }

    /**
     * Shows the property window for a leaf made by createBranch, so node must be a key in
     * deviceSet. An open window for the same instance class and key is brought forward; otherwise
     * a new frame is chosen by the instance's class name and recorded.
     */
    final void openPropertyFrame(DefaultMutableTreeNode node) throws IntelMobileException
    {
        String instObjKey = ((InstanceObject) deviceSet.get(node)).GetKey();
        // The runtime class, not the declared type, decides both the reuse match and the frame
        // choice; its toString text is the word class followed by the full class name.
        Class instanceType = deviceSet.get(node).getClass();
        // Local record of one opened window: the class text and key it was opened for, the
        // instance used to check that it still answers, and the frame itself.
        class frameHandle
        {
            public String Key;
            public String Type;
            public InstanceObject instObj;
            JFrame frame;
        }

        int size = vectPropertyWindows.size();

        // Searching from the end finds the newest matching record first, and removing record i
        // does not shift the records still to be visited.
        for (int i = size - 1; i >= 0; i--)
        {
            frameHandle frm = (frameHandle) vectPropertyWindows.get(i);
            if (instanceType.toString().equals(frm.Type) && instObjKey.equals(frm.Key))
            {
                try
                {
                    // GetKey is called only as a probe: if it throws, the record is treated as
                    // stale, removed, and the search continues.
                    frm.instObj.GetKey();
                }
                catch (IntelMobileException mobExp)
                {
                    vectPropertyWindows.remove(frm);
                    continue;
                }
                // A live match brings its existing frame back with show instead of opening a
                // second window for the same instance.
                frm.frame.show();
                return;
            }
        }

        frameHandle frm = new frameHandle();
        frm.Type = instanceType.toString();
        frm.Key = instObjKey;
        //only used to judge whether the handle is available
        frm.instObj = (InstanceObject) deviceSet.get(node);

        //all kinds of Instances
        if (instanceType.toString().indexOf("ProcessorInstance") != -1)
        {
            // The processor frame takes the instance's own key; the other frames take the string
            // stored in devicekeySet for this node.
            ProcessorFrame proFrame = new ProcessorFrame(((ProcessorInstance) (deviceSet.get(node))).GetKey());
            frm.frame = proFrame;
            proFrame.setLocationRelativeTo(null);
            proFrame.show();
        }
        else if (instanceType.toString().indexOf("BatteryInstance") != -1)
        {
            // For device leaves the devicekeySet string is the instance key, and for Contexts
            // leaves it is the fixed context name.
            BatteryFrame batFrame = new BatteryFrame(devicekeySet.get(node).toString());
            frm.frame = batFrame;
            batFrame.setLocationRelativeTo(null);
            batFrame.show();
        }
        else if (instanceType.toString().indexOf("PhysicalDiskInstance") != -1)
        {
            PhysicalDiskFrame phydiskFrame = new PhysicalDiskFrame(devicekeySet.get(node).toString());
            frm.frame = phydiskFrame;
            phydiskFrame.setLocationRelativeTo(null);
            phydiskFrame.show();
        }
        else if (instanceType.toString().indexOf("PlatformInstance") != -1)
        {
            PlatformFrame platformFrame = new PlatformFrame(devicekeySet.get(node).toString());
            frm.frame = platformFrame;
            platformFrame.setLocationRelativeTo(null);
            platformFrame.show();
        }
        else if (instanceType.toString().indexOf("LogicalDiskInstance") != -1)
        {
            LogicalDiskFrame logdiskFrame = new LogicalDiskFrame(devicekeySet.get(node).toString());
            frm.frame = logdiskFrame;
            logdiskFrame.setLocationRelativeTo(null);
            logdiskFrame.show();
        }
        else if (instanceType.toString().indexOf("MemoryInstance") != -1)
        {
            MemoryFrame memFrame = new MemoryFrame(devicekeySet.get(node).toString());
            frm.frame = memFrame;
            memFrame.setLocationRelativeTo(null);
            memFrame.show();
        }
        else if (instanceType.toString().indexOf("DisplayAdapterInstance") != -1)
        {
            DisplayAdapterFrame disFrame = new DisplayAdapterFrame(devicekeySet.get(node).toString());
            frm.frame = disFrame;
            disFrame.setLocationRelativeTo(null);
            disFrame.show();
        }
        else if (instanceType.toString().indexOf("WiredAdapter") != -1)
        {
            NetAdapterFrame wiredAdapterFrame = new NetAdapterFrame(devicekeySet.get(node).toString());
            frm.frame = wiredAdapterFrame;
            wiredAdapterFrame.setLocationRelativeTo(null);
            wiredAdapterFrame.show();
        }
        else if (instanceType.toString().indexOf("RadioAdapter") != -1)
        {
            RadioAdapterFrame radioAdapterFrame = new RadioAdapterFrame(devicekeySet.get(node).toString());
            frm.frame = radioAdapterFrame;
            radioAdapterFrame.setLocationRelativeTo(null);
            radioAdapterFrame.show();
        }
        else if (instanceType.toString().indexOf("Protocol802_11") != -1)
        {
            LinkProtocol802_11Frame protocol802_11Frame = new LinkProtocol802_11Frame(devicekeySet.get(node).toString());
            frm.frame = protocol802_11Frame;
            protocol802_11Frame.setLocationRelativeTo(null);
            protocol802_11Frame.show();
        }
        else if (instanceType.toString().indexOf("Protocol802_3") != -1)
        {
            LinkProtocol802_3Frame protocol802_3Frame = new LinkProtocol802_3Frame(devicekeySet.get(node).toString());
            frm.frame = protocol802_3Frame;
            protocol802_3Frame.setLocationRelativeTo(null);
            protocol802_3Frame.show();
        }
        else if (instanceType.toString().indexOf("ProtocolBluetoothPan") != -1)
        {
            LinkProtocolBluetoothPanFrame bluetoothFrame = new LinkProtocolBluetoothPanFrame(devicekeySet.get(node).toString());
            frm.frame = bluetoothFrame;
            bluetoothFrame.setLocationRelativeTo(null);
            bluetoothFrame.show();
        }
        else if (instanceType.toString().indexOf("ProtocolGprs") != -1)
        {
            // GPRS and CDMA both open LinkProtocolWwanFrame; the two tests differ only in the
            // class name they match.
            LinkProtocolWwanFrame gprsFrame = new LinkProtocolWwanFrame(devicekeySet.get(node).toString());
            frm.frame = gprsFrame;
            gprsFrame.setLocationRelativeTo(null);
            gprsFrame.show();
        }
        else if (instanceType.toString().indexOf("ProtocolCdma") != -1)
        {
            LinkProtocolWwanFrame cdmaFrame = new LinkProtocolWwanFrame(devicekeySet.get(node).toString());
            frm.frame = cdmaFrame;
            cdmaFrame.setLocationRelativeTo(null);
            cdmaFrame.show();
        }
        else if (instanceType.toString().indexOf("RfidReader") != -1)
        {
            // Only the RFID reader frame is guarded: if it fails to build, the message is shown in
            // a warning dialog and no record is added, so the next attempt starts over.
            try
            {
                RfidReaderFrame rfidReaderFrame = new RfidReaderFrame(devicekeySet.get(node).toString());
                frm.frame = rfidReaderFrame;
                rfidReaderFrame.setLocationRelativeTo(null);
                rfidReaderFrame.show();
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(this, ex.getMessage(), "Error",
                        JOptionPane.WARNING_MESSAGE);

                return;
            }
        }
        else if (instanceType.toString().indexOf("Connectivity") != -1)
        {
            ConnectivityFrame connectivityFrame = new ConnectivityFrame(devicekeySet.get(node).toString());
            frm.frame = connectivityFrame;
            connectivityFrame.setLocationRelativeTo(null);
            connectivityFrame.show();
        }
        else if (instanceType.toString().indexOf("Display") != -1)
        {
            DisplayFrame displayFrame = new DisplayFrame(devicekeySet.get(node).toString());
            frm.frame = displayFrame;
            displayFrame.setLocationRelativeTo(null);
            displayFrame.show();
        }
        else if (instanceType.toString().indexOf("Storage") != -1)
        {
            StorageFrame storageFrame = new StorageFrame(devicekeySet.get(node).toString());
            frm.frame = storageFrame;
            storageFrame.setLocationRelativeTo(null);
            storageFrame.show();
        }
        else if (instanceType.toString().indexOf("Power") != -1)
        {
            PowerFrame powerFrame = new PowerFrame(devicekeySet.get(node).toString());
            frm.frame = powerFrame;
            powerFrame.setLocationRelativeTo(null);
            powerFrame.show();
        }
        else if (instanceType.toString().indexOf("Bandwidth") != -1)
        {
            BandwidthFrame bandwidthFrame = new BandwidthFrame(devicekeySet.get(node).toString());
            frm.frame = bandwidthFrame;
            bandwidthFrame.setLocationRelativeTo(null);
            bandwidthFrame.show();
        }

        // Each window opened above is recorded here so a later call for the same instance class
        // and key can bring it back instead of creating another.
        vectPropertyWindows.add(frm);

    }


}
