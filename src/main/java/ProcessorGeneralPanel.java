/*
 * Shows the general facts about one processor in a titled box of labels at fixed positions, and
 * opens child windows for its cores and logical processors. The constructor only lays out the
 * labels with empty text. The owning frame calls refresh to fill them from the instance's
 * properties, and refresh writes "(null)" wherever a property is null. The Features, Stepping and
 * Model fields are filled only when the type is "X86Processor". Each of the two buttons keeps a
 * Vector of the windows it has opened, keyed by the core's or logical's key, so a later click
 * shows those same windows again instead of creating new ones.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.processor.CoreInstance;
import com.intel.mobile.processor.LogicalInstance;
import com.intel.mobile.processor.ProcessorInstance;
import com.intel.mobile.processor.X86ProcessorInstance;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class ProcessorGeneralPanel extends JPanel 
{

	private JLabel jLabelBrand = null;
	private JPanel jPanelInfo = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel10 = null;
	private JLabel jLabelManufacturer = null;
	private JLabel jLabelID = null;
	private JLabel jLabelRole = null;
	private JLabel jLabelCpuUsage = null;
	private JLabel jLabelModel = null;
	private JLabel jLabelFeatures = null;
	private JLabel jLabelNumOfPhysical = null;
	private JLabel jLabelNumOfLogical = null;
	private JLabel jLabelStepping = null;
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	

	
	/**
	 * Set once in the constructor; refresh and both button handlers read it.
	 */
	private ProcessorInstance myInstance = null;//@jve:decl-index=0:
	


	
	ProcessorGeneralPanel(ProcessorInstance myInstance)
	{
		this.myInstance = myInstance;
        // With a null layout, every child is placed only by its setBounds call, so a position
        // changes only by editing those numbers.
        this.setLayout(null);
		this.add(getJLabelBrand(), null);
		// The jPanelInfo getter also creates all the value labels, so refresh must not run before
		// this constructor has finished.
		this.add(getJPanelInfo(), null);
		
	}
	
	
	void refresh() throws IntelMobileException
	{
			// Each line shows "(null)" when the property reports null and its value otherwise;
			// appending "" turns non-string values into text.
			jLabelBrand.setText(myInstance.Brand.IsNull() ? "(null)" : myInstance.Brand.GetValue());
			jLabelManufacturer.setText(myInstance.Manufacturer.IsNull() ? "(null)" : myInstance.Manufacturer.GetValue());
			jLabelID.setText(myInstance.Id.IsNull() ? "(null)" : myInstance.Id.GetValue());
			jLabelRole.setText(myInstance.Role.IsNull() ? "(null)" : (myInstance.Role.GetValue()) +"");
			jLabelCpuUsage.setText(myInstance.CpuUsage.IsNull() ? "(null)" : (myInstance.CpuUsage.GetValue()) + "");
			// Features, Stepping and Model exist only on X86ProcessorInstance. For other types
			// these three labels keep their earlier text, which is empty after construction.
			if (myInstance.GetType().equals("X86Processor"))
			{
				X86ProcessorInstance tempInstance = (X86ProcessorInstance)myInstance;
				if (tempInstance.Features.IsNull())
				{
					jLabelFeatures.setText("(null)");
				}
				else
				{
					String str = "";
					// Joins the feature values with ", " between them and nothing after the last.
					// For three values a, b and c, the loop appends "a", ", ", "b", ", ", "c" to
					// give "a, b, c". With size zero the label is set to an empty string.
					for(int i = 0; i < tempInstance.Features.GetSize(); i++)
					{
						str+=tempInstance.Features.GetValue(i)+"";
                        if(i<(tempInstance.Features.GetSize() - 1))
                        {
                            str+=", ";
                        }
					}
					jLabelFeatures.setText(str);
					// The tooltip repeats the full list because the 400-pixel label can cut a long
					// list short.
					jLabelFeatures.setToolTipText(str);
				}
				jLabelStepping.setText(tempInstance.Stepping.IsNull() ? "(null)" : (tempInstance.Stepping.GetValue()) + "");
				jLabelModel.setText(tempInstance.Model.IsNull() ? "(null)" : (tempInstance.Model.GetValue()) + "");	
			}
			
			jLabelNumOfPhysical.setText(myInstance.CoreCount.IsNull() ? "(null)" : (myInstance.CoreCount.GetValue()) + "");
			jLabelNumOfLogical.setText(myInstance.LogicalCount.IsNull() ? "(null)" : (myInstance.LogicalCount.GetValue()) + "");
	}
	
	


	private JLabel getJLabelBrand() {
		if (jLabelBrand == null) {
			jLabelBrand = new JLabel();
			// The label is 1000 pixels wide, wider than the 620-pixel frame, so its own bounds
			// never shorten the brand text.
			jLabelBrand.setBounds(18, 20, 1000, 25);
			jLabelBrand.setText("");
		}
		return jLabelBrand;
	}

	private JPanel getJPanelInfo() {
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
			jPanelInfo.add(getJLabel10(), null);
			jPanelInfo.add(getJLabelManufacturer(), null);
			jPanelInfo.add(getJLabelID(), null);
			jPanelInfo.add(getJLabelRole(), null);
			jPanelInfo.add(getJLabelCpuUsage(), null);
			jPanelInfo.add(getJLabelModel(), null);
			jPanelInfo.add(getJLabelFeatures(), null);
			jPanelInfo.add(getJLabelNumOfPhysical(), null);
			jPanelInfo.add(getJLabelNumOfLogical(), null);
			jPanelInfo.add(getJButton1(), null);
			jPanelInfo.add(getJButton2(), null);
			jPanelInfo.add(getJLabelStepping(), null);
			// The box starts at y 55, just below the brand label at y 20 to 45. The child
			// coordinates below are measured from this box.
			jPanelInfo.setBounds(18, 55, 550, 250);
			jPanelInfo.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

		}
		return jPanelInfo;
	}

	
	/**
	 * The captions form two columns, the left at x 20 and the right at x 290, with rows 30 pixels
	 * apart starting at y 20. Their value labels sit on the same rows at x 125 and x 395.
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(20, 20, 100, 25);
			jLabel1.setText("Manufacturer:");
		}
		return jLabel1;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(20, 50, 100, 25);
			jLabel2.setText("Id:");
		}
		return jLabel2;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(20, 80, 100, 25);
			jLabel3.setText("Role:");
		}
		return jLabel3;
	}

	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(20, 110, 100, 25);
			jLabel4.setText("CpuUsage(%):");
		}
		return jLabel4;
	}

	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(20, 140, 100, 25);
			jLabel5.setText("Features:");
		}
		return jLabel5;
	}

	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(290, 20, 100, 25);
			jLabel6.setText("Core#:");
		}
		return jLabel6;
	}

	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setBounds(290, 50, 100, 25);
			jLabel7.setText("Logical#:");
		}
		return jLabel7;
	}

	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setBounds(290, 80, 100, 25);
			jLabel8.setText("Stepping:");
		}
		return jLabel8;
	}

	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setBounds(290, 110, 100, 25);
			jLabel10.setText("Model:");
		}
		return jLabel10;
	}

	/**
	 * Value labels start empty; only refresh fills them.
	 */
	private JLabel getJLabelManufacturer() {
		if (jLabelManufacturer == null) {
			jLabelManufacturer = new JLabel();
			jLabelManufacturer.setBounds(125, 20, 140, 25);
			jLabelManufacturer.setText("");
		}
		return jLabelManufacturer;
	}

	private JLabel getJLabelID() {
		if (jLabelID == null) {
			jLabelID = new JLabel();
			jLabelID.setBounds(125, 50, 140, 25);
			jLabelID.setText("");
		}
		return jLabelID;
	}

	private JLabel getJLabelRole() {
		if (jLabelRole == null) {
			jLabelRole = new JLabel();
			jLabelRole.setBounds(125, 80, 140, 25);
			jLabelRole.setText("");
		}
		return jLabelRole;
	}

	private JLabel getJLabelCpuUsage() {
		if (jLabelCpuUsage == null) {
			jLabelCpuUsage = new JLabel();
			jLabelCpuUsage.setBounds(125, 110, 140, 25);
			jLabelCpuUsage.setText("");
		}
		return jLabelCpuUsage;
	}

	private JLabel getJLabelModel() {
		if (jLabelModel == null) {
			jLabelModel = new JLabel();
			jLabelModel.setBounds(395, 110, 140, 25);
			jLabelModel.setText("");
		}
		return jLabelModel;
	}

	private JLabel getJLabelFeatures() {
		if (jLabelFeatures == null) {
			jLabelFeatures = new JLabel();
			jLabelFeatures.setBounds(125, 140, 400, 25);
			jLabelFeatures.setText("");
		}
		return jLabelFeatures;
	}

	private JLabel getJLabelNumOfPhysical() {
		if (jLabelNumOfPhysical == null) {
			jLabelNumOfPhysical = new JLabel();
			jLabelNumOfPhysical.setBounds(395, 20, 140, 25);
			jLabelNumOfPhysical.setText("");
		}
		return jLabelNumOfPhysical;
	}

	private JLabel getJLabelNumOfLogical() {
		if (jLabelNumOfLogical == null) {
			jLabelNumOfLogical = new JLabel();
			jLabelNumOfLogical.setBounds(395, 50, 140, 25);
			jLabelNumOfLogical.setText("");
		}
		return jLabelNumOfLogical;
	}

	// open frames keyed by core / logical instance key
	private Vector vectCoreWindows = new Vector();
	/**
	 * Like vectCoreWindows, this holds handles that pair a key with a frame, here created by the
	 * Logical button handler. This class only ever adds entries and never removes them.
	 */
	private Vector vectLogicalWindows = new Vector();
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setBounds(20, 170, 200, 25);
			jButton1.setText("Core Imformation");
			jButton1.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						
						CoreFrame tempFrame = null;
						// The button is disabled while the cores are walked. It is enabled again
						// after the try, whether or not an exception was thrown, because the catch
						// does not return.
						jButton1.setEnabled(false);
						boolean bHandle= false;//for check the frame handle of the Core
						String  strKey = "";
						try {
						// The cast through the raw List lets the result of GetCores be iterated as
						// CoreInstance.
						for(CoreInstance tempInstance : (List<CoreInstance>) (List) myInstance.GetCores())
						{
							strKey = tempInstance.GetKey();
							// Although declared inside the loop, this is a single class, so
							// handles stored on earlier clicks can be cast back to it here.
							class frameHandle
							{
								public String key = ""; 
								public  CoreFrame frame = null;
						        
							};
							
							// Checks every stored handle and shows each one whose key equals this
							// core's key; bHandle records whether any of them matched.
							for(int i = 0; i < vectCoreWindows.size(); i++)
							{
								frameHandle myframeHandle = (frameHandle)vectCoreWindows.get(i);
								
								if(strKey.toString().equals(myframeHandle.key))
								{
									myframeHandle.frame.show();
									jButton1.setEnabled(true);
									bHandle =true;
								}
								
							}
							// Only a key with no stored handle gets a new CoreFrame, which is
							// centred on screen and recorded. For example, if cores have keys A
							// and B, the first click creates two frames and two handles; a later
							// click finds both keys and shows the existing frames.
							if(!bHandle)
							{
								tempFrame = new CoreFrame(tempInstance);
								frameHandle handleframewindow = new frameHandle();
								handleframewindow.frame = tempFrame;
								handleframewindow.key = strKey;
								
								
								tempFrame.setLocationRelativeTo(null);
								tempFrame.show();
								vectCoreWindows.add(handleframewindow);
								
							}
							// Reset before the next core, so that a match for one core does not
							// stop the next one from getting its own frame.
							bHandle= false;
						}
						}catch (IntelMobileException ex)
						{
							// A failure in GetCores or GetKey ends the loop; frames already
							// created or shown for earlier cores are kept.
							ex.printStackTrace();
						}
						
						jButton1.setEnabled(true);
						
					}
				}
			);
			
		}
		return jButton1;
	}

	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setBounds(230, 170, 200, 25);
			jButton2.setText("Logical Imformation");
			jButton2.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{

						LogicalFrame tempFrame = null;
						jButton2.setEnabled(false);
						
						boolean bHandle= false;//for check the frame handle of the Logical
						String  strKey = "";
						
						try {
						// Same steps as the Core button, but over GetLogicals with LogicalFrame
						// and vectLogicalWindows. The two lists are separate, so a core and a
						// logical with equal keys never share a window.
						for(LogicalInstance tempInstance : (List<LogicalInstance>) (List) myInstance.GetLogicals())
						{
							strKey = tempInstance.GetKey();
							class frameHandle
							{
								public String key = ""; 
							    
								public LogicalFrame frame = null;
							};
							
							for(int i = 0; i < vectLogicalWindows.size(); i++)
							{
								frameHandle myframeHandle = (frameHandle)vectLogicalWindows.get(i);
								
								// A match shows the existing LogicalFrame instead of building
								// another.
								if(strKey.toString().equals(myframeHandle.key))
								{
									myframeHandle.frame.show();
									jButton2.setEnabled(true);
									bHandle =true;
								}
							}
								
							// A new frame is centred and its handle stored, so the next click for
							// this key reuses it.
							if(!bHandle)
							{
								tempFrame = new LogicalFrame(tempInstance);
								frameHandle handleframewindow = new frameHandle();
								handleframewindow.frame = tempFrame;
								handleframewindow.key = strKey;
								
								
								tempFrame.setLocationRelativeTo(null);
								tempFrame.show();
								vectLogicalWindows.add(handleframewindow);
								
							}
							// Reset so that the next logical's lookup starts with no match.
							bHandle= false;
						}
						}catch (IntelMobileException ex)
						{
							ex.printStackTrace();
						}
						
						// Enabled again even after an exception, because the catch lets control
						// reach this line.
						jButton2.setEnabled(true);
						
					}
				}
			);
		}
		return jButton2;
	}

	private JLabel getJLabelStepping() {
		if (jLabelStepping == null) {
			jLabelStepping = new JLabel();
			jLabelStepping.setBounds(395, 80, 140, 25);
			jLabelStepping.setText("");
		}
		return jLabelStepping;
	}
	
	
}  //  @jve:decl-index=0:visual-constraint="-10,-18"
