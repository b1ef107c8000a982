/*
 * Shows the platform's feature list in a titled Device box and offers three buttons that send
 * shutdown, suspend and hibernate requests to the platform instance. The constructor creates all
 * components through lazy getters and places them by absolute coordinates. refresh rebuilds the
 * feature text from the instance, so it must come after construction, which creates the feature
 * label it writes into.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.platform.PlatformInstance;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class PlatformGeneralPanel extends JPanel
{
	private JPanel jPanelInfo = null;
	private JLabel jLabel1 = null;
	private JLabel jLabelFeatures = null;
	private JButton jButtonShutdown = null;
	private JButton jButtonSuspend = null;
	private JButton jButtonHibernate = null;
	private PlatformInstance myInstance = null;

	PlatformGeneralPanel(PlatformInstance instance)
	{
		this.myInstance = instance;
		this.setLayout(null);
		this.add(getJPanelInfo(), null);
		this.add(getJButtonShutdown(), null);
		this.add(getJButtonSuspend(), null);
		this.add(getJButtonHibernate(), null);
	}

	/**
	 * Shows "(null)" when the feature list is null. Otherwise each entry is followed by a
	 * semicolon, so features A and B give "A;B;" and an empty list gives an empty label.
	 */
	void refresh() throws IntelMobileException
	{
		if(this.myInstance.Features.IsNull())
		{
			jLabelFeatures.setText("(null)");
		}else
		{
			String strOutPut="";
			// GetSize is read again on every pass; an IntelMobileException from it or from
			// GetValue is thrown before setText, leaving the label unchanged.
			for(int i =0;i<this.myInstance.Features.GetSize();i++)
			{
				strOutPut=strOutPut.concat(this.myInstance.Features.GetValue(i)+";");
			}
			jLabelFeatures.setText(strOutPut);
		}
	}
	
	private JPanel getJPanelInfo()
	{
		if (this.jPanelInfo == null)
		{
			this.jPanelInfo = new JPanel();
			this.jPanelInfo.setLayout(null);
			this.jPanelInfo.add(getJLabel1(), null);
			this.jPanelInfo.add(getJLabelFeatures(), null);
			// The box is 550 by 60 pixels at (18, 55) and holds the single Features row at y 20.
			this.jPanelInfo.setBounds(18, 55, 550, 60);
			this.jPanelInfo.setBorder(BorderFactory.createTitledBorder(null,"Device",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,null,null));
			
		}
		return this.jPanelInfo;
	}

	private JLabel getJLabel1()
	{
		if (this.jLabel1 == null)
		{
			this.jLabel1 = new JLabel();
			this.jLabel1.setBounds(20, 20, 100, 25);
			this.jLabel1.setText("Features:");
		}
		return this.jLabel1;
	}
	
	private JLabel getJLabelFeatures()
	{
		if (this.jLabelFeatures == null)
		{
			this.jLabelFeatures = new JLabel();
			// The value label spans x 125 to 325 inside the box, beside the 100-pixel caption.
			this.jLabelFeatures.setBounds(125, 20, 200, 25);
			this.jLabelFeatures.setText("");
		}
		return this.jLabelFeatures;
	}	

	private JButton getJButtonShutdown()
	{
		if (this.jButtonShutdown == null)
		{
			this.jButtonShutdown = new JButton();
			this.jButtonShutdown.setText("Shutdown");
			// The buttons stack below the box at y 140, 180 and 220, each 400 pixels wide starting
			// at x 100.
			this.jButtonShutdown.setBounds(100, 140, 400, 23);
			this.jButtonShutdown.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// RequestShutdown goes straight to the platform instance; an
					// IntelMobileException is caught inside the handler, so it does not leave the
					// button's action callback.
					try
					{
						if(myInstance.RequestShutdown())
						{
						}
					}
					catch (IntelMobileException exception)
					{				
						@SuppressWarnings("unused")
						String errInfo = "Exception in " + exception.GetSource();
					}
				}
			});
		}
		return this.jButtonShutdown;
	}

	private JButton getJButtonSuspend()
	{
		if (this.jButtonSuspend == null)
		{
			this.jButtonSuspend = new JButton();
			this.jButtonSuspend.setText("Suspend");
			this.jButtonSuspend.setBounds(100, 180, 400, 23);
			this.jButtonSuspend.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Same pattern as the shutdown button, sending RequestSuspend instead.
					try
					{
						if(myInstance.RequestSuspend())
						{
						}
					}
					catch (IntelMobileException exception)
					{				
						@SuppressWarnings("unused")
						String errInfo = "Exception in " + exception.GetSource();
					}
				}
			});
		}
		return this.jButtonSuspend;
	}
	
	private JButton getJButtonHibernate()
	{
		if (this.jButtonHibernate == null)
		{
			this.jButtonHibernate = new JButton();
			this.jButtonHibernate.setText("Hibernate");
			this.jButtonHibernate.setBounds(100, 220, 400, 23);
			this.jButtonHibernate.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Same pattern again, sending RequestHibernate.
					try
					{
						if(myInstance.RequestHibernate())
						{
						}
					}
					catch (IntelMobileException exception)
					{				
						@SuppressWarnings("unused")
						String errInfo = "Exception in " + exception.GetSource();
					}
				}
			});
		}
		return this.jButtonHibernate;
	}
}
