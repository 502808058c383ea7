// Stand-in for the TradPlus SDK (no ad server): holds the current Activity.
package com.tradplus.ads.base;

import android.app.Activity;

public class GlobalTradPlus {
    private static final GlobalTradPlus instance = new GlobalTradPlus();

    public static GlobalTradPlus getInstance() {
        return instance;
    }

    // Blank ads need no Activity to show in, so the current one is not kept
    public void refreshContext(Activity activity) {
    }
}
