/*
 * Turns each event passed to Notify into one readable log line and routes it to the main frame.
 * The line holds the event timestamp, a name picked from the event type, and a description of the
 * originating object chosen by the object-type string. Threshold events go to one text area and
 * are also re-published through the nested Observable so other listeners can react. All other
 * events go to a second text area, and ClassObject events also make the member tree reload.
 */
import com.intel.mobile.base.ClassObject;
import com.intel.mobile.base.Event;
import com.intel.mobile.base.EventType;
import com.intel.mobile.base.InstanceObject;
import com.intel.mobile.base.IntelMobileException;
import com.intel.mobile.base.Observer;
import com.intel.mobile.base.Property;
import com.intel.mobile.base.Threshold;

import java.util.Observable;

/**
 * A sample implementation of the observer
 */
public class ClientObserver extends Observer {

	/**
	 * The frame whose event text areas and member tree Notify writes to; it is set once by the
	 * constructor.
	 */
	private MainFrame mainFrame;

	/**
	 * Each ClientObserver owns its own BeingWatched. Code that wants Threshold events adds a
	 * java.util.Observer to it and receives the Event as the notify argument.
	 */
	public BeingWatched observed = new BeingWatched(this);

	ClientObserver(MainFrame AMainFrame) {
		mainFrame = AMainFrame;
	}

