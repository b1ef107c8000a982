/*
 * Shows one wired network adapter in a fixed-size Swing window with five tabs. The tabs hold a
 * hand-placed summary of device and connection values, a table built by WiredAdapterTableModel,
 * and panels for property-change events, function events and thresholds. The adapter instance is
 * either looked up by key through a class object shared by all frames or passed in, and the table
 * model is built from it before initialize() assembles the component tree through lazy getters.
 * While the tree is built, the StatusChanged event and every non-static property are registered
 * with the event and threshold panels. Each time the window is activated, three summary labels and
 * the whole table are read again from the adapter.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.network.WiredAdapterClass;
import com.intel.mobile.network.WiredAdapterInstance;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;

public class NetAdapterFrame extends JFrame {

	private JPanel jContentPane = null;

	private WiredAdapterInstance wiredadapterInstance = null;

	/**
	 * Created once when the class loads and used only by the key constructor to look up instances;
	 * if the constructor throws, the stack trace is printed and the field stays null.
	 */
	private static WiredAdapterClass tempWiredAdapterClass = null;

	private PropertyEventPanel jPropertyPanelEvent = null;

	private FunctionEventPanel jFunctionPanelEvent = null;

	private ThresholdsPanel jThresholdPanel = null;

	private JTabbedPane jTabbedPane = null;

	private JPanel jPanelGeneral = null;

	private JPanel jPanelAdvanced = null;

	private JPanel jPanelEvent = null;

	private JScrollPane jScrollPane = null;

	private JTable jTable = null;

	private TableModel dataModel = null;

	private JLabel jLabel = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JPanel jPanel = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel4 = null;

	private JPanel jPanel1 = null;

	private JLabel jLabel5 = null;

	private JLabel jLabel6 = null;

	private JLabel jLabel7 = null;

	private JLabel jLabel8 = null;

	private JLabel jLabel9 = null;

	private JLabel jLabel10 = null;

	private JLabel jLabel11 = null;

	private JLabel jLabel12 = null;

	private JLabel jLabel13 = null;

	private JLabel jLabel14 = null;

	static {
		try {
			tempWiredAdapterClass = new WiredAdapterClass();
		} catch (IntelMobileException exception) {
			exception.printStackTrace();
		}
	}

	public NetAdapterFrame(GraphicsConfiguration gc) throws IntelMobileException {
		super(gc);
		initialize();
	}

	public NetAdapterFrame(String key) throws HeadlessException, IntelMobileException {
		// Looks up the adapter by key through the shared class object. The model must exist
		// before initialize(), because getJTable() hands it to the JTable.
		wiredadapterInstance = (WiredAdapterInstance) tempWiredAdapterClass.GetInstance(key);
		dataModel = new WiredAdapterTableModel(wiredadapterInstance);
		initialize();

	}

	/**
	 * Takes the given instance as it is, without going through the shared class object; the model
	 * is built from it before initialize() for the same reason as in the key constructor.
	 */
	public NetAdapterFrame(WiredAdapterInstance instance) throws HeadlessException, IntelMobileException {

		wiredadapterInstance = instance;
		dataModel = new WiredAdapterTableModel(wiredadapterInstance);
		initialize();

	}

	public NetAdapterFrame(String title, GraphicsConfiguration gc) throws IntelMobileException {
		super(title, gc);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() throws IntelMobileException {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		// The frame is 620 by 400 and cannot be resized, matching the fixed setBounds positions in
		// the General tab, whose two boxes are 580 wide starting at x 11.
		this.setSize(620, 400);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setTitle("Wired Network Adapter Information");

		// Runs on every activation, including the first time the frame is shown, so values that
		// changed while the window was in the background appear once it regains focus.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowActivated(java.awt.event.WindowEvent e) {
				// An IntelMobileException is dropped here, so a refresh stops at the failing read
				// and the window stays open; labels updated before that read keep their new text.
				try {
					refreshProperties();
				} catch (IntelMobileException exception) {
				}
			}
		});

	}

	/**
	 * Needs initialize() to have run, because the three setters write to labels that getJPanel()
	 * and getJPanel1() create. Only the AdapterLink, ConnectionId and ConnectionState labels are
	 * read again; the name, manufacturer, device id, PnP id and protocol labels keep their text
	 * from construction. The same model object is then filled again from the instance, and
	 * fireTableDataChanged makes the JTable read every cell anew.
	 */
	final void refreshProperties() throws IntelMobileException {
		setJLabel10();
		setJLabel12();
		setJLabel13();
		((WiredAdapterTableModel) dataModel).init(wiredadapterInstance);
		((WiredAdapterTableModel) dataModel).fireTableDataChanged();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() throws IntelMobileException {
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
	private JTabbedPane getJTabbedPane() throws IntelMobileException {
		// The tree is built on the first call only; later calls return the same pane.
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			// Runs after the tabs are added; the lazy panel getters return the same objects that
			// sit in the tabs, so registered items appear there. Function events are registered
			// first, then properties.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}

	private void initialFunctionEvent() {
		// StatusChanged is the only function event registered for the adapter.
		AddFunctionEvent(wiredadapterInstance.StatusChanged, "StatusChanged");
	}

	private void AddFunctionEvent(EventProperty prop, String eventname) {
		// Adds the event under the given display name, with an empty third argument, to the event
		// table reached through the function panel's PropertyEventPanel field.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(prop, eventname, "", wiredadapterInstance);
	}

	private void initialPropertyEvent() {
		// Offers fourteen properties in this order; AddProperty filters out static ones, so the
		// order in the event and threshold panels follows this list minus those.
		AddProperty(wiredadapterInstance.Index);
		AddProperty(wiredadapterInstance.AutoSense);
		AddProperty(wiredadapterInstance.Manufacturer);
		AddProperty(wiredadapterInstance.Name);
		AddProperty(wiredadapterInstance.Description);
		AddProperty(wiredadapterInstance.DeviceId);
		AddProperty(wiredadapterInstance.ConnectionId);
		AddProperty(wiredadapterInstance.PnpDeviceId);
		AddProperty(wiredadapterInstance.Enabled);
		AddProperty(wiredadapterInstance.NdiUpper);
		AddProperty(wiredadapterInstance.NdiLower);
		AddProperty(wiredadapterInstance.Protocols);
		AddProperty(wiredadapterInstance.ConnectionState);
		AddProperty(wiredadapterInstance.AdapterLink);
	}

	/**
	 * Registers a non-static property with the property event and threshold panels.
	 */
	private void AddProperty(Property prop) {
		// An IntelMobileException stops only the registration of this one property; the remaining
		// AddProperty calls in initialPropertyEvent still run.
		try {
			if (!prop.IsStatic()) {
				getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(prop, prop.GetName(), "", wiredadapterInstance);
				getJPanelThreshold().addPropertyItem(prop);
			}
		} catch (IntelMobileException exception) {
		}
	}

	/**
	 * This method initializes jPanelGeneral
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelGeneral() throws IntelMobileException {
		if (jPanelGeneral == null) {
			jPanelGeneral = new JPanel();
			// With a null layout each child is placed by its own setBounds: the name label across
			// the top at y 8, the Device box at y 34 and the Connection box at y 165.
			jPanelGeneral.setLayout(null);
			jPanelGeneral.add(getJLabel(), null);
			jPanelGeneral.add(getJPanel(), null);
			jPanelGeneral.add(getJPanel1(), null);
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
			jPanelAdvanced = new JPanel();
			jPanelAdvanced.setLayout(new BorderLayout());
			// The Advanced tab holds only the scroll pane around the model table, which fills the
			// tab.
			jPanelAdvanced.add(getJScrollPane(), BorderLayout.CENTER);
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
			// Created on first use, which can come from getJTabbedPane or AddProperty; both get
			// this single panel.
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

	/**
	 * This method initializes jThresholdPanel
	 * 
	 * @return ThresholdsPanel
	 */
	private ThresholdsPanel getJPanelThreshold() {
		if (jThresholdPanel == null) {
			jThresholdPanel = new ThresholdsPanel();
		}
		return jThresholdPanel;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getJTable() {
		if (jTable == null) {
			// The table keeps this model for its whole life; refreshProperties fills the same
			// model again instead of replacing it.
			jTable = new JTable(dataModel);
		}
		return jTable;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() throws IntelMobileException {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(13, 8, 413, 18);
			// Name is read once here, and refreshProperties never updates this label.
			jLabel.setText(wiredadapterInstance.Name.GetValue());
			jLabel.setVerticalAlignment(SwingConstants.TOP);
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			// Captions in the Device box end at x 92: 9 + 83, 32 + 60, 6 + 86 and 10 + 82. Their
			// values start at x 110 to 112.
			jLabel2.setBounds(9, 17, 83, 18);
			jLabel2.setText("Manufacturer:");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(32, 43, 60, 16);
			jLabel3.setText("DeviceId: ");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() throws IntelMobileException {
		if (jPanel == null) {
			jPanel = new JPanel();
			// Bounds of the labels added here are relative to this box, which sits at 11, 34 in
			// the General tab and is 580 by 114.
			jPanel.setLayout(null);
			jPanel.add(getJLabel2(), null);
			jPanel.add(getJLabel3(), null);
			jPanel.add(getJLabel1(), null);
			jPanel.add(getJLabel4(), null);
			jPanel.add(getJLabel8(), null);
			jPanel.add(getJLabel9(), null);
			jPanel.add(getJLabel10(), null);
			jPanel.add(getJLabel11(), null);
			jPanel.setBounds(11, 34, 580, 114);
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(6, 67, 86, 16);
			jLabel1.setText("AdapterLink:");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(10, 91, 82, 16);
			jLabel4.setText("PnpDeviceId:");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() throws IntelMobileException {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			// Holds the ConnectionId, ConnectionState and Protocols captions and values; two of
			// the value labels are refreshed on activation, the protocol list is not.
			jPanel1.setLayout(null);
			jPanel1.add(getJLabel5(), null);
			jPanel1.add(getJLabel6(), null);
			jPanel1.add(getJLabel7(), null);
			jPanel1.add(getJLabel12(), null);
			jPanel1.add(getJLabel13(), null);
			jPanel1.add(getJLabel14(), null);
			jPanel1.setBounds(11, 165, 580, 96);
			jPanel1.setBorder(BorderFactory.createTitledBorder(null, "Connection", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel5
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(13, 17, 90, 18);
			jLabel5.setText("ConnectionId:");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(10, 43, 110, 18);
			jLabel6.setText("ConnectionState:");
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel7
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setBounds(39, 70, 64, 18);
			jLabel7.setText("Protocols: ");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() throws IntelMobileException {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setBounds(111, 15, 165, 18);
			jLabel8.setText(wiredadapterInstance.Manufacturer.GetValue());
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLabel9
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel9() throws IntelMobileException {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setBounds(110, 41, 338, 16);
			jLabel9.setText(wiredadapterInstance.DeviceId.GetValue());
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLabel10
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel10() throws IntelMobileException {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setBounds(112, 65, 157, 16);
			// String.valueOf turns whatever AdapterLink returns into text; setJLabel10 uses the
			// same expression, so a refresh shows the same format as construction.
			jLabel10.setText(String.valueOf(wiredadapterInstance.AdapterLink.GetValue()));
		}
		return jLabel10;
	}

	private void setJLabel10() throws IntelMobileException {
		jLabel10.setText(String.valueOf(wiredadapterInstance.AdapterLink.GetValue()));
	}

	/**
	 * This method initializes jLabel11
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel11() throws IntelMobileException {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setBounds(112, 89, 450, 16);
			jLabel11.setText(wiredadapterInstance.PnpDeviceId.GetValue());
			// The tooltip repeats the full PnP id, which can be longer than the 450-pixel label
			// shows.
			jLabel11.setToolTipText(wiredadapterInstance.PnpDeviceId.GetValue());
		}
		return jLabel11;
	}

	/**
	 * This method initializes jLabel12
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel12() throws IntelMobileException {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setBounds(114, 17, 335, 18);
			jLabel12.setText(wiredadapterInstance.ConnectionId.GetValue());
		}
		return jLabel12;
	}

	private void setJLabel12() throws IntelMobileException {
		jLabel12.setText(wiredadapterInstance.ConnectionId.GetValue());
	}

	/**
	 * This method initializes jLabel13
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel13() throws IntelMobileException {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setBounds(115, 43, 328, 18);
			jLabel13.setText(wiredadapterInstance.ConnectionState.GetValue().toString());
		}
		return jLabel13;
	}

	private void setJLabel13() throws IntelMobileException {
		jLabel13.setText(wiredadapterInstance.ConnectionState.GetValue().toString());
	}

	/**
	 * This method initializes jLabel14
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel14() throws IntelMobileException {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setBounds(114, 70, 450, 18);

			// Joins protocol values with " / ", putting the separator before every value except
			// the first: with three protocols A, B and C the text is "A / B / C", and with none it
			// is an empty string.
			StringBuffer bufferProtocols = new StringBuffer();
			for (int i = 0; i < wiredadapterInstance.Protocols.GetSize(); i++) {
				if (i != 0) {
					bufferProtocols.append(" / ");
				}
				bufferProtocols.append(wiredadapterInstance.Protocols.GetValue(i));
			}
			jLabel14.setText(new String(bufferProtocols));
			// The same text goes into the tooltip, so a list wider than the 450-pixel label can
			// still be read.
			jLabel14.setToolTipText(new String(bufferProtocols));
		}
		return jLabel14;
	}

}
