/* Stand-in for the platform library (not the real one, see README): one Display of the device. */
package com.intel.mobile.context;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.UIntProperty;

public class DisplayInstance extends InstanceObject
{
    public UIntProperty Brightness, ColorDepth, HorizontalResolution, PixelDensity, VerticalResolution;
    public EnumProperty<?> Orientation;
}
