/* Stand-in for the platform library (not the real one, see README): one ProtocolCdma of the device. */
package com.intel.mobile.network;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UIntProperty;

public class ProtocolCdmaInstance extends ProtocolWwanInstance
{
    public StringProperty ExtendedCallerId;
    public UIntProperty ProtocolRevision;
    public EnumProperty<?> AnswerState;
}
