/*
 * Builds a fixed-size window for one StorageInstance with five tabs: general values, the advanced
 * attribute table, property-change events, function events and thresholds. The instance is either
 * passed in or looked up by context name through one ContextClass shared by every frame. While the
 * tabbed pane is built, the StatusChanged event and the non-static storage properties are
 * registered with the event and threshold panels. Each time the window is activated, the general
 * and advanced panels are refreshed so their values are read again.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.context.ContextClass;
import com.intel.mobile.context.StorageInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

@SuppressWarnings("serial")
public class StorageFrame extends JFrame 
{
	private JPanel jContentPane 			= null;
	/**
	 * Created once when the class loads and shared by all frames; if its constructor throws, the
	 * stack trace is printed and the field stays null.
	 */
	private static ContextClass tempContextClass;
	private JTabbedPane jTabbedPane			= null;
	
	StorageGeneralPanel jPanelGeneral		= null;
	StorageAdvancedPanel jPanelAdvanced 	= null;
	private JPanel jPanelEvent 				= null;
	
	private ThresholdsPanel jThresholdPanel			= null;
	private PropertyEventPanel jPropertyPanelEvent	= null;
	private FunctionEventPanel jFunctionPanelEvent	= null;

	private StorageInstance myInstance				= null; 	

	// static member Intel Context class.
	static 
	{
		tempContextClass = null;
		try 
		{
			tempContextClass = new ContextClass();
		} catch (IntelMobileException e) 
		{
			e.printStackTrace();
		}
	}

	////////////////////////////////////////////////////////////////////
	public StorageFrame(StorageInstance Instance) 
	{
		super();
		myInstance = Instance;
		// myInstance has to be set before initialize, since the panel getters and the event
		// registration read it.
		initialize();
	}
	////////////////////////////////////////////////////////////////////
	public StorageFrame(String ContextName) throws IntelMobileException 
	{
		super();
		// The object returned for the context name is cast to StorageInstance, so a name for
		// another kind of context makes this constructor throw.
		myInstance = (StorageInstance) tempContextClass.GetInstance(ContextName);
		initialize();
	}

	////////////////////////////////////////////////////////////////////
	private void initialize() 
	{
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 430);
		this.setContentPane(getJContentPane());
		this.setTitle("Storage Information");
		this.setResizable(false);
		// jPanelGeneral and jPanelAdvanced are already built by the time this listener can run,
		// because setContentPane above builds the tabbed pane, which creates them.
		this.addWindowListener(new WindowAdapter() 
		{
			public void windowActivated(WindowEvent e) 
			{
				try 
				{
					jPanelGeneral.refresh();
					// If the general refresh throws, the advanced refresh is skipped for that
					// activation.
					jPanelAdvanced.refresh();
				} 
				catch (IntelMobileException e2) 
				{
					e2.printStackTrace();
				}
			}
		});
	}

	////////////////////////////////////////////////////////////////////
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
	//////////////////////////////////////////////////////////////////////////////////////
	private JTabbedPane getJTabbedPane() 
	{
		if (jTabbedPane == null) 
		{
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null,
					getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			// Runs after the tabs are added, so the items go into the same panel instances that
			// the tabs show.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}

	///////////////////////////////////////////////////////////////////////
	private void initialFunctionEvent() 
	{
		AddFunctionEvent(myInstance.StatusChanged, "StatusChanged");
	}
	
	///////////////////////////////////////////////////////////////////////
	private void AddFunctionEvent(EventProperty eventProperty, String EventName) 
	{
		// Function events are added with an empty string as the third argument, like the property
		// events below.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, EventName, "", myInstance);
	}
	
	///////////////////////////////////////////////////////////////////////
	private void initialPropertyEvent() 
	{
		AddProperty(myInstance.PersistentCapacity);
		AddProperty(myInstance.TotalPhysicalMemory);
		AddProperty(myInstance.PersistentFreeSpace);
		AddProperty(myInstance.FreePhysicalMemory);
	}
	
	///////////////////////////////////////////////////////////////////////
	private void AddProperty(Property prop) 
	{
		try 
		{
			// Static properties are left out of both the property-event list and the threshold
			// panel.
			if (!prop.IsStatic()) 
			{
				getJPanelPropertyEvent().PropertyEventPanel.dataModel
						.addEventItem(prop, prop.GetName(), "", myInstance);
				// If the event registration above succeeds but this call throws, the property
				// appears in the event panel but not in the threshold panel.
				getJPanelThreshold().addPropertyItem(prop);
			}
		} 
		catch (IntelMobileException e) 
		{

		}
	}
	///////////////////////////////////////////////////////////////////////
	private JPanel getJPanelGeneral() 
	{
		if (jPanelGeneral == null) 
		{
			// Package-visible fields set by these getters are the same objects the window listener
			// refreshes.
			jPanelGeneral = new StorageGeneralPanel(myInstance);
		}
		return jPanelGeneral;
	}

	///////////////////////////////////////////////////////////////////////
	private JPanel getJPanelAdvanced() 
	{
		if (jPanelAdvanced == null) 
		{
			jPanelAdvanced = new StorageAdvancedPanel(myInstance);
		}
		return jPanelAdvanced;
	}
	//////////////////////////////////////////////////////////////////////
	private PropertyEventPanel getJPanelPropertyEvent() 
	{
		if (jPropertyPanelEvent == null) 
		{
			jPropertyPanelEvent = new PropertyEventPanel();
		}
		return jPropertyPanelEvent;
	}
	//////////////////////////////////////////////////////////////////////
	private FunctionEventPanel getJPanelFunctionEvent() 
	{
		if (jFunctionPanelEvent == null) 
		{
			jFunctionPanelEvent = new FunctionEventPanel();
		}
		return jFunctionPanelEvent;
	}
	//////////////////////////////////////////////////////////////////////
	private ThresholdsPanel getJPanelThreshold() 
	{
		if (jThresholdPanel == null) 
		{
			jThresholdPanel = new ThresholdsPanel();
		}
		return jThresholdPanel;
	}
}
