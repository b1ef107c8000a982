/*
 * Builds the attribute table for a Bluetooth PAN protocol instance by extending the rows of the
 * inherited link protocol table. The constructor lets the superclass run first, then Init copies
 * the inherited data rows into a larger array. Init then appends one row for each non-null
 * Bluetooth property, leaving the third column blank. Null properties add no row, so row positions
 * shift with the instance's state. The combined array finally replaces the inherited data field.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.ProtocolBluetoothPanInstance;

class ProtocolBluetoothPanTableModel
    extends LinkProtocolTableModel
{
    /**
     * Init reads the inherited data and index fields as they stand once the superclass constructor
     * returns, so it has to come after super(instance).
     */
    public ProtocolBluetoothPanTableModel(ProtocolBluetoothPanInstance instance)
        throws IntelMobileException
    {
        super(instance);
        Init(instance);
    }

    /**
     * Any property read can throw IntelMobileException; the inherited data then keeps its earlier
     * rows, because data is replaced only on the last line.
     */
    public void Init(ProtocolBluetoothPanInstance instance)
        throws IntelMobileException
    {
        // Copy the rows filled in by the base link protocol model, then append the Bluetooth PAN rows
        Object rows[][] = new Object[1000][3];
        for(int i = 0; i < data.length; i++)
        {
            rows[i][0] = data[i][0];
            rows[i][1] = data[i][1];
            rows[i][2] = data[i][2];
        }

        // Appending starts at the inherited index rather than at data.length, so copied rows at or
        // beyond index can be overwritten by the Bluetooth rows.
        int row = index;
        // Each address element gets a row of its own with its value in hex, but only the first of
        // those rows carries the label. For example, an address of size 6 fills six rows with the
        // label on the first. With size 0 the label is written but row is not advanced, so the
        // next property's row takes that slot.
        if(!instance.BluetoothAddress.IsNull())
        {
            rows[row][0] = "BluetoothAddress";
            for(int i = 0; i < instance.BluetoothAddress.GetSize(); i++)
            {
                rows[row][1] = getHexString(instance.BluetoothAddress.GetValue(i));
                rows[row++][2] = "";
            }

        }
        if(!instance.ServiceClasses.IsNull())
        {
            rows[row][0] = "ServiceClasses";
            // Joins the values with "&&" and no trailing separator: values 1, 2 and 3 give
            // "1&&2&&3", a single value gives just that value, and size 0 gives an empty string.
            String s = "";
            for(int i = 0; i < instance.ServiceClasses.GetSize(); i++)
            {
                s += instance.ServiceClasses.GetValue(i);
                if(i != instance.ServiceClasses.GetSize() - 1)
                    s += "&&";
            }

            rows[row][1] = s;
            rows[row++][2] = "";
        }
        // From here on, each scalar property takes at most one row in this fixed order, holding
        // its String.valueOf text.
        if(!instance.LocalName.IsNull())
        {
            rows[row][0] = "LocalName";
            rows[row][1] = instance.LocalName.IsNull() ? ""
                : String.valueOf(instance.LocalName.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.MajorDeviceClass.IsNull())
        {
            rows[row][0] = "MajorDeviceClass";
            rows[row][1] = instance.MajorDeviceClass.IsNull() ? ""
                : String.valueOf(instance.MajorDeviceClass.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.AuthenticationRequired.IsNull())
        {
            rows[row][0] = "AuthenticationRequired";
            rows[row][1] = instance.AuthenticationRequired.IsNull() ? ""
                : String.valueOf(instance.AuthenticationRequired.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.Connectable.IsNull())
        {
            rows[row][0] = "Connectable";
            rows[row][1] = instance.Connectable.IsNull() ? ""
                : String.valueOf(instance.Connectable.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.ConnectionScanInterval.IsNull())
        {
            rows[row][0] = "ConnectionScanInterval";
            rows[row][1] = instance.ConnectionScanInterval.IsNull() ? ""
                : String.valueOf(instance.ConnectionScanInterval.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.ConnectionScanWindow.IsNull())
        {
            rows[row][0] = "ConnectionScanWindow";
            rows[row][1] = instance.ConnectionScanWindow.IsNull() ? ""
                : String.valueOf(instance.ConnectionScanWindow.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.ConnectionTimeOut.IsNull())
        {
            rows[row][0] = "ConnectionTimeOut";
            rows[row][1] = instance.ConnectionTimeOut.IsNull() ? ""
                : String.valueOf(instance.ConnectionTimeOut.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.ConnectionAcceptTimeOut.IsNull())
        {
            rows[row][0] = "ConnectionAcceptTimeOut";
            rows[row][1] = instance.ConnectionAcceptTimeOut.IsNull() ? ""
                : String.valueOf(instance.ConnectionAcceptTimeOut.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.Discoverable.IsNull())
        {
            rows[row][0] = "Discoverable";
            rows[row][1] = instance.Discoverable.IsNull() ? ""
                : String.valueOf(instance.Discoverable.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.DiscoveryScanInterval.IsNull())
        {
            rows[row][0] = "DiscoveryScanInterval";
            rows[row][1] = instance.DiscoveryScanInterval.IsNull() ? ""
                : String.valueOf(instance.DiscoveryScanInterval.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.DiscoveryScanWindow.IsNull())
        {
            rows[row][0] = "DiscoveryScanWindow";
            rows[row][1] = instance.DiscoveryScanWindow.IsNull() ? ""
                : String.valueOf(instance.DiscoveryScanWindow.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.EncryptionRequired.IsNull())
        {
            rows[row][0] = "EncryptionRequired";
            rows[row][1] = instance.EncryptionRequired.IsNull() ? ""
                : String.valueOf(instance.EncryptionRequired.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.HciVersion.IsNull())
        {
            rows[row][0] = "HciVersion";
            rows[row][1] = instance.HciVersion.IsNull() ? ""
                : String.valueOf(instance.HciVersion.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.HciRevision.IsNull())
        {
            rows[row][0] = "HciRevision";
            rows[row][1] = instance.HciRevision.IsNull() ? ""
                : String.valueOf(instance.HciRevision.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.LmpVersion.IsNull())
        {
            rows[row][0] = "LmpVersion";
            rows[row][1] = instance.LmpVersion.IsNull() ? ""
                : String.valueOf(instance.LmpVersion.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.LmpSubVersion.IsNull())
        {
            rows[row][0] = "LmpSubVersion";
            rows[row][1] = instance.LmpSubVersion.IsNull() ? ""
                : String.valueOf(instance.LmpSubVersion.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.ManufacturerId.IsNull())
        {
            rows[row][0] = "ManufacturerId";
            rows[row][1] = instance.ManufacturerId.IsNull() ? ""
                : String.valueOf(instance.ManufacturerId.GetValue());
            rows[row++][2] = "";
        }
        if(!instance.IacCount.IsNull())
        {
            rows[row][0] = "IacCount";
            rows[row][1] = instance.IacCount.IsNull() ? ""
                : String.valueOf(instance.IacCount.GetValue());
            rows[row++][2] = "";
        }
        // The inherited data field now points at the combined array; index is not updated here.
        data = rows;
    }
}
