// Stand-in for ByteDance AppLog (com.bytedance.applog): accepts its setup and reports nothing.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
    }
}
