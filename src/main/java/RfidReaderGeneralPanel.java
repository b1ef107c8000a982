/*
 * Shows twelve reader values as caption and value label pairs in a titled "Device" box, with every
 * child placed by absolute bounds. The constructor only builds the widgets, and the value labels
 * start empty. refresh opens the device, writes each value, or "(null)" for a value that is unset,
 * and closes the device again. Captions sit at x 20 and x 330 and values at x 125 and x 455, in
 * rows 30 pixels apart starting at y 20.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.rfid.RfidReaderInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The frame calls refresh on every window activation, so values shown here are re-read each time
 * the window gains focus.
 */
class RfidReaderGeneralPanel extends JPanel {

	private JPanel jPanelInfo = null;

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

	private JLabel jLabelName = null;

	private JLabel jLabelManufacturer = null;

	private JLabel jLabelSerialNumber = null;

	private JLabel jLabelFirmwareRevision = null;

	private JLabel jLabelConnectionInterface = null;

	private JLabel jLabelBaudRate = null;

	private JLabel jLabelSerialPort = null;

	private JLabel jLabelPowerLevel = null;

	private JLabel jLabelEnabled = null;

	private JLabel jLabelProtocols = null;

	private JLabel jLabelSupportedProtocols = null;

	private JLabel jLabelOperatingFrequencies = null;

	/**
	 * The same reader object that the frame and the other tabs use.
	 */
	private RfidReaderInstance myInstance = null;

	/**
	 * Creates the panel for the given reader instance
	 */
	RfidReaderGeneralPanel(RfidReaderInstance instance) {
		super();
		myInstance = instance;
		// With a null layout, this panel and its children show only where their setBounds calls
		// place them. The info box is placed at 18,55.
		setLayout(null);
		this.add(getJPanelInfo(), null);
	}

	/**
	 * If Open returns false, the method returns at once and the labels keep their last text. An
	 * IntelMobileException from any read propagates to the frame's handler before Close is
	 * reached, so the device is then left open.
	 */
	void refresh() throws IntelMobileException {
		if (!myInstance.Open()) {
			return;
		}
		// The Name value is set directly as text, while the other scalar values have "" appended,
		// which turns any value type into its string form.
		jLabelName
				.setText(myInstance.Name.IsNull() ? "(null)" : myInstance.Name
						.GetValue());
		// IsNull is checked before GetValue, so an unset property shows "(null)" instead of being
		// read.
		jLabelManufacturer.setText(myInstance.Manufacturer.IsNull() ? "(null)"
				: myInstance.Manufacturer.GetValue() + "");
		jLabelSerialNumber
				.setText(myInstance.SerialNumber.IsNull() ? "(null)"
						: myInstance.SerialNumber.GetValue() + "");
		jLabelFirmwareRevision.setText(myInstance.FirmwareRevision.IsNull() ? "(null)"
				: myInstance.FirmwareRevision.GetValue() + "");
		jLabelConnectionInterface.setText(myInstance.ConnectionInterface.IsNull() ? "(null)"
				: myInstance.ConnectionInterface.GetValue() + "");
		jLabelBaudRate
				.setText(myInstance.BaudRate.IsNull() ? "(null)"
						: myInstance.BaudRate.GetValue() + "");
		jLabelSerialPort
				.setText(myInstance.SerialPort.IsNull() ? "(null)"
						: myInstance.SerialPort.GetValue() + "");
		jLabelPowerLevel
				.setText(myInstance.PowerLevel.IsNull() ? "(null)"
						: myInstance.PowerLevel.GetValue() + "");
		jLabelEnabled.setText(myInstance.Enabled.IsNull() ? "(null)"
				: myInstance.Enabled.GetValue() + "");

		// List properties are joined with a ";" after each element. Two elements P1 and P2 give
		// "P1;P2;", and a list of size zero gives an empty label, which differs from "(null)".
		if (myInstance.Protocols.IsNull()) {
			jLabelProtocols.setText("(null)");
		} else {
			String ret = "";
			for (int i = 0; i < myInstance.Protocols.GetSize(); i++) {
				ret += myInstance.Protocols.GetValue(i) + ";";
			}
			jLabelProtocols.setText(ret);
		}

		// This uses the same join as Protocols. The value label is only 80 pixels wide, so a long
		// joined string is clipped by the label.
		if (myInstance.SupportedProtocols.IsNull()) {
			jLabelSupportedProtocols.setText("(null)");
		} else {
			String ret = "";
			for (int i = 0; i < myInstance.SupportedProtocols.GetSize(); i++) {
				ret += myInstance.SupportedProtocols.GetValue(i) + ";";
			}
			jLabelSupportedProtocols.setText(ret);
		}

		if (myInstance.OperatingFrequencies.IsNull()) {
			jLabelOperatingFrequencies.setText("(null)");
		} else {
			String ret = "";
			for (int i = 0; i < myInstance.OperatingFrequencies.GetSize(); i++) {
				ret += myInstance.OperatingFrequencies.GetValue(i) + ";";
			}
			jLabelOperatingFrequencies.setText(ret);
		}
		// Close balances the Open at the top, so the device is open only while the labels are
		// filled.
		myInstance.Close();

	}

