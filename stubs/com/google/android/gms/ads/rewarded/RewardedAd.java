// Stand-in for Google Mobile Ads (no ad server): a rewarded ad, blank.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class RewardedAd {
    private FullScreenContentCallback callback;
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

    // Shows once: displayed, the reward (the blank ad's: no type, amount 0), then dismissed
    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        if (shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem(0, ""));
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
