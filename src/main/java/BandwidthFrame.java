/*
 * Shows one bandwidth context instance in a fixed-size Swing window with four tabs: General
 * name/value labels, property-change events, function events and thresholds. Each constructor gets
 * the instance, either directly or by key from a shared ContextClass, and then calls initialize().
 * initialize() does a loopback UDP exchange on port 5432 and then builds the component tree
 * through lazy getters, each of which creates its component once and caches it in a field. Each
 * value label is filled when it is created by a paired setJLabelN that reads one property, and
 * RefreshProperties re-runs all fifteen of those setters. The event and threshold tabs are filled
 * after the tabs are added, with two events and the listed properties that are not static.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.context.BandwidthInstance;
import com.intel.mobile.context.ContextClass;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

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

public class BandwidthFrame extends JFrame {

	private JPanel jContentPane = null;

    private BandwidthInstance bandwidthInstance = null;
	
	/**
	 * Shared by every frame for key lookups and built once when the class loads; if construction
	 * throws, the trace is printed and the field stays null.
	 */
	private static ContextClass tempContextClass = null;
	static {
		try {
			tempContextClass = new ContextClass();
		} catch (IntelMobileException e) {
			e.printStackTrace();
		}	
	}
	
	
	/**
	 * Event and threshold tabs, created on first use by their getters and then filled by
	 * initialFunctionEvent and initialPropertyEvent.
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

    
    /**
     * Uses the given instance as is and registers no window listener, so the labels keep the
     * values read during construction unless RefreshProperties is called from elsewhere.
     */
    public BandwidthFrame(BandwidthInstance bInstance) throws HeadlessException, IntelMobileException {
        super();
        this.bandwidthInstance = bInstance;
        initialize();        
	}

    /**
     * Re-reads the fifteen General-tab values on the calling thread. Each setter dereferences its
     * label field, so this must run after initialize has built the status panel. The first
     * IntelMobileException ends the run and leaves every later label with its old text. For
     * example, if setJLabel14 (RateTx) throws, the TheoreticalSystemRate, Percent, Limited,
     * Adaptive, SystemRate and LimitRx labels are not updated on that pass.
     */
    final void RefreshProperties() {
            try {
				setJLabel1();
	            setJLabel11();
	            setJLabel12();
	            setJLabel14();
	            setJLabel16();
				setJLabel24();
				setJLabel25();
				setJLabel26();
				setJLabel27();
				setJLabel28();
				setJLabel29();
				setJLabel30();
				setJLabel4();
				setJLabel6();
				setJLabel8();
				
            
			
			} catch (IntelMobileException e) {
				//refresh failed!,do nothing!	
			}
			
			
	}    
    

	/**
	 * @throws HeadlessException
	 */
	public BandwidthFrame(String guid) throws HeadlessException, IntelMobileException {
		super();
		// The lookup result is cast, so a key that names another kind of instance fails here with
		// a ClassCastException before any UI is built.
		this.bandwidthInstance = (BandwidthInstance) BandwidthFrame.tempContextClass.GetInstance(guid);
		initialize();  
        // Each time the window becomes active, for example on first showing or when the user
        // returns to it, all General-tab values are read again.
        addWindowListener(new WindowAdapter(){

            public void windowActivated(WindowEvent e) {

                RefreshProperties();
                
                
            }
            
            
            
        });
	}

	/**
	 * @param gc
	 */
	public BandwidthFrame(GraphicsConfiguration gc) throws IntelMobileException {
		super(gc);
		// Both GraphicsConfiguration constructors look up the fixed key "Bandwidth" and, like the
		// instance constructor, add no refresh listener.
		this.bandwidthInstance = (BandwidthInstance) BandwidthFrame.tempContextClass.GetInstance("Bandwidth");
		initialize();
	}
	
	/**
	 * @param title
	 * @param gc
	 */
	public BandwidthFrame(String title, GraphicsConfiguration gc) throws IntelMobileException {
		super(title, gc);
		this.bandwidthInstance = (BandwidthInstance) BandwidthFrame.tempContextClass.GetInstance("Bandwidth");
		initialize();
	}

	private void initialize() throws IntelMobileException {
		// Port 5432 is bound here, before the send below, so the datagram cannot come before
		// anyone listens. The listener thread blocks in receive until one datagram arrives, then
		// closes the socket and ends.
		try {
			// If the port is already bound, this throws, the trace is printed and no listener
			// thread starts. The send below then goes to whatever socket holds the port.
			final DatagramSocket ds = new DatagramSocket(5432);
			// The thread is not marked daemon, so while it waits for a datagram it keeps the JVM
			// from exiting on its own.
			new Thread() {
				public void run() {
				try {
					byte[] b = new byte[10];
					// Only 5 of the 10 buffer bytes are offered. "hello" fits exactly, and a
					// longer datagram would be cut to its first 5 bytes.
					DatagramPacket dp = new DatagramPacket(b, 5);
					ds.receive(dp);
					ds.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				};
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// Sender socket on an ephemeral port, used for this one datagram and then closed.
			DatagramSocket ds = new DatagramSocket();
	        byte[] b = "hello".getBytes();
			DatagramPacket dp = new DatagramPacket(b, b.length, InetAddress.getLocalHost(), 5432); 
			ds.send(dp);
			ds.close();
		} catch (Exception e) {
			e.printStackTrace();
			// A failed send ends initialize here, so the frame gets no icon, size, content pane or
			// title, while the constructor still completes normally.
			return ;
		}
		
      // Loads the window icon from the classpath root.
      setIconImage(Toolkit.getDefaultToolkit().getImage(
                getClass().getResource("/Resx/Java-app_ico16.gif")));

		
		
        // The fixed size and the disabled resizing below fit the General tab's absolute bounds:
        // the status panel spans x 12 to 590 and y 32 to 318.
        this.setSize(620, 400);

		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setTitle("Bandwidth Information");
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
			// Building the tabbed pane creates every tab and reads every property for the value
			// labels, so bandwidthInstance must be set before initialize runs, as each constructor
			// does.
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
		if (jTabbedPane == null) {
           
			jTabbedPane = new JTabbedPane();
			// Tabs are added first and filled afterwards. This works because the panel getters
			// return the same cached panels that the fill methods reach later.
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}
	
	private  void initialFunctionEvent(){
		// Registers the instance's two events, each under a fixed display name.
		AddFunctionEvent(bandwidthInstance.StatusChanged,"StatusChanged");
		AddFunctionEvent(bandwidthInstance.BandwidthChanged,"BandwidthChanged");
	}
	
	private void AddFunctionEvent(EventProperty eventProperty,String name) {

		// The function-event panel also exposes its model through a field named
		// PropertyEventPanel. The third argument is an empty string, and the instance is passed
		// with each item.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, name,"",bandwidthInstance);
		
	}

	private void initialPropertyEvent(){
		// Fifteen properties, the same set the General tab shows; AddProperty drops any that are
		// static.
		AddProperty(bandwidthInstance.Adaptive);
		AddProperty(bandwidthInstance.AdaptivelyLimitable);

		AddProperty(bandwidthInstance.FastestProtocol);
		AddProperty(bandwidthInstance.LimitedRx);
		AddProperty(bandwidthInstance.LimitedTx);		
		AddProperty(bandwidthInstance.LimitRx);
		AddProperty(bandwidthInstance.LimitTx);
		AddProperty(bandwidthInstance.PercentRx);
		AddProperty(bandwidthInstance.PercentTx);
		AddProperty(bandwidthInstance.RateRx);
		AddProperty(bandwidthInstance.RateTx);
		AddProperty(bandwidthInstance.SystemRateRx);
		AddProperty(bandwidthInstance.SystemRateTx);
		AddProperty(bandwidthInstance.TheoreticalSystemRateRx);
		AddProperty(bandwidthInstance.TheoreticalSystemRateTx);

	}

	private void AddProperty(Property prop) {
		try{
		// Static properties get neither an event row nor a threshold entry.
		if(!prop.IsStatic()){
			// The property panel's model is reached through its field PropertyEventPanel.
			getJPanelPropertyEvent().PropertyEventPanel.dataModel.addEventItem(prop, prop.GetName(),"",bandwidthInstance);
			// If this call throws an IntelMobileException, the event row added just above stays
			// without a matching threshold entry, and only this property is affected.
			getJPanelThreshold().addPropertyItem(prop);
		}
		} catch (IntelMobileException intelMobileException) {
			//can't add this property!do nothing!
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
			// A null layout means children keep the absolute bounds set in their getters.
			jPanelGeneral.setLayout(null);
			// Key label at the top, with the bordered status panel below it at y 32.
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
			jTable = new JTable(dataModel);
		}
		return jTable;
	}
    /**
     * General-tab labels. jLabel shows the key, and labels 1, 4, 6, 8, 11, 12, 14, 16 and 24–30
     * hold values written by the matching setJLabelN. The rest are fixed captions.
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
    private JLabel jLabel13 = null;
    private JLabel jLabel14 = null;
    private JLabel jLabel15 = null;
    private JLabel jLabel16 = null;
    private JLabel jLabel17 = null;
    private JLabel jLabel18 = null;
    private JLabel jLabel19 = null;
    private JLabel jLabel20 = null;
    private JLabel jLabel21 = null;
    private JLabel jLabel22 = null;
    private JLabel jLabel23 = null;
    private JLabel jLabel24 = null;
    private JLabel jLabel25 = null;
    private JLabel jLabel26 = null;
    private JLabel jLabel27 = null;
    private JLabel jLabel28 = null;
    private JLabel jLabel29 = null;
   private JLabel jLabel30 = null;
   /**
    * This method initializes jLabel	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel() throws IntelMobileException {
       if(jLabel == null) {
           jLabel = new JLabel();
           jLabel.setBounds(14, 8, 275, 18);
           // GetKey may throw an IntelMobileException, which propagates out of initialize and the
           // constructor.
           jLabel.setText(bandwidthInstance.GetKey());
           jLabel.setVerticalAlignment(SwingConstants.TOP);
       }
       return jLabel;
   }
   /**
    * This method initializes jPanel	
    * 	
    * @return javax.swing.JPanel	
    */
   private JPanel getJPanel() throws IntelMobileException {
       if(jPanel == null) {
           // Captions that have no getter are created inline before the panel exists and are added
           // further down with the others.
           jLabel13 = new JLabel();
           jLabel13.setBounds(291, 112, 72, 17);
           jLabel13.setText("RateTx:");
           jLabel15 = new JLabel();
           jLabel15.setBounds(24, 146, 171, 18);
           jLabel15.setText("TheoreticalSystemRateRx:");
           jLabel17 = new JLabel();
           jLabel17.setBounds(290, 145, 166, 19);
           jLabel17.setText("TheoreticalSystemRateTx:");
           jLabel18 = new JLabel();
           jLabel18.setBounds(24, 176, 96, 18);
           jLabel18.setText("PercentRx:");
           jLabel19 = new JLabel();
           jLabel19.setBounds(290, 174, 73, 17);
           jLabel19.setText("PercentTx:");
           jLabel20 = new JLabel();
           jLabel20.setBounds(24, 209, 93, 17);
           jLabel20.setText("LimitedRx:");
           jLabel21 = new JLabel();
           jLabel21.setBounds(291, 208, 73, 16);
           jLabel21.setText("LimitedTx:");
           jLabel22 = new JLabel();
           jLabel22.setBounds(24, 240, 91, 16);
           jLabel22.setText("Adaptive:");
           jLabel23 = new JLabel();
           jLabel23.setBounds(290, 237, 127, 17);
           jLabel23.setText("AdaptivelyLimitable:");
           jPanel = new JPanel();
           // Captions sit in columns at x 24 and x 290, and most values sit at x 128 and x 396.
           // Rows step down from y 27 to about y 240.
           jPanel.setLayout(null);
           // Each value-label getter reads its property while building the label, so an
           // IntelMobileException from any read ends this build and propagates to the constructor.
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
           jPanel.setBounds(12, 32, 578, 286);
           // Titled "Status" border with default justification, position, font and color.
           jPanel.setBorder(BorderFactory.createTitledBorder(null, "Status", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
           jPanel.add(jLabel13, null);
           jPanel.add(getJLabel14(), null);
           jPanel.add(jLabel15, null);
           jPanel.add(getJLabel16(), null);
           jPanel.add(getJLabel2(), null);
           jPanel.add(getJLabel1(), null);
           jPanel.add(jLabel17, null);
           jPanel.add(jLabel18, null);
           jPanel.add(jLabel19, null);
           jPanel.add(jLabel20, null);
           jPanel.add(jLabel21, null);
           jPanel.add(jLabel22, null);
           jPanel.add(jLabel23, null);
           jPanel.add(getJLabel24(), null);
           jPanel.add(getJLabel25(), null);
           jPanel.add(getJLabel26(), null);
           jPanel.add(getJLabel27(), null);
           jPanel.add(getJLabel28(), null);
           jPanel.add(getJLabel29(), null);
           jPanel.add(getJLabel30(), null);
       }
       return jPanel;
   }
   /**
    * This method initializes jLabel1	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel1() throws IntelMobileException {
       if(jLabel1 == null) {
           jLabel1 = new JLabel();
           jLabel1.setBounds(137, 27, 430, 18);
           // The text is filled immediately, and later updates reuse setJLabel1 through
           // RefreshProperties.
           this.setJLabel1();        
       }
       return jLabel1;
   }
   
   /**
    * FastestProtocol's value is used directly as a String, not through String.valueOf. The tooltip
    * repeats the text, so a value clipped by the 430-pixel label can still be read on hover.
    */
   private void setJLabel1() throws IntelMobileException {
       String labelText = null;
       // An unset property shows the literal "(null)"; every value setter below follows the same
       // rule.
       if(!bandwidthInstance.FastestProtocol.IsNull())
    	   labelText = bandwidthInstance.FastestProtocol.GetValue();
       else
           labelText = "(null)";
       jLabel1.setText(labelText);
       jLabel1.setToolTipText(labelText);
       
   }   
   
   
   /**
    * This method initializes jLabel2	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel2() {
       if(jLabel2 == null) {
           jLabel2 = new JLabel();
           jLabel2.setText("FastestProtocol:");
           jLabel2.setBounds(24, 27, 110, 18);
       }
       return jLabel2;
   }
   /**
    * This method initializes jLabel3	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel3() {
       if(jLabel3 == null) {
           jLabel3 = new JLabel();
           jLabel3.setBounds(24, 53, 96, 18);
           jLabel3.setText("SystemRateRx:");
       }
       return jLabel3;
   }
   /**
    * This method initializes jLabel4	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel4() throws IntelMobileException {
       if(jLabel4 == null) {
           jLabel4 = new JLabel();
           jLabel4.setBounds(128, 52, 147, 18);
           // SystemRateRx value, on the row of caption jLabel3 (y 52–53).
           this.setJLabel4();
       }
       return jLabel4;
   }
   
   private void setJLabel4() throws IntelMobileException {
	   String labelText = null;
	   // Numeric values are shown via String.valueOf, so the text is the value's own string form.
	   if(!bandwidthInstance.SystemRateRx.IsNull())
		   labelText = String.valueOf(bandwidthInstance.SystemRateRx.GetValue());
       else
           labelText = "(null)";
	   jLabel4.setText(labelText);    
   }
   
   /**
    * This method initializes jLabel5	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel5() {
       if(jLabel5 == null) {
           jLabel5 = new JLabel();
           jLabel5.setBounds(291, 52, 98, 18);
           jLabel5.setText("SystemRateTx:");
       }
       return jLabel5;
   }
   /**
    * This method initializes jLabel6	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel6() throws IntelMobileException {
       if(jLabel6 == null) {
           jLabel6 = new JLabel();
           jLabel6.setBounds(395, 52, 169, 18);
           // SystemRateTx value, to the right of caption jLabel5 at x 291.
           setJLabel6();
           
           
       }
       return jLabel6;
   }
   
   private void setJLabel6() throws IntelMobileException{
	   String labelText = null;
	   if(!bandwidthInstance.SystemRateTx.IsNull())
		   labelText = String.valueOf(bandwidthInstance.SystemRateTx.GetValue());
       else
           labelText = "(null)";
       jLabel6.setText(labelText);    	   
   }
   
   /**
    * This method initializes jLabel7	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel7() {
       if(jLabel7 == null) {
           jLabel7 = new JLabel();
           jLabel7.setBounds(24, 82, 97, 18);
           jLabel7.setText("LimitRx:");
       }
       return jLabel7;
   }
   /**
    * This method initializes jLabel8	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel8() throws IntelMobileException {
       if(jLabel8 == null) {
           jLabel8 = new JLabel();
           jLabel8.setBounds(128, 81, 147, 18);
           // LimitRx value, on the row of caption jLabel7 at y 82.
           this.setJLabel8();
       }
       return jLabel8;
   }
   
   private void setJLabel8() throws IntelMobileException {
	   String LabelText = null;
	   if(!bandwidthInstance.LimitRx.IsNull())
		   LabelText = String.valueOf(bandwidthInstance.LimitRx.GetValue());
       else
           LabelText = "(null)";
       jLabel8.setText(LabelText);   	   
   }
   
   
   /**
    * This method initializes jLabel9	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel9() {
       if(jLabel9 == null) {
           jLabel9 = new JLabel();
           jLabel9.setBounds(291, 80, 72, 18);
           jLabel9.setText("LimitTx:");
       }
       return jLabel9;
   }
   /**
    * This method initializes jLabel10	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel10() {
       if(jLabel10 == null) {
           jLabel10 = new JLabel();
           jLabel10.setBounds(24, 114, 97, 18);
           jLabel10.setText("RateRx:");
       }
       return jLabel10;
   }
   /**
    * This method initializes jLabel11	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel11() throws IntelMobileException {
       if(jLabel11 == null) {
           jLabel11 = new JLabel();
           jLabel11.setBounds(395, 79, 168, 18);
           // LimitTx value, on the row of caption jLabel9 at y 80.
           this.setJLabel11();
       }
       return jLabel11;
   }
   
   private void setJLabel11() throws IntelMobileException {
       String labelText = null;
       if(!bandwidthInstance.LimitTx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.LimitTx.GetValue());
       else
           labelText = "(null)";
       jLabel11.setText(labelText); 	   
   }
   
   
   /**
    * This method initializes jLabel12	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel12() throws IntelMobileException {
       if(jLabel12 == null) {
           jLabel12 = new JLabel();
           jLabel12.setBounds(128, 113, 147, 18);
           // RateRx value, on the row of caption jLabel10 at y 114.
           this.setJLabel12();
       }
       return jLabel12;
   }
   
   private void setJLabel12() throws IntelMobileException {
       String labelText = null;
       if(!bandwidthInstance.RateRx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.RateRx.GetValue());
       else
           labelText = "(null)";
       jLabel12.setText(labelText);  	   
   }
   
   
   /**
    * This method initializes jLabel14	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel14() throws IntelMobileException {
       if(jLabel14 == null) {
           jLabel14 = new JLabel();
           jLabel14.setBounds(396, 112, 166, 17);
           // RateTx value, beside caption jLabel13 at x 291, y 112.
           this.setJLabel14();
       }
       return jLabel14;
   }
   
   private void setJLabel14() throws IntelMobileException {
	   String labelText = null;
       if(!bandwidthInstance.RateTx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.RateTx.GetValue());
       else
           labelText = "(null)";
       jLabel14.setText(labelText);    	   
   }
   
   
   /**
    * This method initializes jLabel16	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel16() throws IntelMobileException{
       if(jLabel16 == null) {
           jLabel16 = new JLabel();
           // Starts at x 197 because the TheoreticalSystemRateRx caption runs from x 24 to 195 (24
           // + 171). At 78 pixels wide, longer values are clipped.
           jLabel16.setBounds(197, 147, 78, 17);
           this.setJLabel16();
       }
       return jLabel16;
   }
   
   private void setJLabel16() throws IntelMobileException {
	   String labelText = null;
       if(!bandwidthInstance.TheoreticalSystemRateRx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.TheoreticalSystemRateRx.GetValue());
       else
           labelText = "(null)";
       jLabel16.setText(labelText);    	   
   }
   
   
   /**
    * This method initializes jLabel24	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel24() throws IntelMobileException {
       if(jLabel24 == null) {
           jLabel24 = new JLabel();
           // The TheoreticalSystemRateTx caption ends at x 456 (290 + 166), so this value starts
           // at 461 and ends at 562.
           jLabel24.setBounds(461, 147, 101, 15);
           this.setJLabel24();
       }
       return jLabel24;
   }   
   
   private void setJLabel24() throws IntelMobileException {
	   String labelText = null;
       if(!bandwidthInstance.TheoreticalSystemRateTx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.TheoreticalSystemRateTx.GetValue());
       else
           labelText = "(null)";
       jLabel24.setText(labelText);    	   
   }   
   
   
   
   
   
   /**
    * This method initializes jLabel25	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel25() throws IntelMobileException {
       if(jLabel25 == null) {
           jLabel25 = new JLabel();
           jLabel25.setBounds(128, 175, 147, 18);
           // PercentRx value, on the row of caption jLabel18 at y 176.
           this.setJLabel25();
       }
       return jLabel25;
   }
   
   private void setJLabel25() throws IntelMobileException {
	   String labelText = null;
       if(!bandwidthInstance.PercentRx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.PercentRx.GetValue());
       else
           labelText = "(null)";
       jLabel25.setText(labelText);      
   }   
   
   
   /**
    * This method initializes jLabel26	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel26() throws IntelMobileException {
       if(jLabel26 == null) {
           jLabel26 = new JLabel();
           // PercentTx value, beside caption jLabel19 at x 290.
           jLabel26.setBounds(396, 174, 167, 18);
           this.setJLabel26();
       }
       return jLabel26;
   }
   
   private void setJLabel26() throws IntelMobileException {
	   String labelText = null;
       if(!bandwidthInstance.PercentTx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.PercentTx.GetValue());
       else
           labelText = "(null)";
       jLabel26.setText(labelText);   	   
   }   
   
   
   /**
    * This method initializes jLabel27	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel27() throws IntelMobileException {
       if(jLabel27 == null) {
           jLabel27 = new JLabel();
           // LimitedRx value, on the row of caption jLabel20 at y 209.
           jLabel27.setBounds(128, 209, 148, 17);
           this.setJLabel27();
       }
       return jLabel27;
   }
   
   private void setJLabel27() throws IntelMobileException {
	   String labelText = null;
       if(!bandwidthInstance.LimitedRx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.LimitedRx.GetValue());
       else
           labelText = "(null)";
       jLabel27.setText(labelText);   	   
   }   
   
    
   /**
    * This method initializes jLabel28	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel28() throws IntelMobileException {
       if(jLabel28 == null) {
           jLabel28 = new JLabel();
           // LimitedTx value, beside caption jLabel21 at x 291.
           jLabel28.setBounds(396, 209, 167, 17);
           this.setJLabel28();
       }
       return jLabel28;
   }
   
   private void setJLabel28() throws IntelMobileException {
	   String labelText = null;
       if(!bandwidthInstance.LimitedTx.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.LimitedTx.GetValue());
       else
           labelText = "(null)";
       jLabel28.setText(labelText);   	   
   }   
   
   /**
    * This method initializes jLabel29	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel29() throws IntelMobileException {
       if(jLabel29 == null) {
           jLabel29 = new JLabel();
           // Adaptive value, on the row of caption jLabel22 at y 240.
           jLabel29.setBounds(128, 241, 148, 15);
           this.setJLabel29();
       }
       return jLabel29;
   }
   
   private void setJLabel29() throws IntelMobileException {
       String labelText = null;
       if(!bandwidthInstance.Adaptive.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.Adaptive.GetValue());
       else
           labelText = "(null)";
       jLabel29.setText(labelText);   	   
   }   
   
   /**
    * This method initializes jLabel30	
    * 	
    * @return javax.swing.JLabel	
    */
   private JLabel getJLabel30() throws IntelMobileException {
       if(jLabel30 == null) {
           jLabel30 = new JLabel();
           // The AdaptivelyLimitable caption ends at x 417 (290 + 127), so this value starts at
           // 423.
           jLabel30.setBounds(423, 238, 138, 16);
           this.setJLabel30();
       }
       return jLabel30;
   }
   
   
   private void setJLabel30() throws IntelMobileException {
	   String labelText = null;
       // Boolean-style flags also go through String.valueOf, so the label shows whatever string
       // form GetValue's result has.
       if(!bandwidthInstance.AdaptivelyLimitable.IsNull())
    	   labelText = String.valueOf(bandwidthInstance.AdaptivelyLimitable.GetValue());
       else
           labelText = "(null)";
       jLabel30.setText(labelText);   	   
   }   
   
        
        

}
