/*
 * Opens a fixed-size window for one CoreInstance with five tabs: general and advanced readings,
 * property change events, function events and thresholds. Each tab panel is created lazily by its
 * getter and kept in a field. Building the tabbed pane also fills the event and threshold tabs
 * from the instance's properties. Each time the window is activated, the general and advanced
 * panels refresh, so their values are read again.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.processor.CoreInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class CoreFrame extends JFrame {

	private JPanel jContentPane = null;
	private JTabbedPane jTabbedPane = null;
	/**
	 * Set by its getter; the window listener refreshes it and relies on it having been created
	 * along with the content pane.
	 */
	CoreGeneralPanel jPanelGeneral= null;
	CoreAdvancedPanel jPanelAdvanced= null;
	private JPanel jPanelEvent= null;
	private ThresholdsPanel jThresholdPanel= null;
	private PropertyEventPanel jPropertyPanelEvent= null;
	private FunctionEventPanel jFunctionPanelEvent = null;

	public CoreInstance myInstance = null;
	
	public CoreFrame(CoreInstance instance) {
		super();
		myInstance = instance;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 430);
		// Builds every tab, including jPanelGeneral and jPanelAdvanced, before the listener below
		// is added, so neither is null when windowActivated first runs.
		this.setContentPane(getJContentPane());
	    this.setTitle("Core Information");

	    // Not Resizable
	    this.setResizable(false);
	    addWindowListener(new 
	        WindowAdapter() 
	          {
	        	public void windowActivated(WindowEvent e) 
	        	{
	        		try {
						// If this refresh throws, the advanced panel is skipped for this
						// activation and the stack trace is printed; the next activation tries
						// both again.
						jPanelGeneral.refresh();
						jPanelAdvanced.refresh();
            
          } 
	        	catch (IntelMobileException e1) 
          {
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
	private JPanel getJContentPane() {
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
	private JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null,getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced",null,getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold",null, getJPanelThreshold() , null);
			// Runs after the tabs are added; the getters return the same panels already placed in
			// the tabs, so items go into the visible panels.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}

	private void initialFunctionEvent() {	
	  AddFunctionEvent(myInstance.StatusChanged,"StatusChanged");	
	
	}
	
	private void AddFunctionEvent(EventProperty evtProperty, String FunctionName) {		
	  // Adds a row to the function event tab's model, with an empty third argument and this
	  // frame's instance.
	  getJPanelFunctionEvent().  PropertyEventPanel.dataModel.addEventItem(evtProperty, FunctionName, "", myInstance);		  
	}	 //end of AddFunctionEvent()

	private void initialPropertyEvent() {
		AddProperty(myInstance.MinFrequency);
		AddProperty(myInstance.Frequency);		
		AddProperty(myInstance.Voltage);		
		AddProperty(myInstance.MaxVoltage);		
		AddProperty(myInstance.MaxFrequency);
		AddProperty(myInstance.DataWidth);
		AddProperty(myInstance.MinVoltage);
		AddProperty(myInstance.Multiplier);
		AddProperty(myInstance.MinMultiplier);
		AddProperty(myInstance.MaxMultiplier);
		AddProperty(myInstance.Temperature);
		AddProperty(myInstance.CpuTicks);
		AddProperty(myInstance.CpuUsage);
		AddProperty(myInstance.LogicalCount);
	}

	private void AddProperty(Property property) {
		// Only properties whose IsStatic is false get rows. An IntelMobileException from any call
		// here ends work on this property with no message; if addPropertyItem throws, the property
		// is in the event tab but not in the threshold tab.
		try {
			if (!property.IsStatic()) {
			    getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property, property.GetName(), "", myInstance);		    	 
			    getJPanelThreshold().addPropertyItem(property);
			}
		} catch (IntelMobileException e) 
		{
		}
	}

	private JPanel getJPanelGeneral() 
	{
		if (jPanelGeneral == null) 
		{
			jPanelGeneral = new CoreGeneralPanel(myInstance);
		}
		return jPanelGeneral;
	}
	private JPanel getJPanelAdvanced() 
	{
		if (jPanelAdvanced == null) 
		{
			jPanelAdvanced = new CoreAdvancedPanel(myInstance);
		}
		return jPanelAdvanced;
	}
	private PropertyEventPanel getJPanelPropertyEvent() 
	{
		if (jPropertyPanelEvent == null) 
		{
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
