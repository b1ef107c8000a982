/*
 * Builds a fixed-size window that shows and monitors one display instance in five tabs. A
 * constructor gets the instance, either passed in or looked up by name through a ContextClass
 * shared by all frames, and then calls initialize. Setting the content pane starts a chain of lazy
 * getters that creates every tab and then fills the function-event table, the
 * property-change-event table and the threshold panel. Only non-static properties reach the event
 * and threshold tabs. Each time the window is activated, the General and Advanced tabs re-read
 * their values from the instance.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.context.ContextClass;
import com.intel.mobile.context.DisplayInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class DisplayFrame extends JFrame {

  private JPanel jContentPane = null;

  /**
   * Created once when the class loads and shared by every frame for name lookups. If construction
   * throws, the stack trace is printed and the field remains null.
   */
  private static ContextClass tempContextClass = null;

  static {
    try {
      tempContextClass = new ContextClass();
    } catch (IntelMobileException e) {
      e.printStackTrace();
    }
  }

  private JTabbedPane jTabbedPane = null;

  /**
   * Not lazily guarded like the other fields. initialize fills it through getJPanelGeneral before
   * the window listener is added, and that listener reads it.
   */
  DisplayGeneralPanel jPanelGeneral = null;
  DisplayAdvancedPanel jPanelAdvanced = null;
  private JPanel jPanelEvent = null;

  private ThresholdsPanel jThresholdPanel = null;

  private PropertyEventPanel jPropertyPanelEvent = null;
  private FunctionEventPanel jFunctionPanelEvent = null;

  private DisplayInstance myInstance = null;

  /**
   * Creates the frame for the given display instance.
   *
   * @param instance
   */
  public DisplayFrame(DisplayInstance instance)
  {
    super();
    this.myInstance = instance;
    this.initialize();
  }

  /**
   * Creates the frame for the display instance with the given name.
   *
   * @param instanceName
   */
  public DisplayFrame(String instanceName) throws IntelMobileException
  {
    super();
    // The looked-up object is cast, so a name that resolves to another kind of instance fails here
    // with a ClassCastException before any UI is built.
    this.myInstance = (DisplayInstance) tempContextClass.GetInstance(instanceName);
    this.initialize();
  }

  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize()
  {
    this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
    this.setSize(620, 430);
    // getJContentPane builds the tab pane and all five tab panels, and also fills the event and
    // threshold lists, so the whole UI exists once this call returns.
    this.setContentPane(getJContentPane());
    this.setTitle("Display Information");
    this.setResizable(false);
    this.addWindowListener(new WindowAdapter() {

      // Runs on every activation, not only the first, so values stay current each time the user
      // returns to the window. If the General refresh throws, the Advanced tab is not refreshed on
      // that activation.
      @Override
      public void windowActivated(WindowEvent e) {
        try {
          jPanelGeneral.refresh();
          jPanelAdvanced.refresh();
        } catch (IntelMobileException e1) {
          e1.printStackTrace();
        }
      }
    });
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane()
  {
    if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(new BorderLayout());
      jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
    }
    return jContentPane;
  }

  /**
   * This method initializes jTabbedPane
   * 
   * @return javax.swing.JTabbedPane
   */
  private JTabbedPane getJTabbedPane()
  {
    if (jTabbedPane == null) {
      jTabbedPane = new JTabbedPane();
      jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
      jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
      jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
      jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
      jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);

      // The tab panels already exist by this point. The two fill calls reach them again through
      // the same getters, which return those cached instances.
      initialFunctionEvent();
      initialPropertyEvent();
    }
    return jTabbedPane;
  }

  private void initialFunctionEvent()
  {
    AddFunctionEvent(myInstance.StatusChanged, "StatusChanged");
  }

  private void AddFunctionEvent(EventProperty event, String name)
  {
    // The row's comment is left empty, so only the event name is shown in the Name column.
    getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(event, name, "", myInstance);
  }

  private void initialPropertyEvent()
  {
    // These are the same six properties the General tab displays. Any that report themselves
    // static are dropped by AddProperty.
    AddProperty(myInstance.ColorDepth);
    AddProperty(myInstance.VerticalResolution);
    AddProperty(myInstance.Orientation);
    AddProperty(myInstance.HorizontalResolution);
    AddProperty(myInstance.PixelDensity);
    AddProperty(myInstance.Brightness);
  }

  private void AddProperty(Property property)
  {
    try {
      // A static property gets no change-event row and no threshold entry. An IntelMobileException
      // is swallowed: if it comes from addPropertyItem, the event row added just before it stays
      // in the table without a threshold entry.
      if (!property.IsStatic()) {
        getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property, property.GetName(), "", myInstance);
        getJPanelThreshold().addPropertyItem(property);
      }
    } catch (IntelMobileException e1) {
    }
  }

  /**
   * This method initializes jPanelGeneral
   * 
   * @return javax.swing.JPanel
   */

  private JPanel getJPanelGeneral()
  {
    if (jPanelGeneral == null) {
      jPanelGeneral = new DisplayGeneralPanel(this.myInstance);

    }
    return jPanelGeneral;
  }

  /**
   * This method initializes jPanelAdvanced
   * 
   * @return javax.swing.JPanel
   */

  private JPanel getJPanelAdvanced()
  {
    if (jPanelAdvanced == null) {
      jPanelAdvanced = new DisplayAdvancedPanel(this.myInstance);
    }
    return jPanelAdvanced;
  }

  /**
   * This method initializes jPropertyPanelEvent
   * 
   * @return PropertyEventPanel
   */
  private PropertyEventPanel getJPanelPropertyEvent()
  {
    if (jPropertyPanelEvent == null) {
      jPropertyPanelEvent = new PropertyEventPanel();

    }
    return jPropertyPanelEvent;
  }

  /**
   * This method initializes jFunctionPanelEvent
   * 
   * @return FunctionEventPanel
   */
  private FunctionEventPanel getJPanelFunctionEvent()
  {
    if (jFunctionPanelEvent == null) {
      jFunctionPanelEvent = new FunctionEventPanel();

    }
    return jFunctionPanelEvent;
  }

  /**
   * This method initializes jThresholdPanel
   * 
   * @return ThresholdsPanel
   */
  private ThresholdsPanel getJPanelThreshold()
  {
    if (jThresholdPanel == null) {
      jThresholdPanel = new ThresholdsPanel();
    }
    return jThresholdPanel;
  }
}
