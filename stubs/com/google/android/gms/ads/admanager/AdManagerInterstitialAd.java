// Stand-in for Google Mobile Ads (no ad server): an interstitial ad, blank.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdManagerInterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            final AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AdManagerInterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Shows once: displayed, then dismissed
    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
