// Stand-in for Google Mobile Ads (no ad server): a rewarded ad, blank.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class RewardedAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            final RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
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

    // Shows once: displayed, its impression and paid event, the reward (the blank ad's: no type, amount 0), then dismissed
    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, null, 0));
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem(0, ""));
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
