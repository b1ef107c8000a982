/*
 * Two read-only log areas in a tabbed pane with its tabs along the bottom: Event at index 0 holds
 * jTextArea, and Threshold at index 1 holds jTextArea1. Other code writes to the logs through
 * those two public fields. A right click on either area shows one shared popup with a single Clear
 * item. Clear empties only the area of the tab that is selected at that moment.
 */
import java.awt.BorderLayout;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

 public class tabsEvents extends JPanel {

	 private JTabbedPane jTabbedPane = null;
	 private JPanel EventPanel = null;
	 private JPanel ThresholdPanel = null;
	
	 private JScrollPane jEventScrollPane = null;
	 private JScrollPane jThresholdScrollPane = null;
	 
	 public JTextArea jTextArea = null;
	 public JTextArea jTextArea1 = null;
	 
	 private JPopupMenu jPopupMenu = null;
	 private JMenuItem jMenuItem = null;
	 
	 
	/**
	 * This is the default constructor
	 */
	public tabsEvents() {
		super();
		
		initialize();
	}
	  
	private void initialize() {
				
		this.setLayout(new BorderLayout());
		this.setSize(600, 300);
		add(getJTabbedPane(),BorderLayout.CENTER);
		
	}
  	
	/**
	 * Tab order matters: clearLog picks the area by selected index, so any change to the tabs here
	 * must be matched there.
	 */
	private JTabbedPane getJTabbedPane() {
		
		if(jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setTabPlacement(JTabbedPane.BOTTOM);
			jTabbedPane.addTab("Event", getEventJScrollPane());
			jTabbedPane.addTab("Threshold", getThresholdJScrollPane());
		}
		return  jTabbedPane;
	}
	
	private JPanel getEventPanel() {
		if(EventPanel == null) {
			EventPanel = new JPanel();
			EventPanel.setSize(600, 300);
			EventPanel.setLayout(new BorderLayout());
			add(getEventJScrollPane(), BorderLayout.CENTER);
		}
		return  EventPanel;
	}
	
	private JScrollPane getEventJScrollPane() {
		if(jEventScrollPane == null) {
			jEventScrollPane = new JScrollPane();
			jEventScrollPane.setSize(600, 300);
			jEventScrollPane.setViewportView(getJTextArea());
		}
		return jEventScrollPane;
	}
	
	private JScrollPane getThresholdJScrollPane() {
		if(jThresholdScrollPane == null) {
			jThresholdScrollPane= new JScrollPane();
			jThresholdScrollPane.setSize(600, 300);
			jThresholdScrollPane.setViewportView(getJTextArea1());
		}
		return jThresholdScrollPane;
	}
	
	private JPanel getThresholdPanel() {
		if(ThresholdPanel == null) {
			ThresholdPanel = new JPanel();
			ThresholdPanel.setSize(600, 300);
			ThresholdPanel.setLayout(new BorderLayout());
			add(getThresholdJScrollPane(), BorderLayout.CENTER);
		}
		return  ThresholdPanel;
	}
	
	private JTextArea getJTextArea() {
		if(jTextArea == null) {
			jTextArea = new JTextArea();

			jTextArea.setEditable(false);
			jTextArea.setSize(600, 300);
			// BUTTON3 is the right mouse button. The popup opens at the click point in the area's
			// own coordinates, since event.getComponent() is the area itself.
			jTextArea.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent event) {
					if (event.getButton()==event.BUTTON3)
						getJPopupMenu().show(event.getComponent(), event.getX(), event.getY());
				}
			});
		}
		return jTextArea;
	}	
	
	private JTextArea getJTextArea1() {
		if(jTextArea1 == null) {
			jTextArea1 = new JTextArea();
			jTextArea1.setEditable(false);
			jTextArea1.setSize(600, 300);
			jTextArea1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent event) {
					if (event.getButton()==event.BUTTON3)
						getJPopupMenu().show(event.getComponent(), event.getX(), event.getY());
					
				}
			});
		}
		return jTextArea1;
	}	
	
	/**
	 * Built once, on the first right click, and reused for both areas.
	 */
	final JPopupMenu getJPopupMenu() {
		if(jPopupMenu == null) {
			jPopupMenu = new JPopupMenu();
			jPopupMenu.add(getJMenuItem());
			jPopupMenu.setVisible(true);
		}
		return jPopupMenu;
	}
	
	private JMenuItem getJMenuItem() {
		if(jMenuItem == null) {
			jMenuItem = new JMenuItem();
			jMenuItem.setVisible(true);
			jMenuItem.setText("Clear");
			jMenuItem.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent event) {
					clearLog();
				}
			});
		}
		return jMenuItem;
	}
	
	/**
	 * Uses the selected tab rather than the clicked area; the two match, because only the selected
	 * tab's area is visible and can be clicked. Any index other than 0 or 1 clears nothing.
	 */
	private void clearLog() {
		if (jTabbedPane.getSelectedIndex() == 0) 
			jTextArea.setText("");
		else if(jTabbedPane.getSelectedIndex() == 1)
		{
			jTextArea1.setText("");
		}
	}
	
}
