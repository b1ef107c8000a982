/*
 * Shows a fixed-size Swing window that describes one 802.11 protocol instance. The instance is
 * passed in directly or looked up by key through a shared class object. Each constructor that sets
 * the instance wraps it in a table model and then calls initialize, which builds a five-tab pane
 * through lazy getters; each getter creates its component once and returns the cached one
 * afterward. The General tab holds absolutely positioned caption and value labels, and the
 * Advanced tab shows the table model. The event and threshold tabs are filled by registering the
 * instance's event and property objects once all tabs exist. Each time the window is activated,
 * refreshProperties re-reads the live values into the labels and the table.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.network.Protocol802_11Class;
import com.intel.mobile.network.Protocol802_11Instance;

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

public class LinkProtocol802_11Frame extends JFrame {

	private JPanel jContentPane = null;

	/**
	 * Source of every displayed value. The instance and key constructors set it before initialize
	 * runs, because the label setters, the event registration and the key label all read it.
	 */
	private Protocol802_11Instance protocol802_11Instance = null;

	/**
	 * Shared by all frames and created once in the static block. Only the key constructor uses it,
	 * to resolve a key into an instance. It stays null if its creation throws.
	 */
	private static Protocol802_11Class  tempProtocol802_11Class = null; 

	private JTabbedPane jTabbedPane = null;
	private JPanel jPanelGeneral = null;
	private JPanel jPanelAdvanced = null;
	/**
	 * The property event, function event and threshold panels are created bare by their getters.
	 * Their contents come only from initialFunctionEvent, initialPropertyEvent and AddProperty.
	 */
	private PropertyEventPanel jPropertyPanelEvent = null;
	private FunctionEventPanel jFunctionPanelEvent = null;
	private ThresholdsPanel jThresholdPanel = null;

	private JPanel jPanelEvent = null;
	private JScrollPane jScrollPane = null;
	private JTable jTable = null;

	/**
	 * Only the instance and key constructors set this, both to a Protocol802_11TableModel.
	 * refreshProperties depends on that when it casts the field back to call the model's refresh
	 * methods.
	 */
	private TableModel dataModel = null;
	/**
	 * jLabel1, jLabel4, jLabel6, jLabel8, jLabel11 and jLabel12 show live values that
	 * refreshProperties rewrites. The remaining labels are fixed captions, except jLabel, which
	 * shows the instance key.
	 */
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
	 * Runs once when the class loads, so the lookup object exists before any key-based frame is
	 * built. A failure is printed and leaves the shared field null.
	 */
	static
	{
		try
		{
			tempProtocol802_11Class = new Protocol802_11Class();
		}
		catch (IntelMobileException ex)
		{
			ex.printStackTrace();	
		}
	}

	
	/**
	 * @param protocol802_11Instance
	 * @throws HeadlessException
	 * @throws IntelMobileException
	 */
	public LinkProtocol802_11Frame(Protocol802_11Instance protocol802_11Instance) throws HeadlessException, IntelMobileException {
		super();
		this.protocol802_11Instance = protocol802_11Instance;
		// The model is built before initialize so that getJTable, reached while the tabs are
		// built, binds the Advanced table to this model.
		dataModel  = new Protocol802_11TableModel(protocol802_11Instance);		
		
		initialize();
	}

	/**
	 * @param gc
	 * @throws IntelMobileException 
	 */
	public LinkProtocol802_11Frame(GraphicsConfiguration gc) throws IntelMobileException {
		super(gc);
		initialize();
	}

	
	/**
	 * @param Key
	 * @throws HeadlessException
	 * @throws IntelMobileException
	 */
	public LinkProtocol802_11Frame(String Key) throws HeadlessException, IntelMobileException {
		super();
		// Resolves the key through the shared class object and casts the result to the 802.11
		// instance type. The table model is then built from the resolved instance.
		protocol802_11Instance = (Protocol802_11Instance)tempProtocol802_11Class.GetInstance(Key);		
		dataModel  = new Protocol802_11TableModel(protocol802_11Instance);
				
		initialize();
	}

	/**
	 * @param title
	 * @param gc
	 * @throws IntelMobileException 
	 */
	public LinkProtocol802_11Frame(String title, GraphicsConfiguration gc) throws IntelMobileException {
		super(title, gc);
		initialize();
	}

	
	/**
	 * Sets the window properties, builds the whole component tree through getJContentPane, and
	 * attaches the listener that keeps the displayed values current.
	 */
	private void initialize() throws IntelMobileException {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 400);
		this.setContentPane(getJContentPane());
		// The General tab places its components with absolute bounds and no layout manager, so
		// resizing would not reflow them. The fixed 620 by 400 size keeps that arrangement intact.
		this.setResizable(false);
		this.setTitle("802.11 Protocol Information");
		// The listener is added after the content pane is built, so every value label already
		// exists when the first activation calls refreshProperties.
		this.addWindowListener(new java.awt.event.WindowAdapter() { 
			public void windowActivated(java.awt.event.WindowEvent e) {    
		       try                                                                                               
		       {                                                                                                 
		        refreshProperties();                                                              
		       }                                                                                                 
		       catch (IntelMobileException ex){}                                                               
			}
		});
	}
	
	/**
	 * Rewrites the six value labels from the instance and then refreshes the table model. It must
	 * run after initialize, because each setter writes into a label that its getter created.
	 */
	final void refreshProperties() throws IntelMobileException
	{
		setJLabel1();
		setJLabel11();
		setJLabel12();
		setJLabel4();
		setJLabel6();
		// After the labels, the model is refreshed through its init and Init methods.
		// fireTableDataChanged then tells the Advanced table to repaint every row.
		setJLabel8();
		((Protocol802_11TableModel)dataModel).init(protocol802_11Instance);
		((Protocol802_11TableModel)dataModel).Init(protocol802_11Instance);
		((Protocol802_11TableModel)dataModel).fireTableDataChanged();
		
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 * @throws IntelMobileException 
	 */
	private JPanel getJContentPane() throws IntelMobileException {
		// Lazy creation: the first call builds the pane and later calls return the same object.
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
	 * @throws IntelMobileException 
	 */
	private JTabbedPane getJTabbedPane() throws IntelMobileException {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			// Registration runs after all five tabs are added. The lazy panel getters used by the
			// registration methods therefore return the same panel objects already placed in the
			// tabs.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}

	private void initialFunctionEvent()
	{	
		// Registers six event objects of the instance with the function event panel, each under a
		// display name that matches its field name.
		AddFunctionEvent(this.protocol802_11Instance.StatusChanged,	"StatusChanged");
		AddFunctionEvent(this.protocol802_11Instance.MediaConnected, "MediaConnected");
		AddFunctionEvent(this.protocol802_11Instance.MediaDisconnected, "MediaDisconnected");
		AddFunctionEvent(this.protocol802_11Instance.Associated, "Associated");
		AddFunctionEvent(this.protocol802_11Instance.Disassociated, "Disassociated");

		AddFunctionEvent(this.protocol802_11Instance.StatisticsReset, "StatisticsReset");
	}
	
	/**
	 * Passes the event, its name, an empty string and the owning instance to the function event
	 * panel's model.
	 */
	private void AddFunctionEvent(EventProperty eventProperty, String name)
	{
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, name, "", this.protocol802_11Instance);				
	}

	/**
	 * Offers each listed property of the instance to AddProperty, which decides whether it is
	 * registered.
	 */
	private void initialPropertyEvent()
	{
		AddProperty(this.protocol802_11Instance.Id);
		AddProperty(this.protocol802_11Instance.Enabled);
		AddProperty(this.protocol802_11Instance.State);
		AddProperty(this.protocol802_11Instance.IpAddress);
		AddProperty(this.protocol802_11Instance.MediaPresent);
		AddProperty(this.protocol802_11Instance.DataRateRx);
		AddProperty(this.protocol802_11Instance.DataRateTx);
		AddProperty(this.protocol802_11Instance.MaxLinkSpeed);
		AddProperty(this.protocol802_11Instance.Oids);
		AddProperty(this.protocol802_11Instance.DataRatesRx);
		AddProperty(this.protocol802_11Instance.DataRatesTx);
		AddProperty(this.protocol802_11Instance.TxPower);
		AddProperty(this.protocol802_11Instance.MacAddress);
		AddProperty(this.protocol802_11Instance.MulticastAddresses);
		AddProperty(this.protocol802_11Instance.Bssid);
		AddProperty(this.protocol802_11Instance.AtimWindow);
		AddProperty(this.protocol802_11Instance.BeaconPeriod);
		AddProperty(this.protocol802_11Instance.Frequency);
		AddProperty(this.protocol802_11Instance.DwellTime);
		AddProperty(this.protocol802_11Instance.HopPattern);
		AddProperty(this.protocol802_11Instance.HopSet);
		AddProperty(this.protocol802_11Instance.FailedCount);
		AddProperty(this.protocol802_11Instance.FcsErrorCount);
		AddProperty(this.protocol802_11Instance.FrameDuplicateCount);
		AddProperty(this.protocol802_11Instance.MulticastReceivedFrameCount);
		AddProperty(this.protocol802_11Instance.MulticastTransmittedFrameCount);
		AddProperty(this.protocol802_11Instance.MultipleRetryCount);
		AddProperty(this.protocol802_11Instance.ReceivedFragmentCount);
		AddProperty(this.protocol802_11Instance.RetryCount);
		AddProperty(this.protocol802_11Instance.RtsFailureCount);
		AddProperty(this.protocol802_11Instance.RtsSuccessCount);
		AddProperty(this.protocol802_11Instance.TransmittedFragmentCount);
		AddProperty(this.protocol802_11Instance.OperatingMode);
		AddProperty(this.protocol802_11Instance.Rssi);
		AddProperty(this.protocol802_11Instance.ModulationType);
		AddProperty(this.protocol802_11Instance.ModulationTypes);
		AddProperty(this.protocol802_11Instance.Ssid);
		AddProperty(this.protocol802_11Instance.RxAntennaId);
		AddProperty(this.protocol802_11Instance.TxAntennaId);
		AddProperty(this.protocol802_11Instance.PowerMode);
		AddProperty(this.protocol802_11Instance.FragmentationThreshold);
		AddProperty(this.protocol802_11Instance.Channel);
		AddProperty(this.protocol802_11Instance.AuthenticationMode);
		AddProperty(this.protocol802_11Instance.Band);
		AddProperty(this.protocol802_11Instance.EncryptionMode);
		AddProperty(this.protocol802_11Instance.AssociationState);
		AddProperty(this.protocol802_11Instance.SecurityModes);
		AddProperty(this.protocol802_11Instance.Qos);
		AddProperty(this.protocol802_11Instance.DataTxPackets);
		AddProperty(this.protocol802_11Instance.DataRxPackets);
		AddProperty(this.protocol802_11Instance.DataTxBytes);
		AddProperty(this.protocol802_11Instance.DataRxBytes);
		AddProperty(this.protocol802_11Instance.LinkQuality);
	}
	
	/**
	 * Registers a non-static property with the property event and threshold panels.
	 */
	private void AddProperty(Property property)
	{
		try
		{
			// A property whose IsStatic returns true is skipped entirely, so it appears in neither
			// the event panel nor the threshold panel. Each property has its own try block, so a
			// throwing property does not stop the ones after it.
			if (property.IsStatic()==false)
			{
				// The property's own name becomes its display name in the property event panel.
				getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property, 
													property.GetName(), "", this.protocol802_11Instance);				
				// The same non-static property is also offered to the threshold panel, so both
				// tabs list the same set of properties.
				getJPanelThreshold().addPropertyItem(property);	
			}
		}
		catch (IntelMobileException ex)
		{
			
		}
	}

	/**
	 * This method initializes jPanelGeneral	
	 * 	
	 * @return javax.swing.JPanel	
	 * @throws IntelMobileException 
	 */
	private JPanel getJPanelGeneral() throws IntelMobileException
	{
		if (jPanelGeneral == null) 
		{
			jPanelGeneral = new JPanel();
			// A null layout means each child must carry explicit bounds. The getters below set
			// those bounds before returning each child.
			jPanelGeneral.setLayout(null);
			jPanelGeneral.add(getJLabel(), null);
			jPanelGeneral.add(getJPanel(), null);
			jPanelGeneral.add(getJLabel1(), null);
			jPanelGeneral.add(getJLabel2(), null);
		}
		return jPanelGeneral;
	}
	
	/**
	 * This method initializes jPanelAdvanced	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelAdvanced() 
	{
		if (jPanelAdvanced == null) 
		{
			jPanelAdvanced = new JPanel();
			jPanelAdvanced.setLayout(new BorderLayout());
			jPanelAdvanced.add(getJScrollPane(), BorderLayout.CENTER);
		}
		return jPanelAdvanced;
	}

	/**
	 * This method initializes jPropertyPanelEvent	
	 * 	
	 * @return PropertyEventPanel	
	 */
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
	
	/**
	 * This method initializes jThresholdPanel	
	 * 	
	 * @return ThresholdsPanel	
	 */
	private ThresholdsPanel getJPanelThreshold() 
	{
		if (jThresholdPanel == null) 
		{
			jThresholdPanel = new ThresholdsPanel();
		}
		return jThresholdPanel;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() 
	{
		if (jScrollPane == null) 
		{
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
	private JTable getJTable() 
	{
		if (jTable == null) 
		{
			jTable = new JTable(dataModel);
		}
		return jTable;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel() throws IntelMobileException 
	{
		if (jLabel == null) 
		{
			jLabel = new JLabel();
			// The key label spans 406 pixels across the top of the General tab.
			jLabel.setBounds(14, 8, 406, 18);
			jLabel.setText(this.protocol802_11Instance.GetKey());
			jLabel.setVerticalAlignment(SwingConstants.TOP);
			// The same key is set as the tooltip, so the full key can be read when it is too long
			// for the 406-pixel label.
			jLabel.setToolTipText(protocol802_11Instance.GetKey().toString());
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 * @throws IntelMobileException 
	 */
	private JPanel getJPanel() throws IntelMobileException
	{
		if (jPanel == null) 
		{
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
			// The titled Properties box sits below the State row. Its child labels are positioned
			// relative to this 474 by 206 area.
			jPanel.setBounds(12, 62, 474, 206);
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Properties", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel1() throws IntelMobileException
	{
		if (jLabel1 == null) 
		{
			jLabel1 = new JLabel();
			jLabel1.setBounds(66, 38, 450, 18);
			// The setter runs only after the label object exists, because setJLabel1 writes into
			// jLabel1 directly. The same create-then-set order applies to labels 4, 6, 8, 11 and
			// 12.
			setJLabel1();
		}
		return jLabel1;
	}
	
	/**
	 * Updates jLabel1 with the current state.	
	 * 	
	 * @throws IntelMobileException 
	 */
	private void setJLabel1() throws IntelMobileException
	{
		// Shows the State property's value through its toString.
		jLabel1.setText(this.protocol802_11Instance.State.GetValue().toString());
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() 
	{
		if (jLabel2 == null) 
		{
			jLabel2 = new JLabel();
			// The State caption sits at x 14 on roughly the same row as the state value at x 66.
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
	private JLabel getJLabel3() 
	{
		if (jLabel3 == null) 
		{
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
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel4() throws IntelMobileException 
	{
		if (jLabel4 == null) 
		{
			jLabel4 = new JLabel();
			jLabel4.setBounds(151, 28, 309, 18);
			setJLabel4();
		}
		return jLabel4;
	}
	/**
	 * Updates jLabel4 with the MAC address.	
	 * 	
	 * @throws IntelMobileException 
	 */
	private void setJLabel4() throws IntelMobileException 
	{
		// When the MAC address is present, its six elements at indexes 0 to 5 are each converted
		// by LinkProtocolTableModel.getHexString and joined with hyphens. Six parts p0 through p5
		// therefore display as p0-p1-p2-p3-p4-p5. When IsNull is true, the text "(null)" is shown
		// instead.
		if (!protocol802_11Instance.MacAddress.IsNull()){
			jLabel4.setText( new StringBuffer().append(LinkProtocolTableModel.getHexString(protocol802_11Instance.MacAddress.GetValue(0)))
				.append("-").append(LinkProtocolTableModel.getHexString(protocol802_11Instance.MacAddress.GetValue(1)))
				.append("-").append(LinkProtocolTableModel.getHexString(protocol802_11Instance.MacAddress.GetValue(2)))
				.append("-").append(LinkProtocolTableModel.getHexString(protocol802_11Instance.MacAddress.GetValue(3)))
				.append("-").append(LinkProtocolTableModel.getHexString(protocol802_11Instance.MacAddress.GetValue(4)))
				.append("-").append(LinkProtocolTableModel.getHexString(protocol802_11Instance.MacAddress.GetValue(5))).toString());
		}
		else
			jLabel4.setText("(null)");

	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() 
	{
		if (jLabel5 == null) 
		{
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
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel6() throws IntelMobileException 
	{
		if (jLabel6 == null) 
		{
			jLabel6 = new JLabel();
			jLabel6.setBounds(151, 59, 311, 18);
			setJLabel6();
		}
		return jLabel6;
	}
	/**
	 * Updates jLabel6 with the IP address.	
	 * 	
	 * @throws IntelMobileException 
	 */
	private void setJLabel6() throws IntelMobileException
	{
		// The IP address value is shown as returned by the property, or "(null)" when IsNull
		// reports no value.
		if (!protocol802_11Instance.IpAddress.IsNull()){
			jLabel6.setText(protocol802_11Instance.IpAddress.GetValue());
		}
		else
			jLabel6.setText("(null)");
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() 
	{
		if (jLabel7 == null) 
		{
			jLabel7 = new JLabel();
			// Captions sit at x 31 to 33 and their values start at x 151 to 250, pairing MAC, IP,
			// maximum speed, receive rate and transmit rate row by row.
			jLabel7.setBounds(33, 94, 165, 18);
			jLabel7.setText("Max Link Speed(bps):");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel8() throws IntelMobileException 
	{
		if (jLabel8 == null) 
		{
			jLabel8 = new JLabel();
			jLabel8.setBounds(200, 94, 200, 18);
			setJLabel8();
		}
		return jLabel8;
	}
	/**
	 * Updates jLabel8 with the maximum link speed.	
	 * 	
	 * @throws IntelMobileException 
	 */
	private void setJLabel8() throws IntelMobileException 
	{
		// The maximum link speed is turned into text with UInt64Property.toUnsignedString, the
		// same helper used for the receive and transmit rates.
		jLabel8.setText(UInt64Property.toUnsignedString(protocol802_11Instance.MaxLinkSpeed.GetValue()));
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() 
	{
		if (jLabel9 == null) 
		{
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
	private JLabel getJLabel10() 
	{
		if (jLabel10 == null) 
		{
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
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel11() throws IntelMobileException 
	{
		if (jLabel11 == null) 
		{
			jLabel11 = new JLabel();
			jLabel11.setBounds(250, 149, 200, 18);
			setJLabel11();
		}
		return jLabel11;
	}
	/**
	 * Updates jLabel11 with the current receive data rate.	
	 * 	
	 * @throws IntelMobileException 
	 */
	private void setJLabel11() throws IntelMobileException
	{
		// The receive data rate is shown through the UInt64Property helper, beside the caption at
		// y 148.
		jLabel11.setText(UInt64Property.toUnsignedString(protocol802_11Instance.DataRateRx.GetValue()));
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel12() throws IntelMobileException 
	{
		if (jLabel12 == null) 
		{
			jLabel12 = new JLabel();
			jLabel12.setBounds(250, 179, 200, 18);
			setJLabel12();
		}
		return jLabel12;
	}
	/**
	 * Updates jLabel12 with the current transmit data rate.	
	 * 	
	 * @throws IntelMobileException 
	 */
	private void setJLabel12() throws IntelMobileException
	{
		// The transmit data rate is shown through the UInt64Property helper, beside the caption at
		// y 179.
		jLabel12.setText(UInt64Property.toUnsignedString(protocol802_11Instance.DataRateTx.GetValue()));
	}

}
