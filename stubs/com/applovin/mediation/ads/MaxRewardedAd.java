// Stand-in for the AppLovin MAX SDK (no ad server): a rewarded ad, one per ad unit.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxFullscreenAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
        setAdListener(listener);
    }

    // A blank ad carries a blank reward (no label, amount 0)
    @Override
    void onShown(MaxAd ad) {
        if (listener == null) return;
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward("", 0));
    }
}
