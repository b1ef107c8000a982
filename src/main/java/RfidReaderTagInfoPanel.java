/*
 * Builds a Swing panel for driving an RFID reader through the shared RfidReaderInstance, in three
 * titled boxes: asynchronous start/stop, a synchronous timed read, and a results list with a
 * details area. Each button handler follows the same pattern: it disables its button, opens the
 * instance, makes one reader call, closes it, writes the outcome to that box's status label, and
 * re-enables the button. A successful synchronous read hands the filled list to UpdateResultList,
 * which stores it in tagInfoList and rebuilds the list model in the same order. The selection
 * listener then uses the selected row index to look up the matching TagInfo in tagInfoList.
 * Components are created lazily by their getters, and the constructor triggers that creation.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.rfid.RfidReaderInstance;
import com.intel.mobile.rfid.TagInfo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Every container here uses a null layout, so each child is placed only by its setBounds call, and
 * resizing the panel does not move anything.
 */
class RfidReaderTagInfoPanel extends JPanel {
	private JPanel jPanelAsyncRead = null;
	private JButton jButtonStart = null;
	private JButton jButtonStop = null;
	private JLabel jLabelAsyncStatus = null;
	private JPanel jPanelSyncRead = null;
	private JButton jButtonRead = null;
	private JLabel jLabelSearchTime = null;
	private JTextArea jTextSearchTime = null;
	private JLabel jLabelSyncStatus = null;
	private JPanel jPanelReadResult = null;
	private JLabel jLabelAvailableTags = null;
	private JList jListTags = null;
	private JLabel jLabelTagInfoDetails = null;
	private JTextArea jTextTagInfoDetailContent = null;
	
  /**
   * Reader handle given to the constructor and used by all three button handlers; each handler
   * opens and closes it around its own call.
   */
  private RfidReaderInstance myInstance = null; 

	public RfidReaderTagInfoPanel(RfidReaderInstance instance) {
		super();
		myInstance = instance; 
		setLayout(null);
		// Each getter builds its box and children on first use; the later getters fill the fields
		// that the listeners read.
		this.add(this.getJPanelAsyncRead(),null);
		this.add(this.getJPanelSyncRead(),null);
		this.add(this.getJPanelReadResult(),null);		
	}

