/* Stand-in for the platform library (not the real one, see README): one Bandwidth of the device. */
package com.intel.mobile.context;

import com.intel.mobile.base.BooleanProperty;
import com.intel.mobile.base.EventProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

public class BandwidthInstance extends InstanceObject
{
    public StringProperty FastestProtocol;
    public UIntProperty PercentRx, PercentTx;
    public UInt64Property LimitRx, LimitTx, RateRx, RateTx, SystemRateRx, SystemRateTx,
            TheoreticalSystemRateRx, TheoreticalSystemRateTx;
    public BooleanProperty Adaptive, AdaptivelyLimitable, LimitedRx, LimitedTx;
    public EventProperty BandwidthChanged;
}
