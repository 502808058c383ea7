// Stand-in for Google Mobile Ads (no ad server): where a mediated rewarded ad reports its events.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

import com.google.android.gms.ads.AdError;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError error);

    void onVideoStart();

    void onVideoComplete();

    void onUserEarnedReward(RewardItem rewardItem);
}
