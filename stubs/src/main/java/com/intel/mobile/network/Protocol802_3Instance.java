/* Stand-in for the platform library (not the real one, see README): one Protocol802_3 of the device. */
package com.intel.mobile.network;

public class Protocol802_3Instance extends LinkProtocolInstance
{

}
