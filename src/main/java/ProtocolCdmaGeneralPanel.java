/*
 * Shows three CDMA protocol properties as caption and value label pairs inside a titled "Device"
 * box. Neither the panel nor the box uses a layout manager, so every label is placed with absolute
 * bounds. Captions sit at x 20 and values at x 125, with rows 30 pixels apart starting at y 50.
 * The constructor builds all labels through lazy getters, and refresh writes each current value
 * into its label, showing "(null)" for a null property.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.ProtocolCdmaInstance;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class ProtocolCdmaGeneralPanel extends JPanel
{

    /**
     * Adding the info panel here creates every label, so refresh can run right after construction
     * without finding a null label.
     */
    ProtocolCdmaGeneralPanel(ProtocolCdmaInstance instance)
    {
        jPanelInfo = null;
        jLabel2 = null;
        jLabel3 = null;
        jLabel4 = null;
        jLabelAnswerState = null;
        jLabelProtocolRevision = null;
        jLabelExtendedCallerId = null;
        myInstance = null;
        myInstance = instance;
        setLayout(null);
        add(getJPanelInfo(), null);
    }

    void refresh()
        throws IntelMobileException
    {         
        // The three reads happen in order; an exception from one leaves the later labels with
        // their previous text.
        jLabelAnswerState.setText(myInstance.AnswerState.IsNull() ? "(null)"
            : String.valueOf(myInstance.AnswerState.GetValue()));
        jLabelProtocolRevision.setText(myInstance.ProtocolRevision.IsNull() ? "(null)"
            : String.valueOf(myInstance.ProtocolRevision.GetValue()));
        jLabelExtendedCallerId.setText(myInstance.ExtendedCallerId.IsNull() ? "(null)"
            : String.valueOf(myInstance.ExtendedCallerId.GetValue()));
    }

    private JPanel getJPanelInfo()
    {
        if(jPanelInfo == null)
        {
            jPanelInfo = new JPanel();
            jPanelInfo.setLayout(null);
            jPanelInfo.add(getJLabel2(), null);
            jPanelInfo.add(getJLabel3(), null);
            jPanelInfo.add(getJLabel4(), null);
            
            jPanelInfo.add(getJLabelAnswerState(), null);
            jPanelInfo.add(getJLabelProtocolRevision(), null);
            jPanelInfo.add(getJLabelExtendedCallerId(), null);
            // The box sits at 18,55 and is 550 wide and 174 high, enough for the label rows that
            // span y 50 to 135.
            jPanelInfo.setBounds(18, 55, 550, 174);
            jPanelInfo.setBorder(BorderFactory.createTitledBorder(null, "Device", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        }
        return jPanelInfo;
    }

    private JLabel getJLabel2()
    {
        if(jLabel2 == null)
        {
            jLabel2 = new JLabel();
            jLabel2.setBounds(20, 50, 100, 25);
            jLabel2.setText("AnswerState:");
        }
        return jLabel2;
    }

    private JLabel getJLabel3()
    {
        if(jLabel3 == null)
        {
            jLabel3 = new JLabel();
            jLabel3.setBounds(20, 80, 100, 25);
            jLabel3.setText("ProtocolRevision:");
        }
        return jLabel3;
    }

    private JLabel getJLabel4()
    {
        if(jLabel4 == null)
        {
            jLabel4 = new JLabel();
            jLabel4.setBounds(20, 110, 100, 25);
            jLabel4.setText("ExtendedCallerId:");
        }
        return jLabel4;
    }

    /**
     * Value labels start with empty text and keep it until the first refresh.
     */
    private JLabel getJLabelAnswerState()
    {
        if(jLabelAnswerState == null)
        {
            jLabelAnswerState = new JLabel();
            jLabelAnswerState.setBounds(125, 50, 140, 25);
            jLabelAnswerState.setText("");
        }
        return jLabelAnswerState;
    }

    private JLabel getJLabelProtocolRevision()
    {
        if(jLabelProtocolRevision == null)
        {
            jLabelProtocolRevision = new JLabel();
            jLabelProtocolRevision.setBounds(125, 80, 140, 25);
            jLabelProtocolRevision.setText("");
        }
        return jLabelProtocolRevision;
    }

    private JLabel getJLabelExtendedCallerId()
    {
        if(jLabelExtendedCallerId == null)
        {
            jLabelExtendedCallerId = new JLabel();
            // This value label is 155 wide, 15 more than the other two value labels.
            jLabelExtendedCallerId.setBounds(125, 110, 155, 25);
            jLabelExtendedCallerId.setText("");
        }
        return jLabelExtendedCallerId;
    }

    private JPanel jPanelInfo;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    
    private JLabel jLabelAnswerState;
    private JLabel jLabelProtocolRevision;
    private JLabel jLabelExtendedCallerId;
    private ProtocolCdmaInstance myInstance;
}
