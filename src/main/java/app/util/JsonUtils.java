/*
 * Thin Gson wrappers that build a new Gson with default settings on every call.
 */
package app.util;

import com.google.gson.Gson;

public class JsonUtils {

	public static <T> T fromJson2(String json, Class<T> m) {
		return new Gson().fromJson(json, m);
	}

	public static String toJson2(Object o) {
		return new Gson().toJson(o);
	}

}
