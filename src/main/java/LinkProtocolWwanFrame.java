/*
 * Builds a fixed-size Swing window that shows one WWAN protocol instance. The General tab holds
 * labels filled from the instance's State, MacAddress, IpAddress, MaxLinkSpeed and data-rate
 * properties. The Advanced tab holds a table backed by ProtocolWwanTableModel, and further tabs
 * hold property-change events, function events and thresholds. The two instance-based constructors
 * open the instance, build the table model, run initialize and close the instance again; after
 * that, every window activation calls refreshProperties to reread the labels and the table. Each
 * getJ… getter creates its component on the first call and caches it in a field, so
 * getJContentPane assembles the layout only once.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.network.ProtocolCdmaClass;
import com.intel.mobile.network.ProtocolCdmaInstance;
import com.intel.mobile.network.ProtocolGprsClass;
import com.intel.mobile.network.ProtocolGprsInstance;
import com.intel.mobile.network.ProtocolWwanClass;
import com.intel.mobile.network.ProtocolWwanInstance;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableModel;

/**
 * This frame form is used to display Link Protocol information.
 */

public class LinkProtocolWwanFrame extends JFrame {

	private JPanel jContentPane = null;

	/**
	 * The protocol instance this frame displays; the constructors set it, and every label setter,
	 * event registration and button handler reads it.
	 */
	ProtocolWwanInstance protocolWwanInstance = null;
	
	/**
	 * Shared by all frames and created once, when the class loads; the key-based constructor uses
	 * it to resolve an instance from a key string.
	 */
	private static ProtocolWwanClass   tempProtocolWwanClass = null;
	
	
	static{
		try {
			// If construction throws, the stack trace is printed and the field stays null.
			tempProtocolWwanClass = new ProtocolWwanClass();
		} catch (IntelMobileException e) {
			e.printStackTrace();
		}
	}
	
	
	private PropertyEventPanel jPropertyPanelEvent = null;

	private FunctionEventPanel jFunctionPanelEvent = null;
	
	private ThresholdsPanel jThresholdPanel = null;
	
	private JTabbedPane jTabbedPane = null;

	private JPanel jPanelGeneral = null;

	private JPanel jPanelAdvanced = null;

	private JPanel jPanelEvent = null;

	private JScrollPane jScrollPane = null;

	private JTable jTable = null;

	/**
	 * Declared as a TableModel but assigned a ProtocolWwanTableModel, which refreshProperties
	 * relies on when it casts it back to call init, Init and fireTableDataChanged.
	 */
	private TableModel dataModel;

	private JLabel jLabel = null;

	private JPanel jPanel = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	private JLabel jLabel6 = null;

	private JLabel jLabel7 = null;

	private JLabel jLabel8 = null;

	private JLabel jLabel9 = null;

	private JLabel jLabel10 = null;

	private JLabel jLabel11 = null;

	private JLabel jLabel12 = null;

	/**
	 * Package-private so the anonymous listener and initialize can reach it; it opens a CDMA
	 * detail frame and is hidden for GPRS instances.
	 */
	JButton jButton1 = null;

	JButton jButton2 = null;

	/**
	 * Builds the frame around an instance that already exists; when Open reports false, a warning
	 * dialog is shown, and the frame is left without content because initialize never runs.
	 */
	public LinkProtocolWwanFrame(ProtocolWwanInstance protocolWwanInstance)throws HeadlessException, IntelMobileException {
		super();
	
		this.protocolWwanInstance = protocolWwanInstance;
		// The model must exist before initialize, because getJTable hands dataModel to the JTable
		// constructor, and the table keeps the model it was given.
		if(this.protocolWwanInstance.Open()) {
			dataModel = new ProtocolWwanTableModel(this.protocolWwanInstance);
			initialize();
			this.protocolWwanInstance.Close();
		}
		else{
			try {
				JOptionPane.showMessageDialog(this, "Open device failed.", "Error", JOptionPane.WARNING_MESSAGE);
				// Throwing and catching at once only prints a stack trace; the constructor still
				// returns normally to the caller.
				throw new Exception("Open device failed.");
			} catch (Exception e) {
				
				e.printStackTrace();
			}
		}
	}
	