	private JPanel getJPanelAsyncRead() {
		if(jPanelAsyncRead == null) {
			jPanelAsyncRead = new JPanel();
			jPanelAsyncRead.setLayout(null);
			jPanelAsyncRead.add(getJButtonStart(), null);
			jPanelAsyncRead.add(getJButtonStop(), null);
			jPanelAsyncRead.add(getJLabelAsyncStatus(), null);
			// This box sits at x=18, y=20 and is 250 by 120; the sync box uses y=200 and the
			// results box uses x=340, so the three do not overlap.
			jPanelAsyncRead.setBounds(18,20,250,120);
      jPanelAsyncRead.setBorder(BorderFactory.createTitledBorder(null, "Asynchronous Read",
          TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanelAsyncRead;
	}

	private JButton getJButtonStart() {
		if(jButtonStart == null) {
			jButtonStart = new JButton();
			jButtonStart.setText("Start");
			jButtonStart.setBounds(20, 55, 90, 23);
			jButtonStart.addActionListener(new ActionListener()
	        {
	            public void actionPerformed(ActionEvent event)
	            {
	            	jButtonStart.setEnabled(false);
	            	try{
	            		// StartReadingTags is only attempted after Open returns true, and Close is
	            		// reached only on that path; if Open returns false, only the failure text
	            		// is set.
	            		if(myInstance.Open()){
	            			if(myInstance.StartReadingTags())
	            				jLabelAsyncStatus.setText("Started reading tags successfully.");
	            			else{
	            				jLabelAsyncStatus.setText("Failed to start reading tags.");
	            			}
	            			myInstance.Close();
	            		}
	            		else{
	            			jLabelAsyncStatus.setText("Failed to start reading tags.");
	            		}
	            	}catch (IntelMobileException ime){
	            		// The status text names the source reported by the exception rather than
	            		// its message.
	            		String InfoText = "Exception in " +ime.GetSource();
	            		jLabelAsyncStatus.setText(InfoText);
	            	}
	            	jButtonStart.setEnabled(true);
	            }
	        });
		}
		return jButtonStart;
	}

	private JButton getJButtonStop() {
		if(jButtonStop == null) {
			jButtonStop = new JButton();
			jButtonStop.setText("Stop");
			jButtonStop.setBounds(140, 55, 90, 23);
			jButtonStop.addActionListener(new ActionListener()
	        {
	            public void actionPerformed(ActionEvent event)
	            {
	            	// Same sequence as Start, but it calls StopReadingTags and reports to the same
	            	// async status label.
	            	jButtonStop.setEnabled(false);
	            	try{
	            		if(myInstance.Open()){
	            			if(myInstance.StopReadingTags())
	            				jLabelAsyncStatus.setText("Stop reading tags successfully.");
	            			else{
	            				jLabelAsyncStatus.setText("Failed to stop reading tags.");
	            			}
	            			myInstance.Close();
	            		}
	            		else{
	            			jLabelAsyncStatus.setText("Failed to stop reading tags.");
	            		}
	            	}catch (IntelMobileException ime){
	            		String InfoText = "Exception in " +ime.GetSource();
	            		jLabelAsyncStatus.setText(InfoText);
	            	}
	            	jButtonStop.setEnabled(true);
	            }
	        });
		}
		return jButtonStop;
	}

	private JLabel getJLabelAsyncStatus() {
		if(jLabelAsyncStatus == null) {
			jLabelAsyncStatus = new JLabel();
			jLabelAsyncStatus.setBounds(20, 90, 200, 25);
			jLabelAsyncStatus.setText("status");
		}
		return jLabelAsyncStatus;
	}

	private JPanel getJPanelSyncRead() {
		if(jPanelSyncRead == null) {
			jPanelSyncRead = new JPanel();
			jPanelSyncRead.setLayout(null);
			jPanelSyncRead.add(getJLabelSearchTime(), null);
			jPanelSyncRead.add(getJTextSearchTime(), null);
			jPanelSyncRead.add(getJButtonRead(), null);
			jPanelSyncRead.add(getJLabelSyncStatus(), null);
			jPanelSyncRead.setBounds(18,200,250,120);
			jPanelSyncRead.setBorder(BorderFactory.createTitledBorder(null, "Synchronous Read",
	         		TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanelSyncRead;
	}

	private JLabel getJLabelSearchTime() {
		if(jLabelSearchTime == null) {
			jLabelSearchTime = new JLabel();
			jLabelSearchTime.setBounds(20, 20, 100, 25);
			jLabelSearchTime.setText("Search Time:");
		}
		return jLabelSearchTime;
	}

	private JLabel getJLabelSyncStatus() {
		if(jLabelSyncStatus == null) {
			jLabelSyncStatus = new JLabel();
			jLabelSyncStatus.setBounds(20, 90, 200, 25);
			jLabelSyncStatus.setText("status");
		}
		return jLabelSyncStatus;
	}

	private JTextArea getJTextSearchTime() {
		if(jTextSearchTime == null) {
			jTextSearchTime = new JTextArea();
			jTextSearchTime.setBounds(120, 20, 100, 20);
			jTextSearchTime.setText("0");
		}
		return jTextSearchTime;
	}

	private JButton getJButtonRead() {
		if(jButtonRead == null) {
			jButtonRead = new JButton();
			jButtonRead.setText("Read");
			jButtonRead.setBounds(80, 55, 90, 23);
			jButtonRead.addActionListener(new ActionListener()
	        {
	            public void actionPerformed(ActionEvent event)
	            {
	            	try{
	            		// The button is disabled only once Open succeeds; if Open fails, the
	            		// handler returns early and leaves the button enabled.
	            		if (myInstance.Open()){
	            			jButtonRead.setEnabled(false);
	            		}else{
	            			jLabelSyncStatus.setText("Read failed.");
	            			return;	
	            		}
	            		String SearchTime = jTextSearchTime.getText().trim();
	            		// Blank or non-numeric input is rejected after Open, so these paths re-enable
	            		// the button and close the instance themselves before returning.
	            		if (SearchTime.isEmpty()){
	            			jLabelSyncStatus.setText("Search Time should be input.");
	            			jButtonRead.setEnabled(true);
	            			myInstance.Close();
	            			return;	
	            		}
	            		int searchTime;
	            		try{
	            			// parseInt accepts an optional sign, so "-5" passes on to ReadTags,
	            			// while "1.5" or "abc" lands in the catch below; the initial field
	            			// text "0" parses to 0.
	            			searchTime = Integer.parseInt(SearchTime);
	            		}catch (NumberFormatException nfe){
	            			jLabelSyncStatus.setText("Search Time: not a number.");
	            			jButtonRead.setEnabled(true);
	            			myInstance.Close();
	            			return;
	            		}
	            		// An empty list that ReadTags fills through the reference passed to it; it
	            		// is raw, so the elements are cast to TagInfo later.
	            		ArrayList tagInfoList = new ArrayList();
	            		
	            		jLabelSyncStatus.setText("Reading...");
	            		if(myInstance.ReadTags(searchTime,tagInfoList))
	            		{
	            			jLabelSyncStatus.setText("Read succeeded");
	            			// Results are replaced only on success; after a failed read, the list
	            			// and tagInfoList keep the previous read's tags.
	            			UpdateResultList(tagInfoList);
	            		}
	            		else
	            		{
	            			jLabelSyncStatus.setText("Read failed.");
	            		}
	            		jButtonRead.setEnabled(true);
	            		myInstance.Close();
	            	}catch (IntelMobileException ime){
	            		String InfoText = "Exception in " +ime.GetSource();
	            		jLabelSyncStatus.setText(InfoText);
	            		jButtonRead.setEnabled(true);
	            	}
	            	
	           }
	        });
		}
		return jButtonRead;
	}

	

	private JPanel getJPanelReadResult() {
		if(jPanelReadResult == null) {
			jPanelReadResult = new JPanel();
			jPanelReadResult.setLayout(null);
			jPanelReadResult.add(getJLabelAvailableTags(), null);
			jPanelReadResult.add(getJListTags(), null);
			jPanelReadResult.add(getJLabelTagInfoDetails(), null);
			jPanelReadResult.add(getJTextTagInfoDetailContent(), null);
			// The results box spans the full height of both left boxes (y=20 to 320) on the right
			// side.
			jPanelReadResult.setBounds(340, 20, 250, 300);
			jPanelReadResult.setBorder(BorderFactory.createTitledBorder(null, "Read Results",
	         		TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanelReadResult;
	}

	private JLabel getJLabelAvailableTags() {
		if(jLabelAvailableTags == null) {
			jLabelAvailableTags = new JLabel();
			jLabelAvailableTags.setBounds(20, 20, 200, 25);
			jLabelAvailableTags.setText("Available Tags:");
		}
		return jLabelAvailableTags;
	}

	private JList getJListTags() {
		if(jListTags == null) {
			jListTags = new JList();
			jListTags.setBounds(20, 45, 210, 140);
			jListTags.addListSelectionListener(new ListSelectionListener()
	        {
	            public void valueChanged(ListSelectionEvent event)
	            {
	            	TagInfo readerTagInfo;
	            
	            	// getSelectedIndex returns -1 when no row is selected, as happens after a new
	            	// model replaces the old one, so that event is ignored.
	            	int currentSelection = jListTags.getSelectedIndex();
	            	if(currentSelection < 0)
	            		return; 
	            	// Row numbers map straight onto tagInfoList because UpdateResultList adds one
	            	// row per element in list order; selecting row 2 reads element 2.
	            	readerTagInfo = (TagInfo)(tagInfoList.get(currentSelection));
	            	// Builds three lines separated by CRLF: the id, the type via toString, and the
	            	// secured flag as "true" or "false".
	            	String infoText = "Tag Id: "+ readerTagInfo.TagId + "\r\n" +
	            		"Tag type: " + readerTagInfo.TagType.toString()+ "\r\n"+
	            		"Tag Secured: " + String.valueOf(readerTagInfo.TagSecured);
	            	jTextTagInfoDetailContent.setText(infoText);
	            }
	        });
		}
		return jListTags;
	}

	private JLabel getJLabelTagInfoDetails() {
		if(jLabelTagInfoDetails == null) {
			jLabelTagInfoDetails = new JLabel();
			jLabelTagInfoDetails.setBounds(20, 190, 200, 25);
			jLabelTagInfoDetails.setText("Tag Info Details:");
		}
		return jLabelTagInfoDetails;
	}

	private JTextArea getJTextTagInfoDetailContent() {
		if(jTextTagInfoDetailContent == null) {
			jTextTagInfoDetailContent = new JTextArea();
			// Read-only because it only displays the details of the selected tag.
			jTextTagInfoDetailContent.setEditable(false);
			jTextTagInfoDetailContent.setBounds(20, 220, 200, 65);
			jTextTagInfoDetailContent.setText("status");
		}
		return jTextTagInfoDetailContent;
	}

	/**
	 * The list from the most recent successful read; it stays null until then, and the selection
	 * listener indexes into it.
	 */
	public ArrayList tagInfoList = null;
	private void UpdateResultList(ArrayList inputList)
	{
		// Stores the caller's list itself, so this field and the displayed rows come from the same
		// object.
		tagInfoList = inputList;
		
		jListTags.removeAll();
		
		// A fresh model on every call drops the old rows; a read of three tags yields rows 0, 1
		// and 2.
		DefaultListModel model = new DefaultListModel();
		
		for(int i=0;i<tagInfoList.size();i++)
		{
			// Only TagId is shown per row; the other fields appear in the details area when that
			// row is selected.
			model.addElement(((TagInfo)(tagInfoList.get(i))).TagId);
		}
		
		jListTags.setModel(model);
	}
}
