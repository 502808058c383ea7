// Stand-in for Google Mobile Ads (no ad server): a rewarded ad, blank.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class RewardedAd extends BlankFullScreenAd {

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            final RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    // The reward is the blank ad's: no type, amount 0
    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        showOnce(rewardListener == null ? null : () -> rewardListener.onUserEarnedReward(new RewardItem(0, "")));
    }
}
