// Stand-in for ByteDance AppLog (com.bytedance.applog): click tracking, which the stand-in drops.
package com.bytedance.applog.tracker;

import android.view.View;

public final class Tracker {

    private Tracker() {
    }

    public static void onClick(View view) {
    }
}