	public LinkProtocolWwanFrame(String instanceKey)throws HeadlessException, IntelMobileException {
		super();
		
		// Resolves the instance by key through the shared class and casts the result; from here on
		// the steps match the instance constructor.
		protocolWwanInstance  = (ProtocolWwanInstance)tempProtocolWwanClass.GetInstance( instanceKey );
		if(protocolWwanInstance.Open()){
			dataModel = new ProtocolWwanTableModel(protocolWwanInstance);
			initialize();
			protocolWwanInstance.Close();
		}
		else{
			try {
				JOptionPane.showMessageDialog(this, "Open device failed.", "Error", JOptionPane.WARNING_MESSAGE);
				throw new Exception("Open device failed.");
			} catch (Exception e) {
				
				e.printStackTrace();
			}
		}
	}

	public LinkProtocolWwanFrame(GraphicsConfiguration gc)throws IntelMobileException {
		super(gc);
		initialize();
	}

	public LinkProtocolWwanFrame(String title, GraphicsConfiguration gc)throws IntelMobileException {
		super(title, gc);
		initialize();
	}

	/**
	 * Opens the instance again before building the UI; if that fails, it shows the same warning
	 * dialog, prints the stack trace and still goes on to build the whole layout.
	 */
	private void initialize() throws IntelMobileException {
		try{
			if(protocolWwanInstance.Open()==false){
				JOptionPane.showMessageDialog(this, "Open device failed.", "Error", JOptionPane.WARNING_MESSAGE);
				throw new Exception("Open device failed.");
			}
		}
		catch (IntelMobileException e) {
			
			e.printStackTrace();
		}catch (Exception e) {
			
			e.printStackTrace();
		}
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(
				getClass()
						.getResource("/Resx/Java-app_ico16.gif")));
		// The size is fixed and resizing is turned off because the General tab uses null layouts
		// with absolute bounds made for this size.
		this.setSize(620, 400);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setTitle("Wwan Protocol Information");
		// Both detail buttons sit at the same bounds, so for a GPRS instance the CDMA button is
		// hidden, and for a CDMA instance the GPRS button is hidden, leaving just one visible in
		// that spot.
		if(protocolWwanInstance.GetType().equals("ProtocolGprs")){
			this.jButton1.setVisible(false);
		}
		if(protocolWwanInstance.GetType().equals("ProtocolCdma")){
			this.jButton2.setVisible(false);
		}
		// Added after the content pane exists, so the labels that refreshProperties writes are
		// already built; an IntelMobileException during a refresh is ignored, and the labels keep
		// their earlier text.
		this.addWindowListener(new WindowAdapter() {
			public void windowActivated(WindowEvent e) {
				try {
					refreshProperties();
				} catch (IntelMobileException e1) {
				}
			}
		});
	}

	/**
	 * Reuses the same label setters as construction and requires the labels to be created first,
	 * since each setter writes a label field directly; it then reloads the table model from the
	 * instance and fires a data change so the JTable repaints every row.
	 */
	final void refreshProperties() throws IntelMobileException{
		setJLabel1();
		setJLabel11();
		setJLabel12();
		setJLabel4();
		setJLabel6();
		setJLabel8();
		
		((ProtocolWwanTableModel)dataModel).init(protocolWwanInstance);
		((ProtocolWwanTableModel)dataModel).Init(protocolWwanInstance);
		((ProtocolWwanTableModel)dataModel).fireTableDataChanged();
	}
	
		
	private JPanel getJContentPane() throws IntelMobileException {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * Tabs are added in display order first; the event lists are filled afterwards through the
	 * same cached getters, so they land in the panels already placed in the tabs.
	 */
	private JTabbedPane getJTabbedPane() throws IntelMobileException {
		if(this.jTabbedPane == null){
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			
			initialFunctionEvent();
			initialPropertyEvent();
		}
		
		return jTabbedPane;
	}
	
	/**
	 * Registers the twelve instance events in this order, each with a display name, in the
	 * function-event panel's list, passing an empty third argument and the instance.
	 */
	private void initialFunctionEvent() {
		AddFunctionEvent(this.protocolWwanInstance.StatusChanged,		"StatusChanged");
		AddFunctionEvent(this.protocolWwanInstance.MediaConnected,		"MediaConnected");
		AddFunctionEvent(this.protocolWwanInstance.MediaDisconnected,	"MediaDisconnected");
		AddFunctionEvent(this.protocolWwanInstance.EnteringCoverage,	"EnteringCoverage");
		AddFunctionEvent(this.protocolWwanInstance.LeavingCoverage,		"LeavingCoverage");
		AddFunctionEvent(this.protocolWwanInstance.CallConnecting,		"CallConnecting");
		AddFunctionEvent(this.protocolWwanInstance.CallConnected,		"CallConnected");
		AddFunctionEvent(this.protocolWwanInstance.CallIncoming,		"CallIncoming");
		AddFunctionEvent(this.protocolWwanInstance.CallDisconnected,	"CallDisconnected");
		AddFunctionEvent(this.protocolWwanInstance.EnteringPowerSave,	"EnteringPowerSave");
		AddFunctionEvent(this.protocolWwanInstance.LeavingPowerSave,	"LeavingPowerSave");
		AddFunctionEvent(this.protocolWwanInstance.Reset,				"Reset");
	}

	private void AddFunctionEvent(EventProperty eventProperty, String eventName) {
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, eventName,"", protocolWwanInstance);
	}
	
	/**
	 * Offers every listed property; AddProperty drops the static ones, so only properties that can
	 * change show up in the event and threshold tabs.
	 */
	private void initialPropertyEvent() {
		AddProperty(this.protocolWwanInstance.Id);
		AddProperty(this.protocolWwanInstance.Enabled);
		AddProperty(this.protocolWwanInstance.State);
		AddProperty(this.protocolWwanInstance.IpAddress);
		AddProperty(this.protocolWwanInstance.MediaPresent);
		AddProperty(this.protocolWwanInstance.DataRateRx);
		AddProperty(this.protocolWwanInstance.DataRateTx);
		AddProperty(this.protocolWwanInstance.MaxLinkSpeed);
		AddProperty(this.protocolWwanInstance.Oids);
		AddProperty(this.protocolWwanInstance.DataRatesRx);
		AddProperty(this.protocolWwanInstance.DataRatesTx);
		AddProperty(this.protocolWwanInstance.TxPower);
		AddProperty(this.protocolWwanInstance.MacAddress);
		AddProperty(this.protocolWwanInstance.EncryptionModes);
		AddProperty(this.protocolWwanInstance.EncryptionMode);
		AddProperty(this.protocolWwanInstance.Encrypted);
		AddProperty(this.protocolWwanInstance.DeviceLocked);
		AddProperty(this.protocolWwanInstance.SimLoaded);
		AddProperty(this.protocolWwanInstance.SimBlocked);
		AddProperty(this.protocolWwanInstance.SimLocked);
		AddProperty(this.protocolWwanInstance.SimPinInitialized);
		AddProperty(this.protocolWwanInstance.SimCountdown);
		AddProperty(this.protocolWwanInstance.Rssi);

		AddProperty(this.protocolWwanInstance.PowerMode);
		AddProperty(this.protocolWwanInstance.NamActivated);
		AddProperty(this.protocolWwanInstance.Channel);
		AddProperty(this.protocolWwanInstance.ChannelState);
		AddProperty(this.protocolWwanInstance.RoamingState);
		AddProperty(this.protocolWwanInstance.DataTxBytes);
		AddProperty(this.protocolWwanInstance.DataRxBytes);

		AddProperty(this.protocolWwanInstance.ServiceIndication);
		AddProperty(this.protocolWwanInstance.CallState);
		AddProperty(this.protocolWwanInstance.CallerId);
		AddProperty(this.protocolWwanInstance.Band);
		AddProperty(this.protocolWwanInstance.EmergencyMode);
		AddProperty(this.protocolWwanInstance.PhoneNumber);
		AddProperty(this.protocolWwanInstance.MobileDirectoryNumber);
		AddProperty(this.protocolWwanInstance.Imsi);
		AddProperty(this.protocolWwanInstance.CallCategory);
		AddProperty(this.protocolWwanInstance.Temperature);
		AddProperty(this.protocolWwanInstance.LinkQuality);
		AddProperty(this.protocolWwanInstance.SystemTime);
		AddProperty(this.protocolWwanInstance.Esn);
		AddProperty(this.protocolWwanInstance.Operator);
		
	}

	/**
	 * A property that is not static is added both to the property-change list, under its own name,
	 * and to the thresholds panel; if IsStatic or a later call throws IntelMobileException, the
	 * rest of that property's steps are skipped without notice.
	 */
	private void AddProperty(Property prop) {
		try {
			if(prop.IsStatic()==false){
				getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(prop,prop.GetName(), "", protocolWwanInstance);
				getJPanelThreshold().addPropertyItem(prop);
			}
		} catch (IntelMobileException e) {
		}
	}

	/**
	 * A null layout means each child places itself with setBounds: the key at the top, the State
	 * row below it, and the Properties panel beneath.
	 */
	private JPanel getJPanelGeneral() throws IntelMobileException {
		if(jPanelGeneral==null){
			jPanelGeneral = new JPanel();
			jPanelGeneral.setLayout(null);
			jPanelGeneral.add(getJLabel(), null);
			jPanelGeneral.add(getJPanel(), null);
			jPanelGeneral.add(getJLabel1(), null);
			jPanelGeneral.add(getJLabel2(), null);
		}
		return jPanelGeneral;
	}

	private JPanel getJPanelAdvanced() {
		if(jPanelAdvanced==null){
			jPanelAdvanced = new JPanel();
			jPanelAdvanced.setLayout(new BorderLayout());
			jPanelAdvanced.add(getJScrollPane(), BorderLayout.CENTER);
		}
		return jPanelAdvanced;
	}

	private PropertyEventPanel getJPanelPropertyEvent() {
		if(jPropertyPanelEvent==null){
			jPropertyPanelEvent = new PropertyEventPanel();
		}
		return jPropertyPanelEvent;
	}

	private FunctionEventPanel getJPanelFunctionEvent() {
		if(jFunctionPanelEvent==null){
			jFunctionPanelEvent = new FunctionEventPanel();
		}
		return jFunctionPanelEvent;
	}
	private ThresholdsPanel getJPanelThreshold() {
		if(jThresholdPanel==null){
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
			// The table binds to whatever dataModel holds at this moment, which is why the
			// instance constructors assign the model before calling initialize.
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
			jLabel.setBounds(14, 8, 406, 18);
			// The instance key serves as both the heading text and its tooltip, so a key wider
			// than the 406-pixel label can still be read in full.
			jLabel.setText(protocolWwanInstance.GetKey());
			jLabel.setVerticalAlignment(SwingConstants.TOP);
			jLabel.setToolTipText(protocolWwanInstance.GetKey().toString());
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() throws IntelMobileException {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(null);
			jPanel.add(getJLabel3(), null);
			jPanel.add(getJLabel4(), null);
			jPanel.add(getJLabel5(), null);
			jPanel.add(getJLabel6(), null);
			jPanel.add(getJLabel7(), null);
			jPanel.add(getJLabel8(), null);
			jPanel.add(getJLabel9(), null);
			jPanel.add(getJLabel10(), null);
			jPanel.add(getJLabel11(), null);
			jPanel.add(getJLabel12(), null);
			jPanel.add(getJButton1(), null);
			jPanel.add(getJButton2(), null);
			
			// Placed at 12,62 with size 500x250 inside the General tab, below the key and State
			// rows; its own null layout positions the labels and buttons.
			jPanel.setBounds(12, 62, 500, 250);
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Properties", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel;
	}

	private JButton getJButton1(){
		if(jButton1 == null){
			jButton1 = new JButton();
			// Shares its bounds with jButton2; initialize hides one of the two by instance type.
			jButton1.setBounds(100, 200, 200, 25);
			jButton1.setText("Cdma Imformation");
			
			jButton1.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// Disabled until the worker thread finishes, so repeated clicks can't start
					// several lookups at once; the thread turns it back on after the frame is
					// shown or after an IntelMobileException is printed.
					jButton1.setEnabled(false);
					new Thread(){
						public void run(){
							try {
								// Looks up a CDMA instance under the same key as this WWAN
								// instance, so the detail frame describes the same device through
								// the CDMA class.
								ProtocolCdmaInstance protocolCdmaInstance = (ProtocolCdmaInstance)(new ProtocolCdmaClass()).GetInstance(protocolWwanInstance.GetKey());
								ProtocolCdmaFrame showProtocolCdmaFrame = new ProtocolCdmaFrame( protocolCdmaInstance );
								// A null reference component centres the new frame on the screen.
								showProtocolCdmaFrame.setLocationRelativeTo(null);
								showProtocolCdmaFrame.show();
								
							} catch (IntelMobileException e) {
								e.printStackTrace();
							}
							jButton1.setEnabled(true);
						}
					}.start();
				
				}
			});
		}
		return this.jButton1;
	}
	private JButton getJButton2(){
		if(jButton2 == null){
			jButton2 = new JButton();
			jButton2.setBounds(100, 200, 200, 25);
			jButton2.setText("Gprs Imformation");
			
			jButton2.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// Same guard as jButton1: the button stays off while the GPRS lookup and frame
					// creation run on their own thread.
					jButton2.setEnabled(false);
					new Thread(){
						public void run(){
							try {
								// Looks up a GPRS instance under this WWAN instance's key and
								// casts the result before opening its detail frame.
								ProtocolGprsInstance protocolGprsInstance = (ProtocolGprsInstance)(new ProtocolGprsClass()).GetInstance(protocolWwanInstance.GetKey());
								ProtocolGprsFrame showProtocolGprsFrame = new ProtocolGprsFrame( protocolGprsInstance );
								showProtocolGprsFrame.setLocationRelativeTo(null);
								showProtocolGprsFrame.show();
								
							} catch (IntelMobileException e) {
								e.printStackTrace();
							}
							jButton2.setEnabled(true);
						}
					}.start();
				
				}
			});
		}
		return this.jButton2;
	}
	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() throws IntelMobileException {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(66, 38, 420, 18);
			// The label is assigned before the setter runs because setJLabel1 writes the jLabel1
			// field directly; refreshProperties later calls the same setter.
			setJLabel1();
		}
		return jLabel1;
	}

	private void setJLabel1() throws IntelMobileException {
		// Shows the State value's toString form, with no caption, next to the "State" caption in
		// jLabel2.
		jLabel1.setText(protocolWwanInstance.State.GetValue().toString());
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(14, 37, 45, 18);
			jLabel2.setText("State");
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
			jLabel3.setBounds(31, 26, 96, 18);
			jLabel3.setText("Mac Address:");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() throws IntelMobileException {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(151, 28, 309, 18);
			setJLabel4();
		}
		return jLabel4;
	}

	private void setJLabel4() throws IntelMobileException {
		// Formats MacAddress elements 0 to 5 with LinkProtocolTableModel.getHexString and joins
		// them with dashes; parts p0 to p5 become "p0-p1-p2-p3-p4-p5", with five dashes in all.
		String macAddrText=LinkProtocolTableModel.getHexString(protocolWwanInstance.MacAddress.GetValue(0))+"-";
		macAddrText+=LinkProtocolTableModel.getHexString(protocolWwanInstance.MacAddress.GetValue(1))+"-";
		macAddrText+=LinkProtocolTableModel.getHexString(protocolWwanInstance.MacAddress.GetValue(2))+"-";
		macAddrText+=LinkProtocolTableModel.getHexString(protocolWwanInstance.MacAddress.GetValue(3))+"-";
		macAddrText+=LinkProtocolTableModel.getHexString(protocolWwanInstance.MacAddress.GetValue(4))+"-";
		macAddrText+=LinkProtocolTableModel.getHexString(protocolWwanInstance.MacAddress.GetValue(5));
		jLabel4.setText(macAddrText);
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(33, 59, 96, 18);
			jLabel5.setText("IP Address:");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() throws IntelMobileException {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(151, 59, 311, 18);
			setJLabel6();
		}
		return jLabel6;
	}

	private void setJLabel6() throws IntelMobileException {
		// Checks IsNull before reading the value, so an instance with no IP address shows the
		// literal "(null)" instead of a value.
		if(!protocolWwanInstance.IpAddress.IsNull())
			jLabel6.setText(protocolWwanInstance.IpAddress.GetValue());
		else
			jLabel6.setText("(null)");
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setBounds(33, 94, 165, 18);
			jLabel7.setText("Max Link Speed(bps):");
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
			jLabel8.setBounds(200, 94, 200, 18);
			setJLabel8();
		}
		return jLabel8;
	}

	private void setJLabel8() throws IntelMobileException {
		// The 64-bit MaxLinkSpeed value is passed through UInt64Property.toUnsignedString before
		// it becomes the label text, next to the "(bps)" caption.
		jLabel8.setText(UInt64Property.toUnsignedString(protocolWwanInstance.MaxLinkSpeed.GetValue()));
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setBounds(33, 148, 210, 18);
			jLabel9.setText("Current Receive Data Rate(bps):");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setBounds(33, 179, 210, 18);
			jLabel10.setText("Current Transmit Data Rate(bps):");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() throws IntelMobileException {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setBounds(250, 149, 200, 18);
			setJLabel11();
		}
		return jLabel11;
	}

	private void setJLabel11() throws IntelMobileException {
		// Receive rate, refreshed on each activation and formatted the same way as MaxLinkSpeed.
		jLabel11.setText(UInt64Property.toUnsignedString(protocolWwanInstance.DataRateRx.GetValue()));
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() throws IntelMobileException {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setBounds(250, 179, 200, 18);
			setJLabel12();
		}
		return jLabel12;
	}

	private void setJLabel12() throws IntelMobileException {
		// Transmit rate, shown at the same x position as the receive rate one row lower and
		// formatted the same way.
		jLabel12.setText(UInt64Property.toUnsignedString(protocolWwanInstance.DataRateTx.GetValue()));
	}
}
