/*
 * Wired-adapter table model that passes its instance straight to NetworkAdapterTableModel and adds
 * no behavior of its own.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.WiredAdapterInstance;

class WiredAdapterTableModel extends NetworkAdapterTableModel {
	
	public WiredAdapterTableModel(WiredAdapterInstance instance) throws IntelMobileException{
		super(instance);
	}
}
