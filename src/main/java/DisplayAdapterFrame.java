/*
 * Builds a fixed-size window with five tabs that show and track one display adapter instance. The
 * constructor stores the instance, and `initialize` then builds the content pane, which builds
 * every tab through lazy getters. While the tab pane is first built, one function event, and every
 * non-static property out of twelve, are registered with the event panels and the threshold panel.
 * Each time the window is activated, the General and Advanced tabs re-read their values from the
 * instance.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.display.DisplayAdapterClass;
import com.intel.mobile.display.DisplayAdapterInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class DisplayAdapterFrame extends JFrame {
    private JPanel jContentPane = null;


    /**
     * Shared by every frame and created once when the class loads; only the name-based constructor
     * uses it, to look up an instance.
     */
    private static DisplayAdapterClass tempDisplayAdapterClass = null;
    private JTabbedPane jTabbedPane = null;
    DisplayAdapterGeneralPanel jPanelGeneral = null;
    DisplayAdapterAdvancedPanel jPanelAdvanced = null;
    private JPanel jPanelEvent = null;
    private ThresholdsPanel jThresholdPanel = null;
    private PropertyEventPanel jPropertyPanelEvent = null;
    private FunctionEventPanel jFunctionPanelEvent = null;

    /**
     * Every tab is built from this instance, so it must be set before `initialize` runs.
     */
    private DisplayAdapterInstance myInstance = null;

    static {
        try {
            tempDisplayAdapterClass = new DisplayAdapterClass();
        } catch (IntelMobileException ex) {
            ex.printStackTrace();
        }
    }

    public DisplayAdapterFrame(DisplayAdapterInstance thisInstance) {
        super();
        myInstance = thisInstance;
        initialize();
    }

    /**
     * An `IntelMobileException` from `GetInstance` reaches the caller, and the window is then
     * never built.
     */
    public DisplayAdapterFrame(String instanceName) throws IntelMobileException {
        super();
        myInstance = (DisplayAdapterInstance) tempDisplayAdapterClass.GetInstance(instanceName);
        initialize();
    }

    /**
     * Setting the content pane builds all tabs, so both info panels exist before the listener
     * below can call them.
     */
    private void initialize() {
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
        this.setSize(620, 430);
        this.setContentPane(getJContentPane());
        this.setTitle("DisplayAdapter Information");
        this.setResizable(false);

        // Runs on every activation, so the two info tabs show current values; if the General
        // refresh throws, the Advanced refresh is skipped for that activation.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent e) {
                try {
                    jPanelGeneral.refresh();
                    jPanelAdvanced.refresh();
                } catch (IntelMobileException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    /**
     * Tabs appear in the order they are added. Event registration sits inside the null check, so
     * each event row is added once, on first build only.
     */
    private JTabbedPane getJTabbedPane() {
        if (jTabbedPane == null) {
            jTabbedPane = new JTabbedPane();
            jTabbedPane.addTab("General", null, this.getJPanelGeneral(), null);
            jTabbedPane.addTab("Advanced", null, this.getJPanelAdvanced(), null);
            jTabbedPane.addTab("Property Change Event", null, this.getJPanelPropertyEvent(), null);
            jTabbedPane.addTab("Function Event", null, this.getJPanelFunctionEvent(), null);
            jTabbedPane.addTab("Threshold", null, this.getJPanelThreshold(), null);

            this.initialFunctionEvent();
            this.initialPropertyEvent();
        }
        return jTabbedPane;
    }

    private void initialFunctionEvent() {

        AddFunctionEvent(this.myInstance.StatusChanged, "StatusChanged");

    }

    /**
     * The function name is the row label; the third argument is always an empty string.
     */
    private void AddFunctionEvent(EventProperty eventProperty, String function) {
        this.getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, function, "", this.myInstance);
    }

    /**
     * Calls run in this order, which sets the order of the rows in the property event table and of
     * the items in the threshold panel.
     */
    private void initialPropertyEvent() {

        AddProperty(this.myInstance.Id);
        AddProperty(this.myInstance.ProductName);
        AddProperty(this.myInstance.Manufacturer);
        AddProperty(this.myInstance.MemorySize);
        AddProperty(this.myInstance.ColorDepth);
        AddProperty(this.myInstance.HorizontalResolution);
        AddProperty(this.myInstance.VerticalResolution);
        AddProperty(this.myInstance.RefreshRate);
        AddProperty(this.myInstance.PixelDensity);
        AddProperty(this.myInstance.ScreenState);
        AddProperty(this.myInstance.Orientation);
        AddProperty(this.myInstance.Brightness);
    }

    /**
     * Static properties are skipped; each other property gets both a property event row and a
     * threshold item. An `IntelMobileException` here only drops this one property, and later calls
     * still run.
     */
    private void AddProperty(Property Property) {
        try {
            if (!Property.IsStatic()) {
                this.getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(Property, Property.GetName(), "", this.myInstance);

                this.getJPanelThreshold().addPropertyItem(Property);
            }
        } catch (IntelMobileException ex) {
        }
    }

    /**
     * Package-visible field, created once; the activation listener calls `refresh` on it directly.
     */
    private JPanel getJPanelGeneral() {
        if (jPanelGeneral == null) {
            jPanelGeneral = new DisplayAdapterGeneralPanel(myInstance);
        }
        return jPanelGeneral;
    }

    private JPanel getJPanelAdvanced() {
        if (jPanelAdvanced == null) {
            jPanelAdvanced = new DisplayAdapterAdvancedPanel(myInstance);
        }
        return jPanelAdvanced;
    }


    private PropertyEventPanel getJPanelPropertyEvent() {
        if (jPropertyPanelEvent == null) {
            jPropertyPanelEvent = new PropertyEventPanel();
        }
        return jPropertyPanelEvent;
    }

    private FunctionEventPanel getJPanelFunctionEvent() {
        if (jFunctionPanelEvent == null) {
            jFunctionPanelEvent = new FunctionEventPanel();

        }
        return jFunctionPanelEvent;
    }

    private ThresholdsPanel getJPanelThreshold() {
        if (jThresholdPanel == null) {
            jThresholdPanel = new ThresholdsPanel();
        }
        return jThresholdPanel;
    }
}
