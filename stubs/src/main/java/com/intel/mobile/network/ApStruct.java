/* Stand-in for the platform library (not the real one, see README): one access point a scan found. */
package com.intel.mobile.network;

public class ApStruct
{
    public String Ssid;
    public byte[] Bssid;
    public int Rssi;
    public String OperatingMode;
}
