// Stand-in for the RichOX strategy SDK (com.richox.strategy).
package com.richox.strategy.base.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
