/*
 * Builds a fixed-size window for one ConnectivityInstance that shows its connection state and runs
 * reachability checks against a URI the user types. The instance is either passed in or looked up
 * by name through a ContextClass shared by every frame. It must be stored before the lazily built
 * component tree is created, because the connection label and the event tab both read it. On the
 * General tab, two buttons each start a worker thread that calls getInfo or getAdvancedInfo; these
 * query the instance for reachability, adapter key, link protocol key and latency, and return text
 * for the result area. The Function Event tab lists five of the instance's events, which are
 * registered in a FunctionEventPanel's data model while the tab pane is being built.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.context.ConnectivityInstance;
import com.intel.mobile.context.ContextClass;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Every getJ... helper creates its component on the first call and returns the cached field after
 * that, so calling a helper twice never adds a second copy of the component.
 */
public class ConnectivityFrame extends JFrame {

	private JPanel jContentPane = null;
	private JTabbedPane jTabbedPane = null;
	private JPanel jPanelGeneral = null;
	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	private JLabel jLabel6 = null;

	private JLabel jLabel7 = null;

	JTextField jTextFieldProx = null;

	JTextField jTextFieldUser = null;

	JPasswordField jTextFieldPass = null;

	JTextField jTextFieldTime = null;

	JTextField jTextFieldRetry = null;

	JButton jButton1 = null;

	JTextField jTextFieldUri = null;

	private JLabel jLabelConnected = null;

	JButton jButton = null;

	private JScrollPane jScrollPaneText = null;

	JTextArea jTextArea = null;

