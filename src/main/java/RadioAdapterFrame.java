/*
 * Shows one radio adapter's details in a fixed-size window with five tabs: a General tab of labels
 * read from the adapter, an Advanced tab whose table is backed by a RadioAdapterTableModel, and
 * three panels that receive the adapter's events and non-static properties. The frame is built
 * once in the constructor through a chain of lazy getters. Each getter creates its component on
 * first call and caches it, so later calls reach the same panel instances. Each time the window is
 * activated, refreshProperties rereads the connection id and state labels and rebuilds the table
 * model. The other General labels keep the values read at construction.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.network.RadioAdapterClass;
import com.intel.mobile.network.RadioAdapterInstance;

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

public class RadioAdapterFrame extends JFrame
{
    private JPanel jContentPane = null;
    /**
     * Adapter that every label, table row, event and threshold item is read from; both
     * constructors set it before initialize runs.
     */
    private RadioAdapterInstance radioadapterInstance = null;
    /**
     * One RadioAdapterClass shared by all frames, created when the class loads and used only to
     * look up instances by name.
     */
    private static RadioAdapterClass tempRadioAdapterClass = null;

    private JTabbedPane jTabbedPane = null;
    private JPanel jPanelGeneral = null;
    private JPanel jPanelAdvanced = null;
    private PropertyEventPanel jPropertyPanelEvent = null;
    private FunctionEventPanel jFunctionPanelEvent = null;
    private ThresholdsPanel jThresholdPanel = null;
    private JScrollPane jScrollPane = null;
    private JTable jTable = null;
    /**
     * Declared as TableModel, but both constructors assign a RadioAdapterTableModel, which
     * refreshProperties casts back to.
     */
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
            // If construction throws, the stack trace is printed and the field stays null; the
            // class itself still loads.
            tempRadioAdapterClass = new RadioAdapterClass();
        } catch (IntelMobileException iee) {
            iee.printStackTrace();
        }
    }

    public RadioAdapterFrame(RadioAdapterInstance instance) throws IntelMobileException {
        super();
        radioadapterInstance = instance;
        // The model must exist before initialize, because the Advanced tab's JTable is created
        // around it there.
        dataModel = new RadioAdapterTableModel(radioadapterInstance);

        initialize();
    }

    public RadioAdapterFrame(String instName) throws IntelMobileException {
        super();
        // Looks the adapter up by name through the shared class object; the cast throws
        // ClassCastException if the returned instance is not a RadioAdapterInstance.
        radioadapterInstance = (RadioAdapterInstance) tempRadioAdapterClass.GetInstance(instName);

        dataModel = new RadioAdapterTableModel(radioadapterInstance);

        initialize();
    }

    private void initialize() throws IntelMobileException {
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));
        this.setSize(620, 400);
        this.setContentPane(getJContentPane());
        // Keeping the frame at 620 by 400 keeps the absolute setBounds coordinates of the General
        // tab inside the window; for example, the Connection panel ends at y 165 + 96 = 261.
        this.setResizable(false);
        this.setTitle("Wireless Network Adapter Information");
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent e) {
                // Exceptions from the refresh are swallowed, so a failed read leaves whatever was
                // already shown on screen.
                try
                {
                    refreshProperties();
                }
                catch (IntelMobileException eex)
                {
                }
            }
        });

    }

    /**
     * Rereads only the ConnectionId and ConnectionState labels, which initialize has already
     * created through getJPanel1. It then calls the model's inherited init followed by Init, which
     * copies whatever rows data holds at that moment. Finally it fires a full data change so the
     * Advanced table redraws every row.
     */
    final void refreshProperties() throws IntelMobileException
    {
        setJLabel12();
        setJLabel13();
        ((RadioAdapterTableModel)dataModel).init(radioadapterInstance);
        ((RadioAdapterTableModel)dataModel).Init(radioadapterInstance);
        ((RadioAdapterTableModel)dataModel).fireTableDataChanged();
    }

    private JPanel getJContentPane() throws IntelMobileException {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    private JTabbedPane getJTabbedPane() throws IntelMobileException {
        if (jTabbedPane == null) {
            jTabbedPane = new JTabbedPane();
            // Tabs are added in this order, so index 0 is General and index 4 is Threshold.
            jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
            jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
            jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
            jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
            jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
            // Event and property rows are registered after the tabs exist; the getters return the
            // cached panels, so the rows land in the panels shown in the tabs.
            initialFunctionEvent();
            initialPropertyEvent();
        }
        return jTabbedPane;
    }

    private void initialFunctionEvent() throws IntelMobileException
    {
        // StatusChanged is registered for every adapter; the four radio on/off events are
        // registered only when the AdapterLink value's text is not exactly Bluetooth.
        AddFunctionEvent(radioadapterInstance.StatusChanged, "StatusChanged");
        if (radioadapterInstance.AdapterLink.GetValue().toString().equals("Bluetooth"))
        {
            return;
        }
        AddFunctionEvent(radioadapterInstance.HardwareRadioDisabled, "HardwareRadioDisabled");
        AddFunctionEvent(radioadapterInstance.HardwareRadioEnabled, "HardwareRadioEnabled");
        AddFunctionEvent(radioadapterInstance.SoftwareRadioDisabled, "SoftwareRadioDisabled");
        AddFunctionEvent(radioadapterInstance.SoftwareRadioEnabled, "SoftwareRadioEnabled");
    }

    /**
     * Registers one event row under the given label in the function event panel, with an empty
     * third argument and this frame's adapter; the getter creates the panel on first use.
     */
    private void AddFunctionEvent(EventProperty eventProperty, String strEvent)
    {
        getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, strEvent, "", radioadapterInstance);
    }

    /**
     * Offers a fixed list of adapter properties to the event and threshold panels; AddProperty
     * decides which ones are kept.
     */
    private void initialPropertyEvent()
    {
        AddProperty(radioadapterInstance.CardType);
        AddProperty(radioadapterInstance.HardwareRadioState);
        AddProperty(radioadapterInstance.SoftwareRadioState);
        AddProperty(radioadapterInstance.AdapterPacketFilterMask);
        AddProperty(radioadapterInstance.Bands);
        AddProperty(radioadapterInstance.Index);
        AddProperty(radioadapterInstance.AutoSense);
        AddProperty(radioadapterInstance.Manufacturer);
        AddProperty(radioadapterInstance.Name);
        AddProperty(radioadapterInstance.Description);
        AddProperty(radioadapterInstance.DeviceId);
        AddProperty(radioadapterInstance.ConnectionId);
        AddProperty(radioadapterInstance.PnpDeviceId);
        AddProperty(radioadapterInstance.Enabled);
        AddProperty(radioadapterInstance.NdiUpper);
        AddProperty(radioadapterInstance.NdiLower);
        AddProperty(radioadapterInstance.Protocols);
        AddProperty(radioadapterInstance.ConnectionState);
        AddProperty(radioadapterInstance.AdapterLink);
    }

    private void AddProperty(Property property)
    {
        try
        {
            // Static properties are left out of both the Property Change Event and Threshold tabs.
            // If IsStatic or GetName throws, the property is skipped without any message.
            if (!property.IsStatic())
            {
                getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(property, property.GetName(), "",
                        radioadapterInstance);
                getJPanelThreshold().addPropertyItem(property);
            }
        }
        catch (IntelMobileException ex)
        {
        }
    }

    private JPanel getJPanelGeneral() throws IntelMobileException {
        if (jPanelGeneral == null) {
            jPanelGeneral = new JPanel();
            // With a null layout, children are placed only by their own setBounds: the Name label
            // at (13, 8), the Device panel at y 34 and the Connection panel at y 165.
            jPanelGeneral.setLayout(null);
            jPanelGeneral.add(getJLabel(), null);
            jPanelGeneral.add(getJPanel(), null);
            jPanelGeneral.add(getJPanel1(), null);
        }
        return jPanelGeneral;
    }

    private JPanel getJPanelAdvanced() {
        if (jPanelAdvanced == null) {
            jPanelAdvanced = new JPanel();
            jPanelAdvanced.setLayout(new BorderLayout());
            jPanelAdvanced.add(getJScrollPane(), BorderLayout.CENTER);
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

    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTable());
        }
        return jScrollPane;
    }

    private JTable getJTable() {
        if (jTable == null) {
            // Relies on dataModel having been set by the constructor before initialize.
            jTable = new JTable(dataModel);
        }
        return jTable;
    }

    private JLabel getJLabel() throws IntelMobileException {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setBounds(13, 8, 413, 18);
            // Read once when the label is built; refreshProperties never updates it.
            jLabel.setText(radioadapterInstance.Name.GetValue());
            jLabel.setVerticalAlignment(SwingConstants.TOP);
        }
        return jLabel;
    }

    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            // Captions in the Device panel line up on the right by their widths: 9 + 83, 32 + 60,
            // 6 + 86 and 10 + 82 all end at x 92, just left of the values that start near x 110.
            jLabel2.setBounds(9, 17, 83, 18);
            jLabel2.setText("Manufacturer:");
        }
        return jLabel2;
    }

    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setBounds(32, 43, 60, 16);
            jLabel3.setText("DeviceId: ");
        }
        return jLabel3;
    }

    private JPanel getJPanel() throws IntelMobileException {
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(null);
            jPanel.add(getJLabel2(), null);
            jPanel.add(getJLabel3(), null);
            jPanel.add(getJLabel1(), null);
            jPanel.add(getJLabel4(), null);
            jPanel.add(getJLabel8(), null);
            jPanel.add(getJLabel9(), null);
            jPanel.add(getJLabel10(), null);
            jPanel.add(getJLabel11(), null);
            // Spans y 34 to 148 inside the General tab, leaving a gap above the Connection panel
            // at y 165.
            jPanel.setBounds(11, 34, 580, 114);
            jPanel.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        }
        return jPanel;
    }

    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setBounds(6, 67, 86, 16);
            jLabel1.setText("AdapterLink:");
        }
        return jLabel1;
    }

    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setBounds(10, 91, 82, 16);
            jLabel4.setText("PnpDeviceId:");
        }
        return jLabel4;
    }

    private JPanel getJPanel1() throws IntelMobileException {
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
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

    private JLabel getJLabel5() {
        if (jLabel5 == null) {
            jLabel5 = new JLabel();
            jLabel5.setBounds(13, 17, 90, 18);
            jLabel5.setText("ConnectionId:");
        }
        return jLabel5;
    }

    private JLabel getJLabel6() {
        if (jLabel6 == null) {
            jLabel6 = new JLabel();
            jLabel6.setBounds(10, 43, 110, 18);
            jLabel6.setText("ConnectionState:");

        }
        return jLabel6;
    }

    private JLabel getJLabel7() {
        if (jLabel7 == null) {
            jLabel7 = new JLabel();
            jLabel7.setBounds(39, 70, 64, 18);
            jLabel7.setText("Protocols: ");
        }
        return jLabel7;
    }

    private JLabel getJLabel8() throws IntelMobileException {
        if (jLabel8 == null) {
            jLabel8 = new JLabel();
            jLabel8.setBounds(111, 15, 165, 18);
            jLabel8.setText(radioadapterInstance.Manufacturer.GetValue());
        }
        return jLabel8;
    }

    private JLabel getJLabel9() throws IntelMobileException {
        if (jLabel9 == null) {
            jLabel9 = new JLabel();
            jLabel9.setBounds(110, 41, 338, 16);
            jLabel9.setText(radioadapterInstance.DeviceId.GetValue());
        }
        return jLabel9;
    }

    private JLabel getJLabel10() throws IntelMobileException {
        if (jLabel10 == null) {
            jLabel10 = new JLabel();
            jLabel10.setBounds(112, 65, 157, 16);
            // The same AdapterLink value's text decides in initialFunctionEvent whether the radio
            // events are registered.
            jLabel10.setText(String.valueOf(radioadapterInstance.AdapterLink.GetValue()));
        }
        return jLabel10;
    }

    private JLabel getJLabel11() throws IntelMobileException {
        if (jLabel11 == null) {
            jLabel11 = new JLabel();
            jLabel11.setBounds(112, 89, 450, 16);
            jLabel11.setText(radioadapterInstance.PnpDeviceId.GetValue());
            // The tooltip repeats the text, so an id that is cut off at the 450-pixel label width
            // can still be read in full.
            jLabel11.setToolTipText(radioadapterInstance.PnpDeviceId.GetValue());
        }
        return jLabel11;
    }

    private JLabel getJLabel12() throws IntelMobileException {
        if (jLabel12 == null) {
            jLabel12 = new JLabel();
            jLabel12.setBounds(114, 17, 335, 18);
            jLabel12.setText(radioadapterInstance.ConnectionId.GetValue());
        }
        return jLabel12;
    }

    /**
     * Assumes getJLabel12 already created the label; rereading the id lets a changed connection
     * show when the window is activated.
     */
    private void setJLabel12() throws IntelMobileException {
        jLabel12.setText(radioadapterInstance.ConnectionId.GetValue());
    }

    private JLabel getJLabel13() throws IntelMobileException {
        if (jLabel13 == null) {
            jLabel13 = new JLabel();
            jLabel13.setBounds(115, 43, 328, 18);
            jLabel13.setText(radioadapterInstance.ConnectionState.GetValue().toString());
        }
        return jLabel13;
    }

    private void setJLabel13() throws IntelMobileException {
        jLabel13.setText(radioadapterInstance.ConnectionState.GetValue().toString());
    }

    /**
     * Joins the protocol values with a slash separator: values p0, p1 and p2 give p0 / p1 / p2,
     * and zero values give an empty label.
     */
    private JLabel getJLabel14() throws IntelMobileException {
        if (jLabel14 == null) {
            jLabel14 = new JLabel();
            jLabel14.setBounds(114, 70, 450, 18);
            StringBuffer buff = new StringBuffer();
            for (int i = 0; i < radioadapterInstance.Protocols.GetSize(); i++) {
                if (i != 0) buff.append(" / ");
                buff.append(radioadapterInstance.Protocols.GetValue(i));
            }
            jLabel14.setText(new String(buff));
            jLabel14.setToolTipText(new String(buff));
        }
        return jLabel14;
    }
}
