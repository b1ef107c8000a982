/*
 * Shows a storage instance's capacity and memory figures in an absolutely positioned "Device"
 * group, and looks up the available space for a path the user types. The constructor stores the
 * instance and builds the whole component tree at once through the lazy getters, so every label
 * exists before refresh is called. refresh copies four properties of the instance into their value
 * labels. The Find button runs getInfo on a new thread and writes the result into jLabel5. Both
 * paths query the same myInstance each time they run.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.context.StorageInstance;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

class StorageGeneralPanel extends JPanel {

	private JPanel jPanelInfo = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel8 = null;
	JTextField jTextFieldUri = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel3 = null;
	JLabel jLabel5 = null;
	JButton jButton = null;
	private JLabel jLabelPersistentCapacity = null;
	private JLabel jLabelTotalPhysicalMemory = null;
	private JLabel jLabelPersistentFreeSpace = null;
	private JLabel jLabelFreePhysicalMemory = null;
	/**
	 * Set once by the constructor. refresh and getInfo query it afresh on every call, so they show
	 * the instance's values as of that call.
	 */
	private StorageInstance myInstance = null;
	
	StorageGeneralPanel(StorageInstance instance)
	{
		myInstance = instance;
		
		// With a null layout, each child is placed only by its own setBounds call. The info panel
		// sits at x 18, y 55 and is 580 by 300.
		setLayout(null);
		add(getJPanelInfo(), null);
	}
	
	void refresh() throws IntelMobileException
	{	
		
		// Each of the four rows follows one rule: a property whose IsNull is true shows the text
		// (null), and otherwise its GetValue result is turned into text with String.valueOf. An
		// IntelMobileException from any of these calls ends the method, and the labels after that
		// point keep their previous text.
		jLabelPersistentCapacity.setText(myInstance.PersistentCapacity.IsNull()?"(null)":
			String.valueOf(myInstance.PersistentCapacity.GetValue()));
		
		jLabelTotalPhysicalMemory.setText(myInstance.TotalPhysicalMemory.IsNull()?"(null)":
			String.valueOf(myInstance.TotalPhysicalMemory.GetValue()));
		
		jLabelPersistentFreeSpace.setText(myInstance.PersistentFreeSpace.IsNull()?"(null)":
			String.valueOf(myInstance.PersistentFreeSpace.GetValue()));
		
		jLabelFreePhysicalMemory.setText(myInstance.FreePhysicalMemory.IsNull()?"(null)":
			String.valueOf(myInstance.FreePhysicalMemory.GetValue()));
			
	}
	
	/**
	 * Builds the group once and adds every child; later calls return the same panel. The children
	 * form two columns of caption and value pairs at y 50 and y 110, with captions at x 20 and x
	 * 320 and values at x 205 and x 505. The path field and Find button sit at y 170, and the
	 * result row at y 200.
	 */
	private JPanel getJPanelInfo() {
		if(jPanelInfo == null) {
			jPanelInfo = new JPanel();
			jPanelInfo.setLayout(null);
			jPanelInfo.add(getJLabel2(), null);
			jPanelInfo.add(getJLabel4(), null);
			jPanelInfo.add(getJLabel6(), null);
			jPanelInfo.add(getJLabel8(), null);
			jPanelInfo.add(getJLabel1(), null);
			jPanelInfo.add(getJLabel3(), null);
			jPanelInfo.add(getJLabel5(), null);
			jPanelInfo.add(getJButton(), null);
			jPanelInfo.add(getJTextFieldUri(), null);
			jPanelInfo.add(getJLabelPersistentCapacity(), null);
			jPanelInfo.add(getJLabelTotalPhysicalMemory(), null);
			jPanelInfo.add(getJLabelPersistentFreeSpace(), null);
			jPanelInfo.add(getJLabelFreePhysicalMemory(), null);
			jPanelInfo.setBounds(18, 55, 580, 300);
			jPanelInfo.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanelInfo;
	}

	private JLabel getJLabel2() {
		if(jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(20, 50, 180, 25);
			jLabel2.setText("PersistentCapacity(KB):");
		}
		return jLabel2;
	}

	private JLabel getJLabel4() {
		if(jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(20, 110, 180, 25);
			jLabel4.setText("TotalPhysicalMemory(KB):");
		}
		return jLabel4;
	}

	private JLabel getJLabel6() {
		if(jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(320, 50, 180, 25);
			jLabel6.setText("PersistentFreeSpace(KB):");
		}
		return jLabel6;
	}
	private JLabel getJLabel8() {
		if(jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setBounds(320, 110, 180, 25);
			jLabel8.setText("FreePhysicalMemory(KB):");
		}
		return jLabel8;
	}

	private JLabel getJLabel1() {
		if(jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(20, 170, 100, 25);
			jLabel1.setText("Volume Path:");
		}
		return jLabel1;
	}
	
	/**
	 * Starts with the text C:/, which is what Find looks up if the user changes nothing.
	 */
	private JTextField getJTextFieldUri() {
		if(jTextFieldUri == null) {
			jTextFieldUri = new JTextField();
			jTextFieldUri.setBounds(125, 170, 200, 25);
			jTextFieldUri.setText("C:/");
		}
		return jTextFieldUri;
	}

	private JButton getJButton() {
		if(jButton == null) {
			jButton = new JButton();
			jButton.setBounds(350, 170, 100, 25);
			jButton.setText("Find");
			// The button is disabled before the thread starts, so a second click cannot start
			// another lookup while one runs. It is enabled again after the lookup, whether the
			// lookup returned a value or threw IntelMobileException.
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent event) {
					jButton.setEnabled(false);
					(new Thread(){
						public void run(){
							try {
								jLabel5.setText(getInfo(jTextFieldUri.getText()));
							} catch (IntelMobileException e) {
								e.printStackTrace();
							}
							
							jButton.setEnabled(true);
						}
					}).start();
				}
			});
		}
		return jButton;
	}
	
	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(20, 200, 150, 25);
			jLabel3.setText("The Available Space:");
		}
		return jLabel3;
	}
	
	private JLabel getJLabel5() {
		if(jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(190, 200, 100, 25);
			jLabel5.setText("");
		}
		return jLabel5;
	}

	private JLabel getJLabelPersistentCapacity() {
		if(jLabelPersistentCapacity == null) {
			jLabelPersistentCapacity = new JLabel();
			jLabelPersistentCapacity.setBounds(205, 50, 110, 25);
			jLabelPersistentCapacity.setText("");
		}
		return jLabelPersistentCapacity;
	}
	
	private JLabel getJLabelTotalPhysicalMemory() {
		if(jLabelTotalPhysicalMemory == null) {
			jLabelTotalPhysicalMemory = new JLabel();
			jLabelTotalPhysicalMemory.setBounds(205, 110, 110, 25);
			jLabelTotalPhysicalMemory.setText("");
		}
		return jLabelTotalPhysicalMemory;
	}
	
	private JLabel getJLabelPersistentFreeSpace() {
		if(jLabelPersistentFreeSpace == null) {
			jLabelPersistentFreeSpace = new JLabel();
			jLabelPersistentFreeSpace.setBounds(505, 50, 100, 25);
			jLabelPersistentFreeSpace.setText("");
		}
		return jLabelPersistentFreeSpace;
	}
	
	private JLabel getJLabelFreePhysicalMemory() {
		if(jLabelFreePhysicalMemory == null) {
			jLabelFreePhysicalMemory = new JLabel();
			jLabelFreePhysicalMemory.setBounds(505, 110, 100, 25);
			jLabelFreePhysicalMemory.setText("");
		}
		return jLabelFreePhysicalMemory;
	}
	
	/**
	 * Passes the path unchanged to the instance's GetAvailableSpace and returns String.valueOf of
	 * the result, so the shown text is whatever that value prints as.
	 */
	final String getInfo(String Uri) throws IntelMobileException
	{
		return String.valueOf(myInstance.GetAvailableSpace(Uri));
	}
}
