/*
 * Shows twelve display properties of one instance as caption and value label pairs inside a titled
 * "Device" box, using absolute positions. The constructor builds every label, and every value
 * label stays empty until `refresh` copies the instance's current values into it. The left column
 * has captions at x=20 and values at x=125; the right column has captions at x=330 and values at
 * x=455. Rows are 30 pixels apart, starting at y=20, so six rows end at y=195 inside a box 210
 * high.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.display.DisplayAdapterInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Package-private; the frame builds one per window and calls `refresh` each time the window is
 * activated.
 */
class DisplayAdapterGeneralPanel extends JPanel {

    /**
     * The titled box that holds all 24 labels; it is the only direct child of this panel.
     */
    private JPanel jPanelInfo = null;
    /**
     * Caption labels `jLabel1` to `jLabel12` hold fixed text and are never updated after they are
     * built.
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
    /**
     * Value labels, one per property, written only by `refresh`.
     */
    private JLabel jLabelId = null;
    private JLabel jLabelProductName = null;
    private JLabel jLabelManufacturer = null;
    private JLabel jLabelMemorySize = null;
    private JLabel jLabelColorDepth = null;
    private JLabel jLabelHorizontalResolution = null;
    private JLabel jLabelVerticalResolution = null;
    private JLabel jLabelRefreshRate = null;
    private JLabel jLabelPixelDensity = null;
    private JLabel jLabelScreenState = null;
    private JLabel jLabelOrientation = null;
    private JLabel jLabelBrightness = null;

    /**
     * Source of every value shown; it is read again on each `refresh`, never cached.
     */
    private DisplayAdapterInstance myInstance = null;

    /**
     * With a null layout nothing is placed automatically, so every child, including the box, needs
     * its own `setBounds`.
     */
    DisplayAdapterGeneralPanel(DisplayAdapterInstance thisInstance) {
        super();
        myInstance = thisInstance;
        this.setLayout(null);
        this.add(getJPanelInfo(), null);
    }

    /**
     * Must run after the constructor, because the value labels are created there. `IsNull` is
     * checked before each `GetValue`, so an unset property shows "(null)" and `GetValue` is not
     * called for it. A number becomes its decimal text, e.g. 1024 becomes "1024". If a `GetValue`
     * throws, the labels above it already have new text and the ones below keep their old text.
     */
    void refresh() throws IntelMobileException {
        // This compiles without `String.valueOf` because `setText` takes a `String`, so this
        // `GetValue` must return one.
        jLabelId.setText(myInstance.Id.IsNull() ? "(null)" : myInstance.Id.GetValue());
        jLabelProductName.setText(myInstance.ProductName.IsNull() ? "(null)" : String.valueOf(myInstance.ProductName.GetValue()));
        jLabelManufacturer.setText(myInstance.Manufacturer.IsNull() ? "(null)" : String.valueOf(myInstance.Manufacturer.GetValue()));
        jLabelMemorySize.setText(myInstance.MemorySize.IsNull() ? "(null)" : String.valueOf(myInstance.MemorySize.GetValue()));
        jLabelColorDepth.setText(myInstance.ColorDepth.IsNull() ? "(null)" : String.valueOf(myInstance.ColorDepth.GetValue()));
        jLabelHorizontalResolution.setText(myInstance.HorizontalResolution.IsNull() ? "(null)" : String.valueOf(myInstance.HorizontalResolution.GetValue()));
        jLabelVerticalResolution.setText(myInstance.VerticalResolution.IsNull() ? "(null)" : String.valueOf(myInstance.VerticalResolution.GetValue()));
        jLabelRefreshRate.setText(myInstance.RefreshRate.IsNull() ? "(null)" : String.valueOf(myInstance.RefreshRate.GetValue()));
        jLabelPixelDensity.setText(myInstance.PixelDensity.IsNull() ? "" : String.valueOf(myInstance.PixelDensity.GetValue()));
        jLabelScreenState.setText(myInstance.ScreenState.IsNull() ? "(null)" : String.valueOf(myInstance.ScreenState.GetValue()));
        jLabelOrientation.setText(myInstance.Orientation.IsNull() ? "(null)" : String.valueOf(myInstance.Orientation.GetValue()));
        jLabelBrightness.setText(myInstance.Brightness.IsNull() ? "(null)" : String.valueOf(myInstance.Brightness.GetValue()));
    }

