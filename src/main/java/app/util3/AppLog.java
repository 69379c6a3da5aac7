/*
 * Static logging gate over android.util.Log, driven by the shared logLevel. A call logs only when
 * logLevel is at or below its level's threshold: 0 verbose, 1 debug, 2 info, 4 error. For example,
 * logLevel 2 drops verbose and debug messages but keeps info and error.
 */
package app.util3;

import android.util.Log;

public class AppLog {

    public static int logLevel;

    public static void logVerboseFormatted(String tag, String format, Object... args){
        if(AppLog.logLevel > 0)
            return;

        // With no arguments the text is logged as given, so a literal "%" cannot make
        // String.format throw.
        if (args.length > 0) {
            format = String.format(format, args);
        }

        Log.v(tag, format);
    }

    public static void logDebugFormatted(String tag, String format, Object... args){
        if(AppLog.logLevel > 1)
            return;

        if (args.length > 0) {
            format = String.format(format, args);
        }

        Log.d(tag, format);
    }

    public static void logInfoFormatted(String tag, String format, Object... args){
        if(AppLog.logLevel > 2)
            return;

        if (args.length > 0) {
            format = String.format(format, args);
        }

        Log.i(tag, format);
    }

    public static void logDebug(String tag, String s) {
        if(AppLog.logLevel > 1)
            return;

        Log.d(tag, s);
    }

    public static void logError(String tag, String s) {
        if(AppLog.logLevel > 4)
            return;

        Log.e(tag, s);
    }

    public static void logInfo(String tag, String s) {
        if(AppLog.logLevel > 2)
            return;

        Log.i(tag, s);
    }

}
