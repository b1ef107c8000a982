/*
 * Keeps a list of thresholds in a table model and lets the user add, edit and remove them through
 * buttons and modal dialogs. ThresholdsPanel collects properties in vectPropertyCollection and
 * hands them, together with the nested table model, to the Add and Edit dialogs. Removing a row
 * stops its Threshold, detaches the shared MainFrame.clObserver from it when the stop succeeds,
 * and then drops the item. The model fires no change events, so the Remove, Edit and Remove ALL
 * buttons repaint the table themselves after changing it.
 */
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.base.Threshold;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Lists thresholds in a table over a row of Add, Remove, Edit and Remove ALL buttons. The table occupies
 * y 0 to 300 and the buttons y 300 to 350, both 620 wide.
 */
public class ThresholdsPanel extends JPanel {

	public JThresholdListPanel ThresholdPanel = null;
	private JPanel ButtonPanel = null;
	private int ButtonInterval = 10;
	private int ButtonWidth = 140;
	private int PanelWidth = 620;
	/**
	 * This is the default constructor
	 */
	public ThresholdsPanel() {
		initialize();
		// The observing field is already set at this point, because instance field initializers
		// run before the constructor body even though the field is declared further down.
		MainFrame.clObserver.observed.addObserver(observing);

	}
	static public void registerCounterThreshold(Property property,int attribute,int period,boolean ifEvent) {
	}
	private Watcher observing = new Watcher();



public class propertyItem
{
	    public String propertyName;

		public Property property;

		propertyItem(String propertyName,Property property)
		{
			this.propertyName = propertyName;

			this.property = property;
		}

}

/**
 * Holds propertyItem entries for the Add and Edit dialogs. Within this class, only addPropertyItem
 * adds to it.
 */
private Vector vectPropertyCollection = new Vector();

	/**
	 * Skips properties that are null or static. An IntelMobileException from any of the checks or
	 * from GetName adds nothing, so that property is dropped without notice. Duplicates are not
	 * checked, so adding the same property twice lists it twice.
	 */
	public void addPropertyItem(Property property)
	{
		try 
		{
			if(property.IsNull() || property.IsStatic())
				return;
				

			propertyItem item = new propertyItem(property.GetName(), property);

			vectPropertyCollection.add(item);
			
		} catch (IntelMobileException e) 
		{
			return;
		}

	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		// refreshUI also runs this after button actions. Because both getters build their panels
		// only once, a rerun adds the same two panels again rather than creating new ones.
		this.setSize(600, 350);
		this.setLayout(null);
		add(getThresholdPanel());
		add(getButtonPanel());
	}

	private JThresholdListPanel getThresholdPanel()
	{
		if(ThresholdPanel== null)
		{
			ThresholdPanel=new JThresholdListPanel(this);
			ThresholdPanel.setBounds(0, 0, PanelWidth, 300);

		}
		return ThresholdPanel;
	}

	private JPanel getButtonPanel()
	{
		if(ButtonPanel==null)
		{
			ButtonPanel = new JPanel();
			ButtonPanel.setBounds(0, 300, PanelWidth, 50);
			ButtonPanel.setLayout(null);
			ButtonPanel.add(getAddButton());
			ButtonPanel.add(getRemoveButton());
			ButtonPanel.add(getEditButton());
			ButtonPanel.add(getRemoveAllButton());
		}
		return ButtonPanel;
	}

