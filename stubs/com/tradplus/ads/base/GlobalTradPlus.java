// Stand-in for the TradPlus SDK (no ad server): holds the current Activity.
package com.tradplus.ads.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class GlobalTradPlus {
    private static final GlobalTradPlus instance = new GlobalTradPlus();

    private WeakReference<Activity> activity;

    public static GlobalTradPlus getInstance() {
        return instance;
    }

    public void refreshContext(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
