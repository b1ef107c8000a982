/* Stand-in for the platform library (not the real one, see README): one WiredAdapter of the device. */
package com.intel.mobile.network;

public class WiredAdapterInstance extends NetworkAdapterInstance
{

}
