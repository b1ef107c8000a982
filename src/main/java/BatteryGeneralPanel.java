/*
 * Shows one battery's device and status properties in a fixed-layout Swing panel. The constructor
 * stores the battery and builds the component tree through lazy getters. Each getter creates its
 * component on the first call and returns that same component afterwards. The two titled
 * sub-panels pair caption labels with value labels. refresh() later reads each property from the
 * stored battery and writes it into the matching value label, so it needs the label fields the
 * constructor's getter calls have already set.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.battery.BatteryInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Every child is placed with absolute pixel bounds, because both this panel and its sub-panels use
 * a null layout. Each position is relative to the component's immediate parent.
 */
class BatteryGeneralPanel extends JPanel {

	private JPanel jPanelInfo = null;
	private JPanel jPanelStatus = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabelName = null;
	private JLabel jLabelChemistry = null;
	private JLabel jLabelManufacturerName = null;
	private JLabel jLabelCondition = null;
	private JLabel jLabelLifePercentRemaining = null;
	private JLabel jLabel10 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JLabel jLabelID = null;
	private JLabel jLabelSystemBattery = null;
	private JLabel jLabelRechargeable = null;
	private JLabel jLabelRate = null;
	private JLabel jLabelTimeRemaining = null;

	/**
	 * The battery whose properties refresh() reads on every call; it is set once by the
	 * constructor.
	 */
	private BatteryInstance myInstance = null;

	BatteryGeneralPanel(BatteryInstance myBattery) {
		super();
		/*
		 * Assignment of class local variables
		 */
		this.myInstance = myBattery;
		/*
		 * All the components
		 */
		setLayout(null);
		// The name label sits at y 16 above both boxes, the Device box spans y 50 to 170, and the
		// Status box spans y 180 to 272, all in this panel's coordinates.
		add(getJPanelInfo(), null);
		add(getJPanelStatus(), null);
		add(getJLabelName(), null);
	}

	/**
	 * Copies the battery's current values into the labels. A null property usually blanks its
	 * label, but TimeRemaining is handled differently below.
	 */
	void refresh() throws IntelMobileException {
		// Each property is tested with IsNull() before GetValue(), and a null one writes an empty
		// string, so text from an earlier refresh does not stay on screen.
		jLabelName.setText(myInstance.Name.IsNull() ? "" : myInstance.Name.GetValue());
		jLabelChemistry.setText(myInstance.Chemistry.IsNull() ? "" : myInstance.Chemistry.GetValue());
		jLabelManufacturerName.setText(myInstance.Manufacturer.IsNull() ? "" : myInstance.Manufacturer.GetValue());
		jLabelID.setText(myInstance.Id.IsNull() ? "" : myInstance.Id.GetValue());
		// FailSafe is written into jLabelSystemBattery, which sits beside the "FailSafe:" caption
		// in the Device box.
		jLabelSystemBattery.setText(myInstance.FailSafe.IsNull() ? "" : String.valueOf(myInstance.FailSafe.GetValue()));
		jLabelRechargeable.setText(myInstance.Rechargeable.IsNull() ? "" : String.valueOf(myInstance.Rechargeable.GetValue()));

		// A null Condition blanks the label, as the other fields do.
		if(!myInstance.Condition.IsNull()) {
			jLabelCondition.setText(myInstance.Condition.GetValue().toString());
		} else {
			jLabelCondition.setText("");
		}

		jLabelRate.setText(myInstance.Rate.IsNull() ? "" : String.valueOf(myInstance.Rate.GetValue()));
		// The "%" is added only for a present value. String concatenation binds tighter than the
		// conditional, so a null property gives "" rather than "%", and a value of 75 shows as
		// "75%".
		jLabelLifePercentRemaining.setText(myInstance.PercentRemaining.IsNull() ? "" : String.valueOf(myInstance.PercentRemaining.GetValue()) + "%");

		// The value is split into hours, minutes and seconds with integer division, and any part
		// equal to zero is left out. For 3725: hours are 3725/3600 = 1, minutes are (3725 -
		// 3600)/60 = 2, and seconds are 125 - 120 = 5, giving "1 hr 2 min 5 sec".
		if (!myInstance.TimeRemaining.IsNull()) {
			StringBuffer Text = new StringBuffer();
			long Remaining = myInstance.TimeRemaining.GetValue();

			long lHours = (Remaining / 3600L);
			// Because zero parts are skipped, 3600 shows as "1 hr " with a trailing space, and 0
			// leaves the label empty.
			if (lHours != 0) {
				Text.append(lHours).append(" hr ");
			}

			long lMinutes = ((Remaining - lHours * 3600L) / 60L);
			if (lMinutes != 0) {
				Text.append(lMinutes).append(" min ");
			}

			// Long division truncates toward zero, so a negative value keeps its sign in each
			// part; -90 gives minutes -1 and seconds -30, shown as "-1 min -30 sec".
			long lSeconds = (Remaining - lHours * 3600L) - lMinutes * 60L;
			if (lSeconds != 0) {
				Text.append(lSeconds).append(" sec");
			}
			jLabelTimeRemaining.setText(Text.toString());
		} else {
			jLabelTimeRemaining.setText("(null)");
		}
	}

