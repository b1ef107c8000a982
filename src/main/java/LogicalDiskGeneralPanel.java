/*
 * Displays eight attributes of one LogicalDiskInstance as caption and value label pairs inside a
 * titled "Device" box, placing every component by absolute bounds. The constructor calls
 * getJPanelInfo, which creates all labels through their lazy getters, so every value label exists
 * before refresh runs. refresh writes each attribute's current value into its label, or "(null)"
 * when IsNull reports it absent, and joins the entry paths into one delimited string.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.storage.LogicalDiskInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class LogicalDiskGeneralPanel extends JPanel
{

   private JPanel jPanelInfo = null;

   /**
    * jLabel1 through jLabel8 get fixed caption text once in their getters; the value labels that
    * follow are the ones refresh rewrites.
    */
   private JLabel jLabel1 = null;

   private JLabel jLabel2 = null;

   private JLabel jLabel3 = null;

   private JLabel jLabel4 = null;

   private JLabel jLabel5 = null;

   private JLabel jLabel6 = null;

   private JLabel jLabel7 = null;

   private JLabel jLabel8 = null;

   private JLabel jLabelId = null;

   private JLabel jLabelLabel = null;

   private JLabel jLabelEntryPaths = null;

   private JLabel jLabelAccess = null;

   private JLabel jLabelFormat = null;

   private JLabel jLabelLocation = null;

   private JLabel jLabelCapacity = null;

   private JLabel jLabelFreeSpace = null;

   /**
    * Held for refresh, which reads its values again on every call.
    */
   private LogicalDiskInstance myInstance = null;

   /**
    * Creates the panel for the given instance
    */
   LogicalDiskGeneralPanel(LogicalDiskInstance instance)
   {
      myInstance = instance;
      // With a null layout, children are placed only by the bounds set in their getters;
      // jPanelInfo sits at (18, 55) with size 550 by 174.
      setLayout(null);
      // The null constraint suits the null layout, which ignores constraints.
      this.add(getJPanelInfo(), null);
   }

   /**
    * Labels are set in order, so if a GetValue call throws IntelMobileException, the labels after
    * it keep their previous text.
    */
   void refresh() throws IntelMobileException
   {
      //general panel
      jLabelId.setText(myInstance.Id.IsNull() ? "(null)" : myInstance.Id.GetValue());
      // The tooltip repeats the Id text. The value label is only 140 pixels wide, and JLabel cuts
      // longer text with an ellipsis.
      jLabelId.setToolTipText(myInstance.Id.IsNull() ? "(null)" : myInstance.Id.GetValue().toString());
      jLabelLabel.setText(myInstance.Label.IsNull() ? "(null)" : myInstance.Label.GetValue());
      // The string starts with "|" and each path is followed by one, so paths A and B give "|A|B|"
      // and an empty list gives "|".
      if (!myInstance.EntryPaths.IsNull())
      {
         String value = "|";
                  
         for (int i=0;i<myInstance.EntryPaths.GetSize();i++)
         {
            value = value + myInstance.EntryPaths.GetValue(i) + "|";
         }
         jLabelEntryPaths.setText(value);
         jLabelEntryPaths.setToolTipText(value);
      }
      else
      {
          // Only the text changes here, so a tooltip set by an earlier non-null refresh stays on
          // the label.
          jLabelEntryPaths.setText("(null)");    
      }
      // Appending "" turns the returned value into text whatever its type; the lines below follow
      // the same pattern.
      jLabelAccess.setText(myInstance.Access.IsNull() ? "(null)" : myInstance.Access.GetValue()+"");
      jLabelFormat.setText(myInstance.Format.IsNull() ? "(null)" : myInstance.Format.GetValue()+"");
      jLabelLocation.setText(myInstance.Location.IsNull() ? "(null)" : myInstance.Location.GetValue()+"");
      jLabelCapacity.setText(myInstance.Capacity.IsNull() ? "(null)" : myInstance.Capacity.GetValue()+"");
      jLabelFreeSpace.setText(myInstance.FreeSpace.IsNull() ? "(null)" : myInstance.FreeSpace.GetValue()+"");
   }

   /**
    * This method initializes jPanelInfo
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getJPanelInfo()
   {
      if (jPanelInfo == null)
      {
         jPanelInfo = new JPanel();
         jPanelInfo.setLayout(null);
         // Titled "Device" with default justification and position. The null border, font and
         // color arguments leave those to the titled border's defaults.
         jPanelInfo.setBorder(BorderFactory.createTitledBorder(null, "Device",
            TitledBorder.DEFAULT_JUSTIFICATION,
            TitledBorder.DEFAULT_POSITION, null, null));
         jPanelInfo.add(getJLabel1(), null);
         jPanelInfo.add(getJLabel2(), null);
         jPanelInfo.add(getJLabel3(), null);
         jPanelInfo.add(getJLabel4(), null);
         jPanelInfo.add(getJLabel5(), null);
         jPanelInfo.add(getJLabel6(), null);
         jPanelInfo.add(getJLabel7(), null);
         jPanelInfo.add(getJLabel8(), null);
         jPanelInfo.add(getJLabelId(), null);
         jPanelInfo.add(getJLabelLabel(), null);
         jPanelInfo.add(getJLabelEntryPaths(), null);
         jPanelInfo.add(getJLabelAccess(), null);
         jPanelInfo.add(getJLabelFormat(), null);
         jPanelInfo.add(getJLabelLocation(), null);
         jPanelInfo.add(getJLabelCapacity(), null);
         jPanelInfo.add(getJLabelFreeSpace(), null);
         // Bounds are set after the children are added; with a null parent layout, these bounds
         // are the only size this box gets.
         jPanelInfo.setBounds(18, 55, 550, 174);
      }
      return jPanelInfo;
   }

   /**
    * This method initializes jLabel1
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel1()
   {
      if (jLabel1 == null)
      {
         jLabel1 = new JLabel();
         // Captions sit at x 20 for the left column and x 290 for the right, on rows at y 20, 50,
         // 80 and 110, each 25 high.
         jLabel1.setBounds(20, 20, 100, 25);
         jLabel1.setText("Id:");
      }
      return jLabel1;
   }

   /**
    * This method initializes jLabel2
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel2()
   {
      if (jLabel2 == null)
      {
         jLabel2 = new JLabel();
         jLabel2.setBounds(20, 50, 100, 25);
         jLabel2.setText("Label:");
      }
      return jLabel2;
   }

   /**
    * This method initializes jLabel3
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel3()
   {
      if (jLabel3 == null)
      {
         jLabel3 = new JLabel();
         jLabel3.setBounds(20, 80, 100, 25);
         jLabel3.setText("EntryPaths:");
      }
      return jLabel3;
   }

   /**
    * This method initializes jLabel4
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel4()
   {
      if (jLabel4 == null)
      {
         jLabel4 = new JLabel();
         jLabel4.setBounds(20, 110, 100, 25);
         jLabel4.setText("Access:");
      }
      return jLabel4;
   }

   /**
    * This method initializes jLabel5
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel5()
   {
      if (jLabel5 == null)
      {
         jLabel5 = new JLabel();
         // The right column starts here. Format, Location, Capacity and FreeSpace share rows with
         // Id, Label, EntryPaths and Access.
         jLabel5.setBounds(290, 20, 100, 25);
         jLabel5.setText("Format:");
      }
      return jLabel5;
   }

   /**
    * This method initializes jLabel6
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel6()
   {
      if (jLabel6 == null)
      {
         jLabel6 = new JLabel();
         jLabel6.setBounds(290, 50, 100, 25);
         jLabel6.setText("Location:");
      }
      return jLabel6;
   }

   /**
    * This method initializes jLabel7
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel7()
   {
      if (jLabel7 == null)
      {
         jLabel7 = new JLabel();
         jLabel7.setBounds(290, 80, 100, 25);
         // The caption names KB, but refresh shows Capacity's value as returned, with no unit
         // conversion.
         jLabel7.setText("Capacity(KB):");
      }
      return jLabel7;
   }

   /**
    * This method initializes jLabel8
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabel8()
   {
      if (jLabel8 == null)
      {
         jLabel8 = new JLabel();
         jLabel8.setBounds(290, 110, 100, 25);
         jLabel8.setText("FreeSpace(KB):");
      }
      return jLabel8;
   }

   /**
    * This method initializes jLabelId
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabelId()
   {
      if (jLabelId == null)
      {
         jLabelId = new JLabel();
         // Value labels start at x 125 on the left and 395 on the right, 5 pixels past the end of
         // each 100-wide caption; a width of 140 ends them at 265 and 535.
         jLabelId.setBounds(125, 20, 140, 25);
         // Stays empty until the first refresh fills it.
         jLabelId.setText("");
      }
      return jLabelId;
   }

   /**
    * This method initializes jLabelLabel
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabelLabel()
   {
      if (jLabelLabel == null)
      {
         jLabelLabel = new JLabel();
         jLabelLabel.setBounds(125, 50, 140, 25);
         jLabelLabel.setText("");
      }
      return jLabelLabel;
   }

   /**
    * This method initializes jLabelEntryPaths
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabelEntryPaths()
   {
      if (jLabelEntryPaths == null)
      {
         jLabelEntryPaths = new JLabel();
         jLabelEntryPaths.setBounds(125, 80, 140, 25);
         jLabelEntryPaths.setText("");
      }
      return jLabelEntryPaths;
   }

   /**
    * This method initializes jLabelAccess
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabelAccess()
   {
      if (jLabelAccess == null)
      {
         jLabelAccess = new JLabel();
         // Access is 155 wide instead of 140, so it reaches x 280, just short of the right
         // column's captions at 290.
         jLabelAccess.setBounds(125, 110, 155, 25);
         jLabelAccess.setText("");
      }
      return jLabelAccess;
   }

   /**
    * This method initializes jLabelFormat
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabelFormat()
   {
      if (jLabelFormat == null)
      {
         jLabelFormat = new JLabel();
         jLabelFormat.setBounds(395, 20, 140, 25);
         jLabelFormat.setText("");
      }
      return jLabelFormat;
   }

   /**
    * This method initializes jLabelLocation
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabelLocation()
   {
      if (jLabelLocation == null)
      {
         jLabelLocation = new JLabel();
         jLabelLocation.setBounds(395, 50, 140, 25);
         jLabelLocation.setText("");
      }
      return jLabelLocation;
   }

   /**
    * This method initializes jLabelCapacity
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabelCapacity()
   {
      if (jLabelCapacity == null)
      {
         jLabelCapacity = new JLabel();
         jLabelCapacity.setBounds(395, 80, 140, 25);
         jLabelCapacity.setText("");
      }
      return jLabelCapacity;
   }

   /**
    * This method initializes jLabelFreeSpace
    * 
    * @return javax.swing.JLabel
    */
   private JLabel getJLabelFreeSpace()
   {
      if (jLabelFreeSpace == null)
      {
         jLabelFreeSpace = new JLabel();
         jLabelFreeSpace.setBounds(395, 110, 140, 25);
         jLabelFreeSpace.setText("");
      }
      return jLabelFreeSpace;
   }
}
