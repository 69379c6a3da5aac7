package app.image;

import d.d.a.l.j.h_2;
import d.d.a.p.g_2;

public class ImageOptions extends g_2 {

	/**
	 * Applies the settings to this instance and returns it.
	 */
	public g_2 diskCacheOptions() {
		return a(h_2.a).a(false);
	}
}
