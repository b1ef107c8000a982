/*
 * Collects the settings for one new threshold on an observed property. On OK it builds that
 * threshold, starts it and registers it. The constructor keeps only the properties of seven
 * supported classes, and the content pane builds each control once through its getter. Picking a
 * property in the combo box enables only the modes that property's class supports, and each mode
 * handler (counter, gauge, value) switches which text fields and notify boxes are usable.
 * OKPressed reads every control, validates the text, creates a typed threshold, starts it, adds a
 * row to the shared table model and disposes the dialog; any parse or check failure instead shows
 * one error message and leaves the dialog open.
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

/**
 * Places every control with absolute bounds on a fixed-size window; each control is created once
 * by its getter, so later getter calls return the same instance the layout holds.
 */
public class NewThresholdDlg extends JDialog {

	private JPanel jContentPane = null;

	// Data: 
	private java.util.Vector vectProperties=null;
	/**
	 * Table model that receives one event row per created threshold; OKPressed calls addEventItem
	 * on it only after the threshold has been started.
	 */
	private ThresholdsPanel.JThresholdListPanel.JPropertyTableModel  m_model = null;
	
	// Label and controls:
	private JLabel jLabel = null;
	/**
	 * Lists property names in the same order as vectProperties, so a selected index doubles as an
	 * index into that vector.
	 */
	private JComboBox jComboBox = null;
	/**
	 * Counter mode; together with jRadioButton1 (gauge) and jRadioButton2 (value) it forms an
	 * exclusive choice that the radio handlers keep by hand, because the buttons share no
	 * ButtonGroup.
	 */
	private JRadioButton jRadioButton = null;
	private JRadioButton jRadioButton1 = null;
	private JRadioButton jRadioButton2 = null;

	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	/**
	 * Match value field, used as the counter threshold and as the string to compare in value mode.
	 */
	private JTextField jTextField1 = null;
	/**
	 * Low limit field, enabled only in gauge mode.
	 */
	private JTextField jTextField2 = null;
	/**
	 * High limit field, enabled only in gauge mode; OKPressed requires it to exceed the low limit.
	 */
	private JTextField jTextField3 = null;
	/**
	 * Offset field, shared by counter and gauge modes and pre-filled with 0; value mode ignores
	 * it.
	 */
	private JTextField jTextField4 = null;
	/**
	 * Match Notify, read as the counter notify flag and as the value-mode match flag.
	 */
	private JCheckBox jCheckBox = null;
	/**
	 * Diff Notify, read only in value mode.
	 */
	private JCheckBox jCheckBox1 = null;
	/**
	 * Low Notify and High Notify (the next field) feed only gauge thresholds.
	 */
	private JCheckBox jCheckBox2 = null;
	private JCheckBox jCheckBox3 = null;
	/**
	 * Rate slider whose value, from 1000 to 10000, becomes each threshold's granularity period.
	 */
	private JSlider jSlider = null;
	/**
	 * Read-only text mirror of the slider value.
	 */
	private JTextField jTextField5 = null;
	private JButton jButton = null;
	private JButton jButton1 = null;

