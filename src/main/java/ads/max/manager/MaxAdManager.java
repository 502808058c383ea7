/*
 * Wraps AppLovin MAX banner, MREC, interstitial, rewarded, app-open and native ads behind the
 * session methods inherited from BaseAdSession. Each public load method runs the same guard chain
 * (config check, SDK built from the key found by getSdkKey, isValid, already ready, already
 * loading) before it creates the MAX object and attaches a fresh listener pair from one of the
 * inner listener classes. Those listeners turn SDK events into tracker calls, callback calls and
 * reportRevenue, and they store loaded objects in fields that the readiness checks and the show
 * methods read later. The SDK is started once per process through initializeSdk, while the
 * settings object and the rewarded ad are static and so shared by every instance.
 */
package ads.max.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chat.ai.message.bot.smart.R;
import com.applovin.impl.sdk.nativeAd.AppLovinOptionsView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

import ads.core.AmountRecord;
import ads.core.KeyValue;
import ads.core2.AdSettings;
import app.ads.AdManager;
import app.config.Rule;
import app.log.Logger;
import app.tracking.ActivityWrapper;
import app.tracking.StringDecryptor;
import app.util2.AndroidUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fields below hold one slot per format, so a single instance can keep a banner, an interstitial,
 * an app-open ad and a native ad at the same time; only the rewarded slot is static and is shared
 * with other instances.
 */
public class MaxAdManager extends BaseAdSession {

    /**
     * Created by the first createSdk call that finds a key and reused for every later
     * AppLovinSdk.getInstance call, from any instance.
     */
    private static AppLovinSdkSettings sdkSettings;
    /**
     * Flipped to true by the first initializeSdk call before any work is done, so later calls
     * return at once even when that first attempt threw or found no SDK key.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The banner view made by the most recent loadBannerWithFormat; the banner listeners reach it
     * through getBannerView.
     */
    private MaxAdView bannerAd;
    /**
     * Set by loadInterstitial and destroyed and cleared by the interstitial listener once the ad
     * is hidden.
     */
    private MaxInterstitialAd interstitialAd;
    // Shared across all instances
    private static MaxRewardedAd rewardedAd;
    /**
     * Replaced on each loadAppOpen and cleared by the app-open listener once the ad is hidden;
     * while it is non-null it alone decides isAppOpenReady.
     */
    private MaxAppOpenAd appOpenAd;

    // Banner styles mapped to MAX formats; unknown styles fall back to BANNER
    private final static Map<Integer, MaxAdFormat> adFormats = new HashMap<>();
    /**
     * Kept after the load because showNative may render loadedNativeAd into a newly built view
     * through this loader.
     */
    private MaxNativeAdLoader nativeLoader;
    /**
     * A banner that finished loading and waits for showBanner; checkBannerLoaded tests this field,
     * and renderBanner moves it into the container.
     */
    private MaxAdView pendingBannerAd;
    /**
     * Set when a native ad loads and cleared by showNative, so isNativeReady turns false as soon
     * as the ad has been shown.
     */
    private MaxAd loadedNativeAd;
    /**
     * The view MAX handed to onNativeAdLoaded; showNative places it directly when isNativeAdCached
     * is true.
     */
    private MaxNativeAdView nativeAdView;
    /**
     * Native layout settings from loadNative or showNative; createNativeAdView reads its view ids
     * and configureNativeViewIds may overwrite them.
     */
    private AdSettings nativeConfig;
    /**
     * Listener pair from the last loadNative; showNative writes the label of its settings into
     * adUnitTag so the later revenue report carries it.
     */
    private NativeAdListeners nativeListeners;
    /**
     * Banner that renderBanner put on screen; the banner listener stops its auto refresh when the
     * ad is hidden.
     */
    private MaxAdView shownBannerAd;


    static {
        // Style 1000 loads a standard banner and 1004 a medium rectangle; loadBannerWithFormat
        // looks the requested style up here.
        adFormats.put(1000, MaxAdFormat.BANNER);
        adFormats.put(1004, MaxAdFormat.MREC);
    }


    /**
     * Listener pair for one app-open request; loadAppOpen makes a new instance per request, so
     * each request keeps its own placementName.
     */
    public class AppOpenListeners {

        /**
         * Forwards app-open lifecycle events to the tracker and the callback and keeps the running
         * state and the stored ad in step with them.
         */
        MaxAdListener adListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + getAdLogInfo(ad)
                );
                // In every listener of this class, status 2 follows a successful load and 3 a
                // failed one, while the load methods set 1 when a request starts.
                setRunning(false, 2);
                setLoadedRevenue(getRevenue(ad));
                // markStartTime is keyed on the ad object; isAppOpenReady later hands the same
                // object to isExpired, and showAppOpen removes the stamp again.
                markStartTime(getAppOpenAd());

                if (tracker != null) {
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
                }

