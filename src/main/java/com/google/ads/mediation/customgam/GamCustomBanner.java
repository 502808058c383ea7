/*
 * Adapts a Google Ad Manager banner to the mediation banner interface. loadAd reads a JSON string
 * from the configuration's server parameters and takes the ad unit id and an optional debug switch
 * from it. It then either reports failure at once or creates an AdManagerAdView that uses this
 * object as its AdListener. When the view reports a load, the callback returned by onSuccess is
 * kept in bannerAdCallback. Later click, open, impression and close events from the view are
 * forwarded to that callback until a close clears it.
 */
package com.google.ads.mediation.customgam;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import app.tracking.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("LongLogTag")
public class GamCustomBanner extends AdListener implements MediationBannerAd {
    public final String TAG = GamCustomBanner.class.getSimpleName();
    /**
     * Gates most informational and error logging; only loadAd sets it, from the server parameter,
     * and otherwise it stays false.
     */
    public boolean debug = false;
    public final MediationBannerAdConfiguration mediationBannerAdConfiguration;
    public final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback;
    /**
     * Null until onAdLoaded gets it from onSuccess, and null again after onAdClosed, so every
     * forwarding method checks it before use.
     */
    public MediationBannerAdCallback bannerAdCallback;
    public AdManagerAdView adView;

    public GamCustomBanner(MediationBannerAdConfiguration mediationBannerAdConfiguration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        this.mediationBannerAdConfiguration = mediationBannerAdConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }

    public static boolean isEmptyAdId(String adId) {
        // An id counts as empty when it is null, has length zero, or equals, ignoring case, the
        // string StringDecryptor.decrypt returns here.
        return (adId == null || adId.equalsIgnoreCase(StringDecryptor.decrypt("")) || adId.length() == 0);
    }

    @Override
    public View getView() {
        return adView;
    }

    public void loadAd() {
        // Starts empty so that a missing key, a JSON parse error or a missing id field all end in
        // the empty-id failure below.
        String adId = "";
        String serverParameter = mediationBannerAdConfiguration.getServerParameters()
                .getString(StringDecryptor.decrypt(""), "");
        if (null != serverParameter) {
            try {
                // A parameter that is not valid JSON throws here and is logged with its raw text.
                // adId stays empty, so the load then fails with error code 1.
                JSONObject json = new JSONObject(serverParameter);
                adId = json.optString(StringDecryptor.decrypt(""), "");
                // The debug flag changes only when the key is present, and then it is true only
                // for an exact, case-sensitive match.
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
            // Failure is reported synchronously and no view is created, so getView keeps returning
            // null.
            mediationAdLoadCallback.onFailure(new AdError(1, StringDecryptor.decrypt(""), ""));
            return;
        }

        try {
            AdSize adSize = mediationBannerAdConfiguration.getAdSize();

            adView = new AdManagerAdView(mediationBannerAdConfiguration.getContext());
            adView.setAdUnitId(adId);
            adView.setAdSizes(adSize);
            // The listener is registered before loadAd so that no load result from the view is
            // missed.
            adView.setAdListener(this);

            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            adView.loadAd(request);

        } catch ( Throwable e) {
            // Any exception while building or loading the view becomes the same error-code-1
            // failure as an empty id.
            mediationAdLoadCallback.onFailure(new AdError(1, StringDecryptor.decrypt(""), ""));
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
        if (null != bannerAdCallback) {
            try {
                bannerAdCallback.reportAdClicked();
            } catch (Throwable e) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
            }
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
        if (null != bannerAdCallback) {
            try {
                bannerAdCallback.onAdClosed();
                // Clearing the callback after forwarding the close stops any later view events
                // from being forwarded.
                bannerAdCallback = null;
            } catch (Throwable e) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (debug) Log.i(TAG, StringDecryptor.decrypt("") + loadAdError);
        try {
            // The SDK's LoadAdError goes to the mediation callback as is; bannerAdCallback is
            // untouched because it is set only on success.
            mediationAdLoadCallback.onFailure(loadAdError);
        } catch (Throwable e) {
            if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
        if (null != bannerAdCallback) {
            try {
                bannerAdCallback.reportAdImpression();
            } catch (Throwable e) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
        try {
            // onSuccess returns the callback for this ad's later events; if it throws,
            // bannerAdCallback stays null and later events are dropped.
            bannerAdCallback = mediationAdLoadCallback.onSuccess(this);
        } catch ( Throwable e ) {
            if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        if (debug) Log.i(TAG, StringDecryptor.decrypt(""));
        if (null != bannerAdCallback) {
            try {
                bannerAdCallback.onAdOpened();
            } catch (Throwable e) {
                if (debug) Log.e(TAG, StringDecryptor.decrypt(""), e);
            }
        }
    }
}
