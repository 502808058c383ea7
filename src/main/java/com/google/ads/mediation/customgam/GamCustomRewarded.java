package com.google.ads.mediation.customgam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.Decryptor;

import org.json.JSONObject;

/**
 * The {@link GamCustomRewarded} class is used to load rewarded ad
 */
@SuppressLint("LongLogTag")
public class GamCustomRewarded implements MediationRewardedAd {

    public MediationRewardedAdCallback rewardedAdCallback;

    public final MediationRewardedAdConfiguration mediationRewardedAdConfiguration;
    public final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
            mediationAdLoadCallback;

    public RewardedAd mAdManagerRewardedAd;

    public final String TAG = GamCustomRewarded.class.getSimpleName();

    public boolean debug = false;

    /**
     * Constructor
     */
    public GamCustomRewarded(
            MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
                    mediationAdLoadCallback
    ) {
        this.mediationRewardedAdConfiguration = mediationRewardedAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    /**
     * Function to check if ad id is empty or not
     *
     * @param adId: Ad id to be validated
     * @return: True if ad id is empty
     */
    public static boolean isEmptyAdId(String adId) {
        return adId == null || adId.equalsIgnoreCase(Decryptor.decrypt("")) || adId.length() == 0;
    }

    /**
     * Function is used to call ad load from AdManager
     */
    public void loadAd() {
        String serverParameter = mediationRewardedAdConfiguration.getServerParameters().getString(Decryptor.decrypt(""), "");
        String adID = "";
        if (serverParameter != null) {
            try {
                JSONObject jOb = new JSONObject(serverParameter);
                adID = jOb.optString(Decryptor.decrypt(""), "");
                if (jOb.has(Decryptor.decrypt(""))) {
                    if (jOb.optString(Decryptor.decrypt(""), "").equals(Decryptor.decrypt("")))
                        debug = true;
                    else
                        debug = false;
                }
            } catch (Throwable ignore) {
                Log.e(TAG, Decryptor.decrypt("") + serverParameter, ignore);
            }
        }
        if (isEmptyAdId(adID)) {
            Log.e(TAG, Decryptor.decrypt(""));
            mediationAdLoadCallback.onFailure(new AdError(1, Decryptor.decrypt(""), ""));
            return;
        }
        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
        RewardedAd.load(
                mediationRewardedAdConfiguration.getContext(),
                adID,
                adManagerAdRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        if (debug) Log.i(TAG, Decryptor.decrypt(""));
                        try {
                            rewardedAdCallback = mediationAdLoadCallback.onSuccess(GamCustomRewarded.this);
                            mAdManagerRewardedAd = ad;
                        } catch (Throwable ignore) {
                            if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                        }

                        mAdManagerRewardedAd
                                .setFullScreenContentCallback(
                                        new FullScreenContentCallback() {
                                            @Override
                                            public void onAdClicked() {
                                                if (debug) Log.i(TAG, Decryptor.decrypt(""));
                                                try {
                                                    rewardedAdCallback.reportAdClicked();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                                                }
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                if (debug) Log.i(TAG, Decryptor.decrypt(""));
                                                try {
                                                    mAdManagerRewardedAd = null;
                                                    rewardedAdCallback.onAdClosed();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                if (debug) Log.e(TAG, Decryptor.decrypt("") + adError);
                                                try {
                                                    mAdManagerRewardedAd = null;
                                                    rewardedAdCallback.onAdFailedToShow(adError);
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                                                }
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                if (debug) Log.i(TAG, Decryptor.decrypt(""));
                                                try {
                                                    rewardedAdCallback.reportAdImpression();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                                                }
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                if (debug) Log.i(TAG, Decryptor.decrypt(""));
                                                try {
                                                    rewardedAdCallback.onAdOpened();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                                                }
                                                try {
                                                    rewardedAdCallback.onVideoStart();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                                                }
                                                try {
                                                    rewardedAdCallback.reportAdImpression();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                                                }
                                            }
                                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (debug) Log.e(TAG, Decryptor.decrypt("") + loadAdError);
                        try {
                            mAdManagerRewardedAd = null;
                            mediationAdLoadCallback.onFailure(loadAdError);
                        } catch (Throwable ignore) {
                            if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
                        }
                    }
                });
    }

    @Override
    public void showAd(Context context) {

        if (!(context instanceof Activity)) {
            AdError adError = new AdError(1, Decryptor.decrypt(""), "");

            rewardedAdCallback.onAdFailedToShow(adError);
            return;
        }

        if (mAdManagerRewardedAd != null) {
            try {
                mAdManagerRewardedAd.show(
                        (Activity) context,
                        new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                logReward(rewardItem);
                            }
                        });
            } catch (Throwable ignore) {
                if (debug) Log.e(TAG, Decryptor.decrypt(""), ignore);
            }

        } else {
            if (debug) Log.d(TAG, Decryptor.decrypt(""));
            AdError error = new AdError(3, Decryptor.decrypt(""), "");
            rewardedAdCallback.onAdFailedToShow(error);
        }
    }

    private void logReward(RewardItem rewardItem) {
        Log.d(TAG, Decryptor.decrypt(""));
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
    }
}
