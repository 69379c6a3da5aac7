package app.event;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {

	/***
	 * Post one Event Model to Event Center
	 * @param code : event identify number
	 */
	public static void post(int code) {
		// Wraps the code in an EventMessage with null data and hands it to the event bus.
		EventBus.getDefault().post(new EventMessage(code, null));
	}
}
