// Stand-in for the AppLovin MAX SDK (no ad server): what the full-screen ads share.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class MaxFullscreenAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    // Answers with a blank ad
    public void loadAd() {
        handler.post(() -> {
            loadedAd = new MaxAd(format, adUnitId, null);
            if (listener != null) listener.onAdLoaded(loadedAd);
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    // Shows the loaded ad once: displayed, then hidden
    public void showAd(String placement) {
        if (loadedAd == null) return;
        loadedAd = null;
        final MaxAd ad = new MaxAd(format, adUnitId, placement);
        // All events fire in one main-looper turn, so the ad is hidden at once; in the SDK, hidden
        // follows only when the user closes the ad.
        handler.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            onShown(ad);
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    void onShown(MaxAd ad) {
    }

    void clear() {
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
