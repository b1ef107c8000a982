/*
 * Builds a Swing dialog that creates one threshold watcher for a chosen property and records it as
 * a row in the caller's table model. The constructor keeps only supported property types whose
 * name matches, and the combo box lists them. The combo selection decides which of the Counter,
 * Gauge and Value radio buttons are enabled, and each radio handler then enables just the inputs
 * that kind of threshold uses. On OK, OKPressed validates and parses the text fields for the
 * property's exact class, builds and starts the matching threshold, adds it to the model and
 * closes; rejected input shows an alert and leaves the dialog open.
 */
import com.intel.mobile.base.ByteProperty;
import com.intel.mobile.base.FloatProperty;
import com.intel.mobile.base.Int64Property;
import com.intel.mobile.base.IntProperty;
import com.intel.mobile.base.Property;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;
import com.intel.mobile.threshold.ByteCounterThreshold;
import com.intel.mobile.threshold.ByteGaugeThreshold;
import com.intel.mobile.threshold.FloatGaugeThreshold;
import com.intel.mobile.threshold.Int64CounterThreshold;
import com.intel.mobile.threshold.Int64GaugeThreshold;
import com.intel.mobile.threshold.IntCounterThreshold;
import com.intel.mobile.threshold.IntGaugeThreshold;
import com.intel.mobile.threshold.StringValueThreshold;
import com.intel.mobile.threshold.UInt64CounterThreshold;
import com.intel.mobile.threshold.UInt64GaugeThreshold;
import com.intel.mobile.threshold.UIntCounterThreshold;
import com.intel.mobile.threshold.UIntGaugeThreshold;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EditThresholdDlg extends JDialog
{
	/**
	 * Keeps each vList entry whose property's runtime class is exactly one of seven supported
	 * property classes and whose propertyName equals strParentName, ignoring case. The class test
	 * compares Class.toString() text, so a subclass of a supported class is dropped. Every vList
	 * element must be a ThresholdsPanel.propertyItem, or the cast throws. The kept entries stay in
	 * vList order, which later lets combo index i map straight back to vectProperties element i.
	 */
	public EditThresholdDlg(Vector vList, String strParentName, ThresholdsPanel.JThresholdListPanel.JPropertyTableModel model)
	{
		// The no-argument JDialog constructor gives a modeless dialog with no owner, so showing it
		// does not block the caller until OK or Cancel is pressed.
		super();
		int i;
		vectProperties = new Vector();
		for (i = 0; i < vList.size(); i++) {
			if (((((ThresholdsPanel.propertyItem) vList.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.byteproperty")) ||
				(((ThresholdsPanel.propertyItem) vList.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.stringproperty")) ||
				(((ThresholdsPanel.propertyItem) vList.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.int64property")) ||
				(((ThresholdsPanel.propertyItem) vList.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.intproperty")) ||
				(((ThresholdsPanel.propertyItem) vList.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty")) ||
				(((ThresholdsPanel.propertyItem) vList.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property")) ||
				(((ThresholdsPanel.propertyItem) vList.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.floatproperty"))) &&
				(strParentName.toLowerCase().equals(((ThresholdsPanel.propertyItem) vList.get(i)).propertyName.toLowerCase()))) {

				vectProperties.add(vList.get(i));
			}
		}
		// vectProperties and m_model must both be set before initialize runs, because building the
		// content pane fills the combo box from vectProperties.
		m_model = model;

		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		this.setTitle("Edit Threshold");
		this.setSize(471, 319);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		// Builds the panel only on the first call and returns the same panel afterwards. With a
		// null layout nothing positions the children, so each widget relies on its own setBounds
		// and would stay invisible at zero size.
		if (jContentPane == null) {
			jLabel6 = new JLabel();
			jLabel5 = new JLabel();
			jLabel4 = new JLabel();
			jLabel3 = new JLabel();
			jLabel2 = new JLabel();
			jLabel1 = new JLabel();
			jLabel = new JLabel();
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jLabel.setText("Property:");
			jLabel.setBounds(17, 16, 74, 18);
			jLabel1.setBounds(17, 70, 74, 19);
			jLabel1.setText("Setting:");
			jLabel2.setBounds(17, 96, 62, 16);
			jLabel2.setText("Match:");
			jLabel3.setBounds(17, 123, 60, 20);
			jLabel3.setText("Low:");
			jLabel4.setBounds(17, 152, 63, 21);
			jLabel4.setText("High:");
			jLabel5.setBounds(17, 179, 72, 21);
			jLabel5.setText("Offset:");
			jLabel6.setBounds(17, 206, 73, 18);
			jLabel6.setText("Rate:");
			jContentPane.add(jLabel, null);
			jContentPane.add(getJRadioButton(), null);
			jContentPane.add(getJRadioButton1(), null);
			jContentPane.add(getJRadioButton2(), null);
			jContentPane.add(jLabel1, null);
			jContentPane.add(jLabel2, null);
			jContentPane.add(jLabel3, null);
			jContentPane.add(jLabel4, null);
			jContentPane.add(jLabel5, null);
			jContentPane.add(jLabel6, null);
			jContentPane.add(getJTextField1(), null);
			jContentPane.add(getJTextField2(), null);
			jContentPane.add(getJTextField3(), null);
			jContentPane.add(getJTextField4(), null);
			jContentPane.add(getJCheckBox(), null);
			jContentPane.add(getJCheckBox1(), null);
			jContentPane.add(getJCheckBox2(), null);
			jContentPane.add(getJCheckBox3(), null);
			jContentPane.add(getJSlider(), null);
			jContentPane.add(getJTextField5(), null);
			jContentPane.add(getJButton(), null);
			jContentPane.add(getJButton1(), null);
			// The combo box is added last. Selecting its first entry runs propertyComboBoxChanged,
			// which reads the radio button fields directly rather than through their getters.
			// Those fields must therefore already exist; otherwise the NullPointerException would
			// be swallowed there and the radio state would never be set.
			jContentPane.add(getJComboBox(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJComboBox()
	{
		if (jComboBox == null) {
			jComboBox = new JComboBox();
			jComboBox.setLocation(94, 16);
			jComboBox.setSize(150, 20);
			jComboBox.setName("cmbProperty");
			jComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					propertyComboBoxChanged();
				}
			});
			// Items are shown by propertyName in vectProperties order, so the combo index is also
			// the vectProperties index used by propertyComboBoxChanged and OKPressed.
			for (int i = 0; i < vectProperties.size(); i++) {
				jComboBox.addItem(((ThresholdsPanel.propertyItem) vectProperties.get(i)).propertyName);
			}
			// setSelectedIndex fires the combo's action event, so propertyComboBoxChanged
			// configures the radios for the first property. With an empty list the index stays -1,
			// and OKPressed's vectProperties.get(-1) throws, which ends in the alert.
			if (jComboBox.getItemCount() > 0) {
				jComboBox.setSelectedIndex(0);
			}
		}
		return jComboBox;
	}

	/**
	 * Decides which threshold kinds the selected property allows. A string property allows only
	 * Value, a float property only Gauge, and the other five supported types allow Counter or
	 * Gauge. When the current choice is not allowed, it selects the allowed radio; for the five
	 * integer types an existing Counter or Gauge choice is kept. Any exception is swallowed, which
	 * leaves the radios as they were.
	 */
	private void propertyComboBoxChanged()
	{
		try {
			int i = jComboBox.getSelectedIndex();
			if (i >= 0) {
				Property property;
				property = ((ThresholdsPanel.propertyItem) vectProperties.get(i)).property;
				if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.stringproperty")) {
					jRadioButton.setEnabled(false);
					jRadioButton1.setEnabled(false);
					jRadioButton2.setEnabled(true);
					// setSelected does not fire the radio's ActionListener, so the handler is
					// called by hand to bring the fields' enabled states into line.
					if (!jRadioButton2.isSelected()) {
						jRadioButton2.setSelected(true);
						radioValueSelected();
					}
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.floatproperty")) {
					jRadioButton.setEnabled(false);
					jRadioButton1.setEnabled(true);
					jRadioButton2.setEnabled(false);
					if (!jRadioButton1.isSelected()) {
						jRadioButton1.setSelected(true);
						radioGaugeSelected();
					}
				} else {
					jRadioButton2.setEnabled(false);
					jRadioButton.setEnabled(true);
					jRadioButton1.setEnabled(true);
					if (!(jRadioButton.isSelected() || jRadioButton1.isSelected())) {
						jRadioButton.setSelected(true);
						radioCounterSelected();
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * This method initializes jRadioButton	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton()
	{
		// The three radio buttons share no ButtonGroup. Each handler deselects the other two
		// itself, and that is what keeps at most one selected.
		if (jRadioButton == null) {
			jRadioButton = new JRadioButton();
			jRadioButton.setBounds(17, 48, 80, 21);
			jRadioButton.setText("Counter");
			jRadioButton.setName("radCounter");
			jRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					radioCounterSelected();
				}
			});
		}
		return jRadioButton;
	}

	/**
	 * Counter mode enables exactly the inputs the Counter branch of OKPressed reads: the match
	 * value, the offset and Match Notify.
	 */
	private void radioCounterSelected()
	{
		getJRadioButton1().setSelected(false);
		getJRadioButton2().setSelected(false);
		// value
		getJTextField1().setEnabled(true);
		// low & high & offset
		getJTextField2().setEnabled(false);
		getJTextField3().setEnabled(false);
		getJTextField4().setEnabled(true);
		// Notify If Value Matches & Is Different From
		getJCheckBox().setEnabled(true);
		getJCheckBox1().setEnabled(false);
		// Notify If Low & Notify If High
		getJCheckBox2().setEnabled(false);
		getJCheckBox3().setEnabled(false);
	}

	/**
	 * This method initializes jRadioButton1	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton1()
	{
		if (jRadioButton1 == null) {
			jRadioButton1 = new JRadioButton();
			jRadioButton1.setBounds(104, 47, 79, 21);
			jRadioButton1.setText("Gauge");
			jRadioButton1.setName("radGauge");
			jRadioButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					radioGaugeSelected();

				}
			});
		}
		return jRadioButton1;
	}

	/**
	 * Gauge mode enables low, high, offset and the two low/high notify boxes, which are the inputs
	 * the Gauge branch of OKPressed reads. The match value and both match/diff boxes are turned
	 * off.
	 */
	private void radioGaugeSelected()
	{
		getJRadioButton().setSelected(false);
		getJRadioButton2().setSelected(false);
		// value
		getJTextField1().setEnabled(false);
		// low & high & offset
		getJTextField2().setEnabled(true);
		getJTextField3().setEnabled(true);
		getJTextField4().setEnabled(true);
		// Notify If Value Matches & Is Different From
		getJCheckBox().setEnabled(false);
		getJCheckBox1().setEnabled(false);
		// Notify If Low & Notify If High
		getJCheckBox2().setEnabled(true);
		getJCheckBox3().setEnabled(true);
	}

	/**
	 * This method initializes jRadioButton2	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton2()
	{
		if (jRadioButton2 == null) {
			jRadioButton2 = new JRadioButton();
			jRadioButton2.setBounds(180, 47, 84, 21);
			jRadioButton2.setText("Value");
			jRadioButton2.setName("radValue");
			jRadioButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					radioValueSelected();
				}
			});
		}
		return jRadioButton2;
	}

	/**
	 * Value mode enables the match value and both the Match and Diff notify boxes. Offset is
	 * disabled because the string threshold takes none, and its model row gets a null offset.
	 */
	private void radioValueSelected()
	{
		getJRadioButton().setSelected(false);
		getJRadioButton1().setSelected(false);
		// value
		getJTextField1().setEnabled(true);
		// low & high & offset
		getJTextField2().setEnabled(false);
		getJTextField3().setEnabled(false);
		getJTextField4().setEnabled(false);
		// Notify If Value Matches & Is Different From
		getJCheckBox().setEnabled(true);
		getJCheckBox1().setEnabled(true);
		// Notify If Low & Notify If High
		getJCheckBox2().setEnabled(false);
		getJCheckBox3().setEnabled(false);
	}

	/**
	 * This method initializes jTextField1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField1()
	{
		// Holds the match value, which the Counter and Value branches of OKPressed read.
		if (jTextField1 == null) {
			jTextField1 = new JTextField();
			jTextField1.setBounds(99, 95, 146, 19);
		}
		return jTextField1;
	}

	/**
	 * This method initializes jTextField2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField2()
	{
		// Holds the Gauge low bound.
		if (jTextField2 == null) {
			jTextField2 = new JTextField();
			jTextField2.setBounds(99, 121, 144, 22);
		}
		return jTextField2;
	}

	/**
	 * This method initializes jTextField3	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField3()
	{
		// Holds the Gauge high bound.
		if (jTextField3 == null) {
			jTextField3 = new JTextField();
			jTextField3.setBounds(99, 149, 145, 23);
		}
		return jTextField3;
	}

	/**
	 * This method initializes jTextField4	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField4()
	{
		// The offset starts as "0", so a counter or gauge passes the offset >= 0 check without the
		// user typing anything.
		if (jTextField4 == null) {
			jTextField4 = new JTextField();
			jTextField4.setBounds(99, 179, 145, 22);
			jTextField4.setText("0");
		}
		return jTextField4;
	}

	/**
	 * This method initializes jCheckBox	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox()
	{
		if (jCheckBox == null) {
			jCheckBox = new JCheckBox();
			jCheckBox.setBounds(252, 93, 102, 19);
			jCheckBox.setText("Match Notify");
			// All four notify boxes start selected, so every notification kind is on unless the
			// user clears it.
			jCheckBox.setSelected(true);
		}
		return jCheckBox;
	}

	/**
	 * This method initializes jCheckBox1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox1()
	{
		if (jCheckBox1 == null) {
			jCheckBox1 = new JCheckBox();
			jCheckBox1.setBounds(362, 93, 88, 21);
			jCheckBox1.setText("Diff Notify");
			jCheckBox1.setSelected(true);
		}
		return jCheckBox1;
	}

	/**
	 * This method initializes jCheckBox2	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox2()
	{
		if (jCheckBox2 == null) {
			jCheckBox2 = new JCheckBox();
			jCheckBox2.setBounds(252, 121, 102, 18);
			jCheckBox2.setText("Low Notify");
			jCheckBox2.setSelected(true);
		}
		return jCheckBox2;
	}

	/**
	 * This method initializes jCheckBox3	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox3()
	{
		if (jCheckBox3 == null) {
			jCheckBox3 = new JCheckBox();
			jCheckBox3.setBounds(252, 149, 101, 20);
			jCheckBox3.setText("High Notify");
			jCheckBox3.setSelected(true);
		}
		return jCheckBox3;
	}

	/**
	 * This method initializes jSlider	
	 * 	
	 * @return javax.swing.JSlider	
	 */
	private JSlider getJSlider()
	{
		// The rate ranges from 1000 to 10000 and starts at 5000. OKPressed passes this integer
		// unchanged to SetGranularityPeriod and to the model row. The value is set before the
		// listener is attached, so this first setting fires no change.
		if (jSlider == null) {
			jSlider = new JSlider();
			jSlider.setBounds(93, 204, 269, 19);
			jSlider.setMinimum(1000);
			jSlider.setMaximum(10000);
			jSlider.setValue(5000);
			jSlider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e)
				{
					rateSliderValueChanged();
				}
			});
		}
		return jSlider;
	}

	/**
	 * Mirrors the slider into the read-only field; for example, dragging to 7500 shows "7500".
	 */
	private void rateSliderValueChanged()
	{
		getJTextField5().setText(String.valueOf(getJSlider().getValue()));
	}

	/**
	 * This method initializes jTextField5	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField5()
	{
		// The initial text is copied here, because the slider's change listener only reacts to
		// later moves. The lazy null checks stop getJSlider and getJTextField5 from building each
		// other in a loop.
		if (jTextField5 == null) {
			jTextField5 = new JTextField();
			jTextField5.setBounds(375,199,58,22);
			jTextField5.setEditable(false);
			jTextField5.setText(String.valueOf(getJSlider().getValue()));
		}
		return jTextField5;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton()
	{
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(292,240,71,24);
			jButton.setText("OK");
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					OKPressed();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1()
	{
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(369,239,78,25);
			jButton1.setText("Cancel");
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					CancelPressed();
				}
			});
		}
		return jButton1;
	}

	/**
	 * OK按钮
	 * 
	 */
	private void OKPressed()
	{
		int rate;
		boolean bMatch, bDiff, bLow, bHigh;
		int ind;
		String valueStr, low, high, offsetStr;
		valueStr = getJTextField1().getText();
		rate = jSlider.getValue();
		bMatch = jCheckBox.isSelected();
		bDiff = jCheckBox1.isSelected();
		bLow = jCheckBox2.isSelected();
		bHigh = jCheckBox3.isSelected();
		ind = jComboBox.getSelectedIndex();
		low = jTextField2.getText();
		high = jTextField3.getText();
		offsetStr = jTextField4.getText();
		try {
			Property property;
			// If the combo is empty, ind is -1 and Vector.get throws here, so OK shows the alert.
			property = ((ThresholdsPanel.propertyItem) vectProperties.get(ind)).property;

			// With no radio selected, OK does nothing: there is no alert, the dialog stays open
			// and okFlag is unchanged.
			if (!(jRadioButton.isSelected() || jRadioButton1.isSelected() || jRadioButton2.isSelected())) {
				return;
			} else if (jRadioButton.isEnabled() && jRadioButton.isSelected() && jTextField1.getText().trim().length() > 0) {
				// Counter
				// 检查数值和offset
				if ((property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property") &&
					Long.parseLong(valueStr) < 0) ||
					(property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty") &&
					Integer.parseInt(valueStr) < 0) || !(Float.parseFloat(offsetStr) >= 0)) {
					// Rejects a negative value for the two unsigned types and any offset that is
					// not >= 0. The test is written as !(x >= 0), so "NaN" is rejected too. The
					// offset "1.5" passes here but later fails Integer.parseInt for an int
					// property, which also leads to the alert. The blank test trims, but the parse
					// does not, so the value " 5" passes the blank test and then throws on
					// parsing.
					throw new Exception("Value fault exception");
				}

				// A float property never reaches this branch, because Counter is disabled for
				// floats. Byte values outside -128 to 127, such as "200", throw in parseByte. Only
				// the Match Notify flag is used here.
				if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.byteproperty")) {
					ByteCounterThreshold threshold = new ByteCounterThreshold();
					threshold.SetObservedProperty((ByteProperty) property);
					threshold.SetThreshold(Byte.parseByte(valueStr));
					threshold.SetOffset(Byte.parseByte(offsetStr));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotify(bMatch);
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					// The model row stores the typed strings, not the parsed numbers, with the
					// kind "Counter" and no low or high.
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Counter", valueStr, null, null, rate, offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.int64property")) {
					Int64CounterThreshold threshold = new Int64CounterThreshold();
					threshold.SetObservedProperty((Int64Property) property);
					threshold.SetThreshold(Long.parseLong(valueStr));
					threshold.SetOffset(Long.parseLong(offsetStr));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotify(bMatch);
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Counter", valueStr, null, null, rate, offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.intproperty")) {
					IntCounterThreshold threshold = new IntCounterThreshold();
					threshold.SetObservedProperty((IntProperty) property);
					threshold.SetThreshold(Integer.parseInt(valueStr));
					threshold.SetOffset(Integer.parseInt(offsetStr));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotify(bMatch);
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Counter", valueStr, null, null, rate,
						offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property")) {
					UInt64CounterThreshold threshold = new UInt64CounterThreshold();
					threshold.SetObservedProperty((UInt64Property) property);
					threshold.SetThreshold(Long.parseLong(valueStr));
					threshold.SetOffset(Long.parseLong(offsetStr));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotify(bMatch);
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Counter", valueStr, null, null, rate,
						offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty")) {
					UIntCounterThreshold threshold = new UIntCounterThreshold();
					threshold.SetObservedProperty((UIntProperty) property);
					threshold.SetThreshold(Integer.parseInt(valueStr));
					threshold.SetOffset(Integer.parseInt(offsetStr));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotify(bMatch);
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Counter", valueStr, null, null, rate,
						offsetStr);
				}
				// Closes the dialog once the threshold has been started and recorded.
				dispose();
			} else if (jRadioButton1.isEnabled() && jRadioButton1.isSelected() && jTextField2.getText().trim().length() > 0 &&
				jTextField3.getText().trim().length() > 0) {
				// Gauge
				if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.floatproperty")
					? !(Float.parseFloat(high) > Float.parseFloat(low))
					: Long.parseLong(high) <= Long.parseLong(low)) {
					// High must be strictly greater than low. The comparison is done as float for
					// a float property and as long for every other type. For example, low "10"
					// with high "10" throws here, while low "5" with high "20" passes. A NaN bound
					// fails the > test. For an int property, "3000000000" passes this long
					// comparison but throws later in Integer.parseInt.
					throw new Exception("Low/High value fault exception");
				} else if ((property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property") &&
					(Long.parseLong(low) < 0 || Long.parseLong(high) < 0)) ||
					(property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty") &&
					(Integer.parseInt(low) < 0 || Integer.parseInt(high) < 0)) || !(Float.parseFloat(offsetStr) >= 0)) {
					// Applies the same unsigned and offset rules as the Counter branch, here to
					// both bounds.
					throw new Exception("Value fault exception");
				}

				// Covers all six numeric types, including float, which can only use Gauge. A byte
				// bound such as "300" passes the long comparison above and then throws in
				// parseByte.
				if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.byteproperty")) {
					ByteGaugeThreshold threshold = new ByteGaugeThreshold();
					threshold.SetObservedProperty((ByteProperty) property);
					threshold.SetLowThreshold(Byte.parseByte(low));
					threshold.SetHighThreshold(Byte.parseByte(high));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotifyHigh(bHigh);
					threshold.SetNotifyLow(bLow);
					threshold.SetOffset(Byte.parseByte(offsetStr));
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					// addEventItem takes high before low, and every Gauge row keeps
					// this order.
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Gauge", null, high, low, rate, offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.int64property")) {
					Int64GaugeThreshold threshold = new Int64GaugeThreshold();
					threshold.SetObservedProperty((Int64Property) property);
					threshold.SetLowThreshold(Long.parseLong(low));
					threshold.SetHighThreshold(Long.parseLong(high));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotifyHigh(bHigh);
					threshold.SetNotifyLow(bLow);
					threshold.SetOffset(Long.parseLong(offsetStr));
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Gauge", null, high, low, rate, offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.intproperty")) {
					IntGaugeThreshold threshold = new IntGaugeThreshold();
					threshold.SetObservedProperty((IntProperty) property);
					threshold.SetLowThreshold(Integer.parseInt(low));
					threshold.SetHighThreshold(Integer.parseInt(high));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotifyHigh(bHigh);
					threshold.SetNotifyLow(bLow);
					threshold.SetOffset(Integer.parseInt(offsetStr));
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Gauge", null, high, low, rate, offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property")) {
					UInt64GaugeThreshold threshold = new UInt64GaugeThreshold();
					threshold.SetObservedProperty((UInt64Property) property);
					threshold.SetLowThreshold(Long.parseLong(low));
					threshold.SetHighThreshold(Long.parseLong(high));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotifyHigh(bHigh);
					threshold.SetNotifyLow(bLow);
					threshold.SetOffset(Long.parseLong(offsetStr));
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Gauge", null, high, low, rate, offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty")) {
					UIntGaugeThreshold threshold = new UIntGaugeThreshold();
					threshold.SetObservedProperty((UIntProperty) property);
					threshold.SetLowThreshold(Integer.parseInt(low));
					threshold.SetHighThreshold(Integer.parseInt(high));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotifyHigh(bHigh);
					threshold.SetNotifyLow(bLow);
					threshold.SetOffset(Integer.parseInt(offsetStr));
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Gauge", null, high, low, rate, offsetStr);
				} else if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.floatproperty")) {
					FloatGaugeThreshold threshold = new FloatGaugeThreshold();
					threshold.SetObservedProperty((FloatProperty) property);
					threshold.SetLowThreshold(Float.parseFloat(low));
					threshold.SetHighThreshold(Float.parseFloat(high));
					threshold.SetGranularityPeriod(rate);
					threshold.SetNotifyHigh(bHigh);
					threshold.SetNotifyLow(bLow);
					threshold.SetOffset(Float.parseFloat(offsetStr));
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Gauge", null, high, low, rate, offsetStr);
				}
				dispose();
			} else if (jRadioButton2.isEnabled() && jRadioButton2.isSelected() && jTextField1.getText().trim().length() > 0) {
				// Value
				if (property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.stringproperty")) {
					// Only a string property builds a threshold here. valueStr is stored
					// untrimmed: the trim only tests for blank input, so "  abc " keeps its
					// spaces.
					StringValueThreshold threshold = new StringValueThreshold();
					threshold.SetObservedProperty((StringProperty) property);
					threshold.SetValue(valueStr);
					threshold.SetNotifyDiffer(bDiff);
					threshold.SetNotifyMatch(bMatch);
					threshold.SetGranularityPeriod(rate);
					threshold.AddObserver(MainFrame.clObserver);
					threshold.Start();
					// The offset is null because string thresholds have none; the rate is still
					// recorded.
					m_model.addEventItem(property, threshold, property.GetParent(), property.GetName(), "Value", valueStr, null, null, rate, null);
				}
				dispose();
			} else {
				// Reached when the selected radio is disabled or its required field is blank, for
				// example when Gauge is chosen and High is left empty.
				throw new Exception("Field Value fault exception");
			}
			// Only the branches that made a threshold get here.
			okFlag = 1;
		} catch (Exception ex) {
			// Shows the same message whichever check failed, and leaves every field as typed so
			// the user can correct it and press OK again.
			JOptionPane
					.showMessageDialog(
						null,
						"Please fill in the fields with correct value types. \n - CounterThreshold: Match value should be a number, such as 1000; Offset must be greater than or equal to 0.\n - GaugeThreshold: The values of Low, High and Offset value should be numbers. The High value should be greater than the Low value;\n Offset must be greater than or equal to 0.\n - Check the \"Programmer's Guide\" for the property value ranges. \n - ValueThreshold: Match value should be a string, like \"Hello123\".",
						"Alert", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Closes without creating anything; okFlag keeps whatever value it had.
	 */
	private void CancelPressed()
	{
		// Close Dialog
		dispose();

	}

	/**
	 * These radio buttons choose the threshold kind: Counter, Gauge and Value, in that order.
	 */
	private JRadioButton jRadioButton = null;
	private JRadioButton jRadioButton1 = null;
	private JRadioButton jRadioButton2 = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	/**
	 * These text fields hold, in order, the match value, low, high and offset.
	 */
	private JTextField jTextField1 = null;
	private JTextField jTextField2 = null;
	private JTextField jTextField3 = null;
	private JTextField jTextField4 = null;
	/**
	 * These checkboxes hold, in order, Match, Diff, Low and High notify.
	 */
	private JCheckBox jCheckBox = null;
	private JCheckBox jCheckBox1 = null;
	private JCheckBox jCheckBox2 = null;
	private JCheckBox jCheckBox3 = null;
	private JComboBox jComboBox = null;
	/**
	 * The slider sets the rate, and jTextField5 is its read-only display.
	 */
	private JSlider jSlider = null;
	private JTextField jTextField5 = null;
	private JButton jButton = null;
	private JButton jButton1 = null;

	private JPanel jContentPane = null;

	/**
	 * Holds the filtered propertyItem entries, indexed in step with the combo box.
	 */
	private Vector vectProperties = null;

	/**
	 * The table model that receives one row per threshold created here.
	 */
	private ThresholdsPanel.JThresholdListPanel.JPropertyTableModel m_model = null;
	/**
	 * This becomes 1 once OK has created a threshold; rejected input leaves it as it was.
	 */
	public int okFlag = 0;

}
