/*
 * Shows one Bluetooth PAN protocol instance in a fixed-size window with five tabs: General labels,
 * an Advanced table backed by a table model, a property-change event panel, a function event panel
 * and a threshold panel. Every component is created lazily by its getter on first call. The chain
 * starts in initialize, goes through the content pane and the tabbed pane, and reaches every panel
 * and label. Value labels are filled by their setLabel methods once at creation, and again by
 * refreshProperties each time the window is activated. The instance field and the table model must
 * be set before initialize runs, because the label getters, event registration and the table all
 * read them.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.network.ProtocolBluetoothPanClass;
import com.intel.mobile.network.ProtocolBluetoothPanInstance;

import java.awt.BorderLayout;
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

public class LinkProtocolBluetoothPanFrame extends JFrame
{

	private JPanel jContentPane = null;
	/**
	 * The field has the same name as its type. In expressions such as
	 * ProtocolBluetoothPanInstance.Id, Java resolves the name to this field before the type.
	 */
	private ProtocolBluetoothPanInstance ProtocolBluetoothPanInstance=null;
	/**
	 * Shared by every frame and created once in the static block below; the name constructor uses
	 * it to look up instances.
	 */
	private static ProtocolBluetoothPanClass ProtocolBluetoothPanClass;
	static
	{
		try
		{
			// Runs once at class load. A failure is printed rather than rethrown, so loading the
			// class still succeeds.
			ProtocolBluetoothPanClass=new ProtocolBluetoothPanClass();
		}
		catch(IntelMobileException e)
		{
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
	 * Built in the constructors. refreshProperties casts it to ProtocolBluetoothPanTableModel, so
	 * it must be of that type.
	 */
	private TableModel dataModel=null;
	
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
	
	public LinkProtocolBluetoothPanFrame(ProtocolBluetoothPanInstance instance)throws java.awt.HeadlessException, IntelMobileException
	{	
		// Both fields are assigned before initialize because getJTable wraps dataModel and the
		// label getters read the instance.
		ProtocolBluetoothPanInstance=instance;
        	dataModel=new ProtocolBluetoothPanTableModel(ProtocolBluetoothPanInstance);
		initialize();		
	}
	
	public LinkProtocolBluetoothPanFrame(String szInstName)throws java.awt.HeadlessException, IntelMobileException
	{
		// Looks the instance up by name on the shared class object. The cast throws
		// ClassCastException if the returned object has another type.
		ProtocolBluetoothPanInstance= (ProtocolBluetoothPanInstance) ProtocolBluetoothPanClass.GetInstance(szInstName);
		dataModel=new ProtocolBluetoothPanTableModel(ProtocolBluetoothPanInstance);
		initialize();		
	}
	public LinkProtocolBluetoothPanFrame(java.awt.GraphicsConfiguration screen) throws IntelMobileException
	{
		super(screen);
		initialize();
	}
	public LinkProtocolBluetoothPanFrame(String title, java.awt.GraphicsConfiguration screen) throws IntelMobileException
	{
		super(title, screen);
		initialize();
	}
	private void initialize()throws IntelMobileException
	{
		// The icon is loaded from a classpath resource, relative to the classpath root.
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 400);
		// Building the content pane triggers the whole lazy chain, so any IntelMobileException
		// from a label setter propagates out of the constructor.
		this.setContentPane(getJContentPane());
		// The General tab places components at fixed pixel bounds with no layout manager, so the
		// window is kept at 620x400.
		this.setResizable(false);
		this.setTitle("BluetoothPan Protocol Information");
		 this.addWindowListener(new java.awt.event.WindowAdapter() {
			// Fires each time the window gains focus, so the values are re-read then. Exceptions
			// are dropped, and a failed refresh leaves the earlier text in place.
			public void windowActivated(java.awt.event.WindowEvent e) {
				try {
					refreshProperties();
				} catch (IntelMobileException e1)
				{
				}
			}
		});
	}
	/**
	 * Call this only after initialize has created the labels, because the setLabel methods
	 * dereference them without null checks. fireTableDataChanged comes last so the JTable redraws
	 * after both model updates.
	 */
	final void refreshProperties()throws IntelMobileException
	{
		setLabel1();
		setLabel11();
		setLabel12();
		setLabel4();
		setLabel6();
		setLabel8();
      
		((ProtocolBluetoothPanTableModel)dataModel).init(ProtocolBluetoothPanInstance);
		((ProtocolBluetoothPanTableModel)dataModel).Init(ProtocolBluetoothPanInstance);
		((ProtocolBluetoothPanTableModel)dataModel).fireTableDataChanged();
	}
	private JPanel getJContentPane()throws IntelMobileException
	{
		// Each getJ... method follows the same pattern: build once, then return the cached
		// component on every later call.
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}
	private JTabbedPane getJTabbedPane()throws IntelMobileException
	{
		if (jTabbedPane == null)
		{
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			// Events are registered after the tabs are added. The getters return the same cached
			// panels the tabs display, so the rows appear in the visible panels.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}
	private void initialFunctionEvent()
	{
		// Registers the three function events under fixed display names.
		AddFunctionEvent(ProtocolBluetoothPanInstance.StatusChanged,"StatusChanged");
		AddFunctionEvent(ProtocolBluetoothPanInstance.MediaConnected,"MediaConnected");
		AddFunctionEvent(ProtocolBluetoothPanInstance.MediaDisconnected,"MediaDisconnected");
	}
	private void AddFunctionEvent(EventProperty p,String szName)
	{
		// Adds a row to the function panel's event model through its PropertyEventPanel field,
		// with an empty third argument.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(p,szName,"",ProtocolBluetoothPanInstance);
	}
	private void initialPropertyEvent()
	{
		// The full property list is offered here; AddProperty drops the static ones.
		AddProperty(ProtocolBluetoothPanInstance.Id);
		AddProperty(ProtocolBluetoothPanInstance.Enabled);
		AddProperty(ProtocolBluetoothPanInstance.State);
		AddProperty(ProtocolBluetoothPanInstance.IpAddress);
		AddProperty(ProtocolBluetoothPanInstance.MediaPresent);
		AddProperty(ProtocolBluetoothPanInstance.DataRateRx);
		AddProperty(ProtocolBluetoothPanInstance.DataRateTx);
		AddProperty(ProtocolBluetoothPanInstance.MaxLinkSpeed);
		
		AddProperty(ProtocolBluetoothPanInstance.Oids);
		AddProperty(ProtocolBluetoothPanInstance.DataRatesRx);
		AddProperty(ProtocolBluetoothPanInstance.DataRatesTx);

		AddProperty(ProtocolBluetoothPanInstance.TxPower);
		AddProperty(ProtocolBluetoothPanInstance.BluetoothAddress);
		AddProperty(ProtocolBluetoothPanInstance.ServiceClasses);
		AddProperty(ProtocolBluetoothPanInstance.LocalName);
		AddProperty(ProtocolBluetoothPanInstance.MajorDeviceClass);

		AddProperty(ProtocolBluetoothPanInstance.AuthenticationRequired);
		AddProperty(ProtocolBluetoothPanInstance.Connectable);
		AddProperty(ProtocolBluetoothPanInstance.ConnectionScanInterval);
		AddProperty(ProtocolBluetoothPanInstance.ConnectionScanWindow);
		AddProperty(ProtocolBluetoothPanInstance.ConnectionTimeOut);
		AddProperty(ProtocolBluetoothPanInstance.ConnectionAcceptTimeOut);
		AddProperty(ProtocolBluetoothPanInstance.Discoverable);
		AddProperty(ProtocolBluetoothPanInstance.DiscoveryScanInterval);
		AddProperty(ProtocolBluetoothPanInstance.DiscoveryScanWindow);
		AddProperty(ProtocolBluetoothPanInstance.EncryptionRequired);
		AddProperty(ProtocolBluetoothPanInstance.HciVersion);
		AddProperty(ProtocolBluetoothPanInstance.HciRevision);
		AddProperty(ProtocolBluetoothPanInstance.LmpVersion);
		AddProperty(ProtocolBluetoothPanInstance.LmpSubVersion);
		AddProperty(ProtocolBluetoothPanInstance.ManufacturerId);
		AddProperty(ProtocolBluetoothPanInstance.IacCount);		
	}
	private void AddProperty(Property p)
	{
		try
		{
			// Only non-static properties go to both the property event panel and the threshold
			// panel. If IsStatic or GetName throws, that one property is skipped silently and the
			// rest still get added.
			if(!p.IsStatic())
			{
				getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(p,p.GetName(),"",ProtocolBluetoothPanInstance);
				getJPanelThreshold().addPropertyItem(p);
			}
		}
		catch(IntelMobileException e)
		{
			
		}
	}
	
	private JPanel getJPanelGeneral()throws IntelMobileException
	{
		if (jPanelGeneral == null)
		{
			jPanelGeneral = new JPanel();
			// With no layout manager, each child is positioned by its own setBounds call.
			jPanelGeneral.setLayout(null);
			jPanelGeneral.add(getJLabel(), null);
			jPanelGeneral.add(getJPanel(), null);
			jPanelGeneral.add(getJLabel1(), null);
			jPanelGeneral.add(getJLabel2(), null);
		}
		return jPanelGeneral;
	}
	private JPanel getJPanelAdvanced()
	{
		if (jPanelAdvanced == null)
		{
			jPanelAdvanced = new JPanel();
			jPanelAdvanced.setLayout(new BorderLayout());
			// The table fills the whole Advanced tab and scrolls when its rows exceed the view.
			jPanelAdvanced.add(getJScrollPane(), BorderLayout.CENTER);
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

	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}
	private JTable getJTable()
	{
		if (jTable == null)
		{
			// The table shares dataModel, so fireTableDataChanged in refreshProperties updates
			// this view.
			jTable = new JTable(dataModel);
		}
		return jTable;
	}
	private JLabel getJLabel()throws IntelMobileException
	{
		if (jLabel == null)
		{
			
			jLabel = new JLabel();
			jLabel.setBounds(14, 8, 406, 18);
			// refreshProperties does not update this label, so it keeps the Id read at creation;
			// the tooltip shows the same text.
			jLabel.setText(ProtocolBluetoothPanInstance.Id.GetValue());
			jLabel.setVerticalAlignment(SwingConstants.TOP);
			jLabel.setToolTipText(ProtocolBluetoothPanInstance.Id.GetValue());
		}
		return jLabel;
	}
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
			// This titled panel itself uses absolute layout, so labels 3 to 12 are positioned
			// relative to it, not to the tab.
			jPanel.setBounds(12, 62, 474, 206);
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Properties", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel;
	}
	
	private JLabel getJLabel1() throws IntelMobileException 
	{	
		if (jLabel1 == null)
		{
			jLabel1 = new JLabel();
			jLabel1.setBounds(66, 38, 420, 18);
			// The label object exists before the setter runs, because setLabel1 writes into the
			// jLabel1 field; getJLabel4, 6, 8, 11 and 12 follow the same order.
			setLabel1();
		}
		return jLabel1;
	}
	private void setLabel1() throws IntelMobileException 
	{
			jLabel1.setText(ProtocolBluetoothPanInstance.State.GetValue().toString());
	}
	
	private JLabel getJLabel2()
	{
		if (jLabel2 == null)
		{
			jLabel2 = new JLabel();
			jLabel2.setBounds(14, 37, 45, 18);
			// The static caption sits beside jLabel1, which holds the State value.
			jLabel2.setText("State");
		}
		return jLabel2;
	}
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
	private JLabel getJLabel4()throws IntelMobileException 
	{
		if (jLabel4 == null)
		{
			jLabel4 = new JLabel();
			jLabel4.setBounds(151, 28, 309, 18);
			setLabel4();
		}
		return jLabel4;
	}
	private void setLabel4()throws IntelMobileException 
	{
		// When the property is null, the label shows "(null)" instead of an address.
		if (!ProtocolBluetoothPanInstance.MacAddress.IsNull())
		{
			// Reads exactly bytes 0 to 5 and joins them with dashes, each byte rendered as two hex
			// digits by getHexString; for example, bytes 0, 26, -1, 5, 16, 127 give
			// "00-1A-FF-05-10-7F".
			String macString=new StringBuffer().append(LinkProtocolTableModel.getHexString(ProtocolBluetoothPanInstance.MacAddress.GetValue(0))).append("-").append(LinkProtocolTableModel.getHexString(ProtocolBluetoothPanInstance.MacAddress.GetValue(1))).append("-").
					append(LinkProtocolTableModel.getHexString(ProtocolBluetoothPanInstance.MacAddress.GetValue(2))).append("-").
					append(LinkProtocolTableModel.getHexString(ProtocolBluetoothPanInstance.MacAddress.GetValue(3))).append("-").
					append(LinkProtocolTableModel.getHexString(ProtocolBluetoothPanInstance.MacAddress.GetValue(4))).append("-").
					append(LinkProtocolTableModel.getHexString(ProtocolBluetoothPanInstance.MacAddress.GetValue(5))).toString();
			
			jLabel4.setText(macString);
		}
		else
			jLabel4.setText("(null)");

	}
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
	private JLabel getJLabel6() throws IntelMobileException 
	{
		if (jLabel6 == null)
		{
			jLabel6 = new JLabel();
			jLabel6.setBounds(151, 59, 311, 18);
			setLabel6();
		}
		return jLabel6;
	}
	private void setLabel6() throws IntelMobileException 
	{
		// Same null placeholder as the MAC label.
		if (!ProtocolBluetoothPanInstance.IpAddress.IsNull())
			jLabel6.setText(ProtocolBluetoothPanInstance.IpAddress.GetValue());
		else
			jLabel6.setText("(null)");
	}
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
	private JLabel getJLabel8() throws IntelMobileException 
	{
		if (jLabel8 == null)
		{
			jLabel8 = new JLabel();
			jLabel8.setBounds(200, 94, 200, 18);
			setLabel8();
		}
		return jLabel8;
	}
	private void setLabel8() throws IntelMobileException 
	{
		// The value is formatted with UInt64Property.toUnsignedString, as the two data-rate labels
		// are.
		jLabel8.setText(UInt64Property.toUnsignedString(ProtocolBluetoothPanInstance.MaxLinkSpeed.GetValue()));
	}
	private JLabel getJLabel9()
	{
		if (jLabel9 == null)
		{
			jLabel9 = new JLabel();
			jLabel9.setBounds(33, 148, 210, 18);
			// jLabel9 and jLabel10 are fixed captions; the live receive and transmit rates go in
			// jLabel11 and jLabel12 beside them.
			jLabel9.setText("Current Receive Data Rate(bps):");
		}
		return jLabel9;
	}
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
	private JLabel getJLabel11() throws IntelMobileException 
	{
		if (jLabel11 == null)
		{
			jLabel11 = new JLabel();
			jLabel11.setBounds(250, 149, 200, 18);
			setLabel11();
		}
		return jLabel11;
	}
	private void setLabel11() throws IntelMobileException 
	{
		jLabel11.setText(UInt64Property.toUnsignedString(ProtocolBluetoothPanInstance.DataRateRx.GetValue()));
	}
	private JLabel getJLabel12()throws IntelMobileException 
	{
		if (jLabel12 == null)
		{
			jLabel12 = new JLabel();
			jLabel12.setBounds(250, 179, 200, 18);
			setLabel12();
		}
		return jLabel12;
	}
	private void setLabel12()throws IntelMobileException 
	{
		jLabel12.setText(UInt64Property.toUnsignedString(ProtocolBluetoothPanInstance.DataRateTx.GetValue()));
	}
}
