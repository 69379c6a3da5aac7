/*
 * Wraps android.util.Log and prefixes each message with the caller's line number and method name,
 * taken from the stack trace of a new exception. Debug messages are tagged with the caller's
 * source file name by default. Info and error messages use a fixed tag unless one is passed in.
 */
package app.util2;

import android.util.Log;

public class Logger {
    private static final String TAG = "dfy";

    public static void logDebug(String msg) {
        String tag = getCallerFileName();
        String location = getCallerLocation();
        StringBuffer buf = new StringBuffer();
        // The location already carries brackets, so the output reads like "[[42 | onCreate]]msg".
        buf.append("[" + location + "]").append(msg);
        Log.d(tag, buf.toString());
    }

    public static void logDebugWithTag(String tag, String msg) {
        String location = getCallerDetail();
        StringBuffer buf = new StringBuffer();
        buf.append("[" + location + "]").append(msg);
        Log.d(tag, buf.toString());
    }

    public static void logInfo(String msg) {
        String tag = TAG;
        String location = getCallerLocation();
        StringBuffer buf = new StringBuffer();
        buf.append("[" + location + "]").append(msg);
        Log.i(tag, buf.toString());
    }

    public static void logError(String msg) {
        String tag = TAG;
        String location = getCallerLocation();
        StringBuffer buf = new StringBuffer();
        // Unlike the debug and info methods, this does not wrap the location again, which gives
        // "[42 | onCreate]msg".
        buf.append(location).append(msg);
        Log.e(tag, buf.toString());
    }

    public static void logErrorWithTag(String tag, String msg) {
        String location = Logger.getCallerLocation();
        StringBuffer buf = new StringBuffer();
        buf.append(location).append(msg);
        Log.e(tag, buf.toString());
    }

    public static String getCallerLocation() {
        // Index 2 skips this helper (0) and the log method that called it (1) to reach that
        // method's caller. These helpers therefore report the right frame only when a log method
        // above calls them directly.
        StackTraceElement stackElement = new Exception().getStackTrace()[2];
        StringBuffer buf = new StringBuffer();
        buf.append("[");
        buf.append(stackElement.getLineNumber()).append(" | ");
        buf.append(stackElement.getMethodName());
        buf.append("]");
        return buf.toString();
    }

    /**
     * 获取调用者所在的文件名
     *
     * @return string
     */
    public static String getCallerFileName() {
        // This reads the same frame depth as getCallerLocation. getFileName may return null when
        // no debug information is present.
        StackTraceElement stackElement = new Exception().getStackTrace()[2];
        return stackElement.getFileName();
    }

    public static String getCallerDetail() {
        // The result looks like "[MainActivity.java | 42 | onCreate]".
        StackTraceElement stackElement = new Exception().getStackTrace()[2];
        StringBuffer buf = new StringBuffer();
        buf.append("[");
        buf.append(stackElement.getFileName()).append(" | ");
        buf.append(stackElement.getLineNumber()).append(" | ");
        buf.append(stackElement.getMethodName());
        buf.append("]");
        return buf.toString();
    }
}