    /**
     * Built on first call only. Captions are created from the bottom row up, but with a null
     * layout the add order has no effect on where a label sits.
     */
    private JPanel getJPanelInfo() {
        if (jPanelInfo == null) {
            jLabel12 = new JLabel();
            jLabel12.setBounds(330, 170, 120, 25);
            jLabel12.setText("Brightness(%):");
            jLabel11 = new JLabel();
            jLabel11.setBounds(330, 140, 120, 25);
            jLabel11.setText("Orientation:");
            jLabel10 = new JLabel();
            jLabel10.setBounds(20, 170, 100, 25);
            jLabel10.setText("ScreenState:");
            jLabel9 = new JLabel();
            jLabel9.setBounds(20, 140, 100, 25);
            jLabel9.setText("PixelDensity:");
            jLabel8 = new JLabel();
            jLabel8.setBounds(330, 110, 120, 25);
            jLabel8.setText("RefreshRate(Hz):");
            jLabel7 = new JLabel();
            jLabel7.setBounds(330, 80, 120, 25);
            jLabel7.setText("VerticalResolution:");
            jLabel6 = new JLabel();
            // This caption is 150 wide rather than 120, so its value label starts at x=485 instead
            // of x=455.
            jLabel6.setBounds(330, 50, 150, 25);
            jLabel6.setText("HorizontalResolution:");
            jLabel5 = new JLabel();
            jLabel5.setBounds(330, 20, 120, 25);
            jLabel5.setText("ColorDepth(bits):");
            jLabel4 = new JLabel();
            jLabel4.setBounds(20, 110, 110, 25);
            jLabel4.setText("MemorySize(KB):");
            jLabel3 = new JLabel();
            jLabel3.setBounds(20, 80, 100, 25);
            jLabel3.setText("Manufacturer:");
            jLabel2 = new JLabel();
            jLabel2.setBounds(20, 50, 100, 25);
            jLabel2.setText("ProductName:");
            jLabel1 = new JLabel();
            jLabel1.setBounds(20, 20, 100, 25);
            jLabel1.setText("Id:");
            jPanelInfo = new JPanel();
            jPanelInfo.setLayout(null);
            jPanelInfo.add(jLabel1, null);
            jPanelInfo.add(jLabel2, null);
            jPanelInfo.add(jLabel3, null);
            jPanelInfo.add(jLabel4, null);
            jPanelInfo.add(jLabel5, null);
            jPanelInfo.add(jLabel6, null);
            jPanelInfo.add(jLabel7, null);
            jPanelInfo.add(jLabel8, null);
            jPanelInfo.add(jLabel9, null);
            jPanelInfo.add(jLabel10, null);
            jPanelInfo.add(jLabel11, null);
            jPanelInfo.add(jLabel12, null);
            jPanelInfo.add(getJLabelId(), null);
            jPanelInfo.add(getJLabelProductName(), null);
            jPanelInfo.add(getJLabelManufacturer(), null);
            jPanelInfo.add(getJLabelMemorySize(), null);
            jPanelInfo.add(getJLabelColorDepth(), null);
            jPanelInfo.add(getJLabelHorizontalResolution(), null);
            jPanelInfo.add(getJLabelVerticalResolution(), null);
            jPanelInfo.add(getJLabelRefreshRate(), null);
            jPanelInfo.add(getJLabelPixelDensity(), null);
            jPanelInfo.add(getJLabelScreenState(), null);
            jPanelInfo.add(getJLabelOrientation(), null);
            jPanelInfo.add(getJLabelBrightness(), null);
            // Coordinates are relative to this panel. At x=18 the box ends at x=568, and its
            // widest content ends at x=535.
            jPanelInfo.setBounds(18, 55, 550, 210);
            jPanelInfo.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        }
        return jPanelInfo;
    }

