/*
 * Builds a fixed-size tabbed window for one RFID reader instance. Both constructors set the
 * instance, open the device in initialize, build every tab through lazy getters, and close the
 * device again. Building the tab pane also registers the reader's two function events and its
 * non-static properties with the event panels and the thresholds panel. While the window is shown,
 * each activation refreshes the General and Advanced panels. Switching to the User Data tab copies
 * tag ids from the Tag Info panel's list into the User Data combo box.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.rfid.RfidReaderClass;
import com.intel.mobile.rfid.RfidReaderInstance;
import com.intel.mobile.rfid.TagInfo;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RfidReaderFrame extends JFrame {

	private JPanel jContentPane = null;

	/**
	 * Shared by every frame and created once when the class loads. If its construction throws, the
	 * trace is printed and the field stays null, and the name-based constructor needs it to be
	 * non-null.
	 */
	private static RfidReaderClass tempRfidReaderClass = null;

	static {
		try {
			tempRfidReaderClass = new RfidReaderClass();
		} catch (IntelMobileException e) {
			e.printStackTrace();
		}
	}

	private JTabbedPane jTabbedPane = null;

	RfidReaderGeneralPanel jPanelGeneral = null;

	RfidReaderAdvancedPanel jPanelAdvanced = null;

	private JPanel jPanelEvent = null;

	private ThresholdsPanel jThresholdPanel = null;

	private PropertyEventPanel jPropertyPanelEvent = null;

	private FunctionEventPanel jFunctionPanelEvent = null;
	
	

	private RfidReaderTagInfoPanel jTagInfoPanel = null;

	private RfidReaderUserDataPanel jUserDataPanel = null;

	/**
	 * The same object is passed to every panel, so all tabs read and open one device.
	 */
	private RfidReaderInstance myInstance = null;

	/**
	 * Creates the frame for the given reader instance
	 */
	public RfidReaderFrame(RfidReaderInstance instance) throws Exception {
		// Opening happens inside initialize. The Close that follows runs only if initialize
		// returns, so the device is open only while the panels and event lists are built.
		myInstance = instance;
		initialize();
		myInstance.Close();
	}

	/**
	 * Creates the frame for the reader instance with the given name
	 */
	public RfidReaderFrame(String name) throws Exception {
		// GetInstance returns a general type that is cast to the reader type. A name that yields
		// another type fails here with a ClassCastException.
		myInstance = (RfidReaderInstance) tempRfidReaderClass.GetInstance(name);
		initialize();
		myInstance.Close();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() throws Exception {
		// The device must be open before the tab pane is built, because registering events reads
		// IsStatic and GetName from its properties. On failure the exception skips the
		// constructor's Close.
		if (!myInstance.Open()) {
			throw new Exception("Open device failed.");
		}
		setIconImage(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/Resx/Java-app_ico16.gif")));
		// The size is fixed and resizing is turned off, because the General panel places its
		// children with absolute bounds.
		this.setSize(620, 430);
		this.setContentPane(getJContentPane());
		this.setTitle("RfidReader Information");
		this.setResizable(false);
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {

			}

			// This handler reads the panels through their fields, so it relies on the getters
			// having already created them. An exception from the General refresh also skips the
			// Advanced refresh.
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
			jTabbedPane.addTab("Tag Info", null, getJPanelTagInfo(), null);
			jTabbedPane.addTab("User Data", null, getJPanelUserData(), null);
			jTabbedPane.addTab("Property Change Event", null,
					getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(),
					null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			jTabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					int selectedIndex = jTabbedPane.getSelectedIndex();
					// Until the Tag Info panel has a list, changing tabs does nothing.
					if (jTagInfoPanel.tagInfoList == null)
						return;

					// Selecting the User Data tab appends each tag id from the Tag Info list that
					// the User Data combo box does not hold yet.
					if (jTabbedPane.getTitleAt(selectedIndex) == "User Data"
							&& jTagInfoPanel.tagInfoList.size() > 0) {
						for (int i = 0; i < jTagInfoPanel.tagInfoList.size(); i++) {
							TagInfo tagInfo = (TagInfo) jTagInfoPanel.tagInfoList.get(i);
							// getIndexOf returns -1 for an id that is absent, so repeated visits
							// never add an id twice. For example, if the list holds A and B and
							// the combo holds A, only B is added.
							if (((DefaultComboBoxModel) jUserDataPanel.getJComboTagId().getModel()).getIndexOf(tagInfo.TagId) < 0)
								jUserDataPanel.getJComboTagId().addItem(tagInfo.TagId);
						}
					}
				}
			});
			// These registrations run once, after all seven tabs exist. The getters they use
			// return the same panels that were added as tabs.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}

	private void initialFunctionEvent() {
		AddFunctionEvent(myInstance.TagFound, "TagFound");
		AddFunctionEvent(myInstance.DeviceAvailable, "DeviceAvailable");
	}

	/**
	 * Each event gets a row in the function event panel's data model, bound to this frame's
	 * instance.
	 */
	private void AddFunctionEvent(EventProperty eventProperty, String name) {
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(
				eventProperty, name, "", myInstance);
	}

	/**
	 * These are the twelve properties that the General panel also shows. AddProperty decides which
	 * ones get rows.
	 */
	private void initialPropertyEvent() {
		AddProperty(myInstance.Name);
		AddProperty(myInstance.Manufacturer);
		AddProperty(myInstance.SerialNumber);
		AddProperty(myInstance.FirmwareRevision);
		AddProperty(myInstance.ConnectionInterface);
		AddProperty(myInstance.BaudRate);
		AddProperty(myInstance.SerialPort);
		AddProperty(myInstance.Enabled);
		AddProperty(myInstance.PowerLevel);
		AddProperty(myInstance.Protocols);
		AddProperty(myInstance.SupportedProtocols);
		AddProperty(myInstance.OperatingFrequencies);
	}

	private void AddProperty(Property property) {
		try {
			// A static property gets neither an event row nor a threshold entry.
			if (property.IsStatic()) {
				return;
			}
			getJPanelPropertyEvent().PropertyEventPanel.dataModel
					.addEventItem(property, property.GetName(), "", myInstance);
			getJPanelThreshold().addPropertyItem(property);
		} catch (IntelMobileException e) {
			return;
		}
	}

	/**
	 * This method initializes jPanelGeneral
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelGeneral() {
		// The General and Advanced fields are package-visible and are also read directly by the
		// activation handler, so each must be created only once here.
		if (jPanelGeneral == null) {
			jPanelGeneral = new RfidReaderGeneralPanel(myInstance);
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
			jPanelAdvanced = new RfidReaderAdvancedPanel(myInstance);
		}
		return jPanelAdvanced;
	}

	/**
	 * This method initializes jPropertyPanelEvent
	 * 
	 * @return PropertyEventPanel
	 */
	private PropertyEventPanel getJPanelPropertyEvent() {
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

	/**
	 * This method initializes jTagInfoPanel
	 * 
	 * @return RfidReaderTagInfoPanel
	 */
	private RfidReaderTagInfoPanel getJPanelTagInfo() {
		if (jTagInfoPanel == null) {
			jTagInfoPanel = new RfidReaderTagInfoPanel(myInstance);
		}
		return jTagInfoPanel;
	}

	/**
	 * This method initializes jUserDataPanel
	 * 
	 * @return RfidReaderUserDataPanel
	 */
	private RfidReaderUserDataPanel getJPanelUserData() {
		if (jUserDataPanel == null) {
			jUserDataPanel = new RfidReaderUserDataPanel(myInstance);
		}
		return jUserDataPanel;
	}

}
