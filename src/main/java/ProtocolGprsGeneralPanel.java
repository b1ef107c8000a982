/*
 * Panel that shows one value of a GPRS protocol instance, its GprsClass, inside a titled "Device"
 * group laid out with absolute coordinates. The constructor builds the labels through lazy
 * getters, and refresh, called by the owning frame, rewrites the value label.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.ProtocolGprsInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class ProtocolGprsGeneralPanel extends JPanel {
	private JPanel jPanelInfo = null;
	private JLabel jLabel3 = null;
	private JLabel jLabelGprsClass = null;
	private ProtocolGprsInstance myInstance = null;
	ProtocolGprsGeneralPanel(ProtocolGprsInstance instance) {
		myInstance = instance;
		// With a null layout nothing is sized automatically, so every child needs setBounds; the
		// info group sits at 18,55 and is 550 by 174.
		this.setLayout(null);
		this.add(getJPanelInfo(), null);
	}
	void refresh() throws IntelMobileException {
		// Shows "(null)" when the property has no value, otherwise String.valueOf of its value;
		// the label stays empty until the first refresh, and exceptions go to the caller.
		jLabelGprsClass.setText(myInstance.GprsClass.IsNull()==true?"(null)":String.valueOf(myInstance.GprsClass.GetValue()));
	}
	/**
	 * This method initializes jPanelInfo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelInfo() {
		if (jPanelInfo == null) {
			jPanelInfo = new JPanel();
			jPanelInfo.setLayout(null);
			jPanelInfo.add(getJLabel3(), null);
			jPanelInfo.add(getJLabelGprsClass(), null);
			jPanelInfo.setBounds(18, 55, 550, 174);
			jPanelInfo.setBorder(BorderFactory.createTitledBorder(
            		null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, 
					TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanelInfo;
	}
	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(20, 80, 100, 25);
			jLabel3.setText("GprsClass:");
		}
		return jLabel3;
	}
	/**
	 * This method initializes jLabelGprsClass	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelGprsClass() {
		if (jLabelGprsClass == null) {
			jLabelGprsClass = new JLabel();
			jLabelGprsClass.setBounds(125, 80, 140, 25);
			jLabelGprsClass.setText("");
		}
		return jLabelGprsClass;
	}
}
