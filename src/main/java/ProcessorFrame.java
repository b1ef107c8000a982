/*
 * Builds a fixed-size window with five tabs for one processor instance: general and advanced
 * information panels, a property change event list, a function event list and a threshold list.
 * The instance is either passed in directly or looked up by ID through a class object that is
 * created once when the class loads. Building the tab pane also fills the event and threshold
 * panels with the instance's StatusChanged event and its non-static properties. Each time the
 * window is activated, the General and Advanced panels reread their values.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.processor.ProcessorClass;
import com.intel.mobile.processor.ProcessorInstance;
import com.intel.mobile.processor.X86ProcessorInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

//@jve:decl-index=0:visual-constraint="19,8"
 
public class ProcessorFrame extends JFrame 
{
	private JPanel jContentPane = null;
	/**
	 * Created once in the static block and shared by every frame; only the ID constructor uses it,
	 * to look up instances.
	 */
	private static ProcessorClass tempProcessorClass = null;
	private JTabbedPane jTabbedPane = null;
	ProcessorGeneralPanel jPanelGeneral = null;
	ProcessorAdvancedPanel jPanelAdvanced = null;
	private JPanel jPanelEvent = null;
	private ThresholdsPanel jThresholdPanel = null; 
	private PropertyEventPanel jPropertyPanelEvent = null; //@jve:decl-index=0:visual-constraint="41,39"
	private FunctionEventPanel jFunctionPanelEvent = null;
	
	private ProcessorInstance myInstance = null;//@jve:decl-index=0:
	
	static
	{
		try
		{	
			// If construction throws, the stack trace is printed and the field stays null.
			tempProcessorClass = new ProcessorClass();
		}
		catch(IntelMobileException ex)
		{
			ex.printStackTrace();
		}	
	}

	public ProcessorFrame(ProcessorInstance myInstance)
	{
		this.myInstance = myInstance;
		// Runs only after myInstance is assigned, because building the tabs passes the instance to
		// the panels and reads its properties.
		initialize();
	}
    
	public ProcessorFrame(String ID) throws IntelMobileException {
		myInstance = (ProcessorInstance)tempProcessorClass.GetInstance(ID);
		initialize();
	}

	private void initialize() {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 430);
		// The first call to getJContentPane builds the whole tab tree, including the event and
		// threshold registrations.
		this.setContentPane(getJContentPane());
		this.setTitle("Processor Information");
		this.setResizable(false);
		// Values are reread on every activation, so the labels are filled both on first showing
		// and on each return to the window.
		this.addWindowListener(new WindowAdapter()
		{
			public void windowActivated(WindowEvent e)
			{

					// Both refreshes share one try, so an exception from the General refresh skips
					// the Advanced refresh for that activation.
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
	
	private JTabbedPane getJTabbedPane() {
		if(jTabbedPane == null)
		{
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			// These run after the panels are added as tabs. They go through the same lazy getters,
			// so they fill the same panel objects that the Function Event, Property Change Event
			// and Threshold tabs show.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}
	
	
	private void initialFunctionEvent() 
	{
		AddFunctionEvent(myInstance.StatusChanged,"StatusChanged");
	}
	private void AddFunctionEvent(EventProperty Function,String FullName) 
	{
		 // The entry goes into the data model reached through the Function Event panel's
		 // PropertyEventPanel field, under the given name and tied to this instance.
		 getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(Function,FullName,"",myInstance);	 
	}	
	
	
	
	//configuration the Property Event panel
	private void initialPropertyEvent() 
	{
		
		// These eight properties are offered for every processor type; the X86-only ones follow
		// the type check below.
		AddProperty(myInstance.Brand);
		AddProperty(myInstance.Manufacturer);
		AddProperty(myInstance.Id);
		AddProperty(myInstance.Role);
		AddProperty(myInstance.Fsb);
		AddProperty(myInstance.CpuUsage);
		AddProperty(myInstance.LogicalCount);
		AddProperty(myInstance.CoreCount);
		
		
		// Features, HtState, Family, Model and Stepping are declared on X86ProcessorInstance and
		// are reached through this cast, for type "X86Processor" only, as the Advanced tab does.
		if (!myInstance.GetType().equals("X86Processor")) return;
		X86ProcessorInstance tempInstance = (X86ProcessorInstance)myInstance;
		AddProperty(tempInstance.Features);
		AddProperty(tempInstance.HtState);
		AddProperty(tempInstance.Family);
		AddProperty(tempInstance.Model);
		AddProperty(tempInstance.Stepping);		
		
	}
	
	private void AddProperty(Property tempProperty)
	{
		// only non-static properties are registered
		try
		{
	        // A property whose IsStatic check is true is left out of both the event list and the
	        // threshold list. An exception from any of these calls is caught and ignored, so the
	        // property misses whichever registrations had not yet been made.
	        if(!(tempProperty.IsStatic()))
	        {
	    		getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(tempProperty,tempProperty.GetName(),"",myInstance);
	    		getJPanelThreshold().addPropertyItem(tempProperty);
	        }
		}catch(IntelMobileException ex)
    	{
    		
    	}		
	}
	// Get the Property Event panel
	private PropertyEventPanel getJPanelPropertyEvent()
	{
		if(jPropertyPanelEvent == null)
        {
        	// Created lazily so the tab and the registration calls share one object.
        	jPropertyPanelEvent = new PropertyEventPanel();
        }

        return jPropertyPanelEvent;		
	}
	// Get the function Event panel	
	private FunctionEventPanel getJPanelFunctionEvent()
	{
		if(jFunctionPanelEvent == null)
        {
			jFunctionPanelEvent = new FunctionEventPanel();
        }

        return jFunctionPanelEvent;		
	}
	
	private JPanel getJPanelGeneral() 
	{
		if(jPanelGeneral == null)
		{
			// The panel keeps the instance and reads it again each time refresh runs.
			jPanelGeneral = new ProcessorGeneralPanel(myInstance);
		}
		return jPanelGeneral;
	}

	private JPanel getJPanelAdvanced() 
	{
		if(jPanelAdvanced == null)
		{
			
			jPanelAdvanced = new ProcessorAdvancedPanel(myInstance);
		}
		return jPanelAdvanced;
	}

	
	
	private ThresholdsPanel getJPanelThreshold() {
		if (jThresholdPanel == null) {
			jThresholdPanel = new ThresholdsPanel();
		}
		return jThresholdPanel;
	}
	


   }  //  @jve:decl-index=0:visual-constraint="-9,-26"
