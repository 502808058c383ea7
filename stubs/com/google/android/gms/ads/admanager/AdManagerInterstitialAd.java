// Stand-in for Google Mobile Ads (no ad server): an interstitial ad, blank.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class AdManagerInterstitialAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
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

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    // Shows once: displayed, its impression and paid event, then dismissed
    public void show(Activity activity) {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, null, 0));
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
