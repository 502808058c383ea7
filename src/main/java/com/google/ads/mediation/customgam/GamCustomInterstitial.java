/*
 * Loads and shows a Google Ad Manager interstitial on behalf of the mediation SDK. loadAd parses
 * the same JSON server parameter as the banner for an ad unit id and debug switch, then calls
 * AdManagerInterstitialAd.load. Its load callback stores the loaded ad and gets
 * interstitialAdCallback from onSuccess. It then attaches a FullScreenContentCallback that
 * forwards click, dismiss, show-failure, impression and open events. showAd must come after a
 * successful load and shows the stored ad on an Activity.
 */
package com.google.ads.mediation.customgam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import app.tracking.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("LongLogTag")
public class GamCustomInterstitial implements MediationInterstitialAd {
    public final String TAG = GamCustomInterstitial.class.getSimpleName();
    /**
     * Set only from the server parameter in loadAd. It gates the informational logs, but several
     * error logs, including all of those in the full-screen callback's own catch blocks except the
     * click one, are written regardless.
     */
    public boolean debug = false;
    public final MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration;
    public final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback;
    /**
     * Set from onSuccess in onAdLoaded and used by every full-screen event and by showAd's
     * non-Activity path.
     */
    public MediationInterstitialAdCallback interstitialAdCallback;
    /**
     * Holds the loaded ad between load and showAd, and is cleared on load failure.
     */
    public AdManagerInterstitialAd mAdManagerInterstitialAd;

    public GamCustomInterstitial(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                           MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        this.mediationInterstitialAdConfiguration = mediationInterstitialAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    public static boolean isEmptyAdId(String adId) {
        // Same empty-id rule as the banner: null, zero length, or a case-insensitive match with
        // the decrypted string.
        return (adId == null || adId.equalsIgnoreCase(StringDecryptor.decrypt("")) || adId.length() == 0);
    }

    public void loadAd() {
        // Stays empty unless the JSON parses and has the id field, so any parse failure ends in
        // the empty-id failure below.
        String adId = "";
        String serverParameter = mediationInterstitialAdConfiguration.getServerParameters()
                .getString(StringDecryptor.decrypt(""), "");
        if (null != serverParameter) {
            try {
                JSONObject json = new JSONObject(serverParameter);
                adId = json.optString(StringDecryptor.decrypt(""), "");
                // Debug changes only when the key exists, and is true only for an exact match.
                if (json.has(StringDecryptor.decrypt(""))) {
                    if (json.optString(StringDecryptor.decrypt(""), "")
                            .equals(StringDecryptor.decrypt(""))) {
                        debug = true;
                    } else {
                        debug = false;
                    }
                }
            } catch (Throwable e) {
                Log.e(TAG, StringDecryptor.decrypt("") + serverParameter, e);
            }
        }

        if (isEmptyAdId(adId)) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            // Reported before any SDK load starts, so neither the ad nor interstitialAdCallback is
            // ever set for this object.
            mediationAdLoadCallback.onFailure(new AdError(1, StringDecryptor.decrypt(""), ""));
            return;
        }

        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        // Loading is asynchronous: loadAd returns at once, and the result arrives in one of the
        // two callback methods below.
        AdManagerInterstitialAd.load(mediationInterstitialAdConfiguration.getContext(),
                adId, request, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {
                        super.onAdLoaded(ad);
                        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                        try {
                            // The ad is stored before onSuccess so that a showAd call made during
                            // or after the success report finds it.
                            mAdManagerInterstitialAd = ad;
                            interstitialAdCallback = mediationAdLoadCallback.onSuccess(GamCustomInterstitial.this);
                        } catch (Throwable e ) {
                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
                        }

                        // The full-screen callback is attached outside the try and after
                        // onSuccess, so it is set even when onSuccess throws.
                        mAdManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                try {
                                    interstitialAdCallback.reportAdClicked();
                                } catch (Throwable e) {
                                    if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
                                }
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                try {
                                    // A dismissal is reported to mediation as a close.
                                    interstitialAdCallback.onAdClosed();
                                } catch (Throwable e) {
                                    Log.e(TAG, StringDecryptor.decrypt(""), e);
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError e) {
                                super.onAdFailedToShowFullScreenContent(e);
                                if (debug) Log.i(TAG, StringDecryptor.decrypt("") + e);
                                try {
                                    // The SDK's AdError is forwarded unchanged.
                                    interstitialAdCallback.onAdFailedToShow(e);
                                } catch (Throwable throwable) {
                                    Log.e(TAG, StringDecryptor.decrypt(""), throwable);
                                }
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                try {
                                    interstitialAdCallback.reportAdImpression();
                                } catch (Throwable e) {
                                    Log.e(TAG, StringDecryptor.decrypt(""), e);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                try {
                                    interstitialAdCallback.onAdOpened();
                                } catch (Throwable e) {
                                    Log.e(TAG, StringDecryptor.decrypt(""), e);
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (debug) Log.e(TAG, StringDecryptor.decrypt("") + loadAdError);
                        try {
                            // Clearing the reference makes a later showAd take the no-ad branch
                            // instead of showing an old ad.
                            mAdManagerInterstitialAd = null;
                            mediationAdLoadCallback.onFailure(loadAdError);
                        } catch (Throwable e) {
                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
                        }
                    }
                });
    }

    @Override
    public void showAd(Context context) {
        // show needs an Activity, so any other context is reported as a show failure with error
        // code 1, and nothing is shown.
        if (!(context instanceof Activity)) {
            interstitialAdCallback.onAdFailedToShow(new AdError(1, StringDecryptor.decrypt(""), ""));
            return;
        }
        // Without a loaded ad nothing is shown and nothing is reported to mediation; only a debug
        // log is written.
        if (null != mAdManagerInterstitialAd) {
            try {
                mAdManagerInterstitialAd.show((Activity) context);
                if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
            } catch (Throwable e) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
            }
        } else {
            if (debug) Log.d(TAG, StringDecryptor.decrypt(""));
        }
    }
}
