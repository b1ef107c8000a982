/*
 * Builds a fixed-size Swing window that shows one power instance from the context library across
 * four tabs, and keeps its General tab current. Each constructor gets a PowerInstance, either
 * passed in or looked up through the shared ContextClass, and then calls initialize, which builds
 * the tab tree through lazy getters. Building the tab pane also registers the instance's function
 * events and non-static properties with the event and threshold panels. The General tab's value
 * labels are filled when they are created and rewritten by refreshGeneralPanel each time the
 * window is activated.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;
import com.intel.mobile.context.ContextClass;
import com.intel.mobile.context.PowerInstance;
import com.intel.mobile.context.SourceEnum;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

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

public class PowerFrame  extends JFrame {

	private JPanel jContentPane = null;
	/**
	 * Set by each constructor before initialize runs; every label getter, registration call and
	 * refresh reads its properties, so it must be non-null by then.
	 */
	private PowerInstance powerInstance = null;
	/**
	 * Shared by every frame and created once when the class loads. The key and
	 * GraphicsConfiguration constructors look instances up through it.
	 */
	private static ContextClass tempContextClass=null;
	/**
	 * The three tab panels are created lazily, and later calls return the same object, so the tabs
	 * and the registration calls in getJTabbedPane work on the same panels.
	 */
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
	/**
	 * Labels 1, 4, 6, 8, 11, 12, 14 and 16 hold values and are rewritten on refresh; labels 2, 3,
	 * 5, 7, 9, 10, 13 and 15 hold fixed captions.
	 */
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
	private JLabel jLabel13 = null;
	private JLabel jLabel14 = null;
	private JLabel jLabel15 = null;
	private JLabel jLabel16 = null;


	/**
	 * If ContextClass construction throws, the stack trace is printed and tempContextClass stays
	 * null. The key and GraphicsConfiguration constructors need it to be set.
	 */
	static
	{
		try {
			tempContextClass = new ContextClass();		
		} catch (IntelMobileException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * @throws HeadlessException
	 * @throws IntelMobileException 
	 */
	public PowerFrame(PowerInstance powerInstance) throws HeadlessException, IntelMobileException {
		super();
		// The instance must be stored before initialize, because its getters read it to fill
		// labels and register events.
		this.powerInstance = powerInstance;
		initialize();
	}
	
	public PowerFrame(String key) throws HeadlessException, IntelMobileException {
		super();
		// Looks the instance up by key in the shared context; the result is cast, so a key naming
		// a non-power instance raises ClassCastException.
		powerInstance = (PowerInstance)tempContextClass.GetInstance(key);
		initialize();
	}

	/**
	 * @param gc
	 * @throws IntelMobileException 
	 */
	public PowerFrame(GraphicsConfiguration gc) throws IntelMobileException {
		super(gc);
		// Always looks the instance up under the fixed key "Power"; apart from that, only the
		// window's graphics configuration differs from the key constructor.
		powerInstance = (PowerInstance)tempContextClass.GetInstance("Power");
		initialize();
	}

	/**
	 * @param title
	 * @throws IntelMobileException 
	 */
	public PowerFrame(String title, GraphicsConfiguration gc) throws IntelMobileException {
		super(title, gc);
		// Uses the same fixed-key lookup, with a title passed up; initialize later replaces that
		// title with "Power Information".
		powerInstance = (PowerInstance)tempContextClass.GetInstance("Power");
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 * @throws IntelMobileException 
	 */
	private void initialize() throws IntelMobileException {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/Resx/Java-app_ico16.gif")));					
		this.setSize(620, 400);
		// Building the content pane builds the whole tab tree and registers the events, so an
		// IntelMobileException from the instance propagates out of the constructor.
		this.setContentPane(getJContentPane());
		// The General tab places its children at absolute bounds inside a 620x400 window, so
		// resizing is turned off to keep them in place.
		this.setResizable(false);
		this.setTitle("Power Information");

		// Runs on every activation, including the first time the window is shown, so values are
		// read again from the instance whenever the window regains focus; on an exception the
		// trace is printed and labels not yet reached keep their old text.
		this.addWindowListener(new WindowAdapter(){
			public void windowActivated(WindowEvent e){
				try {
					refreshGeneralPanel();
				} catch (IntelMobileException e1) {
					e1.printStackTrace();
				}
			}

		});
	}

	/**
	 * Reads each dynamic property again and rewrites the value labels that getJPanel created;
	 * those labels are null until initialize has run. A property with no value shows "(null)",
	 * except State, which shows an empty string.
	 */
	final void refreshGeneralPanel() throws IntelMobileException
	{
		String tempStr= null;
		// Any Source value other than External is shown as "Internal".
		if(powerInstance.Source.GetValue().equals(SourceEnum.External))
		{
			tempStr = "External";
		}else{
			tempStr = "Internal";
		}
		jLabel1.setText(tempStr);
		tempStr= null;
		if(!powerInstance.Capacity.IsNull())
		{
			// 64-bit values are formatted with UInt64Property.toUnsignedString, PercentRemaining
			// with UIntProperty's formatter, and Rate with plain String.valueOf.
			tempStr = UInt64Property.toUnsignedString(powerInstance.Capacity.GetValue());
		}else{
			tempStr = "(null)";
		}
		jLabel4.setText(tempStr);

		// State has no "(null)" text: it shows an empty string when it has no value, or else its
		// value's toString.
		jLabel6.setText(powerInstance.State.IsNull()?"":String.valueOf(powerInstance.State.GetValue().toString()));
		tempStr= null;
		if(!powerInstance.EstimatedTimeRemaining.IsNull())
		{
			tempStr = UInt64Property.toUnsignedString(powerInstance.EstimatedTimeRemaining.GetValue());
		}else{
			tempStr = "(null)";
		}
		jLabel8.setText(tempStr);
		tempStr= null;
		if(!powerInstance.FullCapacity.IsNull())
		{
			tempStr = UInt64Property.toUnsignedString(powerInstance.FullCapacity.GetValue());
		}else{
			tempStr = "(null)";
		}
		jLabel11.setText(tempStr);
		tempStr= null;
		if(!powerInstance.PercentRemaining.IsNull())
		{
			tempStr = UIntProperty.toUnsignedString(powerInstance.PercentRemaining.GetValue());
		}else{
			tempStr = "(null)";
		}
		jLabel12.setText(tempStr);
		tempStr= null;
		if(!powerInstance.Rate.IsNull())
		{
			tempStr = String.valueOf(powerInstance.Rate.GetValue());
		}else{
			tempStr = "(null)";
		}
		jLabel14.setText(tempStr);
		tempStr= null;
		if(!powerInstance.TimeRemaining.IsNull())
		{
			tempStr = UInt64Property.toUnsignedString(powerInstance.TimeRemaining.GetValue());
		}else{
			tempStr = "(null)";
		}
		jLabel16.setText(tempStr);

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 * @throws IntelMobileException 
	 */
	private JPanel getJContentPane() throws IntelMobileException {
		// Each getter in this class builds its component on the first call and returns the cached
		// one afterwards, so calling it again never adds a second copy to the tree.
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
			// The getters run in tab order, so the General tab's labels are created with their
			// first values before the event panels exist.
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Property Change Event", null,getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null,getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			// Registration sits inside the null check, so events and properties are added to the
			// panels only once, even if this getter is called again.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}

	
	/**
	 * Registers four instance events in the function-event panel's model, each with an empty
	 * description.
	 */
	private void initialFunctionEvent(){
		this.AddFunctionEvent(powerInstance.StatusChanged,"StatusChanged");	
		this.AddFunctionEvent(powerInstance.ExternallyPowered,"ExternallyPowered");
		this.AddFunctionEvent(powerInstance.FullyCharged,"FullyCharged");
		this.AddFunctionEvent(powerInstance.InternallyPowered,"InternallyPowered");
	
	}
	
	
	private void AddFunctionEvent(EventProperty eventProperty,String name)
	{
		// The lazy getter returns the same panel shown in the Function Event tab; the model is
		// reached through that panel's PropertyEventPanel member.
		this.getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty,name,"",powerInstance);		
	}

	/**
	 * Passes seven properties; AddProperty skips the static ones, so only the others appear in the
	 * property-event and threshold tabs. State is not in this list.
	 */
	private void initialPropertyEvent(){
		
		this.AddProperty(powerInstance.Capacity);
		this.AddProperty(powerInstance.EstimatedTimeRemaining);
		this.AddProperty(powerInstance.FullCapacity);
		this.AddProperty(powerInstance.PercentRemaining);
		this.AddProperty(powerInstance.Rate);
		this.AddProperty(powerInstance.Source);
		this.AddProperty(powerInstance.TimeRemaining);
				
	}
	
	private void AddProperty(Property p)
	{
		try {
			// A static property gets no event or threshold entry. An IntelMobileException from any
			// call here is swallowed: that property is left wholly or partly unregistered, and the
			// remaining properties are still processed.
			if(!p.IsStatic()){
				this.getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(p,p.GetName(),"",powerInstance);
				this.getJPanelThreshold().addPropertyItem(p);
			}
		} catch (IntelMobileException e) {	}		 
	}
	
	private JPanel getJPanelGeneral() throws IntelMobileException {
		if (jPanelGeneral == null) {
			jPanelGeneral = new JPanel();
			// With a null layout, children are placed only by their setBounds values, so every
			// child added here needs explicit bounds.
			jPanelGeneral.setLayout(null);
			jPanelGeneral.add(getJLabel(), null);
			jPanelGeneral.add(getJPanel(), null);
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
	private JLabel getJLabel() throws IntelMobileException {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(14, 8, 406, 18);
			// The heading shows the instance key, which is read once and not refreshed.
			jLabel.setText(powerInstance.GetKey());
			jLabel.setVerticalAlignment(SwingConstants.TOP);
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 * @throws IntelMobileException 
	 */
	private JPanel getJPanel() throws IntelMobileException {
		if (jPanel == null) {
			// jLabel13 and jLabel15 are captions without getters; they are created here and given
			// bounds and text below before being added.
			jLabel15 = new JLabel();
			jLabel13 = new JLabel();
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
			// The Status box covers x 12 to 590 (12 + 578) and y 33 to 318 (33 + 285) of the
			// General tab.
			jPanel.setBounds(12, 33, 578, 285);
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Status", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			jLabel13.setBounds(33, 194, 145, 17);
			jLabel13.setText("Rate(mW):");
			jLabel15.setBounds(34, 225, 190, 18);
			jLabel15.setText("TimeRemaining(Sec):");
			jPanel.add(jLabel13, null);
			jPanel.add(getJLabel14(), null);
			jPanel.add(jLabel15, null);
			jPanel.add(getJLabel16(), null);
			jPanel.add(getJLabel2(), null);
			jPanel.add(getJLabel1(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel1() throws IntelMobileException {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			String tempStr= null;
			// Sets the initial Source text with the same External/Internal rule as
			// refreshGeneralPanel, which rewrites it on activation.
			if(powerInstance.Source.GetValue().equals(SourceEnum.External))
			{
				tempStr = "External";
			}else{
				tempStr = "Internal";
			}
			jLabel1.setText(tempStr);
			jLabel1.setBounds(101, 27, 194, 18);
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Source:");
			jLabel2.setBounds(33, 27, 57, 18);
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
			jLabel3.setBounds(324, 27, 96, 18);
			jLabel3.setText("Capacity(mWh):");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel4() throws IntelMobileException {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(428, 26, 137, 18);
			String tempStr= null;
			// Initial text; refreshGeneralPanel repeats the same null test and formatting, so a
			// change here must be made there too.
			if(!powerInstance.Capacity.IsNull())
			{
				tempStr = UInt64Property.toUnsignedString(powerInstance.Capacity.GetValue());
			}else{
				tempStr = "(null)";
			}
			jLabel4.setText(tempStr);
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(33, 59, 135, 18);
			jLabel5.setText("State:");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel6() throws IntelMobileException {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(199, 59, 311, 18);
			// Same empty-string rule for a missing State as in refreshGeneralPanel.
			jLabel6.setText(powerInstance.State.IsNull()?"":String.valueOf(powerInstance.State.GetValue().toString()));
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
			jLabel7.setBounds(33, 94, 200, 18);
			jLabel7.setText("EstimatedTimeRemaining(Sec):");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel8() throws IntelMobileException {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setBounds(240, 93, 250, 18);
			String tempStr= null;
			// Initial text, mirrored in refreshGeneralPanel.
			if(!powerInstance.EstimatedTimeRemaining.IsNull())
			{
				tempStr = UInt64Property.toUnsignedString(powerInstance.EstimatedTimeRemaining.GetValue());
			}else{
				tempStr = "(null)";
			}
			jLabel8.setText(tempStr);
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setBounds(33, 129, 134, 18);
			jLabel9.setText("FullCapacity(mWh):");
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
			jLabel10.setBounds(33, 161, 151, 18);
			jLabel10.setText("PercentRemaining(%):");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel11() throws IntelMobileException {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setBounds(199, 129, 231, 18);
			String tempStr= null;
			// Initial text, mirrored in refreshGeneralPanel.
			if(!powerInstance.FullCapacity.IsNull())
			{
				tempStr = UInt64Property.toUnsignedString(powerInstance.FullCapacity.GetValue());
			}else{
				tempStr = "(null)";
			}
			jLabel11.setText(tempStr);
		}
		return jLabel11;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel12() throws IntelMobileException {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setBounds(199, 161, 231, 18);
			String tempStr= null;
			// Uses the UIntProperty formatter, as refreshGeneralPanel does for this label.
			if(!powerInstance.PercentRemaining.IsNull())
			{
				tempStr = UIntProperty.toUnsignedString(powerInstance.PercentRemaining.GetValue());
			}else{
				tempStr = "(null)";
			}
			jLabel12.setText(tempStr);
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel14() throws IntelMobileException {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setBounds(199, 193, 234, 17);
			String tempStr= null;
			// Rate goes through String.valueOf rather than an unsigned formatter, matching
			// refreshGeneralPanel.
			if(!powerInstance.Rate.IsNull())
			{
				tempStr = String.valueOf(powerInstance.Rate.GetValue());
			}else{
				tempStr = "(null)";
			}
			jLabel14.setText(tempStr);
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabel16() throws IntelMobileException {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setBounds(239, 226, 193, 17);
			String tempStr= null;
			// Initial text, mirrored in refreshGeneralPanel.
			if(!powerInstance.TimeRemaining.IsNull())
			{
				tempStr = UInt64Property.toUnsignedString(powerInstance.TimeRemaining.GetValue());
			}else{
				tempStr = "(null)";
			}
			jLabel16.setText(tempStr);
		}
		return jLabel16;
	}


}
