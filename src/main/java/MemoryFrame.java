/*
 * Shows one memory instance in a fixed-size window with five tabs: General and Advanced views of
 * Capacity and FreeSpace, plus property-event, function-event and threshold panels. The instance
 * is either passed in directly or looked up by name in a single MemoryClass shared by all frames.
 * Building the tabbed pane registers StatusChanged with the function-event tab and each non-static
 * property with both the property-event and threshold tabs. Each activation of the window re-reads
 * the General and Advanced panels.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.storage.MemoryClass;
import com.intel.mobile.storage.MemoryInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class MemoryFrame extends JFrame{

	private JPanel jContentPane = null;
	
	private static MemoryClass tempMemoryClass = null;

	static{
		try {
			tempMemoryClass = new MemoryClass();
		} catch (IntelMobileException e) {
			e.printStackTrace();
		}
	}
	
	private JTabbedPane jTabbedPane = null;

	MemoryGeneralPanel jPanelGeneral = null;

	MemoryAdvancedPanel jPanelAdvanced = null;

	private JPanel jPanelEvent = null;

	private ThresholdsPanel jThresholdPanel = null;

	private PropertyEventPanel jPropertyPanelEvent = null;

	private FunctionEventPanel jFunctionPanelEvent = null;

	private MemoryInstance myInstance = null;

	public MemoryFrame(MemoryInstance instance) {
		super();
		myInstance = instance;
		initialize();
	}
	/**
	 * Looks up the instance by name in the shared MemoryClass. If GetInstance returns an object
	 * that is not a MemoryInstance, the cast throws ClassCastException.
	 */
	public MemoryFrame(String name) throws IntelMobileException{
		super();
		myInstance = (MemoryInstance) tempMemoryClass.GetInstance(name);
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
		this.setContentPane(getJContentPane());
		this.setTitle("Memory Information");
		this.setResizable(false);
		// Each activation refreshes both panels. If the General refresh throws, the Advanced
		// refresh is skipped for that activation.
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
			// Called after the addTab calls. The lazy getters return the same panels already shown
			// in the tabs, so the registered items appear there.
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
		AddProperty(myInstance.Capacity);
		AddProperty(myInstance.FreeSpace);
	}
	
	/**
	 * Only non-static properties are added. An IntelMobileException from IsStatic or GetName is
	 * swallowed, and that property is left off both tabs.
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
	 * The field keeps the concrete MemoryGeneralPanel type so the window listener can call refresh
	 * on it.
	 */
	private JPanel getJPanelGeneral(){
		
		if(jPanelGeneral==null){
			jPanelGeneral = new MemoryGeneralPanel(this.myInstance);
		}

		return jPanelGeneral;
	}

	private JPanel getJPanelAdvanced(){
		
		if(jPanelAdvanced==null){			
			jPanelAdvanced = new MemoryAdvancedPanel(this.myInstance);			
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
