// Stand-in for the TradPlus SDK (no ad server): the SDK entry point.
package com.tradplus.ads.open;

import android.content.Context;

public class TradPlusSdk {

    // There is no ad server to connect to
    public static void initSdk(Context context, String appId) {
    }

    public static void setAutoExpiration(boolean autoExpiration) {
    }
}
