// Stand-in for the AppLovin MAX SDK (no ad server): an interstitial ad.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd extends MaxFullscreenAd {

    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }

    public void destroy() {
        clear();
    }
}
