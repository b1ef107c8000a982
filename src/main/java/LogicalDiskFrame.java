/*
 * Opens a fixed-size window with five tabs about one LogicalDiskInstance, which is either passed
 * in or looked up by ID through a class-wide LogicalDiskClass. While the tabs are built, the
 * instance's non-static properties are registered with the property-event and threshold panels,
 * and its StatusChanged event with the function-event panel. Each time the window is activated,
 * the General and Advanced panels read the instance again.
 */
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Property;
import com.intel.mobile.storage.LogicalDiskClass;
import com.intel.mobile.storage.LogicalDiskInstance;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class LogicalDiskFrame extends JFrame
{

   private JPanel jContentPane = null;

   /**
    * Shared by all frames and built once when the class loads; only the String constructor uses
    * it.
    */
   private static LogicalDiskClass tempLogicalDiskClass = null;

   static
   {
      try
      {
         // If this throws, the stack trace is printed and the field stays null.
         tempLogicalDiskClass = new LogicalDiskClass();
      }
      catch (IntelMobileException e)
      {
         e.printStackTrace();
      }
   }

   private JTabbedPane jTabbedPane = null;

   /**
    * Package-visible and filled in by getJPanelGeneral; the activation listener calls refresh on
    * it directly.
    */
   LogicalDiskGeneralPanel jPanelGeneral = null;

   LogicalDiskAdvancedPanel jPanelAdvanced = null;

   private JPanel jPanelEvent = null;

   private ThresholdsPanel jThresholdPanel = null;

   private PropertyEventPanel jPropertyPanelEvent = null;

   private FunctionEventPanel jFunctionPanelEvent = null;

   private LogicalDiskInstance myInstance = null;

   /**
    * Creates the frame for the given instance
    */
   public LogicalDiskFrame(LogicalDiskInstance instance)
   {
      myInstance = instance;
      // initialize builds the tab panels from myInstance, so the instance must be assigned first.
      initialize();
   }

   public LogicalDiskFrame(String anInstanceID) throws IntelMobileException
   {
      // The result is cast to LogicalDiskInstance; if another type comes back, ClassCastException
      // is thrown.
      myInstance =
         (LogicalDiskInstance) tempLogicalDiskClass.GetInstance(anInstanceID);
      initialize();
   }

   /**
    * This method initializes this
    * 
    * @return void
    */
   private void initialize()
   {
      this.setIconImage(Toolkit.getDefaultToolkit().getImage(
         getClass().getResource("/Resx/Java-app_ico16.gif")));
      this.setSize(620, 430);
      this.setContentPane(getJContentPane());
      this.setTitle("LogicalDisk Information");
      this.setResizable(false);
      // Added after setContentPane has created jPanelGeneral and jPanelAdvanced, so both panels
      // exist whenever this listener runs.
      this.addWindowListener(new WindowAdapter()
      {
         public void windowActivated(WindowEvent e)
         {
            try
            {
               jPanelGeneral.refresh();
               jPanelAdvanced.refresh();
            }
            catch (IntelMobileException e1)
            {
               // If the General refresh throws, the Advanced refresh is skipped too; the exception
               // is only printed.
               e1.printStackTrace();
            }
         }
      });
   }

   /**
    * This method initializes jContentPane
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getJContentPane()
   {
      if (jContentPane == null)
      {
         jContentPane = new JPanel();
         jContentPane.setLayout(new BorderLayout());
         jContentPane.add(getJTabbedPane(), BorderLayout.CENTER);
      }
      return jContentPane;
   }

   /**
    * This method initializes jTabbedPane
    * 
    * @return javax.swing.JTabbedPane
    */
   private JTabbedPane getJTabbedPane()
   {
      if (jTabbedPane == null)
      {
         jTabbedPane = new JTabbedPane();
         jTabbedPane.addTab("General", null, getJPanelGeneral(), null);
         jTabbedPane.addTab("Advanced", null, getJPanelAdvanced(), null);
         jTabbedPane.addTab("Property Change Event", null,
            getJPanelPropertyEvent(), null);
         jTabbedPane.addTab("Function Event", null, getJPanelFunctionEvent(),
            null);
         jTabbedPane.addTab("Threshold", null, getJPanelThreshold(), null);

         // Runs after all five tabs are added and uses the same lazily created panel objects that
         // the tabs display.
         initialFunctionEvent();
         initialPropertyEvent();

      }
      return jTabbedPane;
   }

   private void initialFunctionEvent()
   {
      AddFunctionEvent(myInstance.StatusChanged, "StatusChanged");
   }

   private void AddFunctionEvent(EventProperty property, String name)
   {
      getJPanelFunctionEvent().PropertyEventPanel.dataModel.addEventItem(
         property, name, "", myInstance);
   }

   private void initialPropertyEvent()
   {
      // The same eight properties, in the same order, that the Advanced tab's table shows.
      AddProperty(myInstance.Id);
      AddProperty(myInstance.Label);
      AddProperty(myInstance.EntryPaths);
      AddProperty(myInstance.Access);
      AddProperty(myInstance.Format);
      AddProperty(myInstance.Location);
      AddProperty(myInstance.Capacity);
      AddProperty(myInstance.FreeSpace);
   }

   private void AddProperty(Property property)
   {
      // Any IntelMobileException from this block is swallowed, so initialPropertyEvent goes on to
      // the next property.
      try
      {
         // Static properties go to neither the property-event list nor the threshold panel.
         if (!property.IsStatic())
         {
            getJPanelPropertyEvent().PropertyEventPanel.dataModel
               .addEventItem(property, property.GetName(), "", myInstance);
            getJPanelThreshold().addPropertyItem(property);
         }
      }
      catch (IntelMobileException e)
      {

      }
   }

   /**
    * This method initializes jPanelGeneral
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getJPanelGeneral()
   {
      if (jPanelGeneral == null)
      {
         jPanelGeneral = new LogicalDiskGeneralPanel(myInstance);
      }
      return jPanelGeneral;
   }

   /**
    * This method initializes jPanelAdvanced
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getJPanelAdvanced()
   {
      if (jPanelAdvanced == null)
      {
         jPanelAdvanced = new LogicalDiskAdvancedPanel(myInstance);
      }
      return jPanelAdvanced;
   }

   /**
    * Lazily created like the other panel getters, so the tab and AddProperty work on the same
    * object.
    */
   private PropertyEventPanel getJPanelPropertyEvent()
   {
      if (jPropertyPanelEvent == null)
      {
         jPropertyPanelEvent = new PropertyEventPanel();
      }
      return jPropertyPanelEvent;
   }

   private FunctionEventPanel getJPanelFunctionEvent()
   {
      if (jFunctionPanelEvent == null)
      {
         jFunctionPanelEvent = new FunctionEventPanel();
      }
      return jFunctionPanelEvent;
   }

   private ThresholdsPanel getJPanelThreshold()
   {
      if (jThresholdPanel == null)
      {
         jThresholdPanel = new ThresholdsPanel();
      }
      return jThresholdPanel;
   }
}
