/*
 * Builds the window for a CDMA protocol instance, which is either passed in or looked up by key in
 * a shared class object created once in the static initializer. initialize opens the instance,
 * sets up the fixed-size frame and registers a listener. That listener refreshes the General and
 * Advanced panels each time the window is activated, which is when their values are first read.
 * The tabbed pane is created lazily through getters. While it is built, the function event and the
 * non-static properties are registered with the event and threshold panels.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.network.ProtocolCdmaClass;
import com.intel.mobile.network.ProtocolCdmaInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ProtocolCdmaFrame extends JFrame
{

    public ProtocolCdmaFrame(ProtocolCdmaInstance instance)
    {
        jContentPane = null;
        jTabbedPane = null;
        jPanelGeneral = null;
        jPanelAdvanced = null;
        jPanelEvent = null;
        jThresholdPanel = null;
        jPropertyPanelEvent = null;
        jFunctionPanelEvent = null;
        myInstance = null;
        myInstance = instance;
        initialize();
    }

    /**
     * Looks the instance up by key in the shared class object; the cast throws ClassCastException
     * if GetInstance returns another type.
     */
    public ProtocolCdmaFrame(String key)
        throws IntelMobileException
    {
        jContentPane = null;
        jTabbedPane = null;
        jPanelGeneral = null;
        jPanelAdvanced = null;
        jPanelEvent = null;
        jThresholdPanel = null;
        jPropertyPanelEvent = null;
        jFunctionPanelEvent = null;
        myInstance = null;
        myInstance = (ProtocolCdmaInstance)tempProtocolCdmaClass.GetInstance(key);
        initialize();
    }

    private void initialize()
    {
        try
        {
            // A failed Open shows a warning dialog and is then printed by the
            // catch below. The window is built either way.
            if(!myInstance.Open())
            {
                JOptionPane.showMessageDialog(this, "Open device failed.", "Error", JOptionPane.WARNING_MESSAGE);
                throw new Exception("Open device failed.");
            }
        }
        catch(IntelMobileException e)
        {
            // An IntelMobileException from Open is likewise only printed, so the frame is still
            // built on an unopened instance.
            e.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
        // The window is fixed at 620 by 430 and cannot be resized; the general panel lays out its
        // parts at absolute coordinates within it.
        setSize(620, 430);
        setContentPane(getJContentPane());
        setTitle("ProtocolCdma Information");
        setResizable(false);
        // Each activation, including the first showing, re-reads the instance into both panels. A
        // failure in the General panel skips the Advanced refresh for that activation.
        addWindowListener(new WindowAdapter() {

            public void windowActivated(WindowEvent event)
            {
                try
                {
                    jPanelGeneral.refresh();
                    jPanelAdvanced.refresh();
                }
                catch(IntelMobileException e)
                {
                    e.printStackTrace();
                }
            }

        }
);
    }

    private JPanel getJContentPane()
    {
        if(jContentPane == null)
        {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    private JTabbedPane getJTabbedPane()
    {
        if(jTabbedPane == null)
        {
            jTabbedPane = new JTabbedPane();
            jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
            jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
            jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
            jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
            jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
            // Events are registered after the tabs are added, and the lazy getters used inside
            // return the same panel objects the tabs show.
            initialFunctionEvent();
            initialPropertyEvent();
        }
        return jTabbedPane;
    }

    private void initialFunctionEvent()
    {
        // StatusChanged is the only function event listed, and it has an empty description.
        AddFunctionEvent(myInstance.StatusChanged, "StatusChanged");
        
    }

    private void AddFunctionEvent(EventProperty property, String name)
    {
        getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(property, name, "",
            myInstance);
    }

    private void initialPropertyEvent()
    {
    	AddProperty(myInstance.AnswerState);
    	AddProperty(myInstance.ProtocolRevision);
    	AddProperty(myInstance.ExtendedCallerId);
        
    }

    /**
     * Static properties are left out of both the property event list and the thresholds. An
     * IntelMobileException from IsStatic or GetName drops that property without any message.
     */
    private void AddProperty(Property property)
    {
        try
        {
            if(!property.IsStatic())
            {
                getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property, property.GetName(), "",
                    myInstance);
                getJPanelThreshold().addPropertyItem(property);
            }
        }
        catch(IntelMobileException e) { }
    }

    private JPanel getJPanelGeneral()
    {
        if(jPanelGeneral == null)
            jPanelGeneral = new ProtocolCdmaGeneralPanel(myInstance);
        return jPanelGeneral;
    }

    private JPanel getJPanelAdvanced()
    {
        if(jPanelAdvanced == null)
            jPanelAdvanced = new ProtocolCdmaAdvancedPanel(myInstance);
        return jPanelAdvanced;
    }

    private PropertyEventPanel getJPanelPropertyEvent()
    {
        if(jPropertyPanelEvent == null)
            jPropertyPanelEvent = new PropertyEventPanel();
        return jPropertyPanelEvent;
    }

    private FunctionEventPanel getJPanelFunctionEvent()
    {
        if(jFunctionPanelEvent == null)
            jFunctionPanelEvent = new FunctionEventPanel();
        return jFunctionPanelEvent;
    }

    private ThresholdsPanel getJPanelThreshold()
    {
        if(jThresholdPanel == null)
            jThresholdPanel = new ThresholdsPanel();
        return jThresholdPanel;
    }

    private JPanel jContentPane;
    /**
     * Shared by every frame and used by the key constructor. It stays null if its construction
     * fails in the static block below.
     */
    private static ProtocolCdmaClass tempProtocolCdmaClass = null;
    private JTabbedPane jTabbedPane;
    ProtocolCdmaGeneralPanel jPanelGeneral;
    ProtocolCdmaAdvancedPanel jPanelAdvanced;
    private JPanel jPanelEvent;
    private ThresholdsPanel jThresholdPanel;
    private PropertyEventPanel jPropertyPanelEvent;
    private FunctionEventPanel jFunctionPanelEvent;
    private ProtocolCdmaInstance myInstance;

    /**
     * Runs once when the class loads, before any frame is built.
     */
    static 
    {
        try
        {
            tempProtocolCdmaClass = new ProtocolCdmaClass();
        }
        catch(IntelMobileException e)
        {
            e.printStackTrace();
        }
    }
}
