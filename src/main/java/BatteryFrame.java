/*
 * Builds a fixed-size window with five tabs for one battery instance: general attributes, advanced
 * attributes, property-change events, function events and thresholds. The instance is either
 * passed in or looked up by key from a BatteryClass that a static initializer creates once.
 * Setting the content pane builds every tab through getter methods that create each panel on first
 * call. It then registers the instance's four event properties with the function-event tab, and
 * its non-static properties with the property-event and threshold tabs. Whenever the window is
 * activated, the general and advanced panels re-read their values.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.battery.BatteryClass;
import com.intel.mobile.battery.BatteryInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class BatteryFrame extends JFrame
{

	private JPanel jContentPane = null;
	/**
	 * Shared by all frames and created once when the class loads; only the key-based constructor
	 * uses it.
	 */
	private static BatteryClass tempBatteryClass=null;
	private JTabbedPane jTabbedPane = null;
	BatteryGeneralPanel jPanelGeneral = null;
	BatteryAdvancedPanel jPanelAdvanced = null;
	private PropertyEventPanel jPropertyPanelEvent = null;
	private FunctionEventPanel jFunctionPanelEvent = null;
	private ThresholdsPanel jThresholdPanel = null;
	
	private BatteryInstance myInstance = null;

	/**
	 * If creating the BatteryClass throws, the stack trace is printed and tempBatteryClass stays
	 * null, and the key-based constructor depends on it.
	 */
	static
	{
		try 
		{
			tempBatteryClass = new BatteryClass();
		} 
		catch (IntelMobileException e1) 
		{
			e1.printStackTrace();
		}
	}
	
	public BatteryFrame(BatteryInstance inst) 
	{
		super();
		// myInstance must be set before initialize, because building the tabs registers this
		// instance's properties.
		myInstance = inst;
		initialize();
	}
	
	public BatteryFrame(String key) throws IntelMobileException
	{
		// A failed lookup propagates as IntelMobileException before any window setup runs.
		myInstance = (BatteryInstance) tempBatteryClass.GetInstance(key);
		initialize();
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 400);
		this.setContentPane(getJContentPane());
		this.setTitle("Battery Information");
		this.setResizable(false);
		// Closing only hides the frame, so it can be shown again with the same panels and
		// registrations.
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// The listener uses jPanelGeneral and jPanelAdvanced; setContentPane above has already
		// created them through getJContentPane.
		addWindowListener(new WindowAdapter() {
			public void windowActivated(WindowEvent e) {
				try {
					// General refreshes first; if it throws, the advanced panel keeps its previous
					// rows until the next activation.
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
			// Tabs appear in the order they are added here.
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);

			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			
			// Runs only after all five panels exist, and only once, when the tab pane is first
			// built.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}
	
	private void initialFunctionEvent()
	{
		AddFunctionEvent(myInstance.StatusChanged, "StatusChanged");
		AddFunctionEvent(myInstance.FullyCharged, "FullyCharged");
		AddFunctionEvent(myInstance.GoingOffline, "GoingOffline");
		AddFunctionEvent(myInstance.PoweringSystem, "PoweringSystem");
	}
	
	private void AddFunctionEvent(EventProperty property, String name)
	{
		// Passes the event property, its display name, an empty string and the instance to the
		// function-event panel's data model.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(property, name, "",  myInstance );
	}
	
	
	private void initialPropertyEvent()
	{
		// Twenty-five properties in all; Name, Id and SerialNumber are not listed, so they get no
		// event or threshold entry.
		AddProperty(myInstance.Capacity);
		AddProperty(myInstance.Chemistry);
		AddProperty(myInstance.Condition);
		AddProperty(myInstance.CriticalAlertCapacity);
		AddProperty(myInstance.CriticalBias);
		AddProperty(myInstance.CycleCount);
		AddProperty(myInstance.DesignedCapacity);
		AddProperty(myInstance.EstimatedTimeRemaining);
		AddProperty(myInstance.FullCapacity);
		AddProperty(myInstance.StateUpdateInterval);
		AddProperty(myInstance.PercentRemaining);
		AddProperty(myInstance.LowAlertCapacity);
		AddProperty(myInstance.ManufactureDate);
		AddProperty(myInstance.Manufacturer);
		AddProperty(myInstance.Rate);
		AddProperty(myInstance.Rechargeable);
		AddProperty(myInstance.ReportingScaleCapacity);
		AddProperty(myInstance.ReportingScaleEntries);
		AddProperty(myInstance.ReportingScaleGranularity);
		AddProperty(myInstance.SuggestedCriticalAlertCapacity);
		AddProperty(myInstance.SuggestedLowAlertCapacity);
		AddProperty(myInstance.FailSafe);
		AddProperty(myInstance.Temperature);
		AddProperty(myInstance.TimeRemaining);
		AddProperty(myInstance.Voltage);
	}
	
	private void AddProperty(Property property)
	{
		try
		{
			// Static properties are left out of both tabs. GetName runs before either add, so if
			// it throws, the property is skipped in both; any IntelMobileException here skips the
			// remaining adds for this property.
			if (property.IsStatic()==false)
			{
				getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property, property.GetName(), "",  myInstance );
				getJPanelThreshold().addPropertyItem( property );
			}
		}
		catch(IntelMobileException ex) 
		{
			// Properties that cannot be queried are skipped.
		}
	}


	
	/**
	 * This method initializes jPanelGeneral
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelGeneral() {
		if (jPanelGeneral == null) {
			jPanelGeneral = new BatteryGeneralPanel(myInstance);
		}
		return jPanelGeneral;
	}
	
	/**
	 * This method initializes jPanelAdvanced
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelAdvanced() {
		if (jPanelAdvanced == null) {
			jPanelAdvanced = new BatteryAdvancedPanel(myInstance);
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