	private FunctionEventPanel jFunctionPanelEvent=null;
	/**
	 * Every check, label update and event registration goes through this instance; both
	 * constructors assign it before calling initialize.
	 */
	ConnectivityInstance myInstance=null;
	/**
	 * Created once when the class loads and shared by every frame; only the String constructor
	 * uses it, to turn a name into an instance.
	 */
	private static ContextClass tempContextClass=null;
	static
	{
		// If construction throws, the exception is only printed and the field stays null, so a
		// later lookup through the String constructor fails with a NullPointerException.
		try {
			tempContextClass=new ContextClass();
		} catch (IntelMobileException e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * @param objInstance
	 * @throws IntelMobileException 
	 */
	public ConnectivityFrame(ConnectivityInstance objInstance) throws IntelMobileException
	{
		super();
		myInstance=objInstance;
		// Runs after myInstance is set, because building the content pane reads IsConnected and
		// the instance's events. This constructor adds no window listener, so here the connection
		// label is filled only once, when it is built.
		this.initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 * @throws IntelMobileException 
	 */
	private void initialize() throws IntelMobileException {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/Resx/Java-app_ico16.gif")));
		// The General tab places every component at fixed pixel bounds with no layout manager, so
		// the window has a fixed size and cannot be resized, which keeps those bounds inside the
		// visible area.
		this.setSize(new Dimension(620, 400));
		this.setContentPane(getJContentPane());
		this.setTitle("Connectivity Information");
		this.setResizable(false);
	}
	
	private void RefreshProperties()
	{
		try
		{
			// Any exception here, for example from reading an IsConnected value that is unset, is
			// swallowed and the label keeps its previous text.
			this.jLabelConnected.setText(String.valueOf(myInstance.IsConnected.GetValue()));
			
			
		}
		catch(Exception exx)
		{
		}
	}
	/**
	 * Creates the frame for the instance looked up by the given name and
	 * refreshes the connection state whenever the window is activated.
	 *
	 * @throws IntelMobileException 
	 */
	public ConnectivityFrame(String uri) throws IntelMobileException
	{
		super();
		// The looked-up object is cast, so a name that resolves to some other kind of instance
		// throws ClassCastException before any component is built.
		myInstance=(ConnectivityInstance)tempContextClass.GetInstance(uri);
		this.initialize();
		
		// Only windowActivated does anything; the other six callbacks are empty because
		// WindowListener requires all seven.
		this.addWindowListener(new WindowListener(){

			public void windowActivated(WindowEvent arg0) {
				
				RefreshProperties();
				
			}

			public void windowClosed(WindowEvent arg0) {
				
			}

			public void windowClosing(WindowEvent arg0) {
				
			}

			public void windowDeactivated(WindowEvent arg0) {
				
			}

			public void windowDeiconified(WindowEvent arg0) {
				
			}

			public void windowIconified(WindowEvent arg0) {
				
			}

			public void windowOpened(WindowEvent arg0) {
				
			}});

	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 * @throws IntelMobileException 
	 */
	private JPanel getJContentPane() throws IntelMobileException {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// Building the tabbed pane here also builds both tabs and registers the events, so the
			// whole tree exists once setContentPane has run.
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
			// The General panel is built first, which creates the text area and the fields before
			// any button can fire.
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			// Runs after the Function Event tab is added; it reaches the same panel object because
			// getJPanelFunctionEvent returns the cached instance.
			this.initialFunctionEvent();
		}
		return jTabbedPane;
	}

	private void initialFunctionEvent() {

		// Five events are registered, in this order, each under the display name given as the
		// second argument.
		this.AddFunctionEvent(myInstance.StatusChanged, "StatusChanged");
		this.AddFunctionEvent(myInstance.Connected, "Connected");
		this.AddFunctionEvent(myInstance.Disconnected, "Disconnected");
		this.AddFunctionEvent(myInstance.IpAddressChanged, "IpAddressChanged");
		this.AddFunctionEvent(myInstance.RouteTableChanged, "RouteTableChanged");
		
	}

	private void AddFunctionEvent(EventProperty property,String name) {
		// Adds one row to the event panel's data model, holding the event property, its display
		// name, an empty string and the owning instance.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(property,name,"",myInstance);
		
	}

	/**
	 * This method initializes jFunctionPanelEvent	
	 * 	
	 * @return FunctionEventPanel	
	 */
	private FunctionEventPanel getJPanelFunctionEvent() {
		if (jFunctionPanelEvent == null) {
			jFunctionPanelEvent=new FunctionEventPanel();
		}
		return jFunctionPanelEvent;
	}
	/**
	 * This method initializes jPanelGeneral
	 *
	 * @return javax.swing.JPanel
	 * @throws IntelMobileException 
	 */
	private JPanel getJPanelGeneral() throws IntelMobileException {
		if (jPanelGeneral == null) {
			jPanelGeneral = new JPanel();
			// With a null layout, each child must set its own bounds, which the helpers below do.
			jPanelGeneral.setLayout(null);
			jPanelGeneral.add(getJLabel1(), null);
			jPanelGeneral.add(getJLabel2(), null);
			jPanelGeneral.add(getJLabel3(), null);
			jPanelGeneral.add(getJLabel4(), null);
			jPanelGeneral.add(getJLabel5(), null);
			jPanelGeneral.add(getJLabel6(), null);
			jPanelGeneral.add(getJLabel7(), null);
			jPanelGeneral.add(getJTextFieldUri(), null);
			jPanelGeneral.add(getJTextFieldProx(), null);
			jPanelGeneral.add(getJTextFieldUser(), null);
			jPanelGeneral.add(getJTextFieldPass(), null);
			jPanelGeneral.add(getJTextFieldTime(), null);
			jPanelGeneral.add(getJTextFieldRetry(), null);
			// This reads myInstance, so this line needs the constructor to have set the instance
			// first.
			jPanelGeneral.add(getJLabelConnected(), null);
			jPanelGeneral.add(getJButton(), null);
			jPanelGeneral.add(getJButton1(), null);
			// Creating the scroll pane also creates jTextArea, which both button listeners and
			// their worker threads write to.
			jPanelGeneral.add(getJScrollPaneText(), null);
		}
		return jPanelGeneral;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			// The labels sit in a left column at x 25 and a second column at x 250, in rows 30
			// pixels apart, from y 10 to y 130.
			jLabel1.setBounds(25, 10, 100, 25);
			jLabel1.setText("Destination URI:");
			jLabel1.setToolTipText("");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel3
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(25, 40, 100, 25);
			jLabel3.setText("Proxy URI:");
			jLabel3.setToolTipText("");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(25, 70, 100, 25);
			jLabel4.setText("UserName:");
			jLabel4.setToolTipText("");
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
			jLabel5.setBounds(250, 70, 100, 25);
			jLabel5.setText("Password:");
			jLabel5.setToolTipText("");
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
			jLabel6.setBounds(25, 100, 100, 25);
			jLabel6.setText("TimeOut(mSec):");
			jLabel6.setToolTipText("");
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
			jLabel7.setBounds(250, 100, 100, 25);
			jLabel7.setText("RetryCount:");
			jLabel7.setToolTipText("");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(25, 130, 100, 25);
			jLabel2.setText("IsConnected:");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTextFieldUri
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldUri() {
		if (jTextFieldUri == null) {
			jTextFieldUri = new JTextField();
			jTextFieldUri.setBounds(140, 10, 428, 25);
			// This default destination is what both checks use unless the user edits the field.
			jTextFieldUri.setText("http://www.destination.example");
		}
		return jTextFieldUri;
	}

	/**
	 * This method initializes jTextFieldProx
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldProx() {
		if (jTextFieldProx == null) {
			jTextFieldProx = new JTextField();
			jTextFieldProx.setBounds(140, 40, 428, 25);
		}
		return jTextFieldProx;
	}

	/**
	 * This method initializes jTextFieldUser
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldUser() {
		if (jTextFieldUser == null) {
			jTextFieldUser = new JTextField();
			jTextFieldUser.setBounds(140, 70, 100, 25);
		}
		return jTextFieldUser;
	}

	/**
	 * This method initializes jTextFieldPass
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldPass() {
		if (jTextFieldPass == null) {
			// A password field keeps its text as a char array; the checks copy it with
			// String.copyValueOf before trimming and comparing it.
			jTextFieldPass = new JPasswordField();
			jTextFieldPass.setBounds(360, 70, 100, 25);
		}
		return jTextFieldPass;
	}

	/**
	 * This method initializes jTextFieldTime
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldTime() {
		if (jTextFieldTime == null) {
			jTextFieldTime = new JTextField();
			jTextFieldTime.setBounds(140, 100, 100, 25);
		}
		return jTextFieldTime;
	}

	/**
	 * This method initializes jTextFieldRetry
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldRetry() {
		if (jTextFieldRetry == null) {
			jTextFieldRetry = new JTextField();
			jTextFieldRetry.setBounds(360, 100, 100, 25);
		}
		return jTextFieldRetry;
	}

	/**
	 * This method initializes jLabelConnected
	 *
	 * @return javax.swing.JLabel
	 * @throws IntelMobileException 
	 */
	private JLabel getJLabelConnected() throws IntelMobileException {
		if (jLabelConnected == null) {
			jLabelConnected = new JLabel();
			jLabelConnected.setBounds(140, 130, 50, 25);
			// When IsConnected has no value, the label is left blank here; getInfo and
			// getAdvancedInfo show "(null)" in that case.
			if(!this.myInstance.IsConnected.IsNull())
				jLabelConnected.setText(String.valueOf(myInstance.IsConnected.GetValue()));
		}
		return jLabelConnected;
	}

	/**
	 * This method initializes jButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(200, 130, 200, 25);
			jButton.setText("Basic Check");
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The status text is set and the button disabled before the thread starts, so
					// a second click cannot start another check for this button while one is
					// running.
					jTextArea.setText("Connecting...");
					jButton.setEnabled(false);
					// Network checks can take up to the timeout and retries, so they run off the
					// event dispatch thread, which keeps the window responsive.
					Thread checkThread = new Thread() {

						@Override
						public void run() {
							try {
								// The URI is trimmed, so leading or trailing spaces in the field
								// are not passed to the instance.
								jTextArea.setText(getInfo(jTextFieldUri.getText().trim()));
							} catch (IntelMobileException e) {
								e.printStackTrace();
								// On a library exception the result area shows only the
								// exception's source, and the full stack trace goes to standard
								// error.
								jTextArea.setText("Exception in " + e.GetSource());
							}
							// Re-enabled after both the normal path and the caught exception, so
							// the button is usable again for the next check.
							jButton.setEnabled(true);
						}
					};

					
					checkThread.start();
					
				};
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(400, 130, 200, 25);
			jButton1.setText("Advanced Check");
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jTextArea.setText("Connecting...");
					jButton1.setEnabled(false);
					Thread checkThread = new Thread() {

						@Override
						public void run() {
							try {
								// All six fields are trimmed and passed as strings; parsing and
								// validating timeout and retry happen inside getAdvancedInfo.
								jTextArea.setText(getAdvancedInfo(jTextFieldUri.getText().trim(),
										jTextFieldProx.getText().trim(),
										jTextFieldUser.getText().trim(),
										String.copyValueOf(jTextFieldPass.getPassword()).trim(),
										jTextFieldTime.getText().trim(),
										jTextFieldRetry.getText().trim()));
							} catch (IntelMobileException e) {
								e.printStackTrace();
								jTextArea.setText("Exception in " + e.GetSource());
							}
							// When getAdvancedInfo shows a warning dialog, this line waits until
							// the dialog is closed, because the dialog is modal and blocks this
							// thread.
							jButton1.setEnabled(true);
						}
					};

					
					checkThread.start();
					
				};
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jScrollPaneText
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneText() {
		if (jScrollPaneText == null) {
			jScrollPaneText = new JScrollPane();
			jScrollPaneText.setBounds(25, 160, 550, 150);
			jScrollPaneText.setViewportView(getJTextArea());
		}
		return jScrollPaneText;
	}

	/**
	 * This method initializes jTextArea
	 *
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			// The area is read-only output; only the check results and status messages are written
			// into it.
			jTextArea.setEditable(false);
			jTextArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		}
		return jTextArea;
	}

	/**
	 * Runs the checks with default settings; refuses when any of the
	 * advanced fields is filled in.
	 */
	final String getInfo(String uri) throws IntelMobileException {
		// The connection label is refreshed before each check, so it reflects the state at the
		// moment the button was pressed.
		if(!this.myInstance.IsConnected.IsNull())
			jLabelConnected.setText(String.valueOf(myInstance.IsConnected.GetValue()));
	else
		jLabelConnected.setText("(null)");
		
		StringBuffer info=new StringBuffer();
		

		// All five advanced fields must be empty after trimming. A single space counts as empty,
		// but any other text, even in only the retry field, falls through to the refusal message.
		if(jTextFieldProx.getText().trim().equals("")
				&&jTextFieldUser.getText().trim().equals("")
				&&String.copyValueOf(jTextFieldPass.getPassword()).trim().equals("")
				&&jTextFieldTime.getText().trim().equals("")
				&&jTextFieldRetry.getText().trim().equals(""))
		{
			// These are the same four calls, with the same one-argument overloads, that mode 0 of
			// getAdvancedInfo makes.
			boolean reachable= this.myInstance.IsReachable(uri);
			info.append("Reachable (").append(uri).append("): ").append(reachable).append("\n");

			String adapterKey=this.myInstance.GetNetworkAdapterKey(uri);
			if(adapterKey!=null)
				info.append("the Network Adapter Key:").append(adapterKey).append("\n");
				
				
			String linkProtocolKey=this.myInstance.GetNetworkLinkProtocolKey(uri);
			if(linkProtocolKey!=null)
				info.append("the Link Protocal Key:").append(linkProtocolKey).append("\n");
			
			int latency=this.myInstance.GetLatency(uri);
			if(latency==-1)
				info.append("Latency (").append(uri).append("): ").append("Time Out.\n");
			else	
				info.append("Latency (").append(uri).append("): ").append(latency).append(" ms\n");
			
			return info.toString();
		}
		else
		{
			// No check runs on this path, and the instance is never queried.
			info.append("You set more than one parameter value.\r\n").append("\r\n");
				info.append(" Please Use Advanced Check.\r\n");
			return info.toString();
		}
		
	}
	/**
	 * Runs the checks with the given settings. The mode selects the overload:
	 * 0 none set, 1 timeout/retry only, 2 proxy credentials only, 3 both.
	 */
	final String getAdvancedInfo(String uri, 
	String proxy,
	String user,
	String pass,
	String timeout,
	String retry) throws IntelMobileException {
		// Same label refresh as in getInfo, done before the inputs are parsed, so it happens even
		// when parsing later fails.
		if(!this.myInstance.IsConnected.IsNull())
			jLabelConnected.setText(String.valueOf(myInstance.IsConnected.GetValue()));
	else
		jLabelConnected.setText("(null)");
		
		// Concatenation is empty only when every part is empty, so proxySettings tests the three
		// proxy fields together and retrySettings the two retry fields. Example: proxy "", user
		// "bob", pass "", timeout "", retry "" gives proxySettings "bob" and retrySettings "", so
		// mode 2. The four tests are exclusive and cover every case, so mode always ends as 0 to 3.
		int mode=-1;
		String proxySettings=proxy+user+pass;
		String retrySettings=timeout+retry;
		String allSettings=proxySettings+retrySettings;
		if(allSettings.equals("")) mode=0;
		if(proxySettings.equals("")&&!retrySettings.equals("")) mode=1;
		if(!proxySettings.equals("")&&retrySettings.equals("")) mode=2;
		if(!proxySettings.equals("")&&!retrySettings.equals("")) mode=3;
		
		StringBuffer info=new StringBuffer();
		
		// These defaults are kept only when both retry fields are empty; that is, in modes 0 and
		// 2, whose overloads take no timeout or retry count.
		int timeOut=0;
		int retryCount=1;
		// Both values are parsed whenever either field is non-empty. For example, timeout "500"
		// with retry "" makes parseInt("") throw, so the user sees the integer-format warning.
		if(!retrySettings.equals(""))
		{
			try
			{
				timeOut=Integer.parseInt(timeout);
				retryCount=Integer.parseInt(retry);
				// Allowed ranges are a timeout of 0 or more and a retry count of 1 or more. For
				// example, timeout "0" with retry "0" passes the first test and fails the second.
				if(timeOut<0) throw new Exception("The value of TimeOut is not correct.");
				if(retryCount<=0) throw new Exception("The value of RetryCount is not correct.");
			}
			catch(NumberFormatException numerr)
			{
				// Shows the warning dialog with this frame as its parent, then returns the error
				// text for the result area; no check is run.
				JOptionPane.showMessageDialog( this, "Please input a correct integer number.", "Input format error", JOptionPane.WARNING_MESSAGE);
				return "Input error!\n Please input a correct integer number." ;
			}
			catch(Exception err)
			{
				// Catches only the two range checks above, whose messages appear both in the
				// dialog and in the returned text.
				JOptionPane.showMessageDialog( this, err.getMessage(), "Input format error", JOptionPane.WARNING_MESSAGE);
				return "Input error!\n"+err.getMessage();
			}
		}

		boolean reachable;
		String adapterKey;
		String linkProtocolKey;
		int latency;

		switch(mode)
		{
			// No advanced field is set, so this is the same behaviour as getInfo.
			case 0:
				reachable= this.myInstance.IsReachable(uri);
				info.append("Reachable (").append(uri).append("): ").append(reachable).append("\n");
				
				adapterKey=this.myInstance.GetNetworkAdapterKey(uri);
				if(adapterKey!=null)
					info.append("the Network Adapter Key:").append(adapterKey).append("\n");
					
					
				linkProtocolKey=this.myInstance.GetNetworkLinkProtocolKey(uri);
				if(linkProtocolKey!=null)
					info.append("the Link Protocal Key:").append(linkProtocolKey).append("\n");
				latency=this.myInstance.GetLatency(uri);
				if(latency==-1)
					info.append("Latency (").append(uri).append("): ").append("Time Out.\n");
				else	
					info.append("Latency (").append(uri).append("): ").append(latency).append(" ms\n");

				
				break;
			// Only timeout and retry are set; both parsed values go to the timeout-and-retry
			// overloads.
			case 1:
				reachable= this.myInstance.IsReachable(uri, timeOut, retryCount);
				info.append("Reachable (").append(uri).append("): ").append(reachable).append("\n");
				
				adapterKey=this.myInstance.GetNetworkAdapterKey(uri, timeOut, retryCount);
				if(adapterKey!=null)
					info.append("the Network Adapter Key:").append(adapterKey).append("\n");
					
					
				linkProtocolKey=this.myInstance.GetNetworkLinkProtocolKey(uri, timeOut, retryCount);
				if(linkProtocolKey!=null)
					info.append("the Link Protocal Key:").append(linkProtocolKey).append("\n");
				latency=this.myInstance.GetLatency(uri, timeOut, retryCount);
				if(latency==-1)
					info.append("Latency (").append(uri).append("): ").append("Time Out.\n");
				else	
					info.append("Latency (").append(uri).append("): ").append(latency).append(" ms\n");

				
				break;
			// At least one proxy field is set, and all three strings are passed as typed, so any
			// that were left empty are passed as empty strings.
			case 2:
				reachable= this.myInstance.IsReachable(uri, proxy, user, pass);
				info.append("Reachable (").append(uri).append("): ").append(reachable).append("\n");
				
				adapterKey=this.myInstance.GetNetworkAdapterKey(uri, proxy, user, pass);
				if(adapterKey!=null)
					info.append("the Network Adapter Key:").append(adapterKey).append("\n");
					
					
				linkProtocolKey=this.myInstance.GetNetworkLinkProtocolKey(uri, proxy, user, pass);
				if(linkProtocolKey!=null)
					info.append("the Link Protocal Key:").append(linkProtocolKey).append("\n");
				latency=this.myInstance.GetLatency(uri, proxy, user, pass);
				if(latency==-1)
					info.append("Latency (").append(uri).append("): ").append("Time Out.\n");
				else	
					info.append("Latency (").append(uri).append("): ").append(latency).append(" ms\n");

				
				break;
			// Proxy credentials and the timeout and retry pair are all set, so the six-argument
			// overloads are used.
			case 3:
				reachable= this.myInstance.IsReachable(uri, proxy, user, pass,timeOut, retryCount);
				info.append("Reachable (").append(uri).append("): ").append(reachable).append("\n");
				
				adapterKey=this.myInstance.GetNetworkAdapterKey(uri, proxy, user, pass,timeOut, retryCount);
				if(adapterKey!=null)
					info.append("the Network Adapter Key:").append(adapterKey).append("\n");
					
					
				linkProtocolKey=this.myInstance.GetNetworkLinkProtocolKey(uri, proxy, user, pass,timeOut, retryCount);
				if(linkProtocolKey!=null)
					info.append("the Link Protocal Key:").append(linkProtocolKey).append("\n");
				latency=this.myInstance.GetLatency(uri, proxy, user, pass,timeOut, retryCount);
				if(latency==-1)
					info.append("Latency (").append(uri).append("): ").append("Time Out.\n");
				else	
					info.append("Latency (").append(uri).append("): ").append(latency).append(" ms\n");


				break;
		}
		
		
		// Each mode appends lines in the same order: reachability, the adapter key if it is
		// non-null, the link protocol key if it is non-null, then latency.
		return info.toString();
	}

}
