/*
 * Extends the network adapter table with rows specific to radio adapters. The constructor lets the
 * superclass build data and index, then Init copies those rows into a 180-row array and appends
 * Bands, CardType, the two radio states and the packet filter mask.
 */
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.network.RadioAdapterInstance;

class RadioAdapterTableModel extends NetworkAdapterTableModel
{
    public RadioAdapterTableModel(RadioAdapterInstance inst) throws IntelMobileException
    {
        super(inst);
        Init(inst);
    }

    public void Init(RadioAdapterInstance inst) throws IntelMobileException
    {
        Object[][] tmpData = new Object[180][3];

        for (int i = 0; i < data.length; i++)
        {
            tmpData[i][0] = data[i][0];
            tmpData[i][1] = data[i][1];
            tmpData[i][2] = data[i][2];
        }

        // Appending starts at the inherited index. Each name is written before its null check, and
        // row advances only when a value is written, so a null attribute's name is overwritten by
        // the next one. With index 20 and two bands, rows 20 and 21 hold the band values, only row
        // 20 is named Bands, and CardType lands on row 22.
        int row = index;

        tmpData[row][0] = "Bands";
        if (!inst.Bands.IsNull())
        {
            for (int i = 0; i < inst.Bands.GetSize(); i++)
            {
                tmpData[row][1] = String.valueOf(inst.Bands.GetValue(i));
                tmpData[row++][2] = "";
            }
        }

        tmpData[row][0] = "CardType";
        if (!inst.CardType.IsNull())
        {
            tmpData[row][1] = String.valueOf(inst.CardType.GetValue());
            tmpData[row++][2] = "";
        }

        tmpData[row][0] = "HardwareRadioState";
        if (!inst.HardwareRadioState.IsNull())
        {
            tmpData[row][1] = String.valueOf(inst.HardwareRadioState.GetValue());
            tmpData[row++][2] = "";
        }

        tmpData[row][0] = "SoftwareRadioState";
        if (!inst.SoftwareRadioState.IsNull())
        {
            tmpData[row][1] = String.valueOf(inst.SoftwareRadioState.GetValue());
            tmpData[row++][2] = "";
        }

        tmpData[row][0] = "AdapterPacketFilterMask";
        if (!inst.AdapterPacketFilterMask.IsNull())
        {
            tmpData[row][1] = String.valueOf(inst.AdapterPacketFilterMask.GetValue());
            tmpData[row++][2] = "";
        }
        data = tmpData;
    }
}