	private JButton getAddButton()
	{
		JButton btAdd = new JButton("Add");
		btAdd.setBounds(ButtonInterval,10,ButtonWidth,25);
		btAdd.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e)
			{
				// The dialog is modal, so show blocks until the dialog closes, and refreshUI runs
				// only afterwards.
				NewThresholdDlg dlg=new NewThresholdDlg(vectPropertyCollection,ThresholdPanel.dataModel);
				dlg.setModal(true);
				dlg.setLocationRelativeTo(null);
				dlg.show();
				refreshUI();
			}

		});
		return btAdd;
	}

	private void refreshUI()
	{
			initialize();
	}

	private JButton getRemoveButton()
	{
		JButton btRemove = new JButton("Remove");
		// The x positions are Add 10, Remove 2*10+140=160, Edit 3*10+2*140=310, and Remove ALL
		// 4*10+3*140=460, which ends at 600.
		btRemove.setBounds(ButtonInterval*2+ButtonWidth,10,ButtonWidth,25);
		btRemove.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e)
			{
				// getSelectedRow returns -1 when nothing is selected, in which case the click does
				// nothing.
				int nRow = ThresholdPanel.jTable.getSelectedRow();

				if(nRow!=-1)
				{
					ThresholdsPanel.this.getThresholdPanel().dataModel.removeThreshold(nRow);

					// removeThreshold fires no table event, so this repaint is what makes the
					// table read the new row count.
					ThresholdsPanel.this.getThresholdPanel().jTable.repaint();

					ThresholdsPanel.this.getThresholdPanel().jTable.clearSelection();

					refreshUI();
				}
			}

		});
		return btRemove;
	}

	private JButton getEditButton()
	{
		JButton btEdit = new JButton("Edit");
		btEdit.setBounds(ButtonInterval*3+ButtonWidth*2,10,ButtonWidth,25);
		btEdit.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e)
			{
				// Only a selected row can be edited. The dialog is given that row's Name (column
				// 0) along with the property list and the model.
				int nRow = ThresholdPanel.jTable.getSelectedRow();

				if(nRow!=-1)
				{
					// The dialog appends the new threshold, so the old one is still at nRow and
					// goes only when OK made its replacement.
					EditThresholdDlg dlg=new EditThresholdDlg(vectPropertyCollection,(String)ThresholdPanel.dataModel.getValueAt(nRow,0),ThresholdPanel.dataModel);
					dlg.setModal(true);
					dlg.setLocationRelativeTo(null);
					dlg.show();
					if(dlg.okFlag==1)
					{
						ThresholdsPanel.this.getThresholdPanel().dataModel.removeThreshold(nRow);

						ThresholdsPanel.this.getThresholdPanel().jTable.repaint();

						ThresholdsPanel.this.getThresholdPanel().jTable.clearSelection();
					}
					refreshUI();
				}
			}

		});
		return btEdit;
	}

	private JButton getRemoveAllButton()
	{
		JButton btRemoveALL = new JButton("Remove ALL");
		btRemoveALL.setBounds(ButtonInterval*4+ButtonWidth*3,10,ButtonWidth,25);
		btRemoveALL.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e)
			{
				// Empties the model through removeThreshold, so each threshold is stopped and
				// detached the same way as with a single Remove.
				ThresholdsPanel.this.getThresholdPanel().dataModel.removeALLThreshold();

				ThresholdsPanel.this.getThresholdPanel().jTable.repaint();

				refreshUI();
			}

		});
		return btRemoveALL;
	}


	static class JThresholdListPanel extends JPanel
	{
		private JScrollPane jScrollPane = null;
		private JTable jTable = null;
		public JPropertyTableModel dataModel=null;
		private final ThresholdsPanel owner;

		public JThresholdListPanel(ThresholdsPanel owner)
		{
			super();
			this.owner = owner;
			// The model must exist before getJScrollPane runs, since getJTable builds the JTable
			// over dataModel; with a null model, JTable would use a default model of its own.
			this.dataModel = new JPropertyTableModel(this);
			this.setLayout(new BorderLayout());
			this.add(getJScrollPane(), BorderLayout.CENTER);
		}

		private void refresh() throws IntelMobileException
		{

			dataModel.initialize();

		}

		public class eventItem
		{
			String Name;
			String Comment;
			public eventItem(String Name,String Comment)
			{
				this.Name = Name;
				this.Comment = Comment;
			}
			public String getName()
			{
				return Name;
			}
			public void setcheckItem(String Name)
			{
				this.Name = Name;
			}
			public String getComment()
			{
				return Comment;
			}
			public void setComment(String Comment)
			{
				this.Comment = Comment;
			}
		}

		private JScrollPane getJScrollPane(){
			if(jScrollPane == null) {
				jScrollPane = new JScrollPane();
				jScrollPane.setViewportView(getJTable());
				try {
					// Runs once, when the scroll pane is first built. A failure is only printed,
					// and the table is shown anyway.
					refresh();
				} catch (IntelMobileException e) {
					e.printStackTrace();
				}
			}
			return jScrollPane;
		}

		private JTable getJTable() {
			if(jTable==null)
			{
				jTable = new JTable(dataModel);

			}

			return jTable;
		}



		public static class JPropertyTableModel extends AbstractTableModel
		{
			public class propertyThresholdItem
			{
				public Threshold Threshold;

				public Property property;

				public String Name;

				public String Type;

				public String Match;

				public String High;

				public String Low;

				public String Rate;

				public String Offset;

				public InstanceObject Instance;

			}

			private final JThresholdListPanel listPanel;

			private final String [] names = new String[]
				{"Name","Type","Match","High","Low","Rate", "Offset"};

			/**
			 * Gives the table its row order: row n is element n, so removing an element moves
			 * every later row up by one.
			 */
			public Vector vectThresholdCollection = new Vector();

			JPropertyTableModel(JThresholdListPanel listPanel)
			{
				this.listPanel = listPanel;

			}

			public void addEventItem(Property property,
				Threshold Threshold,
				InstanceObject Instance,
				String Name,
				String Type,
				String Match,
				String High,
				String Low,
				int Rate,
				String Offset) throws IntelMobileException
			{
				propertyThresholdItem item = new propertyThresholdItem();
				item.property = property;
				item.Threshold = Threshold;
				item.Instance = Instance;
				item.Type = Type;
				item.Match = Match;
				item.High = High;
				item.Low = Low;
				item.Name = Name;
				item.Offset = Offset;
				// Rate arrives as an int and is stored as text, like every other column value, to
				// match getColumnClass.
				item.Rate = String.valueOf(Rate);

				vectThresholdCollection.add(item);

				initialize();
			}

			public void removeThreshold(int rowIndex)
			{

				try {
					propertyThresholdItem item=(propertyThresholdItem)vectThresholdCollection.get(rowIndex);

					Threshold Threshold=item.Threshold;
					// MainFrame.clObserver is detached only when Stop returns true, but the item
					// is removed from the list either way. If Stop or RemoveObserver throws
					// IntelMobileException, the method returns early and the item stays in the
					// table.
					if(Threshold.Stop())
					{
						Threshold.RemoveObserver(MainFrame.clObserver);
					}

					vectThresholdCollection.remove(rowIndex);

				} catch (IntelMobileException e)
				{
					return;
				}


				return;
			}

			public void removeALLThreshold()
			{
				// The size is read once and index 0 is removed that many times, so 3 rows give
				// three calls to removeThreshold(0). If a removal fails, that item stays at index
				// 0, and the loop still ends after the original number of calls.
				int count=this.vectThresholdCollection.size();

				for(int i=0;i<count;i++)
				{
					this.removeThreshold(0);
				}


			}

			public int getColumnCount()
			{
				return names.length;
			}

			public int getRowCount()
			{
				return vectThresholdCollection.size();
			}

			/**
			 * Columns follow the order of names: 0 Name, 1 Type, 2 Match, 3 High, 4 Low, 5 Rate, 6
			 * Offset. Any other index returns null.
			 */
			public Object getValueAt(int rowIndex, int columnIndex)
			{
				propertyThresholdItem item= (propertyThresholdItem)(vectThresholdCollection.get(rowIndex));

				String s = null;

				switch(columnIndex)
				{
				case 0:
					s = item.Name;
				break;
				case 1:
					s = item.Type;
				break;
				case 2:
					s = item.Match;
				break;
				case 3:
					s = item.High;
				break;
				case 4:
					s = item.Low;
				break;
				case 5:
					s = item.Rate;
				break;
				case 6:
					s = item.Offset;
				break;
				default:
				break;
				}

				return s;
			}

			/**
			 * Takes a String and puts the row first, so it does not override AbstractTableModel's
			 * setValueAt(Object, int, int). JTable never calls it; items change this way only
			 * through direct calls.
			 */
			public void setValueAt(int rowIndex, int columnIndex, String obj)
			{
				propertyThresholdItem item= (propertyThresholdItem)(vectThresholdCollection.get(rowIndex));
				switch(columnIndex)
				{
				case 0:
					item.Name = obj;
				break;
				case 1:
					item.Type = obj;
				break;
				case 2:
					item.Match = obj;
				break;
				case 3:
					item.High = obj;
				break;
				case 4:
					item.Low = obj;
				break;
				case 5:
					item.Rate = obj;
				break;
				case 6:
					item.Offset = obj;
				break;
				default:
				break;
				}
			}

			/**
			 * returns the name of corresponding column
			 */

			public String getColumnName(int columnIndex)
			{
				return names[columnIndex];
			}

			public Class getColumnClass(int columnIndex)
			{
				return String.class;
			}

			/**
			 * returns if this cell is editable or not
			 */

			public boolean isCellEditable(int rowIndex, int columnIndex)
			{
				// No cell can be edited in the table itself.
				return false;
			}

			public void initialize() throws IntelMobileException
			{

			}

		}

	}

   class Watcher implements Observer
   {
	    public void update(Observable observed, Object obj)
		{

	    }
   }

}
