package app.event;

import i.a.a.c_2;

public class EventPoster {

	/***
	 * Post one Event Model to Event Center
	 * @param code : event identify number
	 */
	public static void post(int code) {
		// Wraps the code in an EventMessage with null data and hands it to the event bus.
		c_2.d().b(new EventMessage(code, null));
	}
}
