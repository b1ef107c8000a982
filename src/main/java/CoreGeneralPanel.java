/*
 * Shows fourteen processor-core readings for one CoreInstance as caption/value label pairs inside
 * a titled "Device" box, placed by absolute coordinates rather than by a layout manager. The
 * constructor builds every label once through lazy getters. The caller then calls refresh whenever
 * it wants the value labels rewritten from the instance's current attributes. Captions never
 * change after creation; only the fourteen value labels are rewritten. The grid has two
 * caption/value column pairs and seven rows spaced 30 pixels apart, so each caption sits at the
 * same y as the value label it names.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.processor.CoreInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class CoreGeneralPanel extends JPanel
{
	/**
	 * Display core's General information.
	 */

	private JPanel jPanelInfo = null;
	/**
	 * Caption labels, numbered in creation order: 1 to 4 and 9 to 11 fill the left column, 5 to 8
	 * and 12 to 14 the right column, and each holds fixed text set once in its getter.
	 */
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel7 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel10 = null;
	private JLabel jLabel11 = null;
	private JLabel jLabel12 = null;
	private JLabel jLabel13 = null;
	private JLabel jLabel14 = null;
	/**
	 * Value labels, one per attribute read in refresh; they hold empty text until the first
	 * refresh call.
	 */
	private JLabel jLabelMinFrequency = null;
	private JLabel jLabelFrequency = null;
	private JLabel jLabelVoltage = null;
	private JLabel jLabelMaxVoltage = null;
	private JLabel jLabelMaxFrequency = null;
	private JLabel jLabelDataWidth = null;
	private JLabel jLabelMinVoltage = null;
	private JLabel jLabelMultiplier = null;
	private JLabel jLabelMinMultiplier = null;
	private JLabel jLabelMaxMultiplier = null;
	private JLabel jLabelTemperature = null;
	private JLabel jLabelCpuTicks = null;
	private JLabel jLabelCpuUsage = null;
	private JLabel jLabelLogicalCount = null;

	/**
	 * Source of every value shown; it is set once in the constructor and read on each refresh,
	 * which dereferences it without a check, so a null instance makes refresh throw
	 * NullPointerException.
	 */
	private CoreInstance myInstance = null;

	/**
	 * Stores the instance and then builds the info panel; after this returns every label field is
	 * non-null, which refresh relies on because it calls setText on them without checks.
	 */
	CoreGeneralPanel(CoreInstance instance)
	{
		myInstance = instance;

		// With no layout manager, children appear only at the bounds given by setBounds; the info
		// panel gets its bounds in getJPanelInfo before it is returned here.
		setLayout(null);
		add(getJPanelInfo(), null);
	}

	/**
	 * Rewrites each value label from the matching attribute: an attribute whose IsNull is true
	 * shows the literal text "(null)", and any other shows String.valueOf of GetValue, so a
	 * frequency reading of 1600 appears as "1600". Attributes are read in a fixed order, and an
	 * IntelMobileException stops the method at that point. Labels already written keep their new
	 * text and the rest keep what they showed before.
	 */
	void refresh() throws IntelMobileException
	{
		jLabelMinFrequency.setText(myInstance.MinFrequency.IsNull()? "(null)" : String.valueOf(myInstance.MinFrequency.GetValue()));
		jLabelFrequency.setText(myInstance.Frequency.IsNull()? "(null)" : String.valueOf(myInstance.Frequency.GetValue()));
		jLabelVoltage.setText(myInstance.Voltage.IsNull()? "(null)" : String.valueOf(myInstance.Voltage.GetValue()));
		jLabelMaxVoltage.setText(myInstance.MaxVoltage.IsNull()? "(null)" : String.valueOf(myInstance.MaxVoltage.GetValue()));
		jLabelMaxFrequency.setText(myInstance.MaxFrequency.IsNull()? "(null)" : String.valueOf(myInstance.MaxFrequency.GetValue()));
		jLabelDataWidth.setText(myInstance.DataWidth.IsNull()? "(null)" : String.valueOf(myInstance.DataWidth.GetValue()));
		jLabelMinVoltage.setText(myInstance.MinVoltage.IsNull()? "(null)" : String.valueOf(myInstance.MinVoltage.GetValue()));
		jLabelMultiplier.setText(myInstance.Multiplier.IsNull()? "(null)" : String.valueOf(myInstance.Multiplier.GetValue()));
		jLabelMinMultiplier.setText(myInstance.MinMultiplier.IsNull()?"(null)":String.valueOf(myInstance.MinMultiplier.GetValue()));
		jLabelMaxMultiplier.setText(myInstance.MaxMultiplier.IsNull()?"(null)":String.valueOf(myInstance.MaxMultiplier.GetValue()));
		jLabelTemperature.setText(myInstance.Temperature.IsNull()?"(null)":String.valueOf(myInstance.Temperature.GetValue()));
		jLabelCpuTicks.setText(myInstance.CpuTicks.IsNull()?"(null)":String.valueOf(myInstance.CpuTicks.GetValue()));
		jLabelCpuUsage.setText(myInstance.CpuUsage.IsNull()?"(null)":String.valueOf(myInstance.CpuUsage.GetValue()));
		jLabelLogicalCount.setText(myInstance.LogicalCount.IsNull()?"(null)":String.valueOf(myInstance.LogicalCount.GetValue()));
	}

	/**
	 * Builds the bordered container once and adds all 28 labels, captions first and values after;
	 * the order of adding does not affect placement because each label carries its own bounds. It
	 * is called only from the constructor, and the null check means a repeat call returns the same
	 * panel without re-adding labels.
	 */
	private JPanel getJPanelInfo()
	{
		if(jPanelInfo == null)
		{
			jPanelInfo = new JPanel();
			// Label coordinates below are relative to this panel's top-left corner and are not
			// offset by the border's insets.
			jPanelInfo.setLayout(null);

			jPanelInfo.add(getJLabel1(), null);
			jPanelInfo.add(getJLabel2(), null);
			jPanelInfo.add(getJLabel3(), null);
			jPanelInfo.add(getJLabel4(), null);
			jPanelInfo.add(getJLabel5(), null);
			jPanelInfo.add(getJLabel6(), null);
			jPanelInfo.add(getJLabel7(), null);
			jPanelInfo.add(getJLabel8(), null);
			jPanelInfo.add(getJLabel9(), null);
			jPanelInfo.add(getJLabel10(), null);
			jPanelInfo.add(getJLabel11(), null);
			jPanelInfo.add(getJLabel12(), null);
			jPanelInfo.add(getJLabel13(), null);
			jPanelInfo.add(getJLabel14(), null);
			jPanelInfo.add(getJLabelMinFrequency(), null);
			jPanelInfo.add(getJLabelFrequency(), null);
			jPanelInfo.add(getJLabelVoltage(), null);
			jPanelInfo.add(getJLabelMaxVoltage(), null);
			jPanelInfo.add(getJLabelMaxFrequency(), null);
			jPanelInfo.add(getJLabelDataWidth(), null);
			jPanelInfo.add(getJLabelMinVoltage(), null);
			jPanelInfo.add(getJLabelMultiplier(), null);
			jPanelInfo.add(getJLabelMinMultiplier(), null);
			jPanelInfo.add(getJLabelMaxMultiplier(), null);
			jPanelInfo.add(getJLabelTemperature(), null);
			jPanelInfo.add(getJLabelCpuTicks(), null);
			jPanelInfo.add(getJLabelCpuUsage(), null);
			jPanelInfo.add(getJLabelLogicalCount(), null);

			// Places the box 18 px from the left and 55 px down inside the outer panel, at 565 by
			// 274; the last label row ends at y 225 (200 + 25), which leaves space below it inside
			// the box.
			jPanelInfo.setBounds(18, 55, 565, 274);
			// Null font and color arguments make the titled border fall back to its default font
			// and color.
			jPanelInfo.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

		}

		return jPanelInfo;
	}

	/**
	 * Each caption getter creates its label on the first call and returns the same instance
	 * afterwards; width 150 from x 20 ends at x 170, five pixels before the value column at x 175.
	 */
	private JLabel getJLabel1()
	{
		if(jLabel1 == null)
		{
			jLabel1 = new JLabel();
			jLabel1.setBounds(20, 20, 150, 25);
			jLabel1.setText("MinFrequency(MHz):");
		}
		return jLabel1;
	}

	private JLabel getJLabel2()
	{
		if(jLabel2 == null)
		{
			jLabel2 = new JLabel();
			jLabel2.setBounds(20, 50, 150, 25);
			jLabel2.setText("Frequency(MHz):");
		}
		return jLabel2;
	}

	private JLabel getJLabel3()
	{
		if(jLabel3 == null)
		{
			jLabel3 = new JLabel();
			jLabel3.setBounds(20, 80, 150, 25);
			jLabel3.setText("Voltage(volts/10):");
		}
		return jLabel3;
	}

	private JLabel getJLabel4()
	{
		if(jLabel4 == null)
		{
			jLabel4 = new JLabel();
			jLabel4.setBounds(20, 110, 150, 25);
			jLabel4.setText("MaxVoltage(volts/10):");
		}
		return jLabel4;
	}

	private JLabel getJLabel5()
	{
		if(jLabel5 == null)
		{
			jLabel5 = new JLabel();
			// The right-hand caption column starts at x 290 and mirrors the left one at x 20, with
			// the same 150 width and 30-pixel row spacing.
			jLabel5.setBounds(290, 20, 150, 25);
			jLabel5.setText("MaxFrequency(MHz):");
		}
		return jLabel5;
	}

	private JLabel getJLabel6()
	{
		if(jLabel6 == null)
		{
			jLabel6 = new JLabel();
			jLabel6.setBounds(290, 50, 150, 25);
			jLabel6.setText("DataWidth:");
		}
		return jLabel6;
	}

	private JLabel getJLabel7()
	{
		if(jLabel7 == null)
		{
			jLabel7 = new JLabel();
			jLabel7.setBounds(290, 80, 150, 25);
			jLabel7.setText("MinVoltage(volts/10):");
		}
		return jLabel7;
	}

	private JLabel getJLabel8()
	{
		if(jLabel8 == null)
		{
			jLabel8 = new JLabel();
			jLabel8.setBounds(290, 110, 150, 25);
			jLabel8.setText("Multiplier:");
		}
		return jLabel8;
	}

	private JLabel getJLabel9()
	{
		if(jLabel9 == null)
		{
			jLabel9 = new JLabel();
			// Caption 9 returns to the left column at y 140, directly under caption 4, so the
			// numbering does not follow the visual reading order.
			jLabel9.setBounds(20, 140, 150, 25);
			jLabel9.setText("MinMultiplier:");
		}
		return jLabel9;
	}

	private JLabel getJLabel10()
	{
		if(jLabel10 == null)
		{
			jLabel10 = new JLabel();
			jLabel10.setBounds(20, 170, 150, 25);
			jLabel10.setText("MaxMultiplier:");
		}
		return jLabel10;
	}

	private JLabel getJLabel11()
	{
		if(jLabel11 == null)
		{
			jLabel11 = new JLabel();
			jLabel11.setBounds(20, 200, 150, 25);
			jLabel11.setText("Temperature(¡æ/10):");
		}
		return jLabel11;
	}

	private JLabel getJLabel12()
	{
		if(jLabel12 == null)
		{
			jLabel12 = new JLabel();
			jLabel12.setBounds(290, 140, 150, 25);
			jLabel12.setText("CpuTicks:");
		}
		return jLabel12;
	}

	private JLabel getJLabel13()
	{
		if(jLabel13 == null)
		{
			jLabel13 = new JLabel();
			jLabel13.setBounds(290, 170, 150, 25);
			jLabel13.setText("CpuUsage(%):");
		}
		return jLabel13;
	}

	private JLabel getJLabel14()
	{
		if(jLabel14 == null)
		{
			jLabel14 = new JLabel();
			jLabel14.setBounds(290, 200, 150, 25);
			jLabel14.setText("LogicalCount:");
		}
		return jLabel14;
	}

	/**
	 * Value getters follow the same create-once pattern; the empty initial text keeps the value
	 * column blank until refresh runs.
	 */
	private JLabel getJLabelMinFrequency()
	{
		if(jLabelMinFrequency == null)
		{
			jLabelMinFrequency = new JLabel();
			// Left value column: x 175, width 110, at the same y as caption jLabel1 so the pair
			// lines up on its row.
			jLabelMinFrequency.setBounds(175, 20, 110, 25);
			jLabelMinFrequency.setText("");
		}
		return jLabelMinFrequency;
	}

	private JLabel getJLabelFrequency()
	{
		if(jLabelFrequency == null)
		{
			jLabelFrequency = new JLabel();
			jLabelFrequency.setBounds(175, 50, 110, 25);
			jLabelFrequency.setText("");
		}
		return jLabelFrequency;
	}

	private JLabel getJLabelVoltage()
	{
		if(jLabelVoltage == null)
		{
			jLabelVoltage = new JLabel();
			jLabelVoltage.setBounds(175, 80, 110, 25);
			jLabelVoltage.setText("");
		}
		return jLabelVoltage;
	}

	private JLabel getJLabelMaxVoltage()
	{
		if(jLabelMaxVoltage == null)
		{
			jLabelMaxVoltage = new JLabel();
			jLabelMaxVoltage.setBounds(175, 110, 111, 25);
			jLabelMaxVoltage.setText("");
		}
		return jLabelMaxVoltage;
	}

	private JLabel getJLabelMinMultiplier()
	{
		if(jLabelMinMultiplier == null)
		{
			jLabelMinMultiplier = new JLabel();
			jLabelMinMultiplier.setBounds(175, 140, 110, 25);
			jLabelMinMultiplier.setText("");
		}
		return jLabelMinMultiplier;
	}

	private JLabel getJLabelMaxMultiplier()
	{
		if(jLabelMaxMultiplier == null)
		{
			jLabelMaxMultiplier = new JLabel();
			jLabelMaxMultiplier.setBounds(175, 170, 110, 25);
			jLabelMaxMultiplier.setText("");
		}
		return jLabelMaxMultiplier;
	}

	private JLabel getJLabelTemperature()
	{
		if(jLabelTemperature == null)
		{
			jLabelTemperature = new JLabel();
			jLabelTemperature.setBounds(175, 200, 110, 25);
			jLabelTemperature.setText("");
		}
		return jLabelTemperature;
	}

	/**
	 * The right value column starts at x 445, five pixels past the end of the right captions (290
	 * + 150 = 440), and is 140 wide.
	 */
	private JLabel getJLabelMaxFrequency()
	{
		if(jLabelMaxFrequency == null)
		{
			jLabelMaxFrequency = new JLabel();
			jLabelMaxFrequency.setBounds(445, 20, 140, 25);
			jLabelMaxFrequency.setText("");
		}
		return jLabelMaxFrequency;
	}

	private JLabel getJLabelDataWidth()
	{
		if(jLabelDataWidth == null)
		{
			jLabelDataWidth = new JLabel();
			jLabelDataWidth.setBounds(445, 50, 140, 25);
			jLabelDataWidth.setText("");
		}
		return jLabelDataWidth;
	}

	private JLabel getJLabelMinVoltage()
	{
		if(jLabelMinVoltage == null)
		{
			jLabelMinVoltage = new JLabel();
			jLabelMinVoltage.setBounds(445, 80, 140, 25);
			jLabelMinVoltage.setText("");
		}
		return jLabelMinVoltage;
	}

	private JLabel getJLabelMultiplier()
	{
		if(jLabelMultiplier == null)
		{
			jLabelMultiplier = new JLabel();
			jLabelMultiplier.setBounds(445, 110, 140, 25);
			jLabelMultiplier.setText("");
		}
		return jLabelMultiplier;
	}

	private JLabel getJLabelCpuTicks()
	{
		if(jLabelCpuTicks == null)
		{
			jLabelCpuTicks = new JLabel();
			jLabelCpuTicks.setBounds(445, 140, 140, 25);
			jLabelCpuTicks.setText("");
		}
		return jLabelCpuTicks;
	}

	private JLabel getJLabelCpuUsage()
	{
		if(jLabelCpuUsage == null)
		{
			jLabelCpuUsage = new JLabel();
			jLabelCpuUsage.setBounds(445, 170, 140, 25);
			jLabelCpuUsage.setText("");
		}
		return jLabelCpuUsage;
	}

	private JLabel getJLabelLogicalCount()
	{
		if(jLabelLogicalCount == null)
		{
			jLabelLogicalCount = new JLabel();
			jLabelLogicalCount.setBounds(445, 200, 140, 25);
			jLabelLogicalCount.setText("");
		}
		return jLabelLogicalCount;
	}
}
