/*
 * Displays four counters of a logical processor instance (CPU usage, idle time, kernel time and
 * user time) as name/value label pairs inside a titled box, placed by absolute coordinates. The
 * constructor builds every label through lazy getters, so the value labels exist before refresh is
 * first called, and they stay empty until then. refresh reads each property again and writes
 * "(null)" when the property reports IsNull; otherwise it writes the string form of GetValue.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.processor.LogicalInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class LogicalGeneralPanel extends JPanel {

	private JPanel jPanelInfo = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel4 = null;

	private JLabel jLabel6 = null;

	private JLabel jLabel8 = null;

	private JLabel jLabelCpuUsage = null;

	private JLabel jLabelIdleTime = null;

	private JLabel jLabelKernelTime = null;

	private JLabel jLabelUserTime = null;
	
	private LogicalInstance myInstance = null;	

	LogicalGeneralPanel(LogicalInstance instance) {
		super();
		myInstance= instance;
		// There is no layout manager, so the info box sits at the bounds set in getJPanelInfo,
		// covering x 18 to 568 and y 55 to 229. Any part outside this panel's size is clipped.
		this.setLayout(null);
		this.add(getJPanelInfo(), null);
	}

	/**
	 * The owning frame calls this on each window activation. The first IntelMobileException from
	 * IsNull or GetValue ends the method, so the labels after that point keep their previous text.
	 */
	void refresh() throws IntelMobileException {
		this.jLabelCpuUsage.setText(myInstance.CpuUsage.IsNull() ? "(null)" : String
				.valueOf(myInstance.CpuUsage.GetValue()));

		this.jLabelIdleTime.setText(myInstance.IdleTime.IsNull() ? "(null)"
				: String.valueOf(myInstance.IdleTime.GetValue()));

		this.jLabelKernelTime.setText(myInstance.KernelTime.IsNull() ? "(null)"
				: String.valueOf(myInstance.KernelTime.GetValue()));

		this.jLabelUserTime.setText(myInstance.UserTime.IsNull() ? "(null)"
				: String.valueOf(myInstance.UserTime.GetValue()));
	}

	/**
	 * This method initializes jPanelInfo
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInfo() {
		if (jPanelInfo == null) {

			jPanelInfo = new JPanel();
			// Also absolute: name labels sit at x 20 and 290, value labels at x 125 and 395, in
			// rows at y 50 and 110, which gives two columns of two rows each.
			jPanelInfo.setLayout(null);
			jPanelInfo.add(getJLabel2(), null);
			jPanelInfo.add(getJLabel4(), null);
			jPanelInfo.add(getJLabel6(), null);
			jPanelInfo.add(getJLabel8(), null);
			jPanelInfo.add(getJLabelCpuUsage(), null);
			jPanelInfo.add(getJLabelIdleTime(), null);
			jPanelInfo.add(getJLabelKernelTime(), null);
			jPanelInfo.add(getJLabelUserTime(), null);

			jPanelInfo.setBounds(18, 55, 550, 174);
			jPanelInfo.setBorder(BorderFactory.createTitledBorder(null,
					"Device", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanelInfo;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {

			jLabel2 = new JLabel();
			jLabel2.setBounds(20, 50, 100, 25);
			jLabel2.setText("CpuUsage(%):");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {

			jLabel4 = new JLabel();
			jLabel4.setBounds(20, 110, 100, 25);
			jLabel4.setText("IdleTime:");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {

			jLabel6 = new JLabel();
			jLabel6.setBounds(290, 50, 100, 25);
			jLabel6.setText("KernelTime:");
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel8
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {

			jLabel8 = new JLabel();
			jLabel8.setBounds(290, 110, 100, 25);
			jLabel8.setText("UserTime:");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLabelCpuUsage
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCpuUsage() {
		if (jLabelCpuUsage == null) {

			jLabelCpuUsage = new JLabel();
			// The value label starts 5 px past the end of its 100-px-wide name label (20 + 100 + 5
			// = 125). The KernelTime and UserTime pair repeats this at 290 + 100 + 5 = 395.
			jLabelCpuUsage.setBounds(125, 50, 140, 25);
			jLabelCpuUsage.setText("");
		}
		return jLabelCpuUsage;
	}

	/**
	 * This method initializes jLabelIdleTime
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIdleTime() {
		if (jLabelIdleTime == null) {

			jLabelIdleTime = new JLabel();
			jLabelIdleTime.setBounds(125, 110, 155, 25);
			jLabelIdleTime.setText("");
		}
		return jLabelIdleTime;
	}

	/**
	 * This method initializes jLabelKernelTime
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelKernelTime() {
		if (jLabelKernelTime == null) {

			jLabelKernelTime = new JLabel();
			jLabelKernelTime.setBounds(395, 50, 140, 25);
			jLabelKernelTime.setText("");
		}
		return jLabelKernelTime;
	}

	/**
	 * This method initializes jLabelUserTime
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUserTime() {
		if (jLabelUserTime == null) {

			jLabelUserTime = new JLabel();
			jLabelUserTime.setBounds(395, 110, 140, 25);
			jLabelUserTime.setText("");
		}
		return jLabelUserTime;
	}
}
