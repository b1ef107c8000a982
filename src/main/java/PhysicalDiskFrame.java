/*
 * Builds a fixed-size tabbed window for one physical disk instance. The instance is either passed
 * in or looked up by name through a class-wide PhysicalDiskClass. Construction runs initialize,
 * which builds the content pane and, through it, the tabs. Each tab panel is made lazily by its
 * getter, so the panel shown in a tab is the same object that is later filled with event and
 * threshold items. The general and advanced panels get the instance when they are created, and a
 * window listener refreshes them from it whenever the window is activated.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.storage.PhysicalDiskClass;
import com.intel.mobile.storage.PhysicalDiskInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class PhysicalDiskFrame extends JFrame 
{
	private JPanel jContentPane = null;
	/**
	 * Created once when the class loads and shared by every frame; only the name-based constructor
	 * uses it to look up an instance.
	 */
	private static PhysicalDiskClass tempPhysicalDiskClass = null;
	private JTabbedPane jTabbedPane = null;
	/**
	 * Package-private so PhysicalDiskWindowListener can call refresh on this and the advanced
	 * panel; both are set during initialize, inside the constructor.
	 */
	PhysicalDiskGeneralPanel jPanelGeneral = null;
	PhysicalDiskAdvancedPanel jPanelAdvanced = null;
	private JPanel jPanelEvent = null;
	private ThresholdsPanel jThresholdPanel = null;
	private PropertyEventPanel jPropertyPanelEvent = null;	
	private FunctionEventPanel jFunctionPanelEvent = null;	
	private PhysicalDiskInstance myInstance=null;
	
	static
	{
		try
		{
			tempPhysicalDiskClass = new PhysicalDiskClass();
		}
		catch (IntelMobileException e)
		{
			e.printStackTrace();
		}
	}
	
	public PhysicalDiskFrame(PhysicalDiskInstance instance)
	{
		// myInstance must be assigned before initialize, because the panels and event lists built
		// there read it.
		myInstance = instance;
		initialize();
	}
	
	public PhysicalDiskFrame(String instanceName) throws IntelMobileException
	{
		// Looks the instance up by name and casts it; an IntelMobileException from the lookup
		// reaches the caller before any window content is built.
		myInstance = (PhysicalDiskInstance)tempPhysicalDiskClass.GetInstance(instanceName);
		initialize();
	}
	
	private void initialize() 
	{
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 430);
		this.setContentPane(getJContentPane());
		this.setTitle("PhysicalDisk Information");
		this.setResizable(false);
		this.addWindowListener(new PhysicalDiskWindowListener(this));
	}

	private JPanel getJContentPane() 
	{
		if (jContentPane == null) 
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private JTabbedPane getJTabbedPane() 
	{
		if (jTabbedPane == null) 
		{
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);			
			// Runs after the tabs are added; the getters used inside return the panels already
			// placed in the tabs, so the items appear in the visible tables.
			this.initialFunctionEvent();
			this.initialPropertyEvent();
		}
		return jTabbedPane;
	}
	
	private void initialFunctionEvent()
	{
		AddFunctionEvent(myInstance.StatusChanged,"StatusChanged");		
	}
	
	private void AddFunctionEvent(EventProperty eventProperty, String eventName)
	{
		// Adds the event to the function-event panel's table model with its display name, an empty
		// third argument and this frame's instance.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, eventName, "", myInstance);					
	}	
	
	private void initialPropertyEvent()
	{
		// Each of the eight properties is offered in its own call, so one whose check throws does
		// not stop the rest.
		AddProperty(myInstance.Id);
		AddProperty(myInstance.Index);
		AddProperty(myInstance.LogicalCount);
		AddProperty(myInstance.Manufacturer);
		AddProperty(myInstance.Interface);
		AddProperty(myInstance.ModelId);
		AddProperty(myInstance.Media);
		AddProperty(myInstance.Size);
	}

	// Only non-static properties can raise change events or carry thresholds
	private void AddProperty(Property property)
	{
		try
		{
			// If IsStatic or GetName throws, the catch below leaves this property out of both the
			// event list and the threshold list.
			if(property.IsStatic()==false)
			{
				getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property, property.GetName(), "", myInstance);					
				getJPanelThreshold().addPropertyItem(property);
			}
		}
		catch (IntelMobileException e)
		{
		}	
	}	
	
	private JPanel getJPanelGeneral() 
	{
		if (jPanelGeneral == null) 
		{
			jPanelGeneral = new PhysicalDiskGeneralPanel(this.myInstance);	
		}
		return jPanelGeneral;
	}

	private JPanel getJPanelAdvanced() 
	{
		if (jPanelAdvanced == null) 
		{
			jPanelAdvanced = new PhysicalDiskAdvancedPanel(this.myInstance);	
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
	
	private FunctionEventPanel getJPanelFunctionEvent() 
	{
		if (jFunctionPanelEvent == null) 
		{
			jFunctionPanelEvent = new FunctionEventPanel();	
		}
		return jFunctionPanelEvent;
	}	
	
	private ThresholdsPanel getJPanelThreshold() 
	{
		if (jThresholdPanel == null) 
		{
			jThresholdPanel = new ThresholdsPanel();	
		}
		return jThresholdPanel;
	}	
}
