/*
 * Displays the Capacity and FreeSpace of a memory instance, labelled in KB, as two name/value
 * label pairs inside a titled box with absolute positions. The constructor builds all labels, so
 * refresh can write to the value labels. Those labels stay empty until the first refresh, and
 * whenever a property reports IsNull.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.storage.MemoryInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class MemoryGeneralPanel extends JPanel {

	private JPanel jPanelInfo = null;

	private JLabel jLabel7 = null;

	private JLabel jLabel8 = null;

	private JLabel jLabelCapacity = null;

	private JLabel jLabelFreeSpace = null;

	private MemoryInstance myInstance = null;	

	MemoryGeneralPanel(MemoryInstance instance) {
		super();
		myInstance = instance;
		// There is no layout manager, so the info box takes the fixed bounds set in getJPanelInfo.
		this.setLayout(null);
		this.add(getJPanelInfo(), null);
	}

	/**
	 * An IntelMobileException from the Capacity property ends the method before FreeSpace is
	 * updated, so the FreeSpace label keeps its previous text.
	 */
	void refresh() throws IntelMobileException {

		this.jLabelCapacity.setText(myInstance.Capacity.IsNull() ? ""
				: String.valueOf(myInstance.Capacity.GetValue()));
		
		this.jLabelFreeSpace.setText(myInstance.FreeSpace.IsNull() ? ""
				: String.valueOf(myInstance.FreeSpace.GetValue()));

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
			jPanelInfo.add(getJLabel7(), null);
			jPanelInfo.add(getJLabel8(), null);
			jPanelInfo.add(getJLabelCapacity(), null);
			jPanelInfo.add(getJLabelFreeSpace(), null);
			jPanelInfo.setBounds(18, 55, 550, 174);
			jPanelInfo.setBorder(BorderFactory.createTitledBorder(null,
					"Device", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));

		}
		return jPanelInfo;
	}

	/**
	 * This method initializes jLabel7
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setBounds(20, 50, 100, 25);
			jLabel7.setText("Capacity(KB):");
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
			jLabel8.setBounds(290, 50, 100, 25);
			jLabel8.setText("FreeSpace(KB):");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLabelCapacity
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCapacity() {
		if (jLabelCapacity == null) {
			jLabelCapacity = new JLabel();
			// Starts at x 140, 20 px past the end of its name label (20 + 100). The FreeSpace
			// value at x 395 starts only 5 px past its own name label (290 + 100).
			jLabelCapacity.setBounds(140, 50, 140, 25);
			jLabelCapacity.setText("");
		}
		return jLabelCapacity;
	}

	/**
	 * This method initializes jLabelFreeSpace
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFreeSpace() {
		if (jLabelFreeSpace == null) {
			jLabelFreeSpace = new JLabel();
			jLabelFreeSpace.setBounds(395, 50, 140, 25);
			jLabelFreeSpace.setText("");
		}
		return jLabelFreeSpace;
	}	
}
