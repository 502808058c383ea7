/*
 * Serves as the mediation adapter that the Google Mobile Ads SDK calls for this custom event, and
 * it reports initialization as succeeded. For each banner, interstitial, native or rewarded
 * request, it builds a new format-specific object from the configuration and load callback and
 * calls that object's loadAd. The adapter keeps no state between requests. Each object reports its
 * own success or failure through the callback it was given.
 */
package com.google.ads.mediation.customgam;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.VersionInfo;

import app.tracking.StringDecryptor;

import java.util.List;

@Keep
public class GamCustomEvent extends Adapter {
    public final String TAG = GamCustomEvent.class.getSimpleName();

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> adConfigurations) {
        // No setup is done, so success is reported immediately; the failure path runs only if that
        // callback call itself throws.
        try {
            initializationCompleteCallback.onInitializationSucceeded();
        } catch (Throwable e) {
            Log.e(TAG, StringDecryptor.decrypt(""));
            initializationCompleteCallback.onInitializationFailed(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration,
                             MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // A new banner object per request keeps each request's configuration, callback and view
        // separate.
        GamCustomBanner adBanner = new GamCustomBanner(mediationBannerAdConfiguration, mediationAdLoadCallback);
        adBanner.loadAd();
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                   MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // Same pattern as the banner: one object per request, which loads and reports through the
        // callback it was given.
        GamCustomInterstitial adInterstitial = new GamCustomInterstitial(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
        adInterstitial.loadAd();
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration,
                             MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        GamCustomNative adNative = new GamCustomNative(mediationNativeAdConfiguration, mediationAdLoadCallback);
        // The native and rewarded loaders receive the same configuration and callback pairing, and
        // loadAd is called right after construction.
        adNative.loadAd();
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        GamCustomRewarded adReward = new GamCustomRewarded(mediationRewardedAdConfiguration, mediationAdLoadCallback);
        adReward.loadAd();
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        // Both version methods return the fixed value 1.0.0 and read nothing from any SDK.
        return new VersionInfo(1, 0, 0);
    }

    @Override
    public VersionInfo getVersionInfo() {
        return new VersionInfo(1, 0, 0);
    }
}
