/*
 * Shows eight properties of one physical disk as caption and value label pairs inside a titled
 * Device box, placed by absolute coordinates. The constructor builds every label through lazy
 * getters. Captions get fixed text, and value labels start empty. refresh reads each property from
 * the disk instance and writes it into the matching value label, so it can only be called after
 * construction, once the labels exist.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.storage.PhysicalDiskInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class PhysicalDiskGeneralPanel extends JPanel
{
	private JPanel jPanelInfo = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabelId = null;
	private JLabel jLabelIndex = null;
	private JLabel jLabelLogicalCount = null;
	private JLabel jLabelManufacturer = null;
	private JLabel jLabelInterface = null;	
	private JLabel jLabelModelId = null;
	private JLabel jLabelMedia = null;	
	private JLabel jLabelSize = null;
	private PhysicalDiskInstance myInstance = null;

	PhysicalDiskGeneralPanel(PhysicalDiskInstance instance)
	{
		this.myInstance = instance;
		// With a null layout each child is placed only by the bounds set in its getter; a
		// component left with zero bounds would not show.
		this.setLayout(null);
		this.add(getJPanelInfo(), null);
	}

	/**
	 * Each row shows "(null)" when the property reports IsNull, otherwise its value as text. Rows
	 * are written in order, so an IntelMobileException from one getter leaves earlier labels
	 * updated and later ones holding their previous text.
	 */
	void refresh() throws IntelMobileException
	{
		// The Id value is passed to setText without conversion, so its GetValue yields a String.
		// The same text goes into the tooltip, so an Id wider than the 140-pixel label can still
		// be read in full by hovering.
		this.jLabelId.setText(this.myInstance.Id.IsNull() ? "(null)" : this.myInstance.Id.GetValue());
		this.jLabelId.setToolTipText(this.myInstance.Id.IsNull() ? "(null)" : this.myInstance.Id.GetValue().toString());
		// String.valueOf turns whatever GetValue returns into text; for example, an index of 0
		// becomes "0".
		this.jLabelIndex.setText((this.myInstance.Index.IsNull()) ? "(null)" : String.valueOf(this.myInstance.Index.GetValue()));
		this.jLabelLogicalCount.setText((this.myInstance.LogicalCount.IsNull()) ? "(null)" : String.valueOf(this.myInstance.LogicalCount.GetValue()));
		this.jLabelManufacturer.setText((this.myInstance.Manufacturer.IsNull()) ? "(null)" : String.valueOf(this.myInstance.Manufacturer.GetValue()));
		this.jLabelInterface.setText((this.myInstance.Interface.IsNull()) ? "(null)" : String.valueOf(this.myInstance.Interface.GetValue()));
		this.jLabelModelId.setText((this.myInstance.ModelId.IsNull()) ? "(null)" : String.valueOf(this.myInstance.ModelId.GetValue()));
		this.jLabelMedia.setText((this.myInstance.Media.IsNull()) ? "(null)" : String.valueOf(this.myInstance.Media.GetValue()));
		// The size is shown exactly as returned; the caption says KB, but no unit conversion is
		// done here.
		this.jLabelSize.setText((this.myInstance.Size.IsNull()) ? "(null)" : String.valueOf(this.myInstance.Size.GetValue()));
	}

	private JPanel getJPanelInfo()
	{
		if (this.jPanelInfo == null)
		{
			this.jPanelInfo = new JPanel();
			this.jPanelInfo.setLayout(null);
			this.jPanelInfo.add(getJLabel1(), null);
			this.jPanelInfo.add(getJLabel2(), null);
			this.jPanelInfo.add(getJLabel3(), null);
			this.jPanelInfo.add(getJLabel4(), null);
			this.jPanelInfo.add(getJLabel5(), null);
			this.jPanelInfo.add(getJLabel6(), null);
			this.jPanelInfo.add(getJLabel7(), null);
			this.jPanelInfo.add(getJLabel8(), null);
			this.jPanelInfo.add(getJLabelId(), null);
			this.jPanelInfo.add(getJLabelIndex(), null);
			this.jPanelInfo.add(getJLabelLogicalCount(), null);
			this.jPanelInfo.add(getJLabelManufacturer(), null);
			this.jPanelInfo.add(getJLabelInterface(), null);
			this.jPanelInfo.add(getJLabelModelId(), null);
			this.jPanelInfo.add(getJLabelMedia(), null);			
			this.jPanelInfo.add(getJLabelSize(), null);						
			// The box sits at (18, 55) and is 550 by 174 pixels, enough for four rows that start
			// at y 20 and are spaced 30 apart, the last ending at y 135.
			this.jPanelInfo.setBounds(18, 55, 550, 174);
			this.jPanelInfo.setBorder(BorderFactory.createTitledBorder(null,"Device",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,null,null));
			
		}
		return this.jPanelInfo;
	}

	/**
	 * Caption labels form two columns at x 20 and x 290, each 100 pixels wide, with rows at y 20,
	 * 50, 80 and 110.
	 */
	private JLabel getJLabel1()
	{
		if (this.jLabel1 == null)
		{
			this.jLabel1 = new JLabel();
			this.jLabel1.setBounds(20, 20, 100, 25);
			this.jLabel1.setText("Id:");
		}
		return this.jLabel1;
	}

	private JLabel getJLabel2()
	{
		if (this.jLabel2 == null)
		{
			this.jLabel2 = new JLabel();
			this.jLabel2.setBounds(20, 50, 100, 25);
			this.jLabel2.setText("Index:");
		}
		return this.jLabel2;
	}
	
	private JLabel getJLabel3()
	{
		if (this.jLabel3 == null)
		{
			this.jLabel3 = new JLabel();
			this.jLabel3.setBounds(20, 80, 100, 25);
			this.jLabel3.setText("LogicalCount:");
		}
		return this.jLabel3;
	}
	
	private JLabel getJLabel4()
	{
		if (this.jLabel4 == null)
		{
			this.jLabel4 = new JLabel();
			this.jLabel4.setBounds(20, 110, 100, 25);
			this.jLabel4.setText("Manufacturer:");
		}
		return this.jLabel4;
	}
	
	private JLabel getJLabel5()
	{
		if (this.jLabel5 == null)
		{
			this.jLabel5 = new JLabel();
			// Second-column captions start at x 290, clear of the widest first-column value label,
			// which ends at 280.
			this.jLabel5.setBounds(290, 20, 100, 25);
			this.jLabel5.setText("Interface:");
		}
		return this.jLabel5;
	}

	private JLabel getJLabel6()
	{
		if (this.jLabel6 == null)
		{
			this.jLabel6 = new JLabel();
			this.jLabel6.setBounds(290, 50, 100, 25);
			this.jLabel6.setText("ModelId:");
		}
		return this.jLabel6;
	}
	
	private JLabel getJLabel7()
	{
		if (this.jLabel7 == null)
		{
			this.jLabel7 = new JLabel();
			this.jLabel7.setBounds(290, 80, 100, 25);
			this.jLabel7.setText("Media:");
		}
		return this.jLabel7;
	}
	
	private JLabel getJLabel8()
	{
		if (this.jLabel8 == null)
		{
			this.jLabel8 = new JLabel();
			this.jLabel8.setBounds(290, 110, 100, 25);
			this.jLabel8.setText("Size(KB):");
		}
		return this.jLabel8;
	}	
	
	/**
	 * Value labels start at x 125 and x 395, 5 pixels right of their 100-pixel captions, and stay
	 * empty until refresh fills them.
	 */
	private JLabel getJLabelId()
	{
		if (this.jLabelId == null)
		{
			this.jLabelId = new JLabel();
			this.jLabelId.setBounds(125, 20, 140, 25);
			this.jLabelId.setText("");
		}
		return this.jLabelId;
	}

	private JLabel getJLabelIndex()
	{
		if (this.jLabelIndex == null)
		{
			this.jLabelIndex = new JLabel();
			this.jLabelIndex.setBounds(125, 50, 140, 25);
			this.jLabelIndex.setText("");
		}
		return this.jLabelIndex;
	}
	
	private JLabel getJLabelLogicalCount()
	{
		if (this.jLabelLogicalCount == null)
		{
			this.jLabelLogicalCount = new JLabel();
			this.jLabelLogicalCount.setBounds(125, 80, 140, 25);
			this.jLabelLogicalCount.setText("");
		}
		return this.jLabelLogicalCount;
	}	

	private JLabel getJLabelManufacturer()
	{
		if (this.jLabelManufacturer == null)
		{
			this.jLabelManufacturer = new JLabel();
			// Manufacturer is 155 pixels wide instead of 140, so it ends at 280, still 10 pixels
			// short of the second column at 290.
			this.jLabelManufacturer.setBounds(125, 110, 155, 25);
			this.jLabelManufacturer.setText("");
		}
		return this.jLabelManufacturer;
	}

	private JLabel getJLabelInterface()
	{
		if (this.jLabelInterface == null)
		{
			this.jLabelInterface = new JLabel();
			this.jLabelInterface.setBounds(395, 20, 140, 25);
			this.jLabelInterface.setText("");
		}
		return this.jLabelInterface;
	}

	private JLabel getJLabelModelId()
	{
		if (this.jLabelModelId == null)
		{
			this.jLabelModelId = new JLabel();
			this.jLabelModelId.setBounds(395, 50, 140, 25);
			this.jLabelModelId.setText("");
		}
		return this.jLabelModelId;
	}
	
	private JLabel getJLabelMedia()
	{
		if (this.jLabelMedia == null)
		{
			this.jLabelMedia = new JLabel();
			this.jLabelMedia.setBounds(395, 80, 140, 25);
			this.jLabelMedia.setText("");
		}
		return this.jLabelMedia;
	}	
	
	private JLabel getJLabelSize()
	{
		if (this.jLabelSize == null)
		{
			this.jLabelSize = new JLabel();
			this.jLabelSize.setBounds(395, 110, 140, 25);
			this.jLabelSize.setText("");
		}
		return this.jLabelSize;
	}	
}
