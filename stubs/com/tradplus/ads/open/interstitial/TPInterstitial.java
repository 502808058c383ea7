// Stand-in for the TradPlus SDK (no ad server): an interstitial ad, blank.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String unitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public TPInterstitial(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here; the real SDK requests an ad from its server and can report onAdFailed.
     */
    public void loadAd() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new TPAdInfo(unitId, null));
        });
    }

    public boolean isReady() {
        return ready;
    }

    // Shows the loaded ad once: displayed, then closed
    public void showAd(Activity activity, String sceneId) {
        if (!ready) return;
        ready = false;
        final TPAdInfo info = new TPAdInfo(unitId, sceneId);
        handler.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info);
            listener.onAdClosed(info);
        });
    }
}
