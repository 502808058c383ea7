/*
 * Loads a rewarded ad through the Google Mobile Ads RewardedAd API for a mediation request and
 * shows it when mediation later calls showAd. loadAd parses a JSON server parameter for the ad
 * unit id and a debug flag, then starts RewardedAd.load. On success it registers this object with
 * the load callback and keeps the MediationRewardedAdCallback that comes back. A
 * FullScreenContentCallback on the loaded ad forwards click, impression, show and dismiss events
 * to that callback. showAd needs an Activity and a loaded ad; it relays the earned reward, and the
 * stored ad is cleared when it is dismissed or fails to show.
 */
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

import app.tracking.StringDecryptor;

import org.json.JSONObject;

/**
 * The {@link GamCustomRewarded} class is used to load rewarded ad
 */
@SuppressLint("LongLogTag")
public class GamCustomRewarded implements MediationRewardedAd {

    /**
     * Assigned by onSuccess in onAdLoaded. showAd and every forwarding method call it, so they
     * depend on a successful load having happened first.
     */
    public MediationRewardedAdCallback rewardedAdCallback;

    public final MediationRewardedAdConfiguration mediationRewardedAdConfiguration;
    public final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
            mediationAdLoadCallback;

    /**
     * Non-null from a successful load until that ad is dismissed or fails to show. showAd uses
     * this to tell whether an ad is ready.
     */
    public RewardedAd mAdManagerRewardedAd;

    public final String TAG = GamCustomRewarded.class.getSimpleName();

    /**
     * Assigned only when the server JSON has the debug key, so a value set by one loadAd carries
     * over to the next if the key is absent.
     */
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
        // Null, zero-length, or a case-insensitive match with a value from StringDecryptor all
        // count as empty. The null test runs first so neither call sees null.
        return adId == null || adId.equalsIgnoreCase(StringDecryptor.decrypt("")) || adId.length() == 0;
    }

    /**
     * Function is used to call ad load from AdManager
     */
    public void loadAd() {
        // getString with a default returns "" for a missing key. The JSON parse of "" then throws,
        // adID stays empty, and the empty-id check below fails the load.
        String serverParameter = mediationRewardedAdConfiguration.getServerParameters().getString(StringDecryptor.decrypt(""), "");
        String adID = "";
        if (serverParameter != null) {
            try {
                JSONObject jOb = new JSONObject(serverParameter);
                adID = jOb.optString(StringDecryptor.decrypt(""), "");
                // Any value other than the matching one sets debug back to false; a missing key
                // leaves it unchanged.
                if (jOb.has(StringDecryptor.decrypt(""))) {
                    if (jOb.optString(StringDecryptor.decrypt(""), "").equals(StringDecryptor.decrypt("")))
                        debug = true;
                    else
                        debug = false;
                }
            } catch (Throwable ignore) {
                // Logged regardless of debug, since the flag may not have been read before the
                // failure.
                Log.e(TAG, StringDecryptor.decrypt("") + serverParameter, ignore);
            }
        }
        // Reports error code 1 and returns, so RewardedAd.load is never called with an empty ad
        // unit id.
        if (isEmptyAdId(adID)) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            mediationAdLoadCallback.onFailure(new AdError(1, StringDecryptor.decrypt(""), ""));
            return;
        }
        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
        // Results arrive asynchronously through the callback below, after loadAd has returned.
        RewardedAd.load(
                mediationRewardedAdConfiguration.getContext(),
                adID,
                adManagerAdRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                        try {
                            // Passing this adapter to onSuccess is what makes mediation call
                            // showAd on it later. The returned callback receives every show-time
                            // event.
                            rewardedAdCallback = mediationAdLoadCallback.onSuccess(GamCustomRewarded.this);
                            mAdManagerRewardedAd = ad;
                        } catch (Throwable ignore) {
                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                        }

                        // Attached before any show, so every full-screen event from this ad is
                        // forwarded to rewardedAdCallback.
                        mAdManagerRewardedAd
                                .setFullScreenContentCallback(
                                        new FullScreenContentCallback() {
                                            @Override
                                            public void onAdClicked() {
                                                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                                try {
                                                    rewardedAdCallback.reportAdClicked();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                                }
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                                try {
                                                    // Clearing the ad here means a second showAd reports
                                                    // error code 3 instead of showing the same ad again.
                                                    mAdManagerRewardedAd = null;
                                                    rewardedAdCallback.onAdClosed();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                if (debug) Log.e(TAG, StringDecryptor.decrypt("") + adError);
                                                try {
                                                    // Cleared on a show failure as well, so a failed ad
                                                    // is not retried by a later showAd.
                                                    mAdManagerRewardedAd = null;
                                                    rewardedAdCallback.onAdFailedToShow(adError);
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                                }
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                                try {
                                                    rewardedAdCallback.reportAdImpression();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                                }
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Showing is reported both as opened and as video
                                                // start. Each call has its own try, so an exception
                                                // in the first does not skip the second.
                                                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                                try {
                                                    rewardedAdCallback.onAdOpened();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                                }
                                                try {
                                                    rewardedAdCallback.onVideoStart();
                                                } catch (Throwable ignore) {
                                                    if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                                }
                                            }
                                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (debug) Log.e(TAG, StringDecryptor.decrypt("") + loadAdError);
                        try {
                            // Clears any earlier ad, so a failed reload leaves showAd with nothing
                            // to show.
                            mAdManagerRewardedAd = null;
                            mediationAdLoadCallback.onFailure(loadAdError);
                        } catch (Throwable ignore) {
                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                        }
                    }
                });
    }

    @Override
    public void showAd(Context context) {

        // Any Context other than an Activity fails with code 1 before the loaded ad is touched,
        // and the ad stays stored for a later call.
        if (!(context instanceof Activity)) {
            AdError adError = new AdError(1, StringDecryptor.decrypt(""), "");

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
                                // onVideoComplete is sent before onUserEarnedReward, so mediation
                                // sees the video finish before the reward arrives.
                                logReward(rewardItem);
                                rewardedAdCallback.onVideoComplete();
                                rewardedAdCallback.onUserEarnedReward(rewardItem);
                            }
                        });
            } catch (Throwable ignore) {
                // Exceptions from show are logged only in debug mode and are not reported as a
                // show failure.
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
            }

        } else {
            if (debug) Log.d(TAG, StringDecryptor.decrypt(""));
            // Code 3 separates having no loaded ad from the code 1 used for a non-Activity
            // context.
            AdError error = new AdError(3, StringDecryptor.decrypt(""), "");
            rewardedAdCallback.onAdFailedToShow(error);
        }
    }

    /**
     * Writes a log entry for the earned reward. Unlike the other logging in this class, it is not
     * gated by debug.
     */
    private void logReward(RewardItem rewardItem) {
        Log.d(TAG, StringDecryptor.decrypt(""));
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
    }
}