	/**
	 * This method initializes jPanelInfo
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInfo() {
		// The order of the add calls does not decide position, because each getter sets its own
		// bounds. Value labels are created empty here and filled only by refresh.
		if (jPanelInfo == null) {
			jPanelInfo = new JPanel();
			jPanelInfo.setLayout(null);
			jPanelInfo.add(getJLabel1(), null);
			jPanelInfo.add(getJLabel2(), null);
			jPanelInfo.add(getJLabel3(), null);
			jPanelInfo.add(getJLabel4(), null);
			jPanelInfo.add(getJLabel5(), null);
			jPanelInfo.add(getJLabel6(), null);
			jPanelInfo.add(getJLabel7(), null);
			jPanelInfo.add(getJLabel8(), null);
			jPanelInfo.add(getJLabel9(), null);
			jPanelInfo.add(getJLabel10(), null);
			jPanelInfo.add(getJLabel11(), null);
			jPanelInfo.add(getJLabel12(), null);
			jPanelInfo.add(getJLabelName(), null);
			jPanelInfo.add(getJLabelManufacturer(), null);
			jPanelInfo.add(getJLabelSerialNumber(), null);
			jPanelInfo.add(getJLabelFirmwareRevision(), null);
			jPanelInfo.add(getJLabelConnectionInterface(), null);
			jPanelInfo.add(getJLabelBaudRate(), null);
			jPanelInfo.add(getJLabelSerialPort(), null);
			jPanelInfo.add(getJLabelEnabled(), null);
			jPanelInfo.add(getJLabelPowerLevel(), null);
			jPanelInfo.add(getJLabelProtocols(), null);
			jPanelInfo.add(getJLabelSupportedProtocols(), null);
			jPanelInfo.add(getJLabelOperatingFrequencies(), null);
			// The box is 550 by 210 pixels. The last row starts at y 170 and is 25 high, so it
			// ends at 195, inside the box.
			jPanelInfo.setBounds(18, 55, 550, 210);
			jPanelInfo.setBorder(BorderFactory.createTitledBorder(
					null, "Device", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
					javax.swing.border.TitledBorder.DEFAULT_POSITION, null,
					null));
		}
		return jPanelInfo;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			// This is the first caption row of the left column. Each later row adds 30 to y, so
			// rows run at 20, 50, 80, 110, 140 and 170.
			jLabel1.setBounds(20, 20, 100, 25);
			jLabel1.setText("Name:");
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
			jLabel2.setBounds(20, 50, 100, 25);
			jLabel2.setText("Manufacturer:");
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
			jLabel3.setBounds(20, 80, 100, 25);
			jLabel3.setText("SerialNumber:");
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
			// This caption is 110 pixels wide, so it reaches x 130 and passes the value column's
			// start at 125.
			jLabel4.setBounds(20, 110, 110, 25);
			jLabel4.setText("FirmwareRevision:");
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
			// The right-hand column starts at x 330. Its captions use the same y rows as the left
			// column.
			jLabel5.setBounds(330, 20, 120, 25);
			jLabel5.setText("ConnectionInterface:");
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
			jLabel6.setBounds(330, 50, 150, 25);
			jLabel6.setText("BaudRate:");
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
			jLabel7.setBounds(330, 80, 120, 25);
			jLabel7.setText("SerialPort:");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jLabel8
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setBounds(330, 110, 120, 25);
			// The Enabled caption is in the right column at y 110, and its value is at 455,110.
			// PowerLevel is placed in the left column at y 140.
			jLabel8.setText("Enabled:");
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
			jLabel9.setBounds(20, 140, 100, 25);
			jLabel9.setText("PowerLevel:");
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
			jLabel10.setBounds(20, 170, 100, 25);
			jLabel10.setText("Protocols:");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLabel11
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setBounds(330, 140, 120, 25);
			jLabel11.setText("SupportedProtocols:");
		}
		return jLabel11;
	}

	/**
	 * This method initializes jLabel12
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setBounds(330, 170, 120, 25);
			jLabel12.setText("OperatingFrequencies:");
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLabelName
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelName() {
		if (jLabelName == null) {
			jLabelName = new JLabel();
			// Left-column value labels are 200 wide, spanning x 125 to 325, just before the right
			// caption column at 330.
			jLabelName.setBounds(125, 20, 200, 25);
			jLabelName.setText("");
		}
		return jLabelName;
	}

	/**
	 * This method initializes jLabelManufacturer
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelManufacturer() {
		if (jLabelManufacturer == null) {
			jLabelManufacturer = new JLabel();
			jLabelManufacturer.setBounds(125, 50, 200, 25);
			jLabelManufacturer.setText("");
		}
		return jLabelManufacturer;
	}

	/**
	 * This method initializes jLabelSerialNumber
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelSerialNumber() {
		if (jLabelSerialNumber == null) {
			jLabelSerialNumber = new JLabel();
			jLabelSerialNumber.setBounds(125, 80, 200, 25);
			jLabelSerialNumber.setText("");
		}
		return jLabelSerialNumber;
	}

	/**
	 * This method initializes jLabelFirmwareRevision
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFirmwareRevision() {
		if (jLabelFirmwareRevision == null) {
			jLabelFirmwareRevision = new JLabel();
			jLabelFirmwareRevision.setBounds(125, 110, 200, 25);
			jLabelFirmwareRevision.setText("");
		}
		return jLabelFirmwareRevision;
	}

	/**
	 * This method initializes jLabelConnectionInterface
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelConnectionInterface() {
		if (jLabelConnectionInterface == null) {
			jLabelConnectionInterface = new JLabel();
			// Right-column value labels span x 455 to 535, inside the 550-wide box. Longer text is
			// clipped by the JLabel.
			jLabelConnectionInterface.setBounds(455, 20, 80, 25);
			jLabelConnectionInterface.setText("");
		}
		return jLabelConnectionInterface;
	}

	/**
	 * This method initializes jLabelBaudRate
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelBaudRate() {
		if (jLabelBaudRate == null) {
			jLabelBaudRate = new JLabel();
			jLabelBaudRate.setBounds(455, 50, 80, 25);
			jLabelBaudRate.setText("");
		}
		return jLabelBaudRate;
	}

	/**
	 * This method initializes jLabelSerialPort
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelSerialPort() {
		if (jLabelSerialPort == null) {
			jLabelSerialPort = new JLabel();
			jLabelSerialPort.setBounds(455, 80, 80, 25);
			jLabelSerialPort.setText("");
		}
		return jLabelSerialPort;
	}

	/**
	 * This method initializes jLabelEnabled
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEnabled() {
		if (jLabelEnabled == null) {
			jLabelEnabled = new JLabel();
			jLabelEnabled.setBounds(455, 110, 80, 25);
			jLabelEnabled.setText("");
		}
		return jLabelEnabled;
	}

	/**
	 * This method initializes jLabelPowerLevel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPowerLevel() {
		if (jLabelPowerLevel == null) {
			jLabelPowerLevel = new JLabel();
			jLabelPowerLevel.setBounds(125, 140, 200, 25);
			jLabelPowerLevel.setText("");
		}
		return jLabelPowerLevel;
	}

	/**
	 * This method initializes jLabelProtocols
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelProtocols() {
		if (jLabelProtocols == null) {
			jLabelProtocols = new JLabel();
			jLabelProtocols.setBounds(125, 170, 200, 25);
			jLabelProtocols.setText("");
		}
		return jLabelProtocols;
	}

	/**
	 * This method initializes jLabelSupportedProtocols
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelSupportedProtocols() {
		if (jLabelSupportedProtocols == null) {
			jLabelSupportedProtocols = new JLabel();
			jLabelSupportedProtocols.setBounds(455, 140, 80, 25);
			jLabelSupportedProtocols.setText("");
		}
		return jLabelSupportedProtocols;
	}

	/**
	 * This method initializes jLabelOperatingFrequencies
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelOperatingFrequencies() {
		if (jLabelOperatingFrequencies == null) {
			jLabelOperatingFrequencies = new JLabel();
			jLabelOperatingFrequencies.setBounds(455, 170, 80, 25);
			// The text stays empty until the first refresh fills it with the joined frequency list
			// or "(null)".
			jLabelOperatingFrequencies.setText("");
		}
		return jLabelOperatingFrequencies;
	}
}
