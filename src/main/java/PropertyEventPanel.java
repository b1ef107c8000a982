/*
 * Builds a Swing panel that lists property-change events in a two-column table, with four buttons
 * below it that attach or detach one shared observer on the selected row's property or on every
 * row. Each row is kept in two parallel Vectors at the same index: an eventItem holding the
 * checkbox flag, name and comment, and a propertyEventItem holding the Property itself. Register
 * and unregister use that shared index to reach both entries, and the checkbox flag records
 * whether the observer is currently attached. The buttons reach the model through the public
 * PropertyEventPanel field and then repaint the table, so each checkbox shows its new flag.
 */
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.battery.BatteryInstance;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class PropertyEventPanel extends JPanel
{
	/**
	 * Created lazily by getPropertyEventPanel. initialize adds it before any button exists, so
	 * every button listener finds it non-null when clicked.
	 */
	public JPropertyEventListPanel PropertyEventPanel = null;
	private JPanel ButtonPanel = null;
	/**
	 * The nth button (1 to 4) sits at x = n*ButtonInterval + (n-1)*ButtonWidth, which gives 10,
	 * 160, 310 and 460. The last button ends at 600, inside PanelWidth.
	 */
	private int ButtonInterval = 10;
	private int ButtonWidth = 140;
	private int PanelWidth = 620;

	public PropertyEventPanel()
	{
		initialize();
	}

	private void initialize()
	{
		setSize(600, 350);
		// With a null layout there is no layout manager, so each child keeps the bounds its getter
		// sets: the table fills y 0 to 300 and the button strip fills y 300 to 350.
		setLayout(null);
		add(getPropertyEventPanel());
		add(getButtonPanel());
	}

	private JPropertyEventListPanel getPropertyEventPanel()
	{
		if (PropertyEventPanel == null)
		{
			PropertyEventPanel = new JPropertyEventListPanel(this);
			PropertyEventPanel.setBounds(0, 0, PanelWidth, 300);
		}
		return PropertyEventPanel;
	}

	private JPanel getButtonPanel()
	{
		if (ButtonPanel == null)
		{
			ButtonPanel = new JPanel();
			ButtonPanel.setBounds(0, 300, PanelWidth, 50);
			ButtonPanel.setLayout(null);
			ButtonPanel.add(getRegisterButton());
			ButtonPanel.add(getUnRegisterButton());
			ButtonPanel.add(getRegisterAllButton());
			ButtonPanel.add(getUnRegisterAllButton());
		}
		return ButtonPanel;
	}

	private JButton getRegisterButton()
	{
		JButton button = new JButton("Register");
		button.setBounds(ButtonInterval, 10, ButtonWidth, 25);
		button.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// getSelectedRow returns -1 when nothing is selected, and the guard below turns
				// that into a no-op. Any other value goes straight to the model as a Vector index.
				int SelectedRow = PropertyEventPanel.jTable.getSelectedRow();
				if (SelectedRow>=0)
				{
					PropertyEventPanel.dataModel.registerEvent(SelectedRow);
					// Only the check flag inside an existing row changed and the model fires no
					// change event, so the table must be repainted to redraw the checkbox.
					PropertyEventPanel.jTable.repaint();
				}
			}
		});
		return button;
	}

	private JButton getUnRegisterButton()
	{
		JButton button = new JButton("UnRegister");
		button.setBounds(2 * ButtonInterval + ButtonWidth, 10, ButtonWidth, 25);
		button.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int SelectedRow = PropertyEventPanel.jTable.getSelectedRow();
				if (SelectedRow>=0)
				{
					PropertyEventPanel.dataModel.unregisterEvent(SelectedRow);
					PropertyEventPanel.jTable.repaint();
				}
			}
		});
		return button;
	}

	private JButton getRegisterAllButton()
	{
		JButton button = new JButton("Register ALL");
		button.setBounds(3 * ButtonInterval + 2 * ButtonWidth, 10, ButtonWidth, 25);
		button.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Every row is visited, and rows that are already checked are skipped inside
				// registerEvent, so a second click attaches no extra observers.
				PropertyEventPanel.dataModel.registerALLEvent();
				PropertyEventPanel.jTable.repaint();
			}
		});
		return button;
	}

	private JButton getUnRegisterAllButton()
	{
		JButton button = new JButton("UnRegister  ALL");
		button.setBounds(4 * ButtonInterval + 3 * ButtonWidth, 10, ButtonWidth, 25);
		button.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				PropertyEventPanel.dataModel.unregisterALLEvent();
				PropertyEventPanel.jTable.repaint();
			}
		});
		return button;
	}

	/**
	 * Holds the scroll pane, the table and the model, and builds them in the constructor. The
	 * fields start as null so that the lazy getters create each one exactly once.
	 */
	static class JPropertyEventListPanel extends JPanel
	{
		private JScrollPane jScrollPane;
		private JTable jTable;
		public JPropertyTableModel dataModel;
		private BatteryInstance myInstance;

		private final PropertyEventPanel owner;
		JPropertyEventListPanel(PropertyEventPanel owner)
		{
			this.owner = owner;
			this.jScrollPane = null;
			this.jTable = null;
			// This must run before getJScrollPane on the next lines, because getJTable hands
			// dataModel to the new JTable.
			this.dataModel = new JPropertyTableModel(this);
			this.myInstance = null;
			setLayout(new BorderLayout());
			add(getJScrollPane(), BorderLayout.CENTER);
		}

		private void refresh() throws IntelMobileException
		{
			dataModel.initialize();
		}

		private JScrollPane getJScrollPane()
		{
			if (jScrollPane == null)
			{
				jScrollPane = new JScrollPane();
				jScrollPane.setViewportView(getJTable());
				// If refresh throws, the stack trace is printed and the panel is still built,
				// showing whatever rows the model already holds.
				try
				{
					refresh();
				}
				catch (IntelMobileException e)
				{
					e.printStackTrace();
				}
			}
			return jScrollPane;
		}
		
		 /**
		  * Pairs a check flag with display text. The model sets the flag directly to mark whether
		  * the row's observer is attached.
		  */
		 public class CheckListItem
		    {
		        boolean check;
		        String text;

		        public CheckListItem(boolean check, String text)
		        {
		            this.check = check;
		            this.text = text;
		        }//constructor

		        public boolean getCheck()
		        {
		            return check;
		        }//the boolean value

		        public void setCheck(boolean check)
		        {
		            this.check = check;
		        }//the boolean edit

		        public String getText()
		        {
		            return text;
		        }

		        public void setText(String text)
		        {
		            this.text = text;
		        }
		    }

		    /**
		     * This is an inner, non-static class, so each instance needs an enclosing
		     * JPropertyEventListPanel. That is why addEventItem creates it with listPanel.new.
		     */
		    public class eventItem
		    {
		        CheckListItem checkItem;
		        String Comment;

		        public eventItem(boolean check, String text, String comment)
		        {
		            checkItem = new CheckListItem(check, text);
		            Comment = comment;
		        }

		        public CheckListItem getcheckItem()
		        {
		            return checkItem;
		        }

		        public void setcheckItem(CheckListItem checkItem)
		        {
		            this.checkItem = checkItem;
		        }

		        public String getComment()
		        {
		            return Comment;
		        }

		        public void setComment(String text)
		        {
		            this.Comment = text;
		        }

		    }
		    
		    /**
		     * A single JCheckBox instance renders every cell. Each call overwrites its selected
		     * state, text, font and enabled state, so no state carries over from one row to the
		     * next. The value must be a CheckListItem, which the model returns only for column 0.
		     */
		    public static class CheckListItemRenderer
		    extends JCheckBox
		    implements TableCellRenderer
		    {
		    	private final JPropertyEventListPanel listPanel;
		        public CheckListItemRenderer(JPropertyEventListPanel listPanel)//constructor
		        {
		        	this.listPanel = listPanel;
		        }

		        public Component getTableCellRendererComponent(
		            JTable table, Object value,
		            boolean isSelected, boolean hasFocus, int row, int column)
		        {
		            CheckListItem item = (CheckListItem) value;

		            setSelected(item.getCheck());//checked or not
		            setText(item.getText());//the text in the list
		            setFont(table.getFont());
		            setEnabled(table.isEnabled());
		            return this;
		        }
		      }

		      private JTable getJTable()
		      {
		        if (jTable == null)
		        {
		          // getColumn looks the column up by its header value, and "Name" matches names[0]
		          // in the model, so the renderer applies to the first column.
		          jTable = new JTable(dataModel);
		          // use the renderer of CheckListItemRenderer on the Name column
		          jTable.getColumn("Name").setCellRenderer(new CheckListItemRenderer(this));
		        }
		        return jTable;
		      }
		      static class JPropertyTableModel extends AbstractTableModel
		      {
		    	private final JPropertyEventListPanel listPanel;
		        private final String[] names = {"Name", "Comment"};
		        /**
		         * vectCheckBoxEvent and vectEventCollection are parallel lists: addEventItem
		         * appends to both together, so index i in each refers to the same row. getRowCount
		         * uses only vectCheckBoxEvent.
		         */
		        private Vector vectCheckBoxEvent = new Vector();
		        public Vector vectEventCollection = new Vector();

		        /**
		         * Keeps the Property whose Changed event gets the observer, together with its
		         * event name and owning instance.
		         */
		        public class propertyEventItem
		        {
		            public Property Property;
		            public String EventName;
		            public InstanceObject Instance;

		            public propertyEventItem()
		            {
		            }

		            public propertyEventItem(Property ShellProperty, String Name, InstanceObject Instance)
		            {
		                Property = ShellProperty;
		                EventName = Name;
		                this.Instance = Instance;
		            }

		            private void setProperty(Property shellproperty)
		            {
		                Property = shellproperty;
		            }

		            private Property getProperty()
		            {
		                return Property;
		            }

		            private void setEventName(String EventName)
		            {
		                this.EventName = EventName;
		            }

		            private String getEventName()
		            {
		                return EventName;
		            }

		            private void setInstance(InstanceObject Instance)
		            {
		                this.Instance = Instance;
		            }

		            private InstanceObject getInstance()
		            {
		                return Instance;
		            }
		        }

		        JPropertyTableModel(JPropertyEventListPanel listPanel)
		        {
		        	this.listPanel = listPanel;
		        }

				public void initialize() throws IntelMobileException
		        {
		        }

		        /**
		         * Rows are added with the check flag false. If any exception is raised, including
		         * one from a null property argument, it is dropped silently and the row is not
		         * added.
		         */
		        public void addEventItem(Property shellproperty, String eventname, String comment, InstanceObject Instance)
		        {
		            try
		            {
		                // null and static properties never change, so they get no event row
		                if (shellproperty.IsNull() || shellproperty.IsStatic())
		                {
		                    return;
		                }
		                else
		                {
		                    propertyEventItem newpropertyEventItem = new propertyEventItem(shellproperty, eventname, Instance);
		                    vectEventCollection.add(newpropertyEventItem);
		                    eventItem item = listPanel.new eventItem(false, eventname, comment);
		                    vectCheckBoxEvent.add(item);
		                }
		            }
		            catch (Exception ex)
		            {
		            }
		        }

		        /**
		         * The early return when the row is already checked keeps the observer from being
		         * added twice. The flag is set only after AddObserver returns, so an
		         * IntelMobileException leaves the row unchecked. An out-of-range index throws from
		         * Vector.get, and that exception is not caught here.
		         */
		        public void registerEvent(int index)
		        {
		            try
		            {
		                eventItem item = (eventItem) vectCheckBoxEvent.get(index);

		                if (item.checkItem.check)
		                {
		                    return;
		                }

		                propertyEventItem item2 = (propertyEventItem) vectEventCollection.get(index);
		                item2.Property.Changed.AddObserver(MainFrame.clObserver);
		                item.checkItem.check = true;

		            }
		            catch (IntelMobileException ex)
		            {
		            }
		        }

		        public void registerALLEvent()
		        {
		            for (int i = 0; i < vectCheckBoxEvent.size(); i++)
		            {
		                registerEvent(i);
		            }
		        }

		        /**
		         * Mirrors registerEvent: it does nothing for unchecked rows, and it clears the
		         * flag only after RemoveObserver succeeds.
		         */
		        public void unregisterEvent(int index)
		        {
		            try
		            {
		                eventItem item = (eventItem) vectCheckBoxEvent.get(index);

		                if (!item.checkItem.check)
		                {
		                    return;
		                }
		                else
		                {
		                    propertyEventItem item2 = (propertyEventItem) vectEventCollection.get(index);
		                    item2.Property.Changed.RemoveObserver(MainFrame.clObserver);
		                    item.checkItem.check = false;
		                }
		            }
		            catch (IntelMobileException ex)
		            {
		            }
		        }

		        public void unregisterALLEvent()
		        {
		            for (int i = 0; i < vectCheckBoxEvent.size(); i++)
		            {
		                unregisterEvent(i);
		            }
		        }

		        public int getColumnCount()
		        {
		            return names.length;
		        }

		        public int getRowCount()
		        {
		            return vectCheckBoxEvent.size();
		        }

		        /**
		         * Column 0 returns the CheckListItem object itself, which the custom renderer
		         * draws. Every other column returns the comment string.
		         */
		        public Object getValueAt(int row, int col)
		        {
		            if (col == 0)
		            {
		                return ((eventItem) vectCheckBoxEvent.get(row)).checkItem;
		            }
		            else
		            {
		                return ((eventItem) vectCheckBoxEvent.get(row)).Comment;
		            }
		        }

		        public String getColumnName(int column)
		        {
		            return names[column];
		        }

				/**
				 * Both columns report String. The Name column still draws as a checkbox because
				 * its renderer is set directly on the column, not chosen by class.
				 */
				public Class getColumnClass(int column)
		        {
		            return String.class;
		        }

		        /**
		         * No cell can be edited, so the checkboxes change only through the four buttons.
		         */
		        public boolean isCellEditable(int row, int col)
		        {
		            return false;
		        }
		      }
		}

}
