/* Stand-in for the platform library (not the real one, see README): one X86Processor of the device. */
package com.intel.mobile.processor;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.ListProperty;
import com.intel.mobile.base.UIntProperty;

public class X86ProcessorInstance extends ProcessorInstance
{
    public UIntProperty Family, Model, Stepping;
    public EnumProperty<?> HtState;
    public ListProperty<String> Features;
}