	/**
	 * This method initializes jPanelInfo
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInfo() {
		// Each getter builds its component only when the field is still null, so a second call
		// returns the component already added instead of creating a new one.
		if (jPanelInfo == null) {
			jPanelInfo = new JPanel();
			jPanelInfo.setLayout(null);
			// Captions sit at x 20 and x 240, with their values at x 125 and x 345, forming two
			// caption/value columns. The rows are at y 20, 50 and 80 inside the box.
			jPanelInfo.add(getJLabel2(), null);
			jPanelInfo.add(getJLabel3(), null);
			jPanelInfo.add(getJLabelChemistry(), null);
			jPanelInfo.add(getJLabelManufacturerName(), null);
			jPanelInfo.add(getJLabel7(), null);
			jPanelInfo.add(getJLabel8(), null);
			jPanelInfo.add(getJLabel9(), null);
			jPanelInfo.add(getJLabelID(), null);
			jPanelInfo.add(getJLabelSystemBattery(), null);
			jPanelInfo.add(getJLabelRechargeable(), null);
			// These bounds are in the outer panel's coordinates, and the titled border is drawn
			// inside the 475 by 120 pixel area.
			jPanelInfo.setBounds(18, 50, 475, 120);
			jPanelInfo.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanelInfo;
	}

	/**
	 * This method initializes jPanelStatus
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelStatus() {
		if (jPanelStatus == null) {
			jPanelStatus = new JPanel();
			jPanelStatus.setLayout(null);
			// The Status box uses the same two-column grid as Device, with Condition and
			// PercentRemaining on the first row and Rate and TimeRemaining on the second.
			jPanelStatus.add(getJLabel4(), null);
			jPanelStatus.add(getJLabel5(), null);
			jPanelStatus.add(getJLabelCondition(), null);
			jPanelStatus.add(getJLabelLifePercentRemaining(), null);
			jPanelStatus.add(getJLabel10(), null);
			jPanelStatus.add(getJLabel6(), null);
			jPanelStatus.add(getJLabelRate(), null);
			jPanelStatus.add(getJLabelTimeRemaining(), null);
			jPanelStatus.setBounds(18, 180, 475, 92);
			jPanelStatus.setBorder(BorderFactory.createTitledBorder(null, "Status", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanelStatus;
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
			jLabel2.setText("Chemistry:");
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
			jLabel3.setText("Manufacturer:");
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
			jLabel4.setBounds(20, 20, 100, 25);
			jLabel4.setText("Condition:");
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
			jLabel5.setBounds(240, 20, 150, 25);
			jLabel5.setText("PercentRemaining:");
		}
		return jLabel5;
	}

	private JLabel getJLabelName() {
		if (jLabelName == null) {
			jLabelName = new JLabel();
			// The name label has no caption and sits above both boxes; refresh() fills it with the
			// battery's Name.
			jLabelName.setBounds(18, 16, 140, 25);
			jLabelName.setText("");
		}
		return jLabelName;
	}

	/**
	 * This method initializes jLabelChemistry
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelChemistry() {
		if (jLabelChemistry == null) {
			jLabelChemistry = new JLabel();
			jLabelChemistry.setBounds(125, 50, 110, 25);
			// Value labels start empty and get text only from refresh().
			jLabelChemistry.setText("");
		}
		return jLabelChemistry;
	}

	/**
	 * This method initializes jLabelManufacturerName
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelManufacturerName() {
		if (jLabelManufacturerName == null) {
			jLabelManufacturerName = new JLabel();
			jLabelManufacturerName.setBounds(125, 80, 110, 25);
			jLabelManufacturerName.setText("");
		}
		return jLabelManufacturerName;
	}

	/**
	 * This method initializes jLabelCondition
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCondition() {
		if (jLabelCondition == null) {
			jLabelCondition = new JLabel();
			jLabelCondition.setBounds(125, 20, 110, 25);
			jLabelCondition.setText("");
		}
		return jLabelCondition;
	}

	/**
	 * This method initializes jLabelLifePercentRemaining
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelLifePercentRemaining() {
		if (jLabelLifePercentRemaining == null) {
			jLabelLifePercentRemaining = new JLabel();
			jLabelLifePercentRemaining.setBounds(395, 20, 120, 25);
			jLabelLifePercentRemaining.setText("");
		}
		return jLabelLifePercentRemaining;
	}

	/**
	 * This method initializes jLabel10
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setBounds(20, 50, 100, 25);
			// The unit appears only in this caption, because refresh() writes the bare Rate number
			// beside it.
			jLabel10.setText("Rate(mW):");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(240, 50, 130, 25);
			jLabel6.setText("TimeRemaining:");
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
			jLabel7.setBounds(20, 20, 100, 25);
			jLabel7.setText("Id:");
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
			jLabel8.setBounds(240, 50, 100, 25);
			jLabel8.setText("FailSafe:");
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
			jLabel9.setBounds(240, 80, 100, 25);
			jLabel9.setText("Rechargeable:");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLabelID
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelID() {
		if (jLabelID == null) {
			jLabelID = new JLabel();
			jLabelID.setBounds(125, 20, 110, 25);
			jLabelID.setText("");
		}
		return jLabelID;
	}

	/**
	 * This method initializes jLabelSystemBattery
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelSystemBattery() {
		if (jLabelSystemBattery == null) {
			jLabelSystemBattery = new JLabel();
			jLabelSystemBattery.setBounds(345, 50, 120, 25);
			jLabelSystemBattery.setText("");
		}
		return jLabelSystemBattery;
	}

	/**
	 * This method initializes jLabelRechargeable
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelRechargeable() {
		if (jLabelRechargeable == null) {
			jLabelRechargeable = new JLabel();
			jLabelRechargeable.setBounds(345, 80, 120, 25);
			jLabelRechargeable.setText("");
		}
		return jLabelRechargeable;
	}

	/**
	 * This method initializes jLabelRate
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelRate() {
		if (jLabelRate == null) {
			jLabelRate = new JLabel();
			jLabelRate.setBounds(125, 50, 110, 25);
			jLabelRate.setText("");
		}
		return jLabelRate;
	}

	/**
	 * This method initializes jLabelTimeRemaining
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTimeRemaining() {
		if (jLabelTimeRemaining == null) {
			jLabelTimeRemaining = new JLabel();
			jLabelTimeRemaining.setBounds(345, 50, 120, 25);
			jLabelTimeRemaining.setText("");
		}
		return jLabelTimeRemaining;
	}

}
