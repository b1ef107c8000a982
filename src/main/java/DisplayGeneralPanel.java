/*
 * Shows six display properties of one instance as read-only text inside a titled "Device" box. The
 * layout is fixed: caption labels sit at x=20 (left) and x=260 (right), value labels sit at x=155
 * and x=395, and rows sit at y=50, 80 and 110. The constructor creates every label through lazy
 * getters. Value labels start empty and are filled only when refresh is called, which the owning
 * frame does each time it is activated.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.context.DisplayInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class DisplayGeneralPanel extends JPanel {
  private JPanel jPanelInfo = null;

  private JLabel jLabel2 = null;
  private JLabel jLabel3 = null;
  private JLabel jLabel4 = null;

  private JLabel jLabel6 = null;
  private JLabel jLabel7 = null;
  private JLabel jLabel8 = null;

  private JLabel jLabelColorDepth = null;
  private JLabel jLabelVerticalResolution = null;
  private JLabel jLabelOrientation = null;
  private JLabel jLabelHorizontalResolution = null;
  private JLabel jLabelPixelDensity = null;
  private JLabel jLabelBrightness = null;
  /**
   * Read again on every refresh; the panel stores no copies of property values.
   */
  private DisplayInstance myInstance = null;

  DisplayGeneralPanel(DisplayInstance instance)
  {
    myInstance = instance;

    // With a null layout, only setBounds decides where things appear. The info box is placed at
    // (18,55) in this panel, and the labels are placed relative to the box.
    this.setLayout(null);
    this.add(getJPanelInfo(), null);

  }

  void refresh() throws IntelMobileException
  {
    // IsNull is checked before GetValue, and a null value is shown as "(null)". Otherwise
    // String.valueOf turns the value into text; for example, a value of 32 appears as "32". Any
    // IntelMobileException stops the method, and later labels keep their previous text.
    this.jLabelColorDepth.setText(this.myInstance.ColorDepth.IsNull() ? "(null)" : String.valueOf(this.myInstance.ColorDepth.GetValue()));
    this.jLabelVerticalResolution.setText(this.myInstance.VerticalResolution.IsNull() ? "(null)" : String.valueOf(this.myInstance.VerticalResolution.GetValue()));
    this.jLabelOrientation.setText(this.myInstance.Orientation.IsNull() ? "(null)" : String.valueOf(this.myInstance.Orientation.GetValue()));
    this.jLabelHorizontalResolution.setText(this.myInstance.HorizontalResolution.IsNull() ? "(null)" : String.valueOf(this.myInstance.HorizontalResolution.GetValue()));
    this.jLabelPixelDensity.setText(this.myInstance.PixelDensity.IsNull() ? "(null)" : String.valueOf(this.myInstance.PixelDensity.GetValue()));

    // Brightness is last. It is therefore the first label left stale when an earlier property read
    // throws.
    this.jLabelBrightness.setText(this.myInstance.Brightness.IsNull() ? "(null)" : String.valueOf(this.myInstance.Brightness.GetValue()));

  }

  private JPanel getJPanelInfo()
  {
    if (jPanelInfo == null) {
      jPanelInfo = new JPanel();
      jPanelInfo.setLayout(null);

      jPanelInfo.add(getJLabel2(), null);
      jPanelInfo.add(getJLabel3(), null);
      jPanelInfo.add(getJLabel4(), null);

      jPanelInfo.add(getJLabel6(), null);
      jPanelInfo.add(getJLabel7(), null);
      jPanelInfo.add(getJLabel8(), null);
      jPanelInfo.add(getJLabelColorDepth(), null);
      jPanelInfo.add(getJLabelVerticalResolution(), null);
      jPanelInfo.add(getJLabelOrientation(), null);
      jPanelInfo.add(getJLabelHorizontalResolution(), null);
      jPanelInfo.add(getJLabelPixelDensity(), null);
      jPanelInfo.add(getJLabelBrightness(), null);

      // The box is 550 by 174. The widest value label ends at 395+140=535, and the lowest row ends
      // at 110+25=135, so every label fits inside the box.
      jPanelInfo.setBounds(18, 55, 550, 174);
      jPanelInfo.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

    }
    return jPanelInfo;
  }

  /**
   * This method initializes jLabel2
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel2()
  {
    if (jLabel2 == null) {
      jLabel2 = new JLabel();
      // The left caption column is 130 wide starting at x=20. It ends at 150, just before the
      // value column at 155.
      jLabel2.setBounds(20, 50, 130, 25);
      jLabel2.setText("ColorDepth(bits):");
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
    if (jLabel3 == null) {
      jLabel3 = new JLabel();
      jLabel3.setBounds(20, 80, 130, 25);
      jLabel3.setText("VerticalResolution:");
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
    if (jLabel4 == null) {
      jLabel4 = new JLabel();
      jLabel4.setBounds(20, 110, 130, 25);
      jLabel4.setText("Orientation:");
    }
    return jLabel4;
  }

  /**
   * This method initializes jLabel6
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel6()
  {
    if (jLabel6 == null) {
      jLabel6 = new JLabel();
      // The right captions start at 260, which is 5 pixels past the end of the left value column
      // (155+100=255).
      jLabel6.setBounds(260, 50, 130, 25);
      jLabel6.setText("HorizontalResolution:");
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
    if (jLabel7 == null) {
      jLabel7 = new JLabel();
      jLabel7.setBounds(260, 80, 130, 25);
      jLabel7.setText("PixelDensity:");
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
    if (jLabel8 == null) {
      jLabel8 = new JLabel();
      jLabel8.setBounds(260, 110, 130, 25);
      jLabel8.setText("Brightness(%):");
    }
    return jLabel8;
  }

  /**
   * This method initializes jLabelColorDepth
   * 
   * @return javax.swing.JLabel
   */

  private JLabel getJLabelColorDepth()
  {
    if (jLabelColorDepth == null) {
      jLabelColorDepth = new JLabel();
      jLabelColorDepth.setBounds(155, 50, 100, 25);
      // This label stays blank until the first refresh writes into it.
      jLabelColorDepth.setText("");
    }
    return jLabelColorDepth;
  }

  /**
   * This method initializes jLabelVerticalResolution
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelVerticalResolution()
  {
    if (jLabelVerticalResolution == null) {
      jLabelVerticalResolution = new JLabel();
      jLabelVerticalResolution.setBounds(155, 80, 100, 25);
      jLabelVerticalResolution.setText("");
    }
    return jLabelVerticalResolution;
  }

  /**
   * This method initializes jLabelOrientation
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelOrientation()
  {
    if (jLabelOrientation == null) {
      jLabelOrientation = new JLabel();
      jLabelOrientation.setBounds(155, 110, 100, 25);
      jLabelOrientation.setText("");
    }
    return jLabelOrientation;
  }

  /**
   * This method initializes jLabelHorizontalResolution
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelHorizontalResolution()
  {
    if (jLabelHorizontalResolution == null) {
      jLabelHorizontalResolution = new JLabel();
      // The right value column is 140 wide against 100 on the left. It ends at 535, inside the
      // box's 550 width.
      jLabelHorizontalResolution.setBounds(395, 50, 140, 25);
      jLabelHorizontalResolution.setText("");
    }
    return jLabelHorizontalResolution;
  }

  /**
   * This method initializes jLabelPixelDensity
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelPixelDensity()
  {
    if (jLabelPixelDensity == null) {
      jLabelPixelDensity = new JLabel();
      jLabelPixelDensity.setBounds(395, 80, 140, 25);
      jLabelPixelDensity.setText("");
    }
    return jLabelPixelDensity;
  }

  /**
   * This method initializes jLabelBrightness
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelBrightness()
  {
    if (jLabelBrightness == null) {
      jLabelBrightness = new JLabel();
      jLabelBrightness.setBounds(395, 110, 140, 25);
      jLabelBrightness.setText("");
    }
    return jLabelBrightness;
  }

}