    /**
     * Every value getter follows this pattern: it creates the label once, with empty text, so a
     * new panel shows captions only.
     */
    private JLabel getJLabelId() {
        if (jLabelId == null) {
            jLabelId = new JLabel();
            jLabelId.setBounds(125, 20, 200, 25);
            jLabelId.setText("");
        }
        return jLabelId;
    }

    private JLabel getJLabelProductName() {
        if (jLabelProductName == null) {
            jLabelProductName = new JLabel();
            jLabelProductName.setBounds(125, 50, 200, 25);
            jLabelProductName.setText("");
        }
        return jLabelProductName;
    }

    private JLabel getJLabelManufacturer() {
        if (jLabelManufacturer == null) {
            jLabelManufacturer = new JLabel();
            jLabelManufacturer.setBounds(125, 80, 200, 25);
            jLabelManufacturer.setText("");
        }
        return jLabelManufacturer;
    }

    private JLabel getJLabelMemorySize() {
        if (jLabelMemorySize == null) {
            jLabelMemorySize = new JLabel();
            jLabelMemorySize.setBounds(125, 110, 200, 25);
            jLabelMemorySize.setText("");
        }
        return jLabelMemorySize;
    }

    private JLabel getJLabelColorDepth() {
        if (jLabelColorDepth == null) {
            jLabelColorDepth = new JLabel();
            // Right-column value labels are 80 wide, so 455+80 ends at x=535.
            jLabelColorDepth.setBounds(455, 20, 80, 25);
            jLabelColorDepth.setText("");
        }
        return jLabelColorDepth;
    }

    private JLabel getJLabelHorizontalResolution() {
        if (jLabelHorizontalResolution == null) {
            jLabelHorizontalResolution = new JLabel();
            // Narrowed to 50, so 485+50 still ends at x=535 like the other right-column values.
            jLabelHorizontalResolution.setBounds(485, 50, 50, 25);
            jLabelHorizontalResolution.setText("");
        }
        return jLabelHorizontalResolution;
    }

    private JLabel getJLabelVerticalResolution() {
        if (jLabelVerticalResolution == null) {
            jLabelVerticalResolution = new JLabel();
            jLabelVerticalResolution.setBounds(455, 80, 80, 25);
            jLabelVerticalResolution.setText("");
        }
        return jLabelVerticalResolution;
    }

    private JLabel getJLabelRefreshRate() {
        if (jLabelRefreshRate == null) {
            jLabelRefreshRate = new JLabel();
            jLabelRefreshRate.setBounds(455, 110, 80, 25);
            jLabelRefreshRate.setText("");
        }
        return jLabelRefreshRate;
    }

    private JLabel getJLabelPixelDensity() {
        if (jLabelPixelDensity == null) {
            jLabelPixelDensity = new JLabel();
            // Left-column values are 200 wide, ending at x=325, just before the right captions at
            // x=330.
            jLabelPixelDensity.setBounds(125, 140, 200, 25);
            jLabelPixelDensity.setText("");
        }
        return jLabelPixelDensity;
    }

    private JLabel getJLabelScreenState() {
        if (jLabelScreenState == null) {
            jLabelScreenState = new JLabel();
            jLabelScreenState.setBounds(125, 170, 200, 25);
            jLabelScreenState.setText("");
        }
        return jLabelScreenState;
    }

    private JLabel getJLabelOrientation() {
        if (jLabelOrientation == null) {
            jLabelOrientation = new JLabel();
            jLabelOrientation.setBounds(455, 140, 80, 25);
            jLabelOrientation.setText("");
        }
        return jLabelOrientation;
    }

    private JLabel getJLabelBrightness() {
        if (jLabelBrightness == null) {
            jLabelBrightness = new JLabel();
            jLabelBrightness.setBounds(455, 170, 80, 25);
            jLabelBrightness.setText("");
        }
        return jLabelBrightness;
    }

}