                if (getCallback() != null) {
                    getCallback().onLoaded(MaxAdManager.this);
                }

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getErrorCodeText(error) + StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + StringDecryptor.decrypt("")
                                + getAdUnitId()
                );
                // A failed load ends the running state with status 3, logs the text from
                // getErrorCodeText and reports code 4 to the callback.
                setRunning(false, 3);

                if (tracker != null) {
                    tracker.errorRecorded(context,
                            getStatus(),
                            getTitle(), getAdTypeName(),
                            getErrorCodeText(error),
                            null);
                }
                if (getCallback() != null) {
                    getCallback().onError(4);
                }

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // The network name falls back to a fixed label when MAX gives none, revenue to 0
                // for a null ad, and the ad id to resolveDefaultAdId when the placement is empty;
                // the same values go to the tracker and the callback name to onImpression.
                String networkName = getNetworkName(ad);
                double revenue = getRevenue(ad);
                String adId = ad != null ? ad.getPlacement() : null;
                if (TextUtils.isEmpty(adId)) adId = resolveDefaultAdId();

                if (tracker != null) {
                    tracker.revenueRecorded(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            revenue,
                            null,
                            adId);
                }

                if (getCallback() != null) {
                    getCallback().onImpression(networkName);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );
                // Clearing the field makes isAppOpenReady fall back to the base class answer, so
                // another loadAppOpen is needed before the next app-open ad can be shown.
                if (getAppOpenAd() != null) {
                    setAppOpenAd(null);
                }

                if (getCallback() != null) {
                    getCallback().onClose();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Logger.verboseGated(StringDecryptor.decrypt(""),
                        buildShortKey(StringDecryptor.decrypt(""))
                );

                // placementName is the id made by the last revenue event of this listener pair,
                // which links the click to that event; it is null when no revenue event came
                // first. Here the tracker gets a null network name, while the callback gets the
                // resolved name.
                if (tracker != null) {
                    tracker.attemptFinishedSink(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            null,
                            null,
                            placementName);
                }

                if (getCallback() != null) {
                    getCallback().onClick(getNetworkName(ad));
                }
            }

            // A display failure only logs and calls onShowFailed; the stored app-open ad stays in
            // place, so isAppOpenReady may still return true.
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getErrorCodeText(error) + StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + StringDecryptor.decrypt("")
                                + getAdUnitId()
                );

                if (getCallback() != null) {
                    getCallback().onShowFailed();
                }
            }

        };
        /**
         * Written only by the revenue listener below and read by onAdClicked.
         */
        private String placementName = null;
        MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // A fresh id for each paid event; reportRevenue receives the rule id from
                // getStatus first and this new id second.
                placementName = newUuid();
                reportRevenue(ad, getStatus(), placementName);
            }
        };

    }

    /**
     * Listener pair for one banner view; loadBannerWithFormat attaches a new instance to each
     * MaxAdView it creates.
     */
    public class BannerListeners {
        MaxAdViewAdListener adListener = new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Whenever hasLoaded() is true nothing below runs, so a further onAdLoaded from
                // the view does not repeat the bookkeeping, the tracker call or notifyLoaded.
                if (hasLoaded()) {
                    return;
                }

                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + getAdLogInfo(ad)
                );
                setRunning(false, 2);
                setLoadedRevenue(getRevenue(ad));
                // The loaded view becomes the pending banner that isBannerReady and renderBanner
                // use, and its auto refresh is stopped again so it does not rotate before it is
                // shown.
                markStartTime(getBannerView());
                setPendingBannerView(getBannerView());
                if (getBannerView() != null) {
                    getBannerView().stopAutoRefresh();
                }

                if (tracker != null) {
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
                }
                // Passes false here, while loadBanner and loadNative pass true when they reuse an
                // ad that is already ready.
                notifyLoaded(false);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getErrorCodeText(error) + StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + StringDecryptor.decrypt("")
                                + getAdUnitId()
                );
                // Same failure handling as the other formats: status 3, tracker error with the
                // code text, and code 4 to the callback.
                setRunning(false, 3);

                if (tracker != null) {
                    tracker.errorRecorded(context,
                            getStatus(),
                            getTitle(), getAdTypeName(),
                            getErrorCodeText(error),
                            null);
                }
                if (getCallback() != null) {
                    getCallback().onError(4);
                }

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + getAdLogInfo(ad)
                );
                // Impression values use the same fallbacks as the other formats: fixed network
                // label, revenue 0 for a null ad, and resolveDefaultAdId for an empty placement.
                String networkName = getNetworkName(ad);
                double revenue = getRevenue(ad);
                String adId = ad != null ? ad.getPlacement() : null;

                if (TextUtils.isEmpty(adId)) adId = resolveDefaultAdId();

                if (tracker != null) {
                    tracker.revenueRecorded(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            revenue,
                            null,
                            adId);
                }

                if (getCallback() != null) {
                    getCallback().onImpression(networkName);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                if (getCallback() != null) {
                    getCallback().onClose();
                }
                // Stops the rotation of the banner that renderBanner placed, read from
                // shownBannerAd rather than from the view that raised the event.
                if (getShownBannerView() != null) {
                    getShownBannerView().stopAutoRefresh();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // The click carries the resolved network name to both the tracker and the
                // callback, together with the id of the last revenue event.
                String networkName = getNetworkName(ad);
                if (tracker != null) {
                    tracker.attemptFinishedSink(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            null,
                            placementName);
                }
                if (getCallback() != null) {
                    getCallback().onClick(networkName);
                }
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
                // Expanded, collapsed and display-failed banner events are only logged and reach
                // neither the tracker nor the callback.
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );
            }


        };
        private String placementName = null;
        MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );


                // Each paid event replaces placementName, so later clicks of this banner are tied
                // to the latest revenue report.
                placementName = newUuid();
                reportRevenue(ad, getStatus(), placementName);
            }
        };

    }

    /**
     * Listener pair for the rewarded ad; because rewardedAd is static and each loadRewardedAd
     * attaches a new pair, events go to whichever pair was set on the shared ad last.
     */
    public class RewardedListeners {
        MaxRewardedAdListener adListener = new MaxRewardedAdListener() {

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                // Video start and completion are passed straight to the callback with no tracker
                // call.
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );
                if (getCallback() != null) {
                    getCallback().onRewardedVideoStarted();
                }

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + getAdLogInfo(ad)
                );
                // Successful load: status 2, loaded revenue kept, start time stamped on the shared
                // ad, then tracker and onLoaded.
                setRunning(false, 2);
                setLoadedRevenue(getRevenue(ad));
                // The stamp is placed on the static ad, so isExpired checks in checkRewardedReady
                // see it from any instance.
                markStartTime(getRewardedAd());

                if (tracker != null) {
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
                }

                if (getCallback() != null) {
                    getCallback().onLoaded(MaxAdManager.this);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getErrorCodeText(error) + StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + StringDecryptor.decrypt("")
                                + getAdUnitId()
                );
                // Rewarded load failures end the running state with status 3 and report code 4, as
                // banners, app-open and native ads do.
                setRunning(false, 3);

                if (tracker != null) {
                    tracker.errorRecorded(context,
                            getStatus(),
                            getTitle(), getAdTypeName(),
                            getErrorCodeText(error),
                            null);
                }

                if (getCallback() != null) {
                    getCallback().onError(4);
                }

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // Impression values use the same fallbacks as the other formats before tracker and
                // onImpression are called.
                String networkName = getNetworkName(ad);
                double revenue = getRevenue(ad);
                String adId = ad != null ? ad.getPlacement() : null;
                if (TextUtils.isEmpty(adId)) adId = resolveDefaultAdId();

                if (tracker != null) {
                    tracker.revenueRecorded(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            revenue,
                            null,
                            adId);
                }

                if (getCallback() != null) {
                    getCallback().onImpression(networkName);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );
                // Dropping the start time and the shared field on hide, on display failure and on
                // reward makes the next isRewardedReady false, for every instance, until
                // loadRewarded runs again.
                if (getRewardedAd() != null) {
                    removeStartTime(getRewardedAd());
                    setRewardedAd(null);
                }

                if (getCallback() != null) {
                    getCallback().onClose();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // The click is tied to the id from the last revenue event of this listener pair,
                // which is null if no revenue event arrived yet.
                String networkName = getNetworkName(ad);
                if (tracker != null) {
                    tracker.attemptFinishedSink(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            null,
                            placementName);
                }

                if (getCallback() != null) {
                    getCallback().onClick(networkName);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Unlike the interstitial, a rewarded display failure also clears the shared ad
                // and its start time before onShowFailed.
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error)
                );
                if (getRewardedAd() != null) {
                    removeStartTime(getRewardedAd());
                    setRewardedAd(null);
                }

                if (getCallback() != null) {
                    getCallback().onShowFailed();
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, final MaxReward reward) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );
                // The reward becomes a KeyValue with the amount text as key and the label as
                // value, e.g. amount 10 with label coins gives key "10" and value "coins". If
                // reading the reward throws, for example for a null reward, value stays null and
                // onRewarded receives null.
                KeyValue value = null;
                try {
                    String type = reward.getLabel();
                    String amount = String.valueOf(reward.getAmount());
                    value = new KeyValue();
                    value.setKey(amount);
                    value.setValue(type);
                } catch (Exception ignored) {
                }
                // The shared ad is released on reward as well, so a hide event that follows finds
                // the field already null and only calls onClose.
                if (getRewardedAd() != null) {
                    removeStartTime(getRewardedAd());
                    setRewardedAd(null);
                }

                if (getCallback() != null) {
                    getCallback().onRewarded(value);
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                if (getCallback() != null) {
                    getCallback().onRewardedVideoCompleted();
                }
            }
        };
        private String placementName = null;
        MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // A fresh id per paid event, read by this pair's onAdClicked.
                placementName = newUuid();
                reportRevenue(ad, getStatus(), placementName);
            }
        };


    }

    /**
     * Listener pair for one interstitial; loadInterstitial makes a new instance for each
     * MaxInterstitialAd it creates.
     */
    public class InterstitialListeners {

        MaxAdListener adListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + getAdLogInfo(ad)
                );
                // Successful load: status 2, loaded revenue kept, start time stamped on the
                // interstitial for isExpired, then tracker and onLoaded.
                setRunning(false, 2);
                setLoadedRevenue(getRevenue(ad));
                markStartTime(getInterstitialAd());

                if (tracker != null) {
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
                }

                if (getCallback() != null) {
                    getCallback().onLoaded(MaxAdManager.this);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getErrorCodeText(error) + StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + StringDecryptor.decrypt("")
                                + getAdUnitId()
                );
                setRunning(false, 3);

                if (tracker != null) {
                    tracker.errorRecorded(context,
                            getStatus(),
                            getTitle(), getAdTypeName(),
                            getErrorCodeText(error),
                            null);
                }

                if (getCallback() != null) {
                    // Interstitial load failures report code 12 to the callback, while the other
                    // formats report 4.
                    getCallback().onError(12);
                }

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // Impression values use the same fallbacks as the other formats before tracker and
                // onImpression are called.
                String networkName = getNetworkName(ad);
                double revenue = getRevenue(ad);
                String adId = ad != null ? ad.getPlacement() : null;
                if (TextUtils.isEmpty(adId)) adId = resolveDefaultAdId();

                if (tracker != null) {
                    tracker.revenueRecorded(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            revenue,
                            null,
                            adId);
                }

                if (getCallback() != null) {
                    getCallback().onImpression(networkName);
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );
                // The hidden interstitial is destroyed and dropped, so isInterstitialReady turns
                // false and the next loadInterstitial builds a new MaxInterstitialAd.
                if (getInterstitialAd() != null) {
                    getInterstitialAd().destroy();
                    setInterstitialAd(null);
                }

                if (getCallback() != null) {
                    getCallback().onClose();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                String networkName = getNetworkName(ad);
                if (tracker != null) {
                    tracker.attemptFinishedSink(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            null,
                            placementName);
                }

                if (getCallback() != null) {
                    getCallback().onClick(networkName);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error)
                );

                // A display failure keeps the interstitial, so it can still be shown later while
                // isReady holds.
                if (getCallback() != null) {
                    getCallback().onShowFailed();
                }
            }

        };
        private String placementName = null;
        MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // A fresh id per paid event, read by this pair's onAdClicked.
                placementName = newUuid();
                reportRevenue(ad, getStatus(), placementName);
            }
        };

    }

    /**
     * Listener pair for one native load, kept in nativeListeners so showNative can set adUnitTag
     * before revenue is reported.
     */
    private class NativeAdListeners {
        /**
         * Label from the AdSettings given to showNative; null until then, and passed as the last
         * argument of reportRevenue.
         */
        String adUnitTag;
        private String placementName = null;
        private MaxNativeAdListener nativeListener = new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + getAdLogInfo(ad)
                );
                // Successful load: status 2, revenue kept, and both the ad and the view MAX
                // rendered are stored, so showNative can reuse this view or render the ad into a
                // freshly built one.
                setRunning(false, 2);
                setLoadedRevenue(getRevenue(ad));
                setLoadedNativeAd(ad);
                setNativeAdView(nativeAdView);
                markStartTime(getLoadedNativeAd());

                if (tracker != null) {
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
                }

                notifyLoaded(false);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                                + getErrorCodeText(error) + StringDecryptor.decrypt("")
                                + getStatus() + StringDecryptor.decrypt("")
                                + getTitle() + StringDecryptor.decrypt("")
                                + getAdTypeName() + StringDecryptor.decrypt("")
                                + getAdUnitId()
                );
                // Native load failures end the running state with status 3 and report code 4.
                setRunning(false, 3);

                if (tracker != null) {
                    tracker.errorRecorded(context,
                            getStatus(),
                            getTitle(), getAdTypeName(),
                            getErrorCodeText(error),
                            null);
                }

                if (getCallback() != null) {
                    getCallback().onError(4);
                }

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                // The click is tied to the id from the last revenue event, which is null if none
                // arrived yet.
                String networkName = getNetworkName(ad);
                if (tracker != null) {
                    tracker.attemptFinishedSink(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            null,
                            placementName);
                }

                if (getCallback() != null) {
                    getCallback().onClick(networkName);
                }
            }

        };
        /**
         * The native listener shown here has no display callback, so this revenue event also does
         * the impression work that onAdDisplayed does for other formats before the revenue report.
         */
        MaxAdRevenueListener revenueListener = new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        ""
                );

                placementName = newUuid();

                String networkName = getNetworkName(ad);
                double revenue = getRevenue(ad);
                String adId = ad != null ? ad.getPlacement() : null;
                if (TextUtils.isEmpty(adId)) adId = resolveDefaultAdId();

                if (tracker != null) {
                    tracker.revenueRecorded(context,
                            getStatus(),
                            getTitle(),
                            getAdTypeName(),
                            getAdUnitId(),
                            networkName,
                            revenue,
                            null,
                            adId);
                }

                if (getCallback() != null) {
                    getCallback().onImpression(networkName);
                }


                // Unlike the other formats, the adUnitTag set by showNative is passed on, and
                // reportRevenue prefers it over the placement when building the ad id.
                reportRevenue(ad, getStatus(), placementName, adUnitTag);
            }
        };

    }


    /**
     * Returns false for a null rule, true when the rule has no tags, and otherwise whether s is
     * one of the tags; e.g. tags [a, b] allow "a" but not "c".
     */
    public boolean isNetworkAllowed(String s, Rule rule) {
        if (rule == null) return false;

        List<String> list = rule.getTags();
        if (list != null && !list.isEmpty()) {
            return list.contains(s);
        } else return true;
    }

    /**
     * Three-argument form with no adUnitTag; its second and third arguments land in adGroup and
     * status of the four-argument method, in that order.
     */
    private void reportRevenue(MaxAd maxAd, String status, String placementName) {
        reportRevenue(maxAd, status, placementName, null);
    }

    /**
     * A null ad or an empty network name yields a fixed fallback label, so callers never get null.
     */
    private String getNetworkName(MaxAd maxAd) {
        String s = maxAd != null ? maxAd.getNetworkName() : null;
        if (TextUtils.isEmpty(s)) s = StringDecryptor.decrypt("");
        return s;
    }

    /**
     * Uses the SDK message when an error exists; for a null error it falls back to the code text,
     * which then carries code 0.
     */
    private String getErrorMessage(MaxError error) {
        return error != null ? error.getMessage() : getErrorCodeText(error);
    }

    // Only the native ad parts listed in the rule's tags stay clickable
    private void setClickableViews(MaxNativeAdView adView) {
        // Returns without touching any view when the rule has no tags, since isNetworkAllowed
        // would then allow everything; otherwise each of title, body, icon, call to action and
        // main view is clickable only when its key is in the tags. An exception stops the pass and
        // leaves the remaining views as they were.
        try {
            List<String> list = config.getTags();
            if (list == null || list.isEmpty()) return;
            if (adView == null) return;

            View view = adView.getTitleTextView();
            if (view != null) {
                view.setClickable(isNetworkAllowed(StringDecryptor.decrypt(""), config));
            }

            view = adView.getBodyTextView();
            if (view != null) {
                view.setClickable(isNetworkAllowed(StringDecryptor.decrypt(""), config));
            }

            view = adView.getIconImageView();
            if (view != null) {
                view.setClickable(isNetworkAllowed(StringDecryptor.decrypt(""), config));
            }

            view = adView.getCallToActionButton();
            if (view != null) {
                view.setClickable(isNetworkAllowed(StringDecryptor.decrypt(""), config));
            }

            view = adView.getMainView();
            if (view != null) {
                view.setClickable(isNetworkAllowed(StringDecryptor.decrypt(""), config));
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Sizes the first child of the options container to wrap its width at 20 dp height, then, when
     * that child is an AppLovinOptionsView, makes that view's own first child an 18 dp square.
     * Failures in the second step are logged; any other failure is ignored and leaves the layout
     * as it was.
     */
    private void fixOptionsLayout(MaxNativeAdView maxNativeAdView) {
        try {
            if (maxNativeAdView != null) {
                ViewGroup optionContainer = maxNativeAdView.getOptionsContentViewGroup();
                if ((optionContainer != null) && (optionContainer.getChildCount() > 0)) {
                    View optionsRaw = optionContainer.getChildAt(0);
                    if (optionsRaw != null) {
                        ViewGroup.LayoutParams layoutParams = optionsRaw.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.height = AndroidUtils.dpToPx(context, 20f);
                            optionsRaw.setLayoutParams(layoutParams);
                        }
                    }

                    try {
                        if (optionsRaw instanceof AppLovinOptionsView) {
                            AppLovinOptionsView options = (AppLovinOptionsView) optionsRaw;
                            View raw = options.getChildAt(0);
                            ViewGroup.LayoutParams layoutParams = raw.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.height = layoutParams.width = AndroidUtils.dpToPx(context, 18f);
                                raw.setLayoutParams(layoutParams);
                            }
                        }
                    } catch (Exception e) {
                        Logger.error(StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("") + e
                        );
                    }
                }

            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Returns 0 for a null ad, which keeps revenue reports and logs free of null checks.
     */
    private double getRevenue(MaxAd maxAd) {
        return maxAd != null ? maxAd.getRevenue() : 0;
    }

    /**
     * Maps native styles 1 to 5 to the small, medium, large, full and tiny built-in layouts; any
     * other value gives 0, which createNativeAdView replaces with the small layout.
     */
    private int getLayoutResId(int type) {
        int layoutResId;
        if (type == 1) {
            layoutResId = R.layout.cpu_layout_small;
        } else if (type == 2) {
            layoutResId = R.layout.cpu_layout_medium;
        } else if (type == 3) {
            layoutResId = R.layout.cpu_layout_large;
        } else if (type == 4) {
            layoutResId = R.layout.cpu_layout_full;
        } else if (type == 5) {
            layoutResId = R.layout.cpu_layout_tiny;
        } else {
            layoutResId = 0;
        }
        return layoutResId;
    }

    @Override
    public boolean isBannerReady() {
        return checkBannerLoaded();
    }

    private boolean checkBannerLoaded() {
        // Ready only while a loaded banner waits and isExpired does not reject it; only true
        // results are logged.
        boolean ret = pendingBannerAd != null && !isExpired(pendingBannerAd);
        if (ret) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + ret
            );
        }
        return ret;
    }

    @Override
    public boolean isInterstitialReady() {
        return checkInterstitialReady();
    }

    private boolean checkInterstitialReady() {
        // Needs the ad object, the SDK's own isReady and a start time that isExpired accepts.
        boolean ret = interstitialAd != null && interstitialAd.isReady() && !isExpired(interstitialAd);
        if (ret) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + ret
            );
        }
        return ret;
    }

    private boolean checkRewardedReady() {
        // Reads the static field, so one instance can see a rewarded ad loaded through another.
        boolean ret = rewardedAd != null && rewardedAd.isReady() && !isExpired(rewardedAd);
        if (ret) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + ret
            );
        }
        return ret;
    }

    private boolean isNativeAdCached() {
        // Reads the active flag of the rule, not of nativeConfig; true makes showNative reuse the
        // view MAX rendered at load time, false makes it build one from nativeConfig.
        return config != null ? config.isActive() : false;
    }

    @Override
    public boolean isAppOpenReady() {
        // Starts from the base class answer and overrides it only while an app-open ad exists,
        // e.g. after onAdHidden sets the field to null the base class decides again.
        boolean b = super.isAppOpenReady();
        if (appOpenAd != null) {
            b = appOpenAd.isReady() && !isExpired(appOpenAd);
        }

        if (b) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + b
            );
        }
        return b;
    }

    @Override
    public boolean isRewardedReady() {
        return checkRewardedReady();
    }

    @Override
    public boolean isNativeReady() {
        // Ready while a loaded native ad exists and isExpired does not reject it; showNative
        // clears the ad, which ends readiness.
        boolean ret = loadedNativeAd != null && !isExpired(loadedNativeAd);
        if (ret) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + ret
            );
        }

        return ret;
    }

    @Override
    public String getStatus() {
        // The rule id, used as the status in tracker calls and as the ad group in revenue reports;
        // null without a rule.
        return config != null ? config.getId() : null;
    }

    /**
     * Returns null when no SDK key is found; otherwise AppLovinSdk.getInstance with the shared
     * settings. Each load method and the country lookup in reportRevenue call this anew.
     */
    private static AppLovinSdk createSdk(Activity activity) {
        String sdkId = getSdkKey(activity);
        Logger.verboseGated(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + !TextUtils.isEmpty(sdkId)
        );

        if (TextUtils.isEmpty(sdkId)) return null;

        if (sdkSettings == null) sdkSettings = new AppLovinSdkSettings(activity);
        AppLovinSdk sdk = AppLovinSdk.getInstance(sdkId, sdkSettings, activity);
        return sdk;
    }

    // Reads the SDK key from the remote config, falling back to the manifest meta-data
    private static String getSdkKey(Context context) {
        String sdkId = null;

        // The params map is used when present, otherwise the headers map; inside it two keys are
        // tried for the inner map before the key itself is looked up.
        Map<String, Map<String, String>> map = AdManager.getInstance(context).getParamsMap();
        if (map == null) map = AdManager.getInstance(context).getHeaders();
        if (map != null) {

            Map<String, String> appLovinMap = map.get(StringDecryptor.decrypt(""));
            if (appLovinMap == null) {
                appLovinMap = map.get(StringDecryptor.decrypt(""));
            }

            if (appLovinMap != null) {
                sdkId = appLovinMap.get(StringDecryptor.decrypt(""));
            }
        }

        // Only an empty or missing value from the maps leads to the manifest meta-data lookup.
        if (TextUtils.isEmpty(sdkId)) {
            sdkId = AndroidUtils.readMetaData(context, StringDecryptor.decrypt(""));
        }

        return sdkId;
    }

    public static void initializeSdk(Context context) {
        try {
            // getAndSet lets only the first caller proceed; the flag is never reset, so a failed
            // first attempt is not retried.
            if (!initialized.getAndSet(true)) {
                Logger.verboseGated(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));

                Activity activity = ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
                AppLovinSdk sdk =  createSdk(activity);
                if (sdk != null) {

                    // A failure to set the mediation provider is ignored so that the
                    // initialization below still runs.
                    try {
                        sdk.setMediationProvider(StringDecryptor.decrypt(""));
                    } catch (Exception ignored) {
                    }

                    // Only when the looked-up value matches the expected flag are test device ids
                    // read from stored strings; an empty stored id leaves the settings unchanged.
                    String consent = AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt(""));
                    if (TextUtils.equals(consent, StringDecryptor.decrypt(""))) {
                        String aId = AndroidUtils.readStringOrNull(context, StringDecryptor.decrypt(""));
                        Logger.verboseGated(StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("") + aId
                        );

                        if (!TextUtils.isEmpty(aId)) {
                            sdk.getSettings().setTestDeviceAdvertisingIds(Arrays.asList(aId));
                        }
                    }

                    // Completion is only logged; the load methods do not wait for it and call
                    // createSdk themselves.
                    sdk.initializeSdk(new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                            Logger.verboseGated(StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt("")
                            );
                        }

                    });
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void loadNative(AdSettings settings) {
        // Stored before any check, so createNativeAdView and configureNativeViewIds can use it
        // even when a ready ad is reused.
        nativeConfig = settings;

        // Guard order shared by the load methods: isConfigComplete true gives code 17, no SDK key
        // code 1, an invalid session code 1, an ad that is already ready is reported as loaded,
        // and a load in flight gives code 3; only then does a request start.
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(17);
            }
            return;
        }

        Activity activity = getActivity();
        AppLovinSdk sdk = createSdk(activity);
        if (sdk == null) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        // Checked before isLoading, so a ready ad is handed out even while another request runs.
        if (isNativeReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            notifyLoaded(true);
            return;
        }

        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(3);
            }
            return;
        }

        // The running flag is set before the loader exists; if building or starting the loader
        // throws, the callback gets code 6.
        setRunning(true, 1);
        try {
            loadNativeAd(sdk, activity);
        } catch (Exception e) {
            if (getCallback() != null) {
                getCallback().onError(6);
            }
        }
    }

    @Override
    public void loadRewarded() {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(17);
            }
            return;
        }

        Activity activity = getActivity();
        AppLovinSdk sdk = createSdk(activity);
        if (sdk == null) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }


        // A ready, unexpired rewarded ad, possibly loaded through another instance, is reported
        // through onLoaded without a new request.
        if (isRewardedReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onLoaded(this);
            }
            return;
        }

        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(3);
            }
            return;
        }

        // Uses the current activity from ActivityWrapper directly instead of the activity fetched
        // above for the SDK.
        loadRewardedAd(sdk, ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext()));
    }

    @Override
    public void loadBanner(int mode) {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(17);
            }
            return;
        }

        Activity activity = getActivity();
        AppLovinSdk sdk = createSdk(activity);
        if (sdk == null) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        // A waiting, unexpired banner is reused through notifyLoaded(true) instead of loading a
        // new one.
        if (isBannerReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            notifyLoaded(true);
            return;
        }

        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(3);
            }
            return;
        }

        // mode is the banner style that loadBannerWithFormat looks up in adFormats.
        loadBannerWithFormat(mode, sdk);
    }

    @Override
    public void showBanner(ViewGroup container) {
        // Needs a banner loaded through loadBanner; without one the failure is caught and logged
        // inside renderBanner.
        renderBanner(container);
    }

    @Override
    public void loadAppOpen() {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(17);
            }
            return;
        }

        Activity activity = getActivity();
        AppLovinSdk sdk = createSdk(activity);
        if (sdk == null) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        // A ready, unexpired app-open ad is reported through onLoaded without a new request.
        if (isAppOpenReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onLoaded(this);
            }
            return;
        }


        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(3);
            }
            return;
        }

        setRunning(true, 1);
        // A new MaxAppOpenAd per request replaces any earlier one, and its listeners come from a
        // fresh AppOpenListeners.
        appOpenAd = new MaxAppOpenAd(getAdUnitId(), sdk);

        AppOpenListeners listeners = new AppOpenListeners();
        appOpenAd.setListener(listeners.adListener);
        appOpenAd.setRevenueListener(listeners.revenueListener);

        // The tracker's adImpression hook fires when a request starts, before any ad exists; each
        // format's load path does the same.
        if (tracker != null) {
            tracker.adImpression(context, getStatus(), getTitle(), getAdTypeName(), null);
        }

        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                ""
        );
        appOpenAd.loadAd();
    }

    private void loadBannerWithFormat(int style, AppLovinSdk sdk) {
        setRunning(true, 1);
        // setLoadedRevenue receives the style number here; onAdLoaded calls it again with the ad
        // revenue once the banner loads.
        setLoadedRevenue(style);

        // For example, style 1004 gives MREC, while 1001 finds no entry and falls back to BANNER.
        MaxAdFormat adType = adFormats.get(style);
        if (adType == null) adType = MaxAdFormat.BANNER;

        Logger.verboseGated(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
                        + adType + StringDecryptor.decrypt("")
                        + style
        );

        Activity activity = ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
        // The ad unit comes from config.getUrl() here, while the other formats use getAdUnitId().
        bannerAd = new MaxAdView(config.getUrl(), adType,
                sdk,
                activity);

        // Banners get full width at 50 dp height and MRECs a fixed 300 by 250 dp; any other format
        // keeps the view's default layout params.
        if (adType == MaxAdFormat.BANNER) {
            int height = AndroidUtils.dpToPx(context, 50f);
            bannerAd.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else if (adType == MaxAdFormat.MREC) {
            int width = AndroidUtils.dpToPx(context, 300f);
            int height = AndroidUtils.dpToPx(context, 250f);
            bannerAd.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }


        BannerListeners listeners = new BannerListeners();
        bannerAd.setListener(listeners.adListener);
        bannerAd.setRevenueListener(listeners.revenueListener);

        if (tracker != null) {
            tracker.adImpression(context, getStatus(), getTitle(), getAdTypeName(), null);
        }

        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                ""
        );
        // The placement is set before loadAd, and auto refresh is stopped right after so the
        // banner does not rotate before renderBanner restarts it.
        bannerAd.setPlacement(resolveDefaultAdId());
        bannerAd.loadAd();
        bannerAd.stopAutoRefresh();
    }

    private void loadRewardedAd(AppLovinSdk sdk, Activity activity) {
        setRunning(true, 1);
        // MaxRewardedAd.getInstance returns the SDK's shared instance for this ad unit; keeping it
        // in the static field makes it visible to every instance.
        rewardedAd = MaxRewardedAd.getInstance(getAdUnitId(), sdk, activity);

        RewardedListeners listeners = new RewardedListeners();
        rewardedAd.setListener(listeners.adListener);
        rewardedAd.setRevenueListener(listeners.revenueListener);

        if (tracker != null) {
            tracker.adImpression(context, getStatus(), getTitle(), getAdTypeName(), null);
        }

        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                ""
        );
        rewardedAd.loadAd();
    }

    /**
     * Shows only when the SDK reports ready, with the guid turned into an ad id by resolveAdId;
     * expiry is not checked here. The start time is removed right after showAd, and the tracker
     * and onShown follow only on success; otherwise only a log line is written.
     */
    private boolean displayInterstitial(String guid) {
        boolean b = interstitialAd != null && interstitialAd.isReady();

        if (b) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    ""
            );
            interstitialAd.showAd(resolveAdId(guid));
            removeStartTime(interstitialAd);
        }

        if (b) {
            if (tracker != null) {
                tracker.screenViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
            }

            if (getCallback() != null) {
                getCallback().onShown();
            }
        } else {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
            );

        }

        return b;

    }

    /**
     * Same flow as displayInterstitial but keeps the start time; the rewarded listener removes it
     * when the ad is hidden, fails to display or grants the reward.
     */
    private boolean displayRewarded(String guid) {
        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );
        boolean b = rewardedAd != null && rewardedAd.isReady();

        if (b) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    ""
            );
            rewardedAd.showAd(resolveAdId(guid));
        }

        if (b) {
            if (tracker != null) {
                tracker.screenViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
            }

            if (getCallback() != null) {
                getCallback().onShown();
            }
        } else {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
            );

        }

        return b;

    }

    /**
     * Builds a log suffix from network name, network placement and revenue times 1000, e.g.
     * revenue 0.0025 becomes "2.5"; separators are added only once the builder holds text. An
     * empty result is returned as is, a non-empty one gets a prefix, and any exception yields an
     * empty string.
     */
    private String getAdLogInfo(MaxAd maxAd) {
        try {
            String networkName = null;
            String placementId = null;
            String revenuePrecision = null;
            if (maxAd != null) {
                networkName = maxAd.getNetworkName();
                placementId = maxAd.getNetworkPlacement();
                double revenue = maxAd.getRevenue() * 1000.0;
                revenuePrecision = String.valueOf(revenue);

            }

            String infoText;
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(networkName)) {
                builder.append(StringDecryptor.decrypt("") + networkName);
            }

            if (builder.length() > 0) {
                builder.append(StringDecryptor.decrypt(""));
            }
            if (!TextUtils.isEmpty(placementId)) {
                builder.append(StringDecryptor.decrypt("") + placementId);
            }

            if (builder.length() > 0) {
                builder.append(StringDecryptor.decrypt(""));
            }
            if (!TextUtils.isEmpty(revenuePrecision)) {
                builder.append(StringDecryptor.decrypt("") + revenuePrecision + StringDecryptor.decrypt(""));
            }

            infoText = builder.toString();
            if (builder.length() > 0) {
                infoText = StringDecryptor.decrypt("") + builder.toString();
            }

            return infoText;
        } catch (Exception err) {
            return "";
        }
    }

    /**
     * A null error counts as code 0 and takes the last branch; codes 204 and -1009 each get their
     * own wording around the number.
     */
    private String getErrorCodeText(MaxError error) {
        int errorCode = error != null ? error.getCode() : 0;
        String errorCodeText;

        if (errorCode == 204) {
            errorCodeText = StringDecryptor.decrypt("") + errorCode + StringDecryptor.decrypt("");
        } else if (errorCode == -1009) {
            errorCodeText = StringDecryptor.decrypt("") + errorCode + StringDecryptor.decrypt("");
        } else {
            errorCodeText = StringDecryptor.decrypt("") + errorCode + StringDecryptor.decrypt("");
        }

        return errorCodeText;
    }

    /**
     * Builds an AmountRecord from the paid ad and hands it to onAdResult. The ad id falls back to
     * adGroup when MAX gives no placement, and a non-empty adUnitTag wins over both, e.g. empty
     * placement, adGroup r1 and no tag give resolveAdId("r1"), while tag home gives
     * resolveAdId("home"). A null ad or format throws, which is only logged, so nothing is
     * reported.
     */
    private void reportRevenue(MaxAd maxAd, String adGroup, String status, String adUnitTag) {
        try {
            double adRevenue = maxAd.getRevenue();
            String networkName = maxAd.getNetworkName();
            String adUnitId = maxAd.getAdUnitId();

            MaxAdFormat format = maxAd.getFormat();

            String adId = maxAd.getPlacement();
            if (TextUtils.isEmpty(adId)) {
                adId = adGroup;
            }


            String adId2 = adId;
            if (!TextUtils.isEmpty(adUnitTag)) adId2 = adUnitTag;
            adId2 = resolveAdId(adId2);

            String networkPlacement = maxAd.getNetworkPlacement();
            String revenuePrecision = maxAd.getRevenuePrecision();
            AmountRecord data = new AmountRecord(
                    getAdTypeName(), adRevenue,
                    adUnitId, format.getLabel(),
                    adGroup, AndroidUtils.getVersionName(context),
                    networkName, networkPlacement,
                    revenuePrecision, adId2);

            try {
                // The country code comes from the SDK configuration inside its own try, so a
                // missing SDK or activity only leaves the code unset and the record is still
                // reported.
                data.setCountryCode(createSdk(getActivity()).getConfiguration().getCountryCode());
            } catch (Exception ignored) {
            }

            onAdResult(adUnitId, data, status);
        } catch (Exception e) {
            Logger.error(StringDecryptor.decrypt("")
                    , StringDecryptor.decrypt("")
                            + e
            );
        }
    }

    private void loadInterstitial(AppLovinSdk sdk, Activity activity) {
        // Same request shape as the other formats: running flag with status 1, new ad object,
        // fresh listener pair, tracker hook, then loadAd.
        setRunning(true, 1);

        interstitialAd = new MaxInterstitialAd(getAdUnitId(), sdk, activity);

        InterstitialListeners listeners = new InterstitialListeners();
        interstitialAd.setListener(listeners.adListener);
        interstitialAd.setRevenueListener(listeners.revenueListener);

        if (tracker != null) {
            tracker.adImpression(context, getStatus(), getTitle(), getAdTypeName(), null);
        }

        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                ""
        );
        interstitialAd.loadAd();
    }

    @Override
    public boolean showAppOpen(ViewGroup root) {
        Logger.verboseGated(StringDecryptor.decrypt(""), getTitle() + StringDecryptor.decrypt(""));
        // Shows only when the SDK reports ready, without the expiry check isAppOpenReady uses;
        // success removes the start time and calls the tracker and onShown.
        if (appOpenAd != null && appOpenAd.isReady()) {
            appOpenAd.showAd(resolveDefaultAdId());
            removeStartTime(appOpenAd);

            if (tracker != null) {
                tracker.screenViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
            }

            if (getCallback() != null) {
                getCallback().onShown();
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean showInterstitial(String guid) {
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return displayInterstitial(guid);
    }

    @Override
    public boolean showRewarded(String guid) {
        return displayRewarded(guid);
    }

    @Override
    public void showNative(ViewGroup container, AdSettings config) {
        // A non-null config replaces nativeConfig and tags the current native listeners with its
        // label before any view is built.
        if (config != null) {
            nativeConfig = config;
        }

        if (nativeListeners != null && config != null) {
            nativeListeners.adUnitTag = config.getLabel();
        }

        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );

        try {
            MaxNativeAdView adView = null;

            // With isNativeAdCached true the view MAX rendered on load is placed as is; otherwise
            // a view is built from nativeConfig and the loader renders loadedNativeAd into it.
            if (isNativeAdCached()) {
                adView = nativeAdView;
            } else if (nativeLoader != null && nativeConfig != null) {
                adView = createNativeAdView(nativeConfig, getContext());
                nativeLoader.render(adView, loadedNativeAd);
            }

            // The view is detached from any earlier parent before it is added, because a view can
            // belong to only one parent.
            container.removeAllViews();
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
            container.addView(adView);
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }

            // Options sizing and clickability rules are applied after the view is attached to the
            // container.
            applyNativeAdLayout(adView);

            // Clearing loadedNativeAd makes isNativeReady false, so each loaded native ad is shown
            // at most once.
            removeStartTime(loadedNativeAd);
            loadedNativeAd = null;

            if (tracker != null) {
                tracker.screenViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
            }

            if (getCallback() != null) {
                getCallback().onShown();
            }
        } catch (Exception err) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + err
            );

        }

    }

    @Override
    public void initialize(Context context, Rule config) {
        super.initialize(context, config);


    }

    @Override
    public void loadInterstitial() {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(17);
            }
            return;
        }

        Activity activity = getActivity();
        AppLovinSdk sdk = createSdk(activity);
        if (sdk == null) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName() + StringDecryptor.decrypt("")
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(1);
            }
            return;
        }

        if (isInterstitialReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onLoaded(this);
            }

            return;
        }

        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                            + getStatus() + StringDecryptor.decrypt("")
                            + getTitle() + StringDecryptor.decrypt("")
                            + getAdTypeName()
            );
            if (getCallback() != null) {
                getCallback().onError(3);
            }

            return;
        }

        // Starts the interstitial request with the same activity the SDK was created for.
        loadInterstitial(sdk, activity);
    }

    private Activity getActivity() {
        try {
            // Returns null when the lookup throws, for example when the application context is not
            // an Application.
            return ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
        } catch (Exception ignored) {
        }

        return null;
    }

    private MaxAdView getBannerView() {
        return bannerAd;
    }

    private MaxInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    private MaxInterstitialAd setInterstitialAd(MaxInterstitialAd b) {
        return interstitialAd = b;
    }

    private MaxAppOpenAd getAppOpenAd() {
        return appOpenAd;
    }

    private MaxAppOpenAd setAppOpenAd(MaxAppOpenAd b) {
        return appOpenAd = b;
    }

    private MaxRewardedAd getRewardedAd() {
        return rewardedAd;
    }

    private MaxRewardedAd setRewardedAd(MaxRewardedAd b) {
        return rewardedAd = b;
    }

    private MaxAdView setPendingBannerView(MaxAdView b) {
        return pendingBannerAd = b;
    }

    private MaxAd getLoadedNativeAd() {
        return loadedNativeAd;
    }

    private MaxAd setLoadedNativeAd(MaxAd b) {
        return loadedNativeAd = b;
    }

    private MaxNativeAdView setNativeAdView(MaxNativeAdView b) {
        return nativeAdView = b;
    }

    private MaxAdView getShownBannerView() {
        return shownBannerAd;
    }

    private MaxNativeAdView createNativeAdView(AdSettings config, Context context) {
        // config.getRetries() holds a layout resource id and config.getAdType() a built-in style
        // number. With no layout id and a style above 0, the style picks a built-in layout (small
        // when unknown) and configureNativeViewIds writes that layout's view ids into
        // nativeConfig; with neither, an error is logged and the id stays 0.
        int type = config.getRetries();
        int layoutResId = config.getAdType();

        // Without a custom layout, fall back to one of the built-in layouts
        if (type <= 0) {
            if (layoutResId > 0) {
                type = getLayoutResId(layoutResId);
                if (type <= 0) {
                    type = R.layout.cpu_layout_small;
                }
                configureNativeViewIds();
            } else {
                Logger.error(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                );
                type = 0;
            }
        }

        // Inflated with the session context and no parent; the MaxNativeAdView below gets the
        // context argument instead.
        View view = LayoutInflater.from(this.context).inflate(type, null);

        // MAX expects a Button for the call to action and FrameLayouts for media and options
        View button = view.findViewById(config.getViewability());
        // A call-to-action view that is not a Button is swapped through replaceView for a Button
        // that copies its text colours and background; both views are made non-clickable.
        if (button != null) {
            if (!(button instanceof Button)) {
                Button newButton = new Button(this.context);
                if (button instanceof TextView) {
                    newButton.setTextColor(((TextView) button).getTextColors());
                }
                newButton.setClickable(false);
                newButton.setBackground(button.getBackground());

                replaceView(button, newButton);
            }

            button.setClickable(false);
        }

        // Media and options slots are swapped for plain FrameLayouts when the layout uses another
        // view type there.
        View mediaView = view.findViewById(config.getDuration());
        if (mediaView != null && !(mediaView instanceof FrameLayout)) {
            replaceView(mediaView, new FrameLayout(this.context));
        }

        View optionsView = view.findViewById(config.getPosition());
        if (optionsView != null && !(optionsView instanceof FrameLayout)) {
            replaceView(optionsView, new FrameLayout(this.context));
        }

        // Each view id comes from a differently named AdSettings field: impressions for title,
        // count for body, delay for advertiser, width for icon, duration for media, position for
        // options and viewability for the call to action.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder
                .Builder(view)
                .setTitleTextViewId(config.getImpressions())
                .setBodyTextViewId(config.getCount())
                .setAdvertiserTextViewId(config.getDelay())
                .setIconImageViewId(config.getWidth())
                .setMediaContentViewGroupId(config.getDuration())
                .setOptionsContentViewGroupId(config.getPosition())
                .setCallToActionButtonId(config.getViewability())
                .build();

        MaxNativeAdView adView = new MaxNativeAdView(binder, context);
        return adView;
    }

    @Override
    public String getTitle() {
        // A fixed title, used in the log lines and tracker calls of this class.
        return StringDecryptor.decrypt("");
    }

    private void configureNativeViewIds() {
        // Writes the ids of the built-in layouts into nativeConfig under the same field names the
        // binder in createNativeAdView reads, so it must run before that binder is built.
        nativeConfig.setImpressions(R.id.cpu_native_title);
        nativeConfig.setCount(R.id.cpu_native_social);
        nativeConfig.setDelay(R.id.cpu_native_detail);
        nativeConfig.setWidth(R.id.cpu_native_icon);
        nativeConfig.setViewability(R.id.cpu_native_action_btn);
        nativeConfig.setHeight(R.id.cpu_native_image_cover);
        nativeConfig.setPosition(R.id.cpu_native_ad_choices_container);
        nativeConfig.setDuration(R.id.cpu_native_media_cover);
    }

    private void loadNativeAd(AppLovinSdk sdk, Activity activity) {
        // A new loader and listener pair per load; the pair is kept in nativeListeners so
        // showNative can reach its adUnitTag.
        nativeLoader = new MaxNativeAdLoader(getAdUnitId(), sdk, activity);
        nativeLoader.setPlacement(resolveDefaultAdId());
        NativeAdListeners listeners = nativeListeners = new NativeAdListeners();
        nativeLoader.setNativeAdListener(listeners.nativeListener);
        nativeLoader.setRevenueListener(nativeListeners.revenueListener);

        if (tracker != null) {
            tracker.adImpression(context, getStatus(), getTitle(), getAdTypeName(), null);
        }

        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                ""
        );
        nativeLoader.loadAd();
    }

    private void renderBanner(ViewGroup container) {
        // Moves the pending banner into the container, restarts its auto refresh and records it as
        // shownBannerAd. Any exception, such as no pending banner, is logged and skips the tracker
        // call and onShown.
        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );
        try {

            // The start time is removed before the view is moved, so it goes even if adding the
            // view fails later.
            removeStartTime(getPendingBanner());

            container.removeAllViews();
            ViewParent parent = getPendingBanner().getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(getPendingBanner());
            }
            container.addView(getPendingBanner());
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }

            shownBannerAd = getPendingBanner();
            if (getPendingBanner() != null) {
                getPendingBanner().startAutoRefresh();
            }


            if (tracker != null) {
                tracker.screenViewed(context, getStatus(), getTitle(), getAdTypeName(), null);
            }

            if (getCallback() != null) {
                getCallback().onShown();
            }
        } catch (Exception err) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + err
            );

        }

    }

    private MaxAdView getPendingBanner() {
        return pendingBannerAd;
    }

    private void applyNativeAdLayout(MaxNativeAdView adView) {
        // Options sizing first, then clickability from the rule's tags.
        fixOptionsLayout(adView);
        setClickableViews(adView);
    }
}
