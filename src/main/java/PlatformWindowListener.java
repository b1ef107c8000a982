import com.intel.mobile.base.IntelMobileException;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Refreshes the frame's general panel whenever the window is activated
class PlatformWindowListener extends WindowAdapter
{
	private final PlatformFrame frame;

	PlatformWindowListener(PlatformFrame frame)
	{
		this.frame = frame;
	}

	public void windowActivated(WindowEvent e)
	{
		try
		{
			// The Function Event tab is left as is. A failed read keeps the previous Features
			// text.
			this.frame.jPanelGeneral.refresh();
		}
		catch (IntelMobileException exception)
		{
			exception.printStackTrace();
		}
	}
}
