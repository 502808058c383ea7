/*
 * Wraps android.util.Log so that a null tag or message is dropped instead of logged. The static
 * enabled flag, false until set, gates verboseGated and verboseDebug only; the other four methods
 * log regardless of it.
 */
package app.log;

import android.util.Log;

public class Logger {
    public static final String TAG = Logger.class.getSimpleName();
    public static boolean enabled;

    public static void verboseGated(String tag, String msg) {
        if (enabled && tag != null && msg != null) {
            Log.v(tag, msg);
        }
    }

    public static void verboseUnchecked(String tag, String msg) {
        if (tag != null && msg != null) {
            Log.v(tag, msg);
        }
    }

    public static void verboseDebug(String tag, String msg) {
        if (enabled && tag != null && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (tag != null && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (tag != null && msg != null) {
            Log.e(tag, msg);
        }
    }

    public static void errorWithThrowable(String tag, String msg, Throwable th) {
        if (tag != null && msg != null) {
            // The throwable is passed on as given; only tag and msg are checked.
            Log.e(tag, msg, th);
        }
    }
}
