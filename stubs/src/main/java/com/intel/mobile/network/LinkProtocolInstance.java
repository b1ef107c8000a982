/* Stand-in for the platform library (not the real one, see README): one LinkProtocol of the device. */
package com.intel.mobile.network;

import com.intel.mobile.base.BooleanProperty;
import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

public class LinkProtocolInstance extends InstanceObject
{
    public StringProperty Id, IpAddress;
    public UIntProperty TxPower;
    public UInt64Property DataRateRx, DataRateTx, MaxLinkSpeed;
    public BooleanProperty Enabled, MediaPresent;
    public EnumProperty<?> State;
    public ListProperty<Byte> MacAddress;
    public ListProperty<Integer> Oids;
    public ListProperty<Long> DataRatesRx, DataRatesTx;
    public ListProperty<String> MulticastAddresses, OidDescriptions;
    public EventProperty MediaConnected, MediaDisconnected;
}
