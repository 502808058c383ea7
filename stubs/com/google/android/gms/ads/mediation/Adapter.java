// Stand-in for Google Mobile Ads (no ad server): the base of a mediation adapter; a format it does not load answers a failure.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdError;

import java.util.List;

/**
 * The base of a mediation adapter: a subclass must report its versions and start in initialize,
 * and each load it does not override answers its callback with a failure naming the subclass.
 */
public abstract class Adapter {

    public abstract void initialize(Context context, InitializationCompleteCallback callback,
                                    List<MediationConfiguration> configurations);

    public abstract VersionInfo getSDKVersionInfo();

    public abstract VersionInfo getVersionInfo();

    public void loadBannerAd(MediationBannerAdConfiguration configuration,
                             MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(unsupported());
    }

    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration,
                                   MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        callback.onFailure(unsupported());
    }

    public void loadRewardedAd(MediationRewardedAdConfiguration configuration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(unsupported());
    }

    public void loadNativeAd(MediationNativeAdConfiguration configuration,
                             MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(unsupported());
    }

    private AdError unsupported() {
        return new AdError(0, getClass().getSimpleName() + " does not load this format", "com.google.android.gms.ads");
    }
}
