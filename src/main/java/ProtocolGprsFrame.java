/*
 * Builds a fixed-size window that shows one GPRS protocol instance across five tabs: two panels
 * that read its current values, and three event and threshold panels that are fed its
 * status-changed event and its GprsClass property. Either constructor stores the instance and then
 * calls initialize. That method tries to open the device, sets up the window, and builds the
 * content pane and tabs lazily through the getters. Each time the window is activated, the general
 * and advanced panels re-read their values. The shared ProtocolGprsClass is created once, in the
 * static block, and is used only to look up instances by name.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.network.ProtocolGprsClass;
import com.intel.mobile.network.ProtocolGprsInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ProtocolGprsFrame extends JFrame {
	private JPanel jContentPane = null;
	/**
	 * Shared by every frame; it stays null if its constructor threw in the static block below.
	 */
	private static ProtocolGprsClass tempProtocolGprsClass = null;
	private JTabbedPane jTabbedPane = null;
	/**
	 * Package-private, unlike its neighbours, so the window listener can call refresh on it and on
	 * the advanced panel.
	 */
	ProtocolGprsGeneralPanel jPanelGeneral = null;
	ProtocolGprsAdvancedPanel jPanelAdvanced = null;
	private JPanel jPanelEvent = null;
	private ThresholdsPanel jThresholdPanel = null;

	private PropertyEventPanel jPropertyPanelEvent = null;
	private FunctionEventPanel jFunctionPanelEvent = null;
	private ProtocolGprsInstance myInstance = null;

	static {
		try {
			tempProtocolGprsClass = new ProtocolGprsClass();
		} catch (IntelMobileException e) {
			e.printStackTrace();
		}
	}

	public ProtocolGprsFrame(ProtocolGprsInstance instance) {
		myInstance = instance;
		initialize();
	}

	public ProtocolGprsFrame(String name) throws IntelMobileException {
		// The cast assumes GetInstance returns a GPRS instance for this name; an
		// IntelMobileException from the lookup propagates to the caller before any window setup
		// happens.
		myInstance=(ProtocolGprsInstance)tempProtocolGprsClass.GetInstance(name);
		initialize();
	}
	private void initialize() {
		try {
			// When Open returns false, a warning dialog is shown and the thrown Exception is
			// caught just below and only printed, so the window is still built around the unopened
			// instance.
			if (!myInstance.Open()) {
				JOptionPane.showMessageDialog(this,
						"Open device failed.", "Error", JOptionPane.WARNING_MESSAGE);
				throw new Exception("Open device failed.");
			}
		} catch (IntelMobileException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.setIconImage(Toolkit
				.getDefaultToolkit().getImage(
						getClass().getResource("/Resx/Java-app_ico16.gif")));
		this.setSize(620, 430);
		this.setContentPane(getJContentPane());
		this.setTitle("ProtocolGprs Information");
		this.setResizable(false);
		// windowActivated fires on every focus gain, so the two value panels are refreshed each
		// time; if the general refresh throws, the advanced one is skipped for that activation.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowActivated(java.awt.event.WindowEvent e) {
				try {
					jPanelGeneral.refresh();
					jPanelAdvanced.refresh();
				} catch (IntelMobileException e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	private JPanel getJContentPane() {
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
	private JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
			jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
			jTabbedPane.addTab("Property Change Event", null, getJPanelPropertyEvent(), null);
			jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(), null);
			jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);
			// The event rows are added only on the first call, because the null guard skips this
			// whole block once the pane exists.
			initialFunctionEvent();
			initialPropertyEvent();
		}
		return jTabbedPane;
	}

	private void initialFunctionEvent(){
		AddFunctionEvent(myInstance.StatusChanged,"StatusChanged");
	}
	private void AddFunctionEvent(EventProperty eventProperty,String name) {
		// The field named PropertyEventPanel on the function panel holds the table model; the
		// event is added with an empty third argument and the instance passed along.
		getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(eventProperty, name, "", myInstance);
	}
	private void initialPropertyEvent() {
		//general information------------------------
		AddProperty(myInstance.GprsClass);
	}
	private void AddProperty(Property p) {
		try {
			// Static properties go into neither the property-change table nor the threshold panel;
			// an IntelMobileException from IsStatic or GetName is swallowed, and the property is
			// then left out.
			if (!p.IsStatic()) {
				getJPanelPropertyEvent().PropertyEventPanel.dataModel
						.addEventItem(p, p.GetName(), "", myInstance);
				getJPanelThreshold().addPropertyItem(p);
			}
			} catch (IntelMobileException e1) {
			}
	}
	private JPanel getJPanelGeneral() {
		if (jPanelGeneral == null) {
			jPanelGeneral= new ProtocolGprsGeneralPanel(myInstance);
		}
		return jPanelGeneral;
	}
	private JPanel getJPanelAdvanced() {
		if (jPanelAdvanced == null) {
			jPanelAdvanced = new ProtocolGprsAdvancedPanel(myInstance);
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
	/**
	 * This method initializes jPanelThreshold
	 * 
	 * @return javax.swing.JPanel
	 */
	private ThresholdsPanel getJPanelThreshold() {
		if (jThresholdPanel == null) {
			jThresholdPanel = new ThresholdsPanel();
		}
		return jThresholdPanel;
	}
}
