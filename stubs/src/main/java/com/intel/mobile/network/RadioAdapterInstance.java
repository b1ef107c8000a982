/* Stand-in for the platform library (not the real one, see README): one RadioAdapter of the device. */
package com.intel.mobile.network;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.UIntProperty;

public class RadioAdapterInstance extends NetworkAdapterInstance
{
    public UIntProperty AdapterPacketFilterMask;
    public EnumProperty<?> CardType, HardwareRadioState, SoftwareRadioState;
    public ListProperty<?> Bands;
    public EventProperty HardwareRadioDisabled, HardwareRadioEnabled, SoftwareRadioDisabled,
            SoftwareRadioEnabled;
}
