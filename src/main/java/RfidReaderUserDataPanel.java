/*
 * Shows, edits and transfers the user-data area of RFID tags through one RfidReaderInstance, in a
 * panel with a null layout where every component is built lazily by its getter and placed at fixed
 * pixel bounds. The Vector UserData backs the JList and is shared by all five buttons: Add and
 * Remove edit it locally, Read replaces its entries with what the reader returned, Write parses
 * each entry into a byte and sends the list, and Erase empties it once the reader reports success.
 * Each reader button opens the instance, picks a call by whether a tag id and a password are
 * filled in, shows the outcome in the status label and closes the instance after the call returns.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.rfid.RfidReaderInstance;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Labels sit in a right-aligned column at x=55, 90 wide, and their inputs start at x=150 on the
 * same rows (y=30, 60, 90), so moving one control means editing the matching bounds by hand.
 */
class RfidReaderUserDataPanel extends JPanel 
{
	private JLabel	jLabelTagId 		= null;
	private JLabel	jLabelPassword  	= null;
	private JLabel	jLabelUserData		= null;
	private JLabel	jLabelStatus		= null;

	private JButton	jButtonRemove		= null;
	private JButton	jButtonAdd			= null;
	private JButton	jButtonReadData		= null;
	private JButton	jButtonWriteData	= null;
	private JButton	jButtonEraseData	= null;

	private JComboBox	jComboTagId			= null;
	private JTextArea   jTextPassword		= null;
	private JList		jListUserData		= null;
	private JScrollPane	jScrollUserData 	= null;
	private JTextArea   jTextNewUserDataItem= null;

