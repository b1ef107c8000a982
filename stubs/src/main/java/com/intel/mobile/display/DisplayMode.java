/* Stand-in for the platform library (not the real one, see README): one mode a display adapter can take. */
package com.intel.mobile.display;

public class DisplayMode
{
    public int HorizontalResolution;
    public int VerticalResolution;
    public int ColorDepth;
    public int RefreshRate;
}
