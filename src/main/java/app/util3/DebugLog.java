/*
 * Logs to Android's Log only while the static flag is on.
 */
package app.util3;

import android.util.Log;

public class DebugLog {
    /**
     * False by default, so every method below stays silent until this is set to true.
     */
    public static boolean enabled;

    /**
     * Each method drops the message when the tag or the text is null.
     */
    public static void debug(String str, String str2) {
        if (enabled && str != null && str2 != null) {
            Log.d(str, str2);
        }
    }

    public static void error(String str, String str2, Throwable th) {
        if (enabled && str != null && str2 != null) {
            Log.e(str, str2, th);
        }
    }

    public static void info(String str, String str2) {
        if (enabled && str != null && str2 != null) {
            Log.i(str, str2);
        }
    }

    public static void warn(String str, String str2) {
        if (enabled && str != null && str2 != null) {
            Log.w(str, str2);
        }
    }
}
