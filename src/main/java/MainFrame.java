import com.intel.mobile.base.IntelMobileException;

import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

/**
 * Main window: the member tree sits above the event tabs in a vertical split.
 */
public class MainFrame extends JFrame { 

	private JSplitPane jContentPane = null;

	public MemeberTree memeberTree = null;

	/**
	 * Set only in main, after the frame exists, because the observer is given the frame.
	 */
	public static ClientObserver clObserver;
	
	public tabsEvents TabEvents = null;
	
	/**
	 * @param args
	 */
	public static void main(String[] args) {
		// The splash stays up while the frame and its member tree are constructed. Class events
		// are registered only after the window is visible. An IntelMobileException aborts startup:
		// it is printed and the program exits, splash and all.
		try {
			FrmFlash flash = new FrmFlash();
			flash.run();
			MainFrame m= new MainFrame();
			clObserver = new ClientObserver(m);
			m.setLocationRelativeTo(null);
			flash.stop();
			m.setVisible(true); 
			m.memeberTree.registerAllClassEvent();
		} catch (IntelMobileException e) {
			e.printStackTrace();
			System.exit(1);
		}				
	}

	/**
	 * This is the default constructor
	 * 
	 * @throws IntelMobileException
	 */
	public MainFrame() throws IntelMobileException {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 * @throws IntelMobileException
	 */
	private void initialize() throws IntelMobileException {
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Resx/Java-app_ico16.gif")));		
		this.setSize(600, 520);
		this.setContentPane(getJContentPane());
		this.setTitle("Information Viewer");
		this.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		this.setResizable(true);
		// Closing the main window ends the whole JVM, including any open detail frames.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JSplitPane
	 * @throws IntelMobileException
	 */
	private JSplitPane getJContentPane() throws IntelMobileException {
		if (jContentPane == null) {
			jContentPane = new JSplitPane();
			jContentPane.setTopComponent(getMemeberTree());
			jContentPane.setBottomComponent(getTabsEvents());
			jContentPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Gives the tree about the top 250 px of the 520 px window.
			jContentPane.setDividerLocation(250);
		}
		return jContentPane;
	}

	/**
	 * This method initializes memeberTree
	 * 
	 * @return MemeberTree
	 * @throws IntelMobileException
	 */
	private MemeberTree getMemeberTree() throws IntelMobileException {
		if (memeberTree == null) {
			memeberTree = new MemeberTree();
		}
		return memeberTree;
	}

	/**
	 * This method initializes TabEvents
	 * 
	 * @return tabsEvents
	 */
	private tabsEvents getTabsEvents() {
		if (TabEvents == null) {
			TabEvents = new tabsEvents();
		}
		return TabEvents;
	}	
}
