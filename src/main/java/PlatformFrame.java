/*
 * Builds a fixed-size two-tab window for one platform instance. The General tab shows the platform
 * features and power buttons, and the Function Event tab lists seven platform events. The instance
 * is either passed in or looked up by name through a class-wide PlatformClass. Construction runs
 * initialize, which builds the tabs through lazy getters, fills the event list, and attaches a
 * listener that refreshes the general tab on each activation.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.platform.PlatformClass;
import com.intel.mobile.platform.PlatformInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class PlatformFrame extends JFrame 
{
	private JPanel jContentPane = null;
	/**
	 * Created once at class load and shared by all frames; only the name-based constructor uses
	 * it.
	 */
	private static PlatformClass tempPlatformClass = null;
	private JTabbedPane jTabbedPane = null;
	/**
	 * Package-private so PlatformWindowListener can call its refresh; it is set during initialize,
	 * inside the constructor.
	 */
	PlatformGeneralPanel jPanelGeneral = null;
	private JPanel jPanelEvent = null;
	private FunctionEventPanel jFunctionPanelEvent = null;	
	private PlatformInstance myInstance=null;
	
	static
	{
		try
		{
			tempPlatformClass = new PlatformClass();
		}
		catch (IntelMobileException e)
		{
			e.printStackTrace();
		}
	}
	
	public PlatformFrame(PlatformInstance instance)
	{
		myInstance = instance;
		initialize();
	}
	
	public PlatformFrame(String instanceName) throws IntelMobileException
	{
		// A failed lookup throws IntelMobileException to the caller before any window content is
		// built.
		myInstance = (PlatformInstance)tempPlatformClass.GetInstance(instanceName);
		initialize();
	}
	
	private void initialize() 
	{
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 430);
		this.setContentPane(getJContentPane());
		this.setTitle("Platform Information");
		this.setResizable(false);
		this.addWindowListener(new PlatformWindowListener(this));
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
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);			
			// Called after the tabs are added; getJPanelFunctionEvent returns the panel already in
			// the Function Event tab, so the seven events land in the visible table.
			this.initialFunctionEvent();
		}
		return jTabbedPane;
	}
	
	private void initialFunctionEvent()
	{
		AddFunctionEvent(this.myInstance.ResumedCritically,"ResumedCritically");		
		AddFunctionEvent(this.myInstance.ResumedNormally,"ResumedNormally");	
		AddFunctionEvent(this.myInstance.ShutdownRequested,"ShutdownRequested");
		AddFunctionEvent(this.myInstance.ShuttingDown,"ShuttingDown");
		AddFunctionEvent(this.myInstance.StatusChanged,"StatusChanged");
		AddFunctionEvent(this.myInstance.Suspending,"Suspending");
		AddFunctionEvent(this.myInstance.SuspendRequested,"SuspendRequested");
	}
	
	private void AddFunctionEvent(EventProperty eventProperty, String eventName)
	{
		// Each event is added with its display name, an empty third argument and this frame's
		// instance.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, eventName, "", myInstance);					
	}
	
	private JPanel getJPanelGeneral() 
	{
		if (jPanelGeneral == null) 
		{
			jPanelGeneral = new PlatformGeneralPanel(this.myInstance);	
		}
		return jPanelGeneral;
	}
	
	private FunctionEventPanel getJPanelFunctionEvent() 
	{
		if (jFunctionPanelEvent == null) 
		{
			jFunctionPanelEvent = new FunctionEventPanel();	
		}
		return jFunctionPanelEvent;
	}	
}