	/**
	 * Copies only the items whose property class is one of the seven supported ones into a new
	 * vector, so the caller's vector is left untouched and combo box indices refer to the filtered
	 * copy.
	 */
	public NewThresholdDlg(java.util.Vector _vectProperties,ThresholdsPanel.JThresholdListPanel.JPropertyTableModel model) {
		super();

		// Keep only the properties of supported types:
		vectProperties = new java.util.Vector();
		for (int i = 0; i < _vectProperties.size();i++) {
			// Compares the lowercased runtime class text exactly, so a subclass of a supported
			// property class does not match and is dropped; each item must be a
			// ThresholdsPanel.propertyItem or the cast throws.
			if ( ((ThresholdsPanel.propertyItem)_vectProperties.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.byteproperty") ||
				((ThresholdsPanel.propertyItem)_vectProperties.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.stringproperty") ||
				((ThresholdsPanel.propertyItem)_vectProperties.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.int64property") ||
				((ThresholdsPanel.propertyItem)_vectProperties.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.intproperty") ||
				((ThresholdsPanel.propertyItem)_vectProperties.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty") ||
				((ThresholdsPanel.propertyItem)_vectProperties.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property") ||
				((ThresholdsPanel.propertyItem)_vectProperties.get(i)).property.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.floatproperty"))

				vectProperties.add(_vectProperties.get(i));
		}

		m_model = model;
		// initialize runs last because the combo box getter reads the filtered vectProperties to
		// fill its items.
		initialize();
	}

	private void initialize() {
		this.setTitle("New Threshold");
		this.setSize(471, 319);
		// Building the content pane creates every control, and selecting the first property there
		// already sets the initial mode.
		this.setContentPane(getJContentPane());

	}

	/**
	 * Builds the panel on the first call only; later calls return the cached panel.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {

			jLabel6 = new JLabel();

			jLabel5 = new JLabel();

			jLabel4 = new JLabel();

			jLabel3 = new JLabel();

			jLabel2 = new JLabel();

			jLabel1 = new JLabel();

			jLabel = new JLabel();

			jContentPane = new JPanel();

			// With a null layout each component keeps exactly the bounds set on it, so moving a
			// control means editing its setBounds values.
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

			// The combo box is added last. Filling it selects its first item, which fires
			// propertyComboBoxChanged, and that handler uses the radio buttons, text fields and
			// check boxes that the earlier getters have already created.
			jContentPane.add(getJComboBox(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJComboBox() {
		if (jComboBox == null) {
			jComboBox = new JComboBox();

			jComboBox.setLocation(94, 16);

			jComboBox.setSize(150, 20);

			jComboBox.setName("cmbProperty");

			// The listener is attached before any item is added, so the initial selection already
			// runs propertyComboBoxChanged.
			jComboBox.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					propertyComboBoxChanged();

				}

			});

			// Initialize data:
			for (int i = 0; i < vectProperties.size();i++) {
				// Items are the property names in vector order; the selected index, not the name,
				// is what maps back to a property.
				jComboBox.addItem( ((ThresholdsPanel.propertyItem)vectProperties.get(i)).propertyName);

			}

			// With no supported property the list stays empty, no selection is made and all three
			// radio buttons keep their default enabled state.
			if(jComboBox.getItemCount()>0)
				jComboBox.setSelectedIndex(0);
		}
		return jComboBox;
	}

	/**
	 * Enables only the modes that the selected property's class supports: strings get value mode,
	 * floats get gauge mode, and the integer classes get counter or gauge mode. Selecting a radio
	 * button in code does not fire its action listener, so each branch calls the matching handler
	 * itself to update the fields.
	 */
	private void propertyComboBoxChanged() {

		try
		{	

			int ind = jComboBox.getSelectedIndex();
			// The index is -1 when nothing is selected, and then nothing changes.
			if(ind>=0) {
				Property prop = ((ThresholdsPanel.propertyItem)vectProperties.get(ind)).property;

				if ( prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.stringproperty")  ) {
					jRadioButton.setEnabled(false);
					jRadioButton1.setEnabled(false);
					jRadioButton2.setEnabled(true);
					// The handler runs only when the mode actually changes, so switching between
					// two string properties keeps the current field states.
					if (!jRadioButton2.isSelected()) {
						jRadioButton2.setSelected(true);
						radioValueSelected();
					}
				} else
				if ( prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.floatproperty")  ) {
					jRadioButton.setEnabled(false);
					jRadioButton1.setEnabled(true);
					jRadioButton2.setEnabled(false);
					if (!jRadioButton1.isSelected()) {
						jRadioButton1.setSelected(true);
						radioGaugeSelected();
					}					
				} else {
					// Integer classes keep an already selected gauge or counter mode, and counter
					// becomes the default only when neither is selected. For example, switching
					// from a float property, where gauge was forced, to an int property keeps
					// gauge selected.
					jRadioButton2.setEnabled(false);
					jRadioButton.setEnabled(true);
					jRadioButton1.setEnabled(true);
					if (!jRadioButton.isSelected() && !jRadioButton1.isSelected()) {					
						jRadioButton.setSelected(true);//counter
						radioCounterSelected();
					}
				}
			}

		}
		catch(Exception exc) { ;}
	}

	/**
	 * This method initializes jRadioButton	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton() {
		if (jRadioButton == null) {
			jRadioButton = new JRadioButton();

			jRadioButton.setBounds(17, 48, 80, 21);

			jRadioButton.setText("Counter");

			jRadioButton.setName("radCounter");
			// Without a button group, clicking an already selected button clears it, yet this
			// listener still runs and switches the fields to counter mode.
			jRadioButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					radioCounterSelected();
				}

			});

		}
		return jRadioButton;
	}

	/**
	 * Counter mode: the match value, offset and Match Notify are usable, while low, high and the
	 * other notify boxes are disabled. It goes through the getters, so it works even before a
	 * control was otherwise created.
	 */
	private void radioCounterSelected() {

		// Clears the other two buttons by hand, since they share no ButtonGroup.
		getJRadioButton1().setSelected(false);
		getJRadioButton2().setSelected(false);
		
		getJTextField1().setEnabled(true);
		getJTextField2().setEnabled(false);
		getJTextField3().setEnabled(false);
		getJTextField4().setEnabled(true);
		getJCheckBox().setEnabled(true);		
		getJCheckBox1().setEnabled(false);
		getJCheckBox2().setEnabled(false);
		getJCheckBox3().setEnabled(false);
	}

	/**
	 * This method initializes jRadioButton1	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton1() {
		if (jRadioButton1 == null) {
			jRadioButton1 = new JRadioButton();

			jRadioButton1.setBounds(104, 47, 79, 21);

			jRadioButton1.setText("Gauge");

			jRadioButton1.setName("radGauge");

			jRadioButton1.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					radioGaugeSelected();
				}

			});

		}
		return jRadioButton1;
	}

	/**
	 * Gauge mode: low, high, offset and the Low/High Notify boxes are usable, while the match
	 * value and the match and diff boxes are disabled.
	 */
	private void radioGaugeSelected() {

		getJRadioButton().setSelected(false);
		getJRadioButton2().setSelected(false);

		getJTextField1().setEnabled(false);
		getJTextField2().setEnabled(true);
		getJTextField3().setEnabled(true);
		getJTextField4().setEnabled(true);
		getJCheckBox().setEnabled(false);		
		getJCheckBox1().setEnabled(false);
		getJCheckBox2().setEnabled(true);
		getJCheckBox3().setEnabled(true);
	}

	/**
	 * This method initializes jRadioButton2	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton2() {
		if (jRadioButton2 == null) {
			jRadioButton2 = new JRadioButton();

			jRadioButton2.setBounds(180, 47, 84, 21);

			jRadioButton2.setText("Value");

			jRadioButton2.setName("radValue");
			jRadioButton2.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					radioValueSelected();
				}

			});
		}
		return jRadioButton2;
	}

	/**
	 * Value mode: the match value with Match Notify and Diff Notify; offset, low and high are
	 * disabled because a string threshold takes no numeric limits.
	 */
	private void radioValueSelected() {

		getJRadioButton().setSelected(false);
		getJRadioButton1().setSelected(false);

		getJTextField1().setEnabled(true);
		getJTextField2().setEnabled(false);
		getJTextField3().setEnabled(false);
		getJTextField4().setEnabled(false);
		getJCheckBox().setEnabled(true);		
		getJCheckBox1().setEnabled(true);		
		getJCheckBox2().setEnabled(false);
		getJCheckBox3().setEnabled(false);
	}
	/**
	 * This method initializes jTextField1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField1() {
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
	private JTextField getJTextField2() {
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
	private JTextField getJTextField3() {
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
	private JTextField getJTextField4() {
		if (jTextField4 == null) {
			jTextField4 = new JTextField();
			jTextField4.setBounds(99, 179, 145, 22);
			// The default 0 passes OKPressed's non-negative offset check, so counter and gauge
			// thresholds can be created without touching this field.
			jTextField4.setText("0");
		}
		return jTextField4;
	}

	/**
	 * This method initializes jCheckBox	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox() {
		if (jCheckBox == null) {
			jCheckBox = new JCheckBox();
			jCheckBox.setBounds(252, 93, 102, 19);
			jCheckBox.setText("Match Notify");
			// All four notify boxes start selected.
			jCheckBox.setSelected(true);
		}
		return jCheckBox;
	}

	/**
	 * This method initializes jCheckBox1	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox1() {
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
	private JCheckBox getJCheckBox2() {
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
	private JCheckBox getJCheckBox3() {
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
	private JSlider getJSlider() {
		if (jSlider == null) {
			jSlider = new JSlider();
			jSlider.setBounds(93, 204, 269, 19);
			// The minimum is set before the maximum; the default of 5000 lies inside 1000..10000.
			jSlider.setMinimum(1000);
			jSlider.setMaximum(10000);
			jSlider.setValue(5000);
			
			jSlider.addChangeListener(new javax.swing.event.ChangeListener() {

				public void stateChanged(javax.swing.event.ChangeEvent e) {

					rateSliderValueChanged();

				}

			});
		}
		return jSlider;
	}

	private void rateSliderValueChanged() {

		// Keeps the read-only text field in step with every slider change.
		getJTextField5().setText(String.valueOf( getJSlider().getValue()));
		
	}

	/**
	 * This method initializes jTextField5	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextField5() {
		if (jTextField5 == null) {
			jTextField5 = new JTextField();
			jTextField5.setBounds(375, 199, 58, 22);
			jTextField5.setEditable(false);
			// Calls getJSlider, which reuses the existing slider, so the initial text shows the
			// slider's starting value, 5000.
			jTextField5.setText(String.valueOf( getJSlider().getValue()));

		}
		return jTextField5;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setBounds(292, 240, 71, 24);
			jButton.setText("OK");

			jButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					OKPressed();

				}

			});
		}
		return jButton;
	}

	/**
	 * Validates the controls for the selected mode and builds the matching threshold. Every parse
	 * failure, range error or explicit check throws into the single catch below, which shows one
	 * error dialog and keeps this dialog open; success disposes it.
	 */
	private void OKPressed() {

		String valueStr = getJTextField1().getText();
		int rate = jSlider.getValue();
		boolean isMatch = jCheckBox.isSelected();
		boolean isDiff = jCheckBox1.isSelected();
		boolean isLow = jCheckBox2.isSelected();
		boolean isHigh = jCheckBox3.isSelected();
		
		// With an empty list the index is -1 and vectProperties.get throws, so OK shows the error
		// dialog.
		int ind = jComboBox.getSelectedIndex();
		String low = jTextField2.getText();
		String high = jTextField3.getText();
		String offsetStr = jTextField4.getText();

		try {
			// The runtime class of prop picks the threshold type in each branch below.
			Property prop = ((ThresholdsPanel.propertyItem)vectProperties.get(ind)).property;
			
			// When no mode is selected, which happens if the user clicks the selected radio button
			// again and clears it, OK returns without any message.
			if (jRadioButton.isSelected() || jRadioButton1.isSelected() || jRadioButton2.isSelected()) {

				// Each mode needs its button to be both enabled and selected and its required text
				// fields non-blank; if all three tests fail, the field-value exception is thrown.
				if (jRadioButton.isEnabled() && jRadioButton.isSelected() && jTextField1.getText().trim().length()> 0) {

					// Unsigned classes reject negative match values. For example, "-5" on a uint64
					// property throws here, while the other classes accept negatives down to their
					// type's range.
					if ((prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property") && Long.parseLong(valueStr)<0) ||
					    (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty")  && Integer.parseInt(valueStr)<0) )
						  throw new Exception("Value fault exception");
					
					// The offset is checked as a float, so "1.5" passes here but then fails the
					// integral parse in the typed branch below, which also reaches the error
					// dialog; a negative offset throws at once.
					if (Float.parseFloat(offsetStr)>=0) {
						
					// The counter chain covers byte, int64, int, uint64 and uint; float and string
					// properties have no counter branch.
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.byteproperty") ) {
						ByteCounterThreshold cThr= new ByteCounterThreshold();
						cThr.SetObservedProperty((ByteProperty)prop);
						// Byte.parseByte accepts only -128..127, so a match value of "200" throws
						// NumberFormatException here; uint uses Integer.parseInt and uint64
						// Long.parseLong, so their upper limits are those of the signed Java
						// types.
						cThr.SetThreshold(Byte.parseByte(valueStr));
						cThr.SetOffset(Byte.parseByte(offsetStr));
						cThr.SetGranularityPeriod(rate);
						cThr.SetNotify(isMatch);
						// Every threshold reports to the shared MainFrame.clObserver, which is
						// added before Start is called.
						cThr.AddObserver(MainFrame.clObserver);
						cThr.Start();
						// Counter rows carry the match value and offset, with the high and low
						// slots null.
						m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Counter",valueStr,null,null,rate,offsetStr);
					}else
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.int64property") ) {
						Int64CounterThreshold cThr= new Int64CounterThreshold();
						cThr.SetObservedProperty((Int64Property)prop);
						cThr.SetThreshold(Long.parseLong(valueStr));
						cThr.SetOffset(Long.parseLong(offsetStr));
						cThr.SetGranularityPeriod(rate);
						cThr.SetNotify(isMatch);
						cThr.AddObserver(MainFrame.clObserver);
						cThr.Start();
						m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Counter",valueStr,null,null,rate,offsetStr);
					}else
				 if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.intproperty") ) {
						IntCounterThreshold cThr= new IntCounterThreshold();
						cThr.SetObservedProperty((IntProperty)prop);
						cThr.SetThreshold(Integer.parseInt(valueStr));
						cThr.SetOffset(Integer.parseInt(offsetStr));
						cThr.SetGranularityPeriod(rate);
						cThr.SetNotify(isMatch);
						cThr.AddObserver(MainFrame.clObserver);
						cThr.Start();
						m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Counter",valueStr,null,null,rate,offsetStr);				
				}else
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property") ) {
					UInt64CounterThreshold cThr= new UInt64CounterThreshold();
					cThr.SetObservedProperty((UInt64Property)prop);
					cThr.SetThreshold(Long.parseLong(valueStr));
					cThr.SetOffset(Long.parseLong(offsetStr));
					cThr.SetGranularityPeriod(rate);
					cThr.SetNotify(isMatch);
					cThr.AddObserver(MainFrame.clObserver);
					cThr.Start();
					m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Counter",valueStr,null,null,rate,offsetStr);
				}else
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty") ) {
					UIntCounterThreshold cThr= new UIntCounterThreshold();
					cThr.SetObservedProperty((UIntProperty)prop);
					cThr.SetThreshold(Integer.parseInt(valueStr));
					cThr.SetOffset(Integer.parseInt(offsetStr));
					cThr.SetGranularityPeriod(rate);
					cThr.SetNotify(isMatch);
					cThr.AddObserver(MainFrame.clObserver);
					cThr.Start();
					m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Counter",valueStr,null,null,rate,offsetStr);
				}

					// The dialog closes only after the threshold has been started and recorded.
					this.dispose();
					return;
					}else
						throw new Exception("Value fault exception");
					
				} else if (jRadioButton1.isEnabled() && jRadioButton1.isSelected() && jTextField2.getText().trim().length()> 0 && jTextField3.getText().trim().length()> 0) {

					// Float properties take fractional limits, the others integral ones
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.floatproperty")
							? Float.parseFloat(high)<=Float.parseFloat(low)
							: Long.parseLong(high)<=Long.parseLong(low))
						throw new Exception("Low/High value fault exception");
						
					
		// In gauge mode the preceding check requires high to exceed low, so low 10 with high 10
		// throws; float properties compare as floats and all others as longs, so "2.5" on an int
		// property throws there. Unsigned classes also reject a negative low or high.
		if ((prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property") && (Long.parseLong(low)<0 || Long.parseLong(high)<0)) ||
		    (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty")  && (Integer.parseInt(low)<0 || Integer.parseInt(high)<0) ))
			  throw new Exception("Value fault exception");
		
		// The same offset rule as in counter mode: non-negative as a float, then parsed in the
		// property's own type.
		if (Float.parseFloat(offsetStr)>=0) {
										
								
						// Byte limits were compared as longs first, so low "10" with high "300"
						// passes that check, but Byte.parseByte("300") throws here.
						if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.byteproperty") ) {
							ByteGaugeThreshold cThr= new ByteGaugeThreshold();
							cThr.SetObservedProperty((ByteProperty)prop);
							cThr.SetLowThreshold(Byte.parseByte(low));
							cThr.SetHighThreshold(Byte.parseByte(high));
							
						
						cThr.SetGranularityPeriod(rate);
						
						cThr.SetNotifyHigh(isHigh);
						cThr.SetNotifyLow(isLow);
						
						// The offset is set after the limits and notify flags; a bad offset text
						// throws after the threshold object exists but before Start, so nothing is
						// recorded.
						cThr.SetOffset(Byte.parseByte(offsetStr));		
						
						cThr.AddObserver(MainFrame.clObserver);
						cThr.Start();
						// Gauge rows pass high before low and leave the match value null.
						m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Gauge",null,high,low,rate,offsetStr);
						}else
							if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.int64property") ) {
						Int64GaugeThreshold cThr= new Int64GaugeThreshold();
						cThr.SetObservedProperty((Int64Property)prop);
						cThr.SetLowThreshold(Long.parseLong(low));
						cThr.SetHighThreshold(Long.parseLong(high));
						
					
					cThr.SetGranularityPeriod(rate);
					
					cThr.SetNotifyHigh(isHigh);
					cThr.SetNotifyLow(isLow);
					
					cThr.SetOffset(Long.parseLong(offsetStr));		
					
					cThr.AddObserver(MainFrame.clObserver);
					cThr.Start();
					m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Gauge",null,high,low,rate,offsetStr);
					}else
						if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.intproperty") ) {
					IntGaugeThreshold cThr= new IntGaugeThreshold();
					cThr.SetObservedProperty((IntProperty)prop);
					cThr.SetLowThreshold(Integer.parseInt(low));
					cThr.SetHighThreshold(Integer.parseInt(high));
					
					cThr.SetGranularityPeriod(rate);
					
					cThr.SetNotifyHigh(isHigh);
					cThr.SetNotifyLow(isLow);
					
					cThr.SetOffset(Integer.parseInt(offsetStr));		
					
					cThr.AddObserver(MainFrame.clObserver);
					cThr.Start();
					m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Gauge",null,high,low,rate,offsetStr);
					}else
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uint64property") ) {
				UInt64GaugeThreshold cThr= new UInt64GaugeThreshold();
				cThr.SetObservedProperty((UInt64Property)prop);
				cThr.SetLowThreshold(Long.parseLong(low));
				cThr.SetHighThreshold(Long.parseLong(high));
				
				cThr.SetGranularityPeriod(rate);
				
				cThr.SetNotifyHigh(isHigh);
				cThr.SetNotifyLow(isLow);
				
				cThr.SetOffset(Long.parseLong(offsetStr));		
				
				cThr.AddObserver(MainFrame.clObserver);
				cThr.Start();
				m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Gauge",null,high,low,rate,offsetStr);
				}else
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.uintproperty") ) {
				UIntGaugeThreshold cThr= new UIntGaugeThreshold();
				cThr.SetObservedProperty((UIntProperty)prop);
				cThr.SetLowThreshold(Integer.parseInt(low));
				cThr.SetHighThreshold(Integer.parseInt(high));
				
				cThr.SetGranularityPeriod(rate);
				
				cThr.SetNotifyHigh(isHigh);
				cThr.SetNotifyLow(isLow);
				
				cThr.SetOffset(Integer.parseInt(offsetStr));		
				
				cThr.AddObserver(MainFrame.clObserver);
				cThr.Start();
				m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Gauge",null,high,low,rate,offsetStr);
				}else
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.floatproperty") ) {
						FloatGaugeThreshold cThr= new FloatGaugeThreshold();
						cThr.SetObservedProperty((FloatProperty)prop);
						// Float is the only class whose limits and offset may be fractional.
						cThr.SetLowThreshold(Float.parseFloat(low));
						cThr.SetHighThreshold(Float.parseFloat(high));
						
						cThr.SetGranularityPeriod(rate);
						
						cThr.SetNotifyHigh(isHigh);
						cThr.SetNotifyLow(isLow);
						
						cThr.SetOffset(Float.parseFloat(offsetStr));		
						
						cThr.AddObserver(MainFrame.clObserver);
						cThr.Start();
						m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Gauge",null,high,low,rate,offsetStr);
						}

					// Disposal follows the chain even when no branch matched the class; the combo
					// box handler enables gauge mode only for the integer and float classes.
					this.dispose();
					return;
					}else
						throw new Exception("Value fault exception");
			
					
				} else if (jRadioButton2.isEnabled() && jRadioButton2.isSelected() && jTextField1.getText().trim().length()> 0 ) {

					// Value mode builds a threshold only for string properties; the combo box
					// handler enables this mode for no other class.
					if (prop.getClass().toString().toLowerCase().equals("class com.intel.mobile.base.stringproperty") ) {
						StringValueThreshold cThr= new StringValueThreshold();
						cThr.SetObservedProperty((StringProperty)prop);
						cThr.SetValue(valueStr);
						cThr.SetNotifyDiffer(isDiff);
						cThr.SetNotifyMatch(isMatch);
						cThr.SetGranularityPeriod(rate);
						cThr.AddObserver(MainFrame.clObserver);
						cThr.Start();
						// Value rows carry the match string and leave low, high and offset null.
						m_model.addEventItem(prop,cThr,prop.GetParent(),prop.GetName(),"Value",valueStr,null,null,rate,null);
						
					}
					
					this.dispose();
					return;
				} else
					throw new Exception("Field Value fault exception");
					}else
					return;
			
	
		}
		catch (Exception e) {
			// One message covers every failure, so it does not say which field was wrong.
			JOptionPane.showMessageDialog(null,"Please fill in the fields with correct value types. \n - CounterThreshold: Match value should be a number, such as 1000; Offset must be greater than or equal to 0.\n - GaugeThreshold: The values of Low, High and Offset value should be numbers. The High value should be greater than the Low value;\n Offset must be greater than or equal to 0.\n - Check the \"Programmer's Guide\" for the property value ranges. \n - ValueThreshold: Match value should be a string, like \"Hello123\".","Alert",JOptionPane.ERROR_MESSAGE);
		 }
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(369, 239, 78, 25);
			jButton1.setText("Cancel");

			jButton1.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					CancelPressed();
				}

			});

		}
		return jButton1;
	}

	/**
	 * Closes without creating anything and without touching the table model.
	 */
	private void CancelPressed() {

		this.dispose();
	}
}
