/*
 * Debug logging gated by a mutable static flag that starts true. Setting the flag to false
 * silently drops debug calls.
 */
package app.util;

import android.util.Log;

public class Logger {
      public static boolean enabled = true;

      public static boolean isEnabled() {
            return enabled;
      }

      public static void debug(String tag, String msg) {
            if (isEnabled()) {
                  Log.d(tag, msg);
            }
      }
}
