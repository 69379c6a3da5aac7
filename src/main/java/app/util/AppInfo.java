/*
 * Static app facts: the installed version code, which is -1 when the package lookup throws, and a
 * fixed source tag.
 */
package app.util;

import android.content.Context;

public class AppInfo {

	public static long getVersionCode(Context context) {
		long code = -1;
		try {
			code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
		} catch (Exception ignored) {

		}
		return code;
	}
	public static String getSource(){
		return "sosano";
	}

}
