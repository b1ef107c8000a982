/*
 * Shows one logical processor instance in a fixed-size window with five tabs: two read-only views
 * of its counters and three event panels. The constructor stores the instance before it builds the
 * content pane, because every panel and every event registration reads it. Building the tabbed
 * pane also fills the event panels: StatusChanged goes to the function-event tab, and each
 * non-static counter property goes to both the property-event tab and the threshold tab. Each time
 * the window is activated, the General and Advanced panels re-read their values.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.processor.LogicalInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class LogicalFrame extends JFrame{

	private JPanel jContentPane = null;

	private JTabbedPane jTabbedPane = null;

	LogicalGeneralPanel jPanelGeneral = null;

	LogicalAdvancedPanel jPanelAdvanced = null;

	private JPanel jPanelEvent = null;

	private ThresholdsPanel jThresholdPanel = null;

	private PropertyEventPanel jPropertyPanelEvent = null;

	private FunctionEventPanel jFunctionPanelEvent = null;

	public LogicalInstance myInstance = null;

	public LogicalFrame(LogicalInstance instance) {
		super();
		// Must come before initialize, which passes myInstance to the panel constructors and to
		// addEventItem.
		myInstance = instance;
		initialize();
	}

	private void initialize() {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 430);
		this.setContentPane(getJContentPane());
		this.setTitle("Logical Information");
		this.setResizable(false);
		// Each activation refreshes both panels, so the values update whenever the user returns to
		// the window. If the General refresh throws, the Advanced refresh is skipped for that
		// activation.
		this.addWindowListener(new WindowAdapter() {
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

			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			
			// Runs after the tabs are added. The lazy getters return the panel objects already
			// placed in the tabs, so the registered items show up in the visible panels.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}
	
	private void initialFunctionEvent(){
		AddFunctionEvent(myInstance.StatusChanged, "StatusChanged");
	}
	
	private void AddFunctionEvent(EventProperty property, String name){
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(property,name,"",myInstance);
	}
	
	private void initialPropertyEvent(){
		AddProperty(myInstance.CpuUsage);
		AddProperty(myInstance.IdleTime);
		AddProperty(myInstance.KernelTime);
		AddProperty(myInstance.UserTime);
	}

	/**
	 * Only non-static properties are added. An IntelMobileException from IsStatic or GetName is
	 * swallowed, and that property is left off both the property-event tab and the threshold tab.
	 */
	private void AddProperty(Property property){
		try {
			if(!property.IsStatic()){
				getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property,property.GetName(),"",myInstance);
				getJPanelThreshold().addPropertyItem(property);
			}
		} catch (IntelMobileException e) {
			
		}
	}
	/**
	 * Creates the panel once. The field keeps the concrete LogicalGeneralPanel type so the
	 * activation listener can call refresh on it.
	 */
	private JPanel getJPanelGeneral(){
		if(jPanelGeneral==null){
			jPanelGeneral = new LogicalGeneralPanel(this.myInstance);
		}
		return jPanelGeneral;
	}

	private JPanel getJPanelAdvanced(){		
		if(jPanelAdvanced==null){			
			jPanelAdvanced = new LogicalAdvancedPanel(this.myInstance);
		}		
		return jPanelAdvanced;
	}	
	
	private PropertyEventPanel getJPanelPropertyEvent(){		
		if(jPropertyPanelEvent==null){
			jPropertyPanelEvent = new PropertyEventPanel();
		}
		return jPropertyPanelEvent;
	}
	
	private FunctionEventPanel getJPanelFunctionEvent(){		
		if(jFunctionPanelEvent==null){
			jFunctionPanelEvent = new FunctionEventPanel();
		}
		return jFunctionPanelEvent;
	}
	private ThresholdsPanel getJPanelThreshold(){		
		if(jThresholdPanel==null){
			jThresholdPanel = new ThresholdsPanel();
		}
		return jThresholdPanel;
	}
}
