/*
 * Builds a fixed-size Swing window that shows one 802.3 protocol instance across five tabs: a
 * General tab of positioned labels (key, state, MAC, IP, max link speed, receive and transmit
 * rates), an Advanced tab whose table is backed by a Protocol802_3TableModel, two event tabs and a
 * threshold tab. Components are created lazily by getters that build each one on its first call
 * and return the cached field afterwards. The instance field and table model must be set before
 * initialize runs, because building the tabs reads them. Each time the window is activated,
 * refreshProperties rewrites the value labels and reloads the table model from the same instance.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.network.Protocol802_3Class;
import com.intel.mobile.network.Protocol802_3Instance;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;

public class LinkProtocol802_3Frame extends JFrame
{

    private JPanel jContentPane = null;
    private Protocol802_3Instance protocol802_3Instance = null;
    /**
     * Shared by every frame and filled once, at class load, by the static block below; frames
     * built from a key look up their instance through it.
     */
    private static Protocol802_3Class tempProtocol802_3Class = null;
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
	
    static {
        // If the class cannot be created, the exception is only printed and the field stays null,
        // so the key constructor will then fail on its lookup.
        try {
            tempProtocol802_3Class = new Protocol802_3Class();
        } catch (IntelMobileException e) {
            e.printStackTrace();
        }
    }

    public LinkProtocol802_3Frame(Protocol802_3Instance protocol802_3Instance) throws HeadlessException, IntelMobileException
    {
        super();
		this.protocol802_3Instance = protocol802_3Instance;
        // The table model is created before initialize because getJTable hands dataModel to the
        // JTable when the Advanced tab is built.
        dataModel = new Protocol802_3TableModel(protocol802_3Instance);
		initialize();
    }

    public LinkProtocol802_3Frame(String Key) throws HeadlessException, IntelMobileException
    {
        super();
		// Resolves the key through the shared class and casts the result; the found instance then
		// drives the model and every label, just as in the instance constructor.
		Protocol802_3Instance tempInstance = (Protocol802_3Instance)tempProtocol802_3Class.GetInstance(Key);
		this.protocol802_3Instance = tempInstance;
        dataModel = new Protocol802_3TableModel(tempInstance);
		initialize();
    }

    public LinkProtocol802_3Frame(GraphicsConfiguration gc) throws IntelMobileException
    {
        super(gc);
		initialize();
    }

    public LinkProtocol802_3Frame(String title, GraphicsConfiguration gc) throws IntelMobileException
    {
        super(title, gc);
		initialize();
    }
 
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() throws IntelMobileException
    {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		// The size is fixed and resizing is turned off because the General tab uses absolute
		// bounds that would not adapt to a different size.
		this.setSize(620, 400);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
        this.setTitle("802.3 Protocol Information");
		// Refreshes on every activation, so values are re-read whenever the user returns to the
		// window. A failed refresh is ignored, and the labels keep their previous text.
		this.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowActivated(java.awt.event.WindowEvent e)
            {
                try {
                    refreshProperties();
                } catch (IntelMobileException e1) {
                }
            }
        });
    }

    /**
     * Needs the value labels to exist already, since each setter writes to its field directly;
     * initialize guarantees this through getJContentPane. After the labels, both model calls run
     * on the current instance, and then fireTableDataChanged makes the JTable redraw from the
     * reloaded model.
     */
    final void refreshProperties() throws IntelMobileException {
        setJLabel1();
        setJLabel11();
        setJLabel12();
        setJLabel4();
        setJLabel6();
        setJLabel8();
        ((Protocol802_3TableModel)dataModel).init(protocol802_3Instance);
        ((Protocol802_3TableModel)dataModel).Init(protocol802_3Instance);
        ((Protocol802_3TableModel)dataModel).fireTableDataChanged();
    }

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() throws IntelMobileException
    {
		if (jContentPane == null)
        {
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
	private JTabbedPane getJTabbedPane() throws IntelMobileException
    {
		if (jTabbedPane == null)
        {
			jTabbedPane = new JTabbedPane();
            // Tab indices follow the order of insertion: General 0, Advanced 1, Property Change
            // Event 2, Function Event 3, Threshold 4.
            jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
            jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
            jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
            jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
            jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);

            // Registration runs after the tabs are added, so the getters below return the same
            // panel objects that are shown in the tabs.
            initialFunctionEvent();
            initialPropertyEvent();
		}
		return jTabbedPane;
	}

    private void initialFunctionEvent() {
        AddFunctionEvent(protocol802_3Instance.StatusChanged, "StatusChanged");
		AddFunctionEvent(protocol802_3Instance.MediaConnected, "MediaConnected");
		AddFunctionEvent(protocol802_3Instance.MediaDisconnected, "MediaDisconnected");
    }

    /**
     * Adds the event to the function panel's data model under the given display name, with an
     * empty third argument and this frame's instance.
     */
    private void AddFunctionEvent(EventProperty eventProperty, String name) {
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, name, "", protocol802_3Instance);
    }   

    private void initialPropertyEvent() {
        // Twelve properties are offered, but AddProperty keeps only the non-static ones, so the
        // event and threshold lists can be shorter.
        AddProperty(protocol802_3Instance.Id);
        AddProperty(protocol802_3Instance.Enabled);
        AddProperty(protocol802_3Instance.State);
        AddProperty(protocol802_3Instance.IpAddress);
        AddProperty(protocol802_3Instance.MediaPresent);
        AddProperty(protocol802_3Instance.DataRateRx);
        AddProperty(protocol802_3Instance.DataRateTx);
        AddProperty(protocol802_3Instance.MaxLinkSpeed);
        AddProperty(protocol802_3Instance.Oids);
        AddProperty(protocol802_3Instance.DataRatesRx);
        AddProperty(protocol802_3Instance.DataRatesTx);
        AddProperty(protocol802_3Instance.TxPower);
    }

    private void AddProperty(Property property) {
        try
        {
            // A static property is skipped in both panels, so both lists always hold the same set
            // of non-static properties. An IntelMobileException from IsStatic or GetName is
            // swallowed, which silently drops that one property.
            if(!property.IsStatic())
            {
                getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property, property.GetName(), "",protocol802_3Instance);
                getJPanelThreshold().addPropertyItem(property);
            }
        }
        catch(IntelMobileException ex)
        {
        }
    }
	/**
	 * This method initializes jPanelGeneral	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelGeneral() throws IntelMobileException
    {
		if (jPanelGeneral == null)
        {
			jPanelGeneral = new JPanel();
			// With a null layout, each child must carry its own setBounds; a child without bounds
			// has zero size and stays hidden.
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
		// PropertyEventPanel, FunctionEventPanel and ThresholdsPanel are each built once and then
		// reused, both by the tab setup and by the registration helpers.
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
			// Wraps whatever dataModel holds when the table is first built, so the model must be
			// assigned before this call and must not be replaced later.
			jTable = new JTable(dataModel);
        }
		return jTable;
    }

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() throws IntelMobileException
    {
		if (jLabel == null)
        {
			jLabel = new JLabel();
			// Header row at the top of the General tab; a long key is clipped at 406 pixels wide.
			jLabel.setBounds(14, 8, 406, 18);
			jLabel.setText(protocol802_3Instance.GetKey());
			jLabel.setVerticalAlignment(SwingConstants.TOP);
			// The tooltip repeats the key, so the full value can still be read when the label text
			// is cut off.
			jLabel.setToolTipText(protocol802_3Instance.GetKey().toString());
        }
		return jLabel;
    }

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() throws IntelMobileException
    {
		if (jPanel == null)
        {
			jPanel = new JPanel();
			// Holds the captions at x 31 to 33 and the values at x 151 to 250, paired by y
			// position: MAC at 26/28, IP at 59, max speed at 94, receive at 148/149, transmit at
			// 179.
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
			// Placed below the State row (y 37 to 38) inside the General tab, framed by a titled
			// border.
			jPanel.setBounds(12, 62, 474, 206);
			jPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Properties", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
        }
		return jPanel;
    }

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() throws IntelMobileException
    {
		if (jLabel1 == null)
        {
			jLabel1 = new JLabel();
			jLabel1.setBounds(66, 38, 420, 18);
            // setJLabel1 writes through the field, so the label has to be assigned just above
            // before this call.
            setJLabel1();
        }
		return jLabel1;
    }
    private void setJLabel1() throws IntelMobileException {
        // Shows the State value's toString result without a null check, unlike the MAC and IP
        // labels.
        jLabel1.setText(protocol802_3Instance.State.GetValue().toString());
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
			// Caption for the state value, which sits to its right at x 66 on the same row.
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
	 */
	private JLabel getJLabel4() throws IntelMobileException
    {
		if (jLabel4 == null)
        {
			jLabel4 = new JLabel();
			jLabel4.setBounds(151, 28, 309, 18);
            // Reads octets 0 to 5 one at a time, converts each with
            // LinkProtocolTableModel.getHexString and joins them with hyphens, giving six pieces
            // separated by five hyphens. A null address shows "(null)" instead. setJLabel4 repeats
            // this formatting, so any change here must also be made there.
            if(!protocol802_3Instance.MacAddress.IsNull()) {
                String macStr = LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(0)) + "-" + LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(1)) + "-" +
                        LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(2)) + "-" + LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(3)) + "-" +
                        LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(4)) + "-" + LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(5));

                jLabel4.setText(macStr);
            } else {
                jLabel4.setText("(null)");
            }
        }
		return jLabel4;
    }

    private void setJLabel4() throws IntelMobileException {
        if(!protocol802_3Instance.MacAddress.IsNull()) {
            // Same six-octet, hyphen-joined formatting as the initial build in getJLabel4, applied
            // to the label that already exists on each refresh.
            String macStr = LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(0)) + "-" + LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(1)) + "-" +
                                LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(2)) + "-" + LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(3)) + "-" +
                                LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(4)) + "-" + LinkProtocolTableModel.getHexString(protocol802_3Instance.MacAddress.GetValue(5));
            jLabel4.setText(macStr);
        } else {
            jLabel4.setText("(null)");
        }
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
	 */
	private JLabel getJLabel6() throws IntelMobileException
    {
		if (jLabel6 == null)
        {
			jLabel6 = new JLabel();
			jLabel6.setBounds(151, 59, 311, 18);
            // Shows the IP string as returned; a null property shows the literal "(null)",
            // matching the MAC label.
            if(!protocol802_3Instance.IpAddress.IsNull()) {
                jLabel6.setText(protocol802_3Instance.IpAddress.GetValue());
            } else {
                jLabel6.setText("(null)");
            }
        }
		return jLabel6;
    }
    private void setJLabel6() throws IntelMobileException {
        if(!protocol802_3Instance.IpAddress.IsNull()) {
            // Refresh path for the IP label, using the same null handling as getJLabel6.
            jLabel6.setText(protocol802_3Instance.IpAddress.GetValue());
        } else {
            jLabel6.setText("(null)");
        }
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
	private JLabel getJLabel8() throws IntelMobileException
    {
		if (jLabel8 == null)
        {
			jLabel8 = new JLabel();
			jLabel8.setBounds(200, 94, 200, 18);
            // The value goes through UInt64Property.toUnsignedString, the same helper used for
            // both data-rate labels, so all three speeds are formatted alike.
            jLabel8.setText(UInt64Property.toUnsignedString(protocol802_3Instance.MaxLinkSpeed.GetValue()));
        }
		return jLabel8;
    }
    private void setJLabel8() throws IntelMobileException {
        // Re-reads MaxLinkSpeed on each refresh, using the same formatting as the initial build.
        jLabel8.setText(UInt64Property.toUnsignedString(protocol802_3Instance.MaxLinkSpeed.GetValue()));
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
            // Caption for the receive rate; its value label jLabel11 sits at x 250 on roughly the
            // same row.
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
			// Caption for the transmit rate, paired with jLabel12 at x 250 on the same row.
			jLabel10.setText("Current Transmit Data Rate(bps):");
        }
		return jLabel10;
    }

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() throws IntelMobileException
    {
		if (jLabel11 == null)
        {
			jLabel11 = new JLabel();
            jLabel11.setBounds(250, 149, 200, 18);
            // The initial text comes from DataRateRx; setJLabel11 repeats this read each time
            // refreshProperties runs.
            jLabel11.setText(UInt64Property.toUnsignedString(protocol802_3Instance.DataRateRx.GetValue()));
        }
		return jLabel11;
    }
    private void setJLabel11() throws IntelMobileException {
        jLabel11.setText(UInt64Property.toUnsignedString(protocol802_3Instance.DataRateRx.GetValue()));
    }
	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() throws IntelMobileException
    {
		if (jLabel12 == null)
        {
			jLabel12 = new JLabel();
			jLabel12.setBounds(250, 179, 200, 18);
            // The initial text comes from DataRateTx; setJLabel12 repeats the same formatting on
            // refresh.
            jLabel12.setText(UInt64Property.toUnsignedString(protocol802_3Instance.DataRateTx.GetValue()));
        }
		return jLabel12;
    }
    private void setJLabel12() throws IntelMobileException {
        // Called from refreshProperties after the receive-rate update; the setter calls there do
        // not depend on one another's order.
        jLabel12.setText(UInt64Property.toUnsignedString(protocol802_3Instance.DataRateTx.GetValue()));
    }
}
