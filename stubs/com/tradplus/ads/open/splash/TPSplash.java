// Stand-in for the TradPlus SDK (no ad server): a splash ad, blank.
package com.tradplus.ads.open.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

import java.util.Map;

public class TPSplash {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String unitId;
    private SplashAdListener listener;
    private boolean ready;

    public TPSplash(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    // There is no ad server to send them to, so they are not kept
    public void setCustomParams(Map<String, Object> customParams) {
    }

    public void loadAd(ViewGroup container) {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new TPAdInfo(unitId, null), new TPBaseAd());
        });
    }

    public boolean isReady() {
        return ready;
    }

    // Shows the loaded ad once: displayed, then closed
    public void showAd(ViewGroup container) {
        if (!ready) return;
        ready = false;
        final TPAdInfo info = new TPAdInfo(unitId, null);
        handler.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info);
            listener.onAdClosed(info);
        });
    }
}
