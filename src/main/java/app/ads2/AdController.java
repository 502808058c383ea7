/*
 * Defines one ad controller covering app-open, banner, interstitial, native and rewarded formats.
 * Each format has a load call, a readiness check and a show call, along with format-type queries,
 * status and title text, options, the provider it reports to, and the revenue of the loaded ad.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import ads.core2.AdSettings;
import app.config.Rule;

public interface AdController {
    boolean showAppOpen(ViewGroup viewGroup);

    boolean isRewardedReady();

    String getTitle();

    Rule getOptions();

    boolean isAppOpen();

    boolean isInterstitial();

    boolean isBannerReady();

    boolean isAppOpenReady();

    String getStatus();

    boolean isRewarded();

    boolean isInterstitialReady();

    boolean isNativeReady();

    boolean isNative();

    void loadRewarded();

    void initialize(Context context, Rule options);

    boolean showRewarded(String placement);

    boolean showInterstitial(String placement);

    void loadAppOpen();

    void showNative(ViewGroup viewGroup, AdSettings settings);

    void showBanner(ViewGroup viewGroup);

    boolean isBanner();

    double getLoadedRevenue();

    String getAdFormat();

    void setProvider(AdProvider adProvider);

    void loadNative(AdSettings adConfiguration);

    void loadBanner(int format);

    void loadInterstitial();
}
