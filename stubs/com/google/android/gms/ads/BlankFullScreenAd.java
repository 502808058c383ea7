// Stand-in for Google Mobile Ads (no ad server): what its blank interstitial and rewarded ads share (not an SDK class).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class BlankFullScreenAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    // Shows once: displayed, its impression and paid event, what the ad adds (a reward), then dismissed
    protected void showOnce(final Runnable beforeDismissed) {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, null, 0));
            if (beforeDismissed != null) beforeDismissed.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
