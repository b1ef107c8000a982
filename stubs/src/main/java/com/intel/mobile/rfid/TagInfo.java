/* Stand-in for the platform library (not the real one, see README): one RFID tag a reader found. */
package com.intel.mobile.rfid;

public class TagInfo
{
    public String TagId;
    public String TagType;
    public boolean TagSecured;
}
