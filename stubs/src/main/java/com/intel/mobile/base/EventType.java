/* Stand-in for the platform library (not the real one, see README): the kinds of event. */
package com.intel.mobile.base;

public enum EventType
{
    eAdded, eAssociated, eBandwidthChanged, eChanged, eConnected, eDeviceAvailable, eDisassociated,
    eDisconnected, eExternallyPowered, eFullyCharged, eGoingOffline, eHardwareRadioDisabled,
    eHardwareRadioEnabled, eInternallyPowered, eIpAddressChanged, eMediaConnected, eMediaDisconnected,
    ePoweringSystem, eRemoved, eResumedCritically, eResumedNormally, eRouteTableChanged, eScreenBlanked,
    eScreenUnblanked, eShutdownRequested, eShuttingDown, eSoftwareRadioDisabled, eSoftwareRadioEnabled,
    eStatisticsReset, eStatusChanged, eSuspendRequested, eSuspending, eThresholdDiffer, eThresholdEqual,
    eThresholdHigh, eThresholdLow, eThresholdReached, eUnknown
}
