/*
 * Pulls fresh disk values into the frame's general and advanced panels on each activation. Any
 * IntelMobileException is printed; if the general refresh throws, the advanced refresh is skipped.
 */
import com.intel.mobile.base.IntelMobileException;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Refreshes the frame's panels whenever the window is activated
class PhysicalDiskWindowListener extends WindowAdapter
{
	private final PhysicalDiskFrame frame;

	PhysicalDiskWindowListener(PhysicalDiskFrame frame)
	{
		this.frame = frame;
	}

	public void windowActivated(WindowEvent e)
	{
		try
		{
			this.frame.jPanelGeneral.refresh();
			this.frame.jPanelAdvanced.refresh();			
		}
		catch (IntelMobileException exception)
		{
			exception.printStackTrace();
		}
	}
}
