/*
 * Loads a native ad through the Google Mobile Ads AdLoader for a mediation request and returns it
 * as a GamNativeAdMapper. loadAd reads a JSON string from the configuration's server parameters to
 * get the ad unit id and two flags, then builds an AdLoader. Its native-ad listener reports
 * success or failure to the stored load callback. The callback that onSuccess returns is kept in
 * mediationNativeAdCallback, and the AdListener forwards clicks, closes, opens and impressions to
 * it, so those events reach mediation only after a successful load. The debug flag, set while
 * parsing, gates most logging.
 */
package com.google.ads.mediation.customgam;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

import app.tracking.StringDecryptor;

import org.json.JSONObject;

/**
 * The {@link GamCustomNative} class is used to load native ad from AdManager.
 */
@SuppressLint("LongLogTag")
public class GamCustomNative {

    /**
     * Set only when onSuccess returns in the native-ad listener and null before that. While it is
     * null, the AdListener forwarding calls throw NullPointerException, which their catch blocks
     * log only when debug is on.
     */
    public MediationNativeAdCallback mediationNativeAdCallback;

    /**
     * Configuration for requesting the native ad from the AdManager.
     */
    public final MediationNativeAdConfiguration mediationNativeAdConfiguration;

    /**
     * Gets onFailure for an empty ad id, a rejected video ad or a load error, and onSuccess with
     * the mapper otherwise.
     */
    public final MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
            mediationAdLoadCallback;

    /**
     * mapper and mNativeAd are assigned together, and only on the accepted path of
     * onNativeAdLoaded, so both describe the same latest ad.
     */
    public GamNativeAdMapper mapper;
    public NativeAd mNativeAd;

    public final String TAG = GamCustomNative.class.getSimpleName();
    /**
     * Assigned only when the server JSON contains the debug key. A later loadAd without that key
     * keeps the previous value instead of resetting it.
     */
    public boolean debug = false;

    /**
     * Constructor
     */
    public GamCustomNative(
            MediationNativeAdConfiguration mediationNativeAdConfiguration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
                    mediationAdLoadCallback
    ) {
        this.mediationNativeAdConfiguration = mediationNativeAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    /**
     * Function to check if ad id is empty or not
     *
     * @param adId: Ad id to be validated
     * @return: True if ad id is empty
     */
    public static boolean isEmptyAdId(String adId) {
        // Treats null, the zero-length string, or a case-insensitive match with a value from
        // StringDecryptor as empty. The null test comes first so the two method calls never run on
        // null.
        return adId == null || adId.equalsIgnoreCase(StringDecryptor.decrypt("")) || adId.length() == 0;
    }

    /**
     * Function is used to call ad load from AdManager
     */
    public void loadAd() {
        // Bundle.getString with a default gives "" when the key is missing, so serverParameter is
        // normally non-null. An empty string then makes the JSONObject constructor throw, adID
        // stays "", and the empty-id branch below reports the failure.
        String serverParameter = mediationNativeAdConfiguration.getServerParameters().getString(StringDecryptor.decrypt(""), "");
        String adID = "";
        boolean blockVideoAds = false;
        if (serverParameter != null) {
            try {
                JSONObject jOb = new JSONObject(serverParameter);
                adID = jOb.optString(StringDecryptor.decrypt(""), "");

                // debug changes only when its key exists. A present key whose value does not match
                // sets it back to false.
                if (jOb.has(StringDecryptor.decrypt(""))) {
                    if (jOb.optString(StringDecryptor.decrypt(""), "").equals(StringDecryptor.decrypt("")))
                        debug = true;
                    else
                        debug = false;
                }

                // The comparison uses equals, so it is case-sensitive; a missing key leaves
                // blockVideoAds false.
                if (jOb.has(StringDecryptor.decrypt("")))
                    blockVideoAds = jOb.optString(StringDecryptor.decrypt(""), "").equals(StringDecryptor.decrypt(""));
            } catch (Throwable ignore) {
                // This error is logged whether or not debug is on, because the flag may not have
                // been parsed before the throw. Values assigned before the throw are kept.
                Log.e(TAG, StringDecryptor.decrypt("") + serverParameter, ignore);
            }
        }
        // Failing here with error code 1 and returning keeps an AdLoader from being built for an
        // empty ad unit id.
        if (isEmptyAdId(adID)) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            mediationAdLoadCallback.onFailure(new AdError(1, StringDecryptor.decrypt(""), ""));
            return;
        }
        // The anonymous listener can only capture an effectively final variable, and blockVideoAds
        // is reassigned above, so a final copy is needed.
        final boolean blockVideoAds_ = blockVideoAds;
        AdLoader.Builder builder =
                new AdLoader.Builder(
                        mediationNativeAdConfiguration.getContext(),
                        adID)
                        .forNativeAd(
                                new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd nativeAd) {
                                        try {
                                            if (debug)
                                                Log.d(TAG, StringDecryptor.decrypt(""));
                                            // Video ads are rejected when the server parameters ask for it
                                            if (blockVideoAds_ && nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
                                                // The getMediaContent null check guards the
                                                // hasVideoContent call. A blocked ad goes to
                                                // onFailure and is never stored in mNativeAd or
                                                // wrapped in a mapper.
                                                AdError error = new AdError(1, StringDecryptor.decrypt(""), "");
                                                mediationAdLoadCallback.onFailure(error);
                                                if (debug) Log.e(TAG, StringDecryptor.decrypt("") + error);
                                            } else {
                                                mNativeAd = nativeAd;
                                                mapper =
                                                        new GamNativeAdMapper(
                                                                mediationNativeAdConfiguration.getContext(),
                                                                mNativeAd);
                                                // The returned callback is what the AdListener
                                                // methods below use to report this ad's events.
                                                mediationNativeAdCallback =
                                                        mediationAdLoadCallback.onSuccess(mapper);
                                            }
                                        } catch (Throwable ignore) {
                                            // Any exception from mapping or onSuccess is logged
                                            // only in debug mode, and no onFailure is sent for it.
                                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                        }
                                    }
                                });

        // Load failures go straight to the load callback, while click, close, impression and open
        // events depend on mediationNativeAdCallback having been set.
        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {

                                    @Override
                                    public void onAdClicked() {
                                        try {
                                            mediationNativeAdCallback.reportAdClicked();
                                        } catch (Throwable ignore) {
                                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                        }
                                        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        try {
                                            mediationNativeAdCallback.onAdClosed();
                                        } catch (Throwable ignore) {
                                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                        }
                                        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        if (debug) Log.e(TAG, StringDecryptor.decrypt("") + loadAdError);
                                        try {
                                            // Passes the LoadAdError through unchanged, so
                                            // mediation sees the ad server's own code and message.
                                            mediationAdLoadCallback.onFailure(loadAdError);
                                        } catch (Throwable ignore) {
                                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                        }
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        try {
                                            mediationNativeAdCallback.reportAdImpression();
                                        } catch (Throwable ignore) {
                                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                        }
                                        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                    }

                                    @Override
                                    public void onAdOpened() {
                                        try {
                                            mediationNativeAdCallback.onAdOpened();
                                        } catch (Throwable ignore) {
                                            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), ignore);
                                        }
                                        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
                                    }
                                })
                        .withNativeAdOptions(mediationNativeAdConfiguration.getNativeAdOptions())
                        .build();

        // A plain request with no extra targeting; the server parameters affect only the ad unit
        // id and the flags.
        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();


        // Loading is asynchronous: loadAd returns at once, and results arrive later through the
        // listeners above.
        adLoader.loadAd(adManagerAdRequest);
    }
}