	/**
	 * Only read inside the button listeners, so it is used at click time rather than while the
	 * panel is being built.
	 */
	private RfidReaderInstance myInstance	= null;
	/**
	 * Stays null until the first Add or the first read that returns data, which is why Add and
	 * Read create it on demand and Erase checks it first.
	 */
	private Vector UserData					= null;
//////////////////////////////////////////////////////////////////////
	public RfidReaderUserDataPanel(RfidReaderInstance Instance) 
	{
		super();	
		// Stored before the components are added; nothing in the getters uses it, only the
		// listeners they attach.
		myInstance = Instance;
		this.setLayout(null);
		this.add(getJLabelTagId(), null);
		this.add(getJLabelPassword(), null);
		this.add(getJLabelUserData(), null);
		this.add(getJLabelStatus(), null);
		this.add(getJComboTagId(), null);
		this.add(getJTextPassword(), null);
		this.add(getJListUserData(), null);
		this.add(getJTextNewUserDataItem(), null);
		this.add(getJButtonRemove(), null);
		this.add(getJButtonAdd(), null);
		this.add(getJButtonReadData(), null);
		this.add(getJButtonWriteData(), null);
		this.add(getJButtonEraseData(), null);
	}
	//////////////////////////////////////////////////////////////////////
	private JLabel getJLabelTagId() 
	{
		if(jLabelTagId == null) 
		{
			jLabelTagId = new JLabel();
			jLabelTagId.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelTagId.setBounds(55,30,90,25);
			jLabelTagId.setText("Tag Id:");
		}
		return jLabelTagId;
	}
	//////////////////////////////////////////////////////////////////////
	private JLabel getJLabelPassword() 
	{
		if(jLabelPassword == null) 
		{
			jLabelPassword = new JLabel();
			jLabelPassword.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelPassword.setBounds(55,60,90,25);
			jLabelPassword.setText("Password:");
		}
		return jLabelPassword;
	}
	//////////////////////////////////////////////////////////////////////
	private JLabel getJLabelUserData() 
	{
		if(jLabelUserData == null) 
		{
			jLabelUserData = new JLabel();
			jLabelUserData.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelUserData.setBounds(55,90,90,25);
			jLabelUserData.setText("User Data:");
		}
		return jLabelUserData;
	}
	//////////////////////////////////////////////////////////////////////
	private JLabel getJLabelStatus() 
	{
		if(jLabelStatus == null) 
		{
			jLabelStatus = new JLabel();
			jLabelStatus.setBounds(340,150, 200, 50 );
			jLabelStatus.setText("Status");
		}
		return jLabelStatus;
	}
	//////////////////////////////////////////////////////////////////////
	public JComboBox getJComboTagId() 
	{
		if(jComboTagId == null) 
		{
			jComboTagId = new JComboBox();
			jComboTagId.setBounds(150,30, 120, 20);
		}
		return jComboTagId;
	}
	//////////////////////////////////////////////////////////////////////
	private JTextArea getJTextPassword() 
	{
		if(jTextPassword == null) 
		{
			jTextPassword = new JTextArea();
			jTextPassword.setBounds(150,60, 120, 20);
			jTextPassword.setText("");
		}
		return jTextPassword;
	}
	//////////////////////////////////////////////////////////////////////
	private JScrollPane getJListUserData() 
	{
		// The scroll pane has to exist before the list block below runs, because that block puts
		// the new list into the scroll pane's viewport.
		if(jScrollUserData == null) 
		{
			jScrollUserData = new JScrollPane();
			jScrollUserData.setBounds(150,90, 120, 150);
		}

		if(jListUserData == null) 
		{
			jListUserData = new JList();
			jListUserData.setBounds(150,90, 120, 150);
			jScrollUserData.getViewport().setView(jListUserData);
		}
		return jScrollUserData;
	}
	//////////////////////////////////////////////////////////////////////
	private JTextArea getJTextNewUserDataItem() 
	{
		if(jTextNewUserDataItem == null) 
		{
			jTextNewUserDataItem = new JTextArea();
			jTextNewUserDataItem.setBounds(150,250, 120, 20);
			jTextNewUserDataItem.setText("");
		}
		return jTextNewUserDataItem;
	}
	//////////////////////////////////////////////////////////////////////
	private JButton getJButtonRemove() 
	{
		if(jButtonRemove == null) 
		{
			jButtonRemove = new JButton();
			jButtonRemove.setText("Remove");
			jButtonRemove.setBounds(40,220, 100, 23);
			jButtonRemove.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					// With no list data there can be no selection, so the early return also covers
					// a null UserData.
					int[] selections = jListUserData.getSelectedIndices();
					if(selections.length == 0)
						return;
					// Indices are removed from highest to lowest so each removal leaves the
					// indices still to be removed unchanged; with selections {1, 3}, removing 3
					// then 1 takes the right rows, while going upward would remove 1 and then the
					// entry that was at 4.
					for(int i=selections.length-1; i>=0; i--)
						UserData.remove(selections[i]);
					// The list is handed the vector again after every change so the JList shows
					// its new contents.
					jListUserData.setListData(UserData);
				}
			});
		}
		return jButtonRemove;
	}
	//////////////////////////////////////////////////////////////////////
	private JButton getJButtonAdd() 
	{
		if(jButtonAdd == null) 
		{
			jButtonAdd = new JButton();
			jButtonAdd.setText("Add");
			jButtonAdd.setBounds(40,250, 100, 23);
			jButtonAdd.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					// Surrounding whitespace is dropped, so a field holding only spaces adds
					// nothing.
					String newItem = jTextNewUserDataItem.getText().trim();
					if(newItem.isEmpty())
						return;
					if(UserData == null)
						UserData = new Vector();
					UserData.add(newItem);
					jListUserData.setListData(UserData);
				}
			});
		}
		return jButtonAdd;
	}

	//////////////////////////////////////////////////////////////////////
	private JButton getJButtonReadData() 
	{
		if(jButtonReadData == null) 
		{
			jButtonReadData = new JButton();
			jButtonReadData.setText("Read Data");
			jButtonReadData.setBounds(340,30, 200, 23 );
			jButtonReadData.addActionListener(new ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					try 
					{
						// If Open returns false no reader call is made and only a failure message
						// is shown.
						if(myInstance.Open())
						{
							boolean retval			= true;
							Object	IdObj			= jComboTagId.getSelectedItem();
							String  TagIdString 	= "";
							if(IdObj != null)
								TagIdString = IdObj.toString().trim();
							String	PasswordString	= jTextPassword.getText().trim();
							
							ArrayList Dataobj		= new ArrayList();	
							int	i					= 0;
							
							jLabelStatus.setText("Reading user data ...");

							// A blank or missing tag id reads from any tag; a tag id with an empty
							// trimmed password reads that one tag, and a tag id with a password
							// passes the password as well.
							if(TagIdString.isEmpty())			//read UserData from any tags
								retval = myInstance.ReadUserData(Dataobj);
							else
							{
								if(PasswordString.compareTo("") == 0)	//read UserData from one tag with no password specified
									retval = myInstance.ReadUserData(TagIdString, Dataobj);
								else									//read UserData from one tag with a password
									retval = myInstance.ReadUserData(TagIdString, PasswordString, Dataobj);
							}
							if(retval)
							{
								// A successful read that returns no items keeps the current list
								// and still reports success; otherwise the list is replaced, each
								// item stored as its toString text.
								if(Dataobj.size() > 0)
								{
									if(UserData == null)
										UserData = new Vector();
									UserData.clear();
									for(i=0; i<Dataobj.size(); i++)
										UserData.add(Dataobj.get(i).toString());
									jListUserData.setListData(UserData);
								}
								jLabelStatus.setText("Read user data successfully.");
							}
							else
								jLabelStatus.setText("Failed to read user data.");
							// Reached on both success and failure of the read, after the status
							// text has been set.
							myInstance.Close();
						}
						else
							jLabelStatus.setText("Failed to read user data.");
					}
					catch(IntelMobileException e2) 
					{
						// Any IntelMobileException from Open, the read or Close ends up here, and
						// only its GetSource text is shown.
						String strInfo	= "Exception in " + e2.GetSource();
						jLabelStatus.setText(strInfo);
					}
				}
			});
		}
		return jButtonReadData;
	}
	//////////////////////////////////////////////////////////////////////
	private JButton getJButtonWriteData() 
	{
		if(jButtonWriteData == null) 
		{
			jButtonWriteData = new JButton();
			jButtonWriteData.setText("Write Data");
			jButtonWriteData.setBounds(340,60, 200, 23 );
			jButtonWriteData.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					try 
					{
						if(myInstance.Open())
						{
							// The same three-way choice as Read decides which WriteUserData
							// overload runs.
							boolean retval			= false;
							Object	IdObj			= jComboTagId.getSelectedItem();
							String  TagIdString 	= "";
							if(IdObj != null)
								TagIdString = IdObj.toString().trim();
							String	PasswordString	= jTextPassword.getText().trim();
							
							ArrayList UserDataObj 	= new ArrayList();	
							int	i					= 0;
							
							// each list entry is parsed as a decimal byte value
							if(UserData != null && UserData.size() > 0)
							{
								// Each entry has to be a decimal integer from -128 to 127. For "200"
								// or "ab" nothing is written and the reader is closed. When there
								// are no entries, an empty list is passed to WriteUserData.
								try
								{
									for(i=0; i<UserData.size(); i++)
										UserDataObj.add(Byte.valueOf((String)UserData.get(i)));
								}
								catch(NumberFormatException e3)
								{
									jLabelStatus.setText("Data must be -128 to 127.");
									// The reader was opened above, so it is closed before
									// returning when a parse error stops the write.
									myInstance.Close();
									return;
								}
							}

							jLabelStatus.setText("Writing user data ...");

							if(TagIdString.isEmpty())			//write UserData to any tags
								retval = myInstance.WriteUserData(UserDataObj);
							else
							{
								if(PasswordString.compareTo("") == 0)	//write UserData to one tag with no password specified
								{
									retval = myInstance.WriteUserData(TagIdString, UserDataObj);
								}
								else									//write UserData to one tag with a password
									retval = myInstance.WriteUserData(TagIdString, PasswordString, UserDataObj);
							}
							if(retval)
								jLabelStatus.setText("Write user data successfully.");
							else
								jLabelStatus.setText("Failed to write user data.");
							myInstance.Close();
						}
						else
							jLabelStatus.setText("Failed to write user data.");
					}
					catch(IntelMobileException e2) 
					{
						String strInfo	= "Exception in " + e2.GetSource();
						jLabelStatus.setText(strInfo);
					}
				}
			});
		}
		return jButtonWriteData;
	}
	//////////////////////////////////////////////////////////////////////
	private JButton getJButtonEraseData() 
	{
		if(jButtonEraseData == null) 
		{
			jButtonEraseData = new JButton();
			jButtonEraseData.setText("Erase Data");
			jButtonEraseData.setBounds(340,90, 200, 23 );
			jButtonEraseData.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					try 
					{
						if(myInstance.Open())
						{
							boolean retval			= true;
							Object	IdObj			= jComboTagId.getSelectedItem();
							String  TagIdString 	= "";
							if(IdObj != null)
								TagIdString = IdObj.toString().trim();
							// Unlike Read and Write, the password is not trimmed here, so a field
							// holding only spaces counts as a password and selects the
							// two-argument erase.
							String	Password		= jTextPassword.getText();
							
							jLabelStatus.setText("Erasing user data ...");

							if(TagIdString.isEmpty())	//erase UserData from any tags
								retval = myInstance.EraseUserData();
							else
							{
								if(Password.compareTo("") == 0)	//erase UserData from one tag with no password specified
									retval = myInstance.EraseUserData(TagIdString);
								else							//erase UserData from one tag with a password
									retval = myInstance.EraseUserData(TagIdString, Password);
							}
							if(retval)
							{
								// After a successful erase the local list is emptied too, so the
								// display matches the tag; if no data was ever loaded there is
								// nothing to clear.
								if(UserData != null)
								{
									UserData.clear();
									jListUserData.setListData(UserData);
								}
								jLabelStatus.setText("Erase user data successfully.");
							}
							else
								jLabelStatus.setText("Failed to erase user data.");
							myInstance.Close();
						}
						else
							jLabelStatus.setText("Failed to erase user data.");
					}
					catch(IntelMobileException e2) 
					{
						String strInfo	= "Exception in " + e2.GetSource();
						jLabelStatus.setText(strInfo);
					}
				}
			});
		}
		return jButtonEraseData;
	}
}
