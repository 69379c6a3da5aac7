/*
 * Identifies the vendor ROM by reading system properties through getprop. The detected name and
 * version are cached in static fields, so later checks skip the probing. Properties are tried in a
 * fixed order and the first non-empty one wins. If none is set, a FLYME display string is checked;
 * otherwise the upper-cased manufacturer is used and the version is unknown.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {

	public static String romVersion;
	public static String romName;

	public static boolean isFlyme() {
		return isRom("FLYME");
	}

	public static boolean isMiui() {
		return isRom("MIUI");
	}

	public static boolean isRom(String rom) {
		// After the first detection, the cached name answers every call, whichever ROM is asked
		// about.
		if (romName != null) {
			return romName.equals(rom);
		}

		// romVersion is assigned inside each condition, so it ends up holding the value of the
		// property that matched.
		if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
			romName = "MIUI";
		} else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
			romName = "EMUI";
		} else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom"))) {
			romName = "OPPO";
		} else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version"))) {
			romName = "VIVO";
		} else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.smartisan.version"))) {
			romName = "SMARTISAN";
		} else {
			// Build.DISPLAY is upper-cased before the check, so any casing of flyme matches.
			romVersion = Build.DISPLAY;
			if (romVersion.toUpperCase().contains("FLYME")) {
				romName = "FLYME";
			} else {
				romVersion = "unknown";
				romName = Build.MANUFACTURER.toUpperCase();
			}
		}
		return romName.equals(rom);
	}

	public static String getSystemProperty(String propName) {
		String line;
		BufferedReader input = null;
		try {
			// Runs the getprop command and reads only the first line of its output. readLine
			// returns null when there is no output, and isEmpty treats that like an empty value.
			java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
			input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
			line = input.readLine();
			input.close();
		} catch (IOException ex) {
			return null;
		} finally {
			if (input != null) {
				try {
					// The reader may already have been closed above; closing a BufferedReader
					// again has no further effect.
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return line;
	}
}
