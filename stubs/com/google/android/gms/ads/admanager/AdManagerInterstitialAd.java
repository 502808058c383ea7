// Stand-in for Google Mobile Ads (no ad server): an interstitial ad, blank.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.BlankFullScreenAd;

/**
 * Loading never fails here: onAdLoaded is always posted to the main thread.
 */
public class AdManagerInterstitialAd extends BlankFullScreenAd {

    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            final AdManagerInterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AdManagerInterstitialAd()));
    }

    public void show(Activity activity) {
        showOnce(null);
    }
}
