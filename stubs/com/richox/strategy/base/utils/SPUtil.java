// Stand-in for the RichOX strategy SDK (com.richox.strategy): strings kept in shared preferences.
package com.richox.strategy.base.utils;

import android.content.Context;

public final class SPUtil {
    private static final SPUtil instance = new SPUtil();

    private SPUtil() {
    }

    public static SPUtil getDefault() {
        return instance;
    }

    /*
     * The stored string, or "" when none is stored.
     */
    public String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