	public void Notify(Event AEvent) {

		String EventName;
		String Text;
		String ObjType;
		String ObjKey;
		EventType EvtType;
		com.intel.mobile.base.Object Originator;

		// An IntelMobileException from any getter ends handling of that event, and nothing is
		// appended.
		try {
			if (AEvent != null) {
				// A null event is ignored; otherwise every line starts with the timestamp followed
				// by a space.
				Text = "" + AEvent.GetTimestamp() + " ";

				ObjType = AEvent.GetObjectType();

				ObjKey = AEvent.GetObjectKey();

				// Starts as "Unknown", so an event type that no branch below matches still yields
				// a name.
				EventName = "Unknown";

				EvtType = AEvent.GetType();
				if (EvtType == EventType.eAdded) {
					EventName = "Added";
				} else if (EvtType == EventType.eChanged) {
					EventName = "Changed";
				} else if (EvtType == EventType.eConnected) {
					EventName = "Connected";
				} else if (EvtType == EventType.eDisconnected) {
					EventName = "Disconnected";
				} else if (EvtType == EventType.eMediaConnected) {
					EventName = "MediaConnected";
				} else if (EvtType == EventType.eMediaDisconnected) {
					EventName = "MediaDisconnect";
				} else if (EvtType == EventType.eBandwidthChanged) {
					EventName = "BandwidthChanged";
				} else if (EvtType == EventType.eResumedCritically) {
					EventName = "ResumedCritically";
				} else if (EvtType == EventType.eExternallyPowered) {
					EventName = "ExternallyPowered";
				} else if (EvtType == EventType.eInternallyPowered) {
					EventName = "InternallyPowered";
				} else if (EvtType == EventType.eResumedNormally) {
					EventName = "ResumedNormally";
				} else if (EvtType == EventType.eShutdownRequested) {
					EventName = "ShutdownRequested";
				} else if (EvtType == EventType.eShuttingDown) {
					EventName = "ShuttingDown";
				} else if (EvtType == EventType.eStatusChanged) {
					EventName = "StatusChanged";
				} else if (EvtType == EventType.eSuspending) {
					EventName = "Suspending";
				} else if (EvtType == EventType.eSuspendRequested) {
					EventName = "SuspendRequested";
				} else if (EvtType == EventType.eRemoved) {
					EventName = "Removed";
				} else if (EvtType == EventType.eUnknown) {
					EventName = "Unknown";
				} else if (EvtType == EventType.eRouteTableChanged) {
					EventName = "RouteTableChanged";
				} else if (EvtType == EventType.eIpAddressChanged) {
					EventName = "IpAddressChanged";
				} else if (EvtType == EventType.eFullyCharged) {
					EventName = "FullyCharged";
				} else if (EvtType == EventType.eGoingOffline) {
					EventName = "GoingOffline";
				} else if (EvtType == EventType.ePoweringSystem) {
					EventName = "PoweringSystem";
				} else if (EvtType == EventType.eThresholdDiffer) {
					EventName = "ThresholdDiffer";
				} else if (EvtType == EventType.eThresholdEqual) {
					EventName = "ThresholdEqual";
				} else if (EvtType == EventType.eThresholdHigh) {
					EventName = "ThresholdHigh";
				} else if (EvtType == EventType.eThresholdLow) {
					EventName = "ThresholdLow";
				} else if (EvtType == EventType.eThresholdReached) {
					EventName = "ThresholdReached";
				} else if (EvtType == EventType.eScreenBlanked) {
					EventName = "ScreenBlanked";
				} else if (EvtType == EventType.eScreenUnblanked) {
					EventName = "ScreenUnblanked";
				} else if (EvtType == EventType.eAssociated) {
					EventName = "Associated";
				} else if (EvtType == EventType.eDisassociated) {
					EventName = "Disassociated";
				} else if (EvtType == EventType.eStatisticsReset) {
					EventName = "StatisticsReset";
				} else if (EvtType == EventType.eHardwareRadioDisabled) {
					EventName = "HardwareRadioDisabled";
				} else if (EvtType == EventType.eHardwareRadioEnabled) {
					EventName = "HardwareRadioEnabled";
				} else if (EvtType == EventType.eSoftwareRadioDisabled) {
					EventName = "SoftwareRadioDisabled";
				} else if (EvtType == EventType.eSoftwareRadioEnabled) {
					EventName = "SoftwareRadioEnabled";
				} else if (EvtType == EventType.eDeviceAvailable) {
					EventName = "DeviceAvailable";
				}

				// The originator may be null, and each branch then falls back to the object type
				// and key carried by the event itself.
				Originator = AEvent.GetOriginator();
				if (ObjType.equals("Property")) {

					if (Originator != null) {
						// The cast relies on the object-type string matching the originator's real
						// class. A Property line names the property and its parent's type.
						Property prop = (Property) Originator;
						InstanceObject parent = prop.GetParent();

						Text = Text + EventName + " event of " + prop.GetName() + " fired from " + parent.GetType();
					} else
						Text = Text + EventName + " event fired from " + ObjType + " : " + ObjKey;

				} else if (ObjType.equals("Threshold")) {
					if (Originator != null) {
						Threshold threshold = (Threshold) Originator;
						// A Threshold line names the property the threshold observes and that
						// property's parent type.
						Text = Text + EventName + " threshold of " + threshold.GetObservedProperty().GetName() + " fired from "
								+ threshold.GetObservedProperty().GetParent().GetType();
					} else
						Text = Text + EventName + " threshold fired from " + ObjType + " : " + ObjKey;

				} else if (ObjType.equals("ClassObject")) {
					if (Originator != null) {
						ClassObject co = (ClassObject) Originator;
						Text = Text + EventName + " event fired from ClassObject " + co.GetType();
					} else
						Text = Text + EventName + " event fired from " + ObjType + " : " + ObjKey;
				}
				// Although this is a separate if, it never overlaps the branches above, because
				// each one compares ObjType with a different string. For any other object type the
				// line holds only the timestamp.
				if (ObjType.equals("InstanceObject")) {
					if (Originator != null) {
						InstanceObject io = (InstanceObject) Originator;
						Text = Text + EventName + " event fired from InstanceObject " + io.GetType() + " : " + io.GetKey();
					} else
						Text = Text + EventName + " event fired from " + ObjType + " : " + ObjKey;
				}

				// Threshold events are written to jTextArea1 and then handed to BeingWatched;
				// every other event goes to jTextArea only.
				if (ObjType.equals("Threshold")) {

					mainFrame.TabEvents.jTextArea1.append(Text + "\n");

					observed.fire(AEvent);
				} else
					mainFrame.TabEvents.jTextArea.append(Text + "\n");

				// ClassObject events also trigger refreshTree() on the member tree, after their
				// log line has been appended.
				if (ObjType.equals("ClassObject"))
					mainFrame.memeberTree.refreshTree();
			}
		} catch (IntelMobileException e) {

		}
	}

	/**
	 * Adapts Threshold events to java.util.Observable so that plain Observers can subscribe to
	 * them.
	 */
	static public class BeingWatched extends Observable {

		private final ClientObserver observer;

		public BeingWatched(ClientObserver o) {
			this.observer = o;
		}

		void fire(Event ev) {
			// setChanged() must come first, because notifyObservers() does nothing unless the
			// changed flag is set. The flag is cleared again after the observers are notified.
			setChanged();
			notifyObservers(ev);
		}
	}

}
