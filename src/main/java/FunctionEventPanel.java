/*
 * Shows a table of named events with Register/UnRegister buttons that add or remove
 * MainFrame.clObserver as an observer of those events. The table model keeps two parallel Vectors
 * with one entry per row at the same index: one holds the displayed check box and comment, the
 * other holds the event, its name and its instance. Each button reads the selected row or walks
 * every row, calls the model, then repaints the table. A row's check mark is set only after
 * AddObserver succeeds and cleared only after RemoveObserver succeeds, and rows already in the
 * requested state are skipped, so the observer is never added to the same event twice through this
 * model.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.battery.BatteryInstance;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class FunctionEventPanel extends JPanel {
	/**
	 * Public so the owning frame can add rows through dataModel directly.
	 */
	public JPropertyEventListPanel PropertyEventPanel = null;
	private JPanel ButtonPanel = null;

	/**
	 * Button n (counting from 1) starts at n*10 + (n-1)*140, which gives x = 10, 160, 310 and 460.
	 * The last button ends at 600.
	 */
	private int ButtonInterval = 10;
	private int ButtonWidth = 140;
	private int PanelWidth = 620;

	public FunctionEventPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The table area takes y 0 to 300 and the button strip takes y 300 to 350. Both are given
		// a width of 620.
		this.setSize(600, 350);
		this.setLayout(null);
		this.add(getPropertyEventPanel(), null);
		this.add(getButtonPanel(), null);
	}

	/**
	 * This method initializes PropertyEventPanel
	 * 
	 * @return JPropertyEventListPanel
	 */
	private JPropertyEventListPanel getPropertyEventPanel() {
		if (PropertyEventPanel == null) {
			PropertyEventPanel = new JPropertyEventListPanel(this);
			PropertyEventPanel.setBounds(0, 0, PanelWidth, 300);
		}
		return PropertyEventPanel;
	}

	/**
	 * This method initializes ButtonPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getButtonPanel() {
		if (ButtonPanel == null) {
			ButtonPanel = new JPanel();
			ButtonPanel.setBounds(0, 300, PanelWidth, 50);
			ButtonPanel.setLayout(null);

			ButtonPanel.add(getRegisterButton(), null);
			ButtonPanel.add(getUnRegisterButton(), null);
			ButtonPanel.add(getRegisterAllButton(), null);
			ButtonPanel.add(getUnRegisterAllButton(), null);

		}
		return ButtonPanel;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getRegisterButton() {
		JButton button = new JButton("Register");
		button.setBounds(ButtonInterval, 10, ButtonWidth, 25);

		button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// getSelectedRow returns -1 when no row is selected, and the guard below turns
				// that case into a no-op.
				int row = PropertyEventPanel.jTable.getSelectedRow();
				if (row >= 0) {
					PropertyEventPanel.dataModel.registerEvent(row);
					// The model changes the row in place and fires no table event, so this repaint
					// is what redraws the check box.
					PropertyEventPanel.jTable.repaint();
				}
			}
		});
		return button;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getUnRegisterButton() {
		JButton button = new JButton("UnRegister");
		button.setBounds(2 * ButtonInterval + ButtonWidth, 10, ButtonWidth, 25);

		button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				int row = PropertyEventPanel.jTable.getSelectedRow();
				if (row >= 0) {
					PropertyEventPanel.dataModel.unregisterEvent(row);
					PropertyEventPanel.jTable.repaint();
				}
			}
		});
		return button;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getRegisterAllButton() {
		JButton button = new JButton("Register ALL");
		// x = 3*10 + 2*140 = 310.
		button.setBounds(3 * ButtonInterval + 2 * ButtonWidth, 10, ButtonWidth,
				25);

		button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				PropertyEventPanel.dataModel.registerALLEvent();
				PropertyEventPanel.jTable.repaint();
			}
		});
		return button;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getUnRegisterAllButton() {
		JButton button = new JButton("UnRegister  ALL");
		// x = 4*10 + 3*140 = 460.
		button.setBounds(4 * ButtonInterval + 3 * ButtonWidth, 10, ButtonWidth,
				25);

		button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				PropertyEventPanel.dataModel.unregisterALLEvent();
				PropertyEventPanel.jTable.repaint();
			}
		});
		return button;
	}

	static class JPropertyEventListPanel extends JPanel {
		private JScrollPane jScrollPane = null;
		private JTable jTable = null;

		/**
		 * The model gets this panel because it needs an enclosing instance to create eventItem
		 * rows. Field initializers run before the constructor body, so the model exists before
		 * getJTable uses it.
		 */
		public JPropertyTableModel dataModel = new JPropertyTableModel(this);
		private BatteryInstance myInstance = null;

		JPropertyEventListPanel(FunctionEventPanel mainPanel) {

			this.setLayout(new BorderLayout());
			this.add(getJScrollPane(), BorderLayout.CENTER);

		}

		/**
		 * Delegates to the model. When getJScrollPane calls it, a failure is printed and the table
		 * is still shown.
		 */
		private void refresh() throws IntelMobileException {
			this.dataModel.initialize();

		}

		/**
		 * This method initializes jScrollPane
		 * 
		 * @return JScrollPane
		 */
		private JScrollPane getJScrollPane() {
			if (jScrollPane == null) {
				jScrollPane = new JScrollPane();
				jScrollPane.setViewportView(getJTable());
				try {
					refresh();
				} catch (IntelMobileException e) {
					e.printStackTrace();
				}
			}
			return jScrollPane;
		}

		/**
		 * The content of the Name cell. check records whether the observer is currently registered
		 * on that row's event.
		 */
		public class CheckListItem {
			boolean check;
			String text;

			// Constructor
			public CheckListItem(boolean b, String s) {
				check = b;
				text = s;
			}

			public boolean getCheck() {
				return check;
			}

			public void setCheck(boolean flag) {
				check = flag;
			}

			public String getText() {
				return text;
			}

			public void setText(String s) {
				text = s;
			}
		}

		/**
		 * One table row. It pairs the check box content with the text shown in the Comment column.
		 */
		public class eventItem {
			CheckListItem checkItem;
			String Comment;

			// Constructor
			public eventItem(boolean check, String text, String comment) {
				checkItem = new CheckListItem(check, text);
				Comment = comment;
			}

			public CheckListItem getcheckItem() {
				return checkItem;
			}

			public void setcheckItem(CheckListItem i) {
				checkItem = i;
			}

			public String getComment() {
				return Comment;
			}

			public void setComment(String s) {
				Comment = s;
			}
		}

		/**
		 * A single check box is reused to paint every cell of the Name column. Each call resets
		 * its state from the cell value, which must be a CheckListItem.
		 */
		public static class CheckListItemRenderer extends JCheckBox implements
				TableCellRenderer {
			public CheckListItemRenderer(JPropertyEventListPanel outer) {
				super();
			}

			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				CheckListItem cli = (CheckListItem) value;
				setSelected(cli.getCheck());
				setText(cli.getText());
				setFont(table.getFont());
				setEnabled(table.isEnabled());
				return this;
			}
		}

		/**
		 * This method initializes jTable
		 * 
		 * @return javax.swing.JTable
		 */
		private JTable getJTable() {
			if (jTable == null) {
				jTable = new JTable(dataModel);
				// The column is found by its header identifier, so it must match names[0].
				// JTable.getColumn throws IllegalArgumentException if no column matches.
				jTable.getColumn("Name").setCellRenderer(
						new CheckListItemRenderer(this));
			}
			return jTable;
		}

		static class JPropertyTableModel extends AbstractTableModel {
			private final String[] names = { "Name", "Comment" };
			/**
			 * Row data for the table. Index i here matches index i in vectFunctionEvent, because
			 * the only shown code that adds entries, addEventItem, appends to both together.
			 */
			private Vector vectCheckBoxEvent = new Vector();
			private Vector vectFunctionEvent = new Vector();

			public class functionEventItem {

				public EventProperty Event;
				public String EventName;
				public InstanceObject Instance;

				public functionEventItem() {
				}

				public functionEventItem(EventProperty event, String name,
						InstanceObject instance) {
					Event = event;
					EventName = name;
					Instance = instance;
				}

				private void setEvent(EventProperty event) {
					Event = event;
				}

				private EventProperty getEvent() {
					return Event;
				}

				private void setEventName(String name) {
					EventName = name;
				}

				private String getEventName() {
					return EventName;
				}

				private void setInstance(InstanceObject instance) {
					Instance = instance;
				}

				private InstanceObject getInstance() {
					return Instance;
				}
			}

			public void addEventItem(EventProperty event, String name,
					String comment, InstanceObject instance) {

				// A null event adds nothing to either Vector, which keeps the two lists the same
				// length.
				if (event == null)
					return;

				functionEventItem functionItem = new functionEventItem(event, name,
						instance);
				vectFunctionEvent.add(functionItem);

				// New rows start unchecked, since no observer is registered yet.
				eventItem item = listPanel.new eventItem(false, name, comment);

				vectCheckBoxEvent.add(item);

			}

			public void registerEvent(int index) {
				try {
					// An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, which
					// the catch below does not handle.
					eventItem item = (eventItem) vectCheckBoxEvent.get(index);

					//已经注册完毕
					if (item.checkItem.check)
						return;

					functionEventItem func = (functionEventItem) vectFunctionEvent
							.get(index);

					// The observer is added before the flag is set. If AddObserver throws, the row
					// stays unchecked and a later Register tries again.
					func.Event.AddObserver(MainFrame.clObserver);

					item.checkItem.check = true;

				} catch (IntelMobileException ee) {
				}

			}

			public void registerALLEvent() {
				// The count is read once. Rows that are already checked return early; for example,
				// with three rows where only row 1 is registered, only rows 0 and 2 call
				// AddObserver.
				int cnt = vectCheckBoxEvent.size();
				for (int i = 0; i < cnt; i++) {
					registerEvent(i);
				}
			}

			public void unregisterEvent(int index) {
				try {
					eventItem item = (eventItem) vectCheckBoxEvent.get(index);

					//没有注册
					if (item.checkItem.check == false)
						return;

					functionEventItem func = (functionEventItem) vectFunctionEvent
							.get(index);

					// The flag is cleared only after removal succeeds. A failed RemoveObserver
					// leaves the row checked.
					func.Event.RemoveObserver(MainFrame.clObserver);

					item.checkItem.check = false;

				} catch (IntelMobileException ee) {
				}

			}

			public void unregisterALLEvent() {
				// Like registerALLEvent, this skips rows that are already unchecked, so
				// RemoveObserver is called only for registered rows.
				int cnt = vectCheckBoxEvent.size();
				for (int i = 0; i < cnt; i++) {
					unregisterEvent(i);
				}
			}

			/**
			 * Set once by the constructor and used only to create eventItem rows.
			 */
			private JPropertyEventListPanel listPanel = null;

			JPropertyTableModel(JPropertyEventListPanel listPanel) {
				this.listPanel = listPanel;
			}

			public int getColumnCount() {
				return names.length;
			}

			public int getRowCount() {
				return vectCheckBoxEvent.size();
			}

			public Object getValueAt(int row, int col) {

				// Column 0 returns the CheckListItem that the custom renderer draws, and any other
				// column returns the comment string.
				if (col == 0)
					return ((eventItem) vectCheckBoxEvent.get(row)).checkItem;
				else
					return ((eventItem) vectCheckBoxEvent.get(row)).Comment;

			}

			public String getColumnName(int column) {
				return names[column];
			}

			/**
			 * Both columns report String. The Name column still shows a check box because
			 * getJTable sets its renderer explicitly.
			 */
			public Class getColumnClass(int col) {
				return String.class;
			}

			/**
			 * No cell can be edited, so check marks change only through the four buttons.
			 */
			public boolean isCellEditable(int row, int col) {
				return false;
			}

			public void initialize() throws IntelMobileException {

			}
		}

	}

}
