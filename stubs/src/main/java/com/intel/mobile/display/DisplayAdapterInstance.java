/* Stand-in for the platform library (not the real one, see README): one DisplayAdapter of the device. */
package com.intel.mobile.display;

import com.intel.mobile.base.EnumProperty;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.StringProperty;
import com.intel.mobile.base.UInt64Property;
import com.intel.mobile.base.UIntProperty;

import java.util.ArrayList;
import java.util.List;

public class DisplayAdapterInstance extends InstanceObject
{
    public StringProperty Id, Manufacturer, ProductName;
    public UIntProperty Brightness, ColorDepth, HorizontalResolution, PixelDensity, RefreshRate,
            VerticalResolution;
    public UInt64Property MemorySize;
    public EnumProperty<?> Orientation, ScreenState;

    /** The modes of the Mode<n> lines, each "horizontal,vertical,color depth,refresh rate". */
    public List<DisplayMode> GetValidModes() throws IntelMobileException
    {
        List<DisplayMode> modes = new ArrayList<DisplayMode>();
        for (String entry : entries("Mode"))
        {
            String[] field = entry.split("\\s*,\\s*");
            DisplayMode mode = new DisplayMode();
            try
            {
                mode.HorizontalResolution = Integer.parseInt(field[0]);
                mode.VerticalResolution = Integer.parseInt(field[1]);
                mode.ColorDepth = Integer.parseInt(field[2]);
                mode.RefreshRate = Integer.parseInt(field[3]);
            }
            catch (RuntimeException e)
            {
                throw new IntelMobileException(GetType() + ".Mode", "cannot read \"" + entry + "\"");
            }
            modes.add(mode);
        }
        return modes;
    }
}
