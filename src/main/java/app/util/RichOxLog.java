/*
 * Writes debug and error messages to the Android log under a tag with a fixed prefix, but only
 * when the enabled flag is set or the fixed tag is loggable at that level.
 */
package app.util;

import android.util.Log;

/**
 * 统一管理日志工具类，只有在debug状态下才会输出
 */
public class RichOxLog {
    public static boolean enabled;

    public static void debug(String tag, String msg){
        if(enabled || Log.isLoggable("RichOX", Log.DEBUG)){
            String logTag = "RichOX_1.4.3_" + tag;
            Log.d(logTag, msg, null);
        }
    }

    public static void error(String tag, String msg){
        if(enabled || Log.isLoggable("RichOX", Log.ERROR)){
            String logTag = "RichOX_1.4.3_" + tag;
            Log.e(logTag, msg);
        }
    }
}
