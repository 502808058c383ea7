/*
 * Connects the TradPlus SDK to the BaseAdSession contract so the app can load and show rewarded,
 * interstitial, splash, banner and native ads. Each load method runs the same chain of guards,
 * creates a new SDK object, attaches a listener and then starts the request. The listener turns
 * SDK events into tracker reports, base-class timing and revenue calls, and getCallback()
 * notifications. The SDK objects live in public fields: the isXReady methods check them together
 * with isExpired, and the showX methods consume them, so a show only does something after a
 * successful load. Native rendering picks a layout per ad network from adSettings, inflates it and
 * binds the SDK's assets into views whose ids adSettings supplies.
 */
package ads.max.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.ai.message.bot.smart.R;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.widget.MBAdChoice;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPImageLoader;
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;
import com.tradplus.ads.open.nativead.TPNativeAdRender;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

import ads.core.KeyValue;
import ads.core.ScaledRecord;
import ads.core2.AdSettings;
import ads.core2.ForegroundMonitor;
import app.config.Rule;
import app.log.Logger;
import app.tracking.ActivityWrapper;
import app.tracking.StringDecryptor;
import app.util2.AndroidUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ad adapter backed by the TradPlus SDK: banner, interstitial, rewarded,
 * splash and native ads.
 */
public class TradPlusAdapter extends BaseAdSession {

    /**
     * Process-wide flag shared by every adapter instance, so TradPlusSdk.initSdk runs at most once
     * per process. It is only set once a non-empty app key has been seen, because the empty-key
     * branch in initialize returns before reaching getAndSet.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Latest SDK object for each format. splash, interstitial and reward are replaced as soon as a
     * request starts. banner and aNative are set only when a load succeeds. showBanner clears
     * banner after use.
     */
    public TPSplash splash;
    public TPBanner banner;
    public TPInterstitial interstitial;
    public TPReward reward;
    public TPNative aNative;

    /**
     * Current native ad configuration — set when a native ad is loaded or shown.
     * Used to look up the per-network layout and view IDs during
     * {@link TPNativeAdRender#createAdLayoutView()} and view binding.
     */
    public AdSettings adSettings;

    // ── Initialisation ──────────────────────────────────────────────────────

    @Override
    public void initialize(Context context, Rule config) {
        super.initialize(context, config);
        // The app key comes from config.getSecret(). A null config is treated the same as a
        // missing key, and super.initialize has already run either way.
        String appKey = config != null ? config.getSecret() : null;
        if (TextUtils.isEmpty(appKey)) {
            Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        }
        // getAndSet makes the check and the update one atomic step, so concurrent initialize calls
        // cannot both reach initSdk. Every later call only logs.
        if (!initialized.getAndSet(true)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + appKey);
            TradPlusSdk.initSdk(context, appKey);
            // SDK-side automatic expiration is switched off. Freshness is instead judged by the
            // isExpired checks that each isXReady method combines with isReady.
            TradPlusSdk.setAutoExpiration(false);
        } else {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }

    /**
     * Guards, shared in the same order by every load method. If isConfigComplete() reports true,
     * the load is refused with code 17. An invalid session is refused with code 1. An ad that is
     * already ready reports onLoaded at once without a new request. A request already in flight is
     * refused with code 3. Because the ready check comes before the loading check, a load call
     * made while a ready ad is held succeeds instead of failing with code 3.
     */
    @Override
    public void loadRewarded() {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt(""));
            if (getCallback() != null) getCallback().onError(17);
            return;
        }
        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(1);
            return;
        }
        if (isRewardedReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onLoaded(this);
            return;
        }
        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(3);
            return;
        }

        // Marks the session as loading before the request exists, so a second loadRewarded
        // arriving meanwhile takes the isLoading branch. The listener clears the flag with
        // setRunning(false, ...) on success and on failure.
        setRunning(true, 1);
        Activity activity = ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
        // A new TPReward is built for every request, bound to the current activity and the
        // configured ad unit. It replaces the previous one in the field immediately, before the
        // load result is known.
        reward = new TPReward(activity, getAdUnitId());
        reward.setAdListener(new RewardAdListener() {

            // Per-listener id created on each impression and reused by onAdClicked, so a click is
            // reported under the same id as the impression before it. A click without an earlier
            // impression reports null.
            public String requestId = null;

            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat() + describeAdInfo(adInfo));
                setRunning(false, 2);
                // setLoadedRevenue receives the eCPM divided by 1000; for example, an ecpm text of
                // "2.5" gives 0.0025. markStartTime(reward) is paired with removeStartTime(reward)
                // on reward, on video error and on close.
                setLoadedRevenue(getEcpmUsd(adInfo));
                markStartTime(reward);
                if (tracker != null)
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdFormat(), null);
                // onLoaded is given TradPlusAdapter.this, because a plain this here would mean the
                // anonymous listener.
                if (getCallback() != null) getCallback().onLoaded(TradPlusAdapter.this);
            }

            @Override
            public void onAdFailed(TPAdError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error) + StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat());
                setRunning(false, 3);
                if (tracker != null)
                    tracker.errorRecorded(context, getStatus(), getTitle(), getAdFormat(), getErrorMessage(error), null);
                if (getCallback() != null) getCallback().onError(getErrorCode(error));
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                // Each impression gets a fresh request id. The scene id falls back to
                // resolveDefaultAdId() when the SDK supplies none. The tracker receives the
                // per-thousand figure divided by 1000, while reportRevenue works from the raw eCPM
                // text.
                requestId = newUuid();
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                String adSourceName = getAdSourceName(adInfo);
                double ecpm = getEcpmUsd(adInfo);
                String sceneId = adInfo != null ? adInfo.sceneId : null;
                if (TextUtils.isEmpty(sceneId)) sceneId = resolveDefaultAdId();
                if (tracker != null)
                    tracker.revenueRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, ecpm, null, sceneId);
                // Rewarded impressions also signal onRewardedVideoStarted, and they do so before
                // onImpression.
                if (getCallback() != null) getCallback().onRewardedVideoStarted();
                if (getCallback() != null) getCallback().onImpression(adSourceName);
                reportRevenue(adInfo, requestId);
            }

            @Override
            public void onAdReward(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                // At this point, reward still names the TPReward field. The KeyValue declared two
                // lines below shadows that name only from its declaration onward.
                removeStartTime(reward);
                if (getCallback() != null) getCallback().onRewardedVideoCompleted();
                // The reward is delivered with value set to rewardName and key set to rewardNumber
                // as text; for example, rewardNumber 10 gives the key "10". With a null adInfo, an
                // empty KeyValue is still passed to onRewarded.
                KeyValue reward = new KeyValue();
                if (adInfo != null) {
                    reward.setValue(adInfo.rewardName);
                    reward.setKey(String.valueOf(adInfo.rewardNumber));
                }
                if (getCallback() != null) getCallback().onRewarded(reward);
            }

            @Override
            public void onAdVideoStart(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
            }

            @Override
            public void onAdVideoEnd(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
            }

            @Override
            public void onAdVideoError(TPAdInfo adInfo, TPAdError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + getErrorMessage(error));
                // A playback error ends timing for this ad and is reported as onShowFailed, not
                // onError.
                removeStartTime(reward);
                if (getCallback() != null) getCallback().onShowFailed();
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                String adSourceName = getAdSourceName(adInfo);
                if (tracker != null)
                    tracker.purchaseRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, null, requestId);
                if (getCallback() != null) getCallback().onClick(adSourceName);
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                removeStartTime(reward);
                if (getCallback() != null) getCallback().onClose();
            }
        });

        // The tracker is told about the request through adImpression before loadAd starts it, so
        // this report happens even if the load later fails.
        if (tracker != null) tracker.adImpression(context, getStatus(), getTitle(), getAdFormat(), null);
        Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
        reward.loadAd();
    }

    @Override
    public boolean isBannerReady() {
        // Banner, rewarded and native ads count as ready only when the SDK object exists, reports
        // isReady, and isExpired is false. A null field simply means not ready.
        boolean ready = banner != null && banner.isReady() && !isExpired(banner);
        if (ready)
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + ready);
        return ready;
    }

    @Override
    public boolean isInterstitialReady() {
        // Interstitial and app-open start from the base class's answer. That answer stands only
        // while no SDK object has been created; once one exists, its isReady and expiry decide
        // alone.
        boolean ready = super.isInterstitialReady();
        if (interstitial != null) ready = interstitial.isReady() && !isExpired(interstitial);
        if (ready)
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + ready);
        return ready;
    }

    @Override
    public boolean isAppOpenReady() {
        boolean ready = super.isAppOpenReady();
        if (splash != null) ready = splash.isReady() && !isExpired(splash);
        if (ready)
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + ready);
        return ready;
    }

    @Override
    public boolean isRewardedReady() {
        boolean ready = reward != null && reward.isReady() && !isExpired(reward);
        if (ready)
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + ready);
        return ready;
    }

    @Override
    public boolean isNativeReady() {
        boolean ready = aNative != null && aNative.isReady() && !isExpired(aNative);
        if (ready)
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + ready);
        return ready;
    }

    /**
     * Same guards and flow as loadRewarded. The listener differs in having no reward callbacks and
     * in leaving start time untouched when a video error occurs.
     */
    @Override
    public void loadInterstitial() {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt(""));
            if (getCallback() != null) getCallback().onError(17);
            return;
        }
        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(1);
            return;
        }
        if (isInterstitialReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onLoaded(this);
            return;
        }
        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(3);
            return;
        }

        setRunning(true, 1);
        Activity activity = ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
        interstitial = new TPInterstitial(activity, getAdUnitId());
        interstitial.setAdListener(new InterstitialAdListener() {

            public String requestId = null;

            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat() + describeAdInfo(adInfo));
                setRunning(false, 2);
                setLoadedRevenue(getEcpmUsd(adInfo));
                // The start time marked here is cleared either in showInterstitial right after
                // showAd or in onAdClosed.
                markStartTime(interstitial);
                if (tracker != null)
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdFormat(), null);
                if (getCallback() != null) getCallback().onLoaded(TradPlusAdapter.this);
            }

            @Override
            public void onAdFailed(TPAdError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error) + StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat());
                setRunning(false, 3);
                if (tracker != null)
                    tracker.errorRecorded(context, getStatus(), getTitle(), getAdFormat(), getErrorMessage(error), null);
                if (getCallback() != null) getCallback().onError(getErrorCode(error));
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                // The impression path matches the rewarded one, minus the onRewardedVideoStarted
                // signal.
                requestId = newUuid();
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                String adSourceName = getAdSourceName(adInfo);
                double ecpm = getEcpmUsd(adInfo);
                String sceneId = adInfo != null ? adInfo.sceneId : null;
                if (TextUtils.isEmpty(sceneId)) sceneId = resolveDefaultAdId();
                if (tracker != null)
                    tracker.revenueRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, ecpm, null, sceneId);
                if (getCallback() != null) getCallback().onImpression(adSourceName);
                reportRevenue(adInfo, requestId);
            }

            @Override
            public void onAdVideoStart(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
            }

            @Override
            public void onAdVideoEnd(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
            }

            @Override
            public void onAdVideoError(TPAdInfo adInfo, TPAdError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                if (getCallback() != null) getCallback().onShowFailed();
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                String adSourceName = getAdSourceName(adInfo);
                if (tracker != null)
                    tracker.purchaseRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, null, requestId);
                if (getCallback() != null) getCallback().onClick(adSourceName);
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                removeStartTime(interstitial);
                if (getCallback() != null) getCallback().onClose();
            }
        });

        if (tracker != null)
            tracker.adImpression(context, getStatus(), getTitle(), getAdFormat(), null);
        Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
        interstitial.loadAd();
    }

    /**
     * Same guards as the other loads. The splash request can additionally carry custom parameters
     * taken from config.
     */
    @Override
    public void loadAppOpen() {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt(""));
            if (getCallback() != null) getCallback().onError(17);
            return;
        }
        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(1);
            return;
        }
        if (isAppOpenReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onLoaded(this);
            return;
        }
        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(3);
            return;
        }

        setRunning(true, 1);
        // The splash is built on getActivity(), which performs the same current-activity lookup
        // that the rewarded and interstitial loads write out inline.
        splash = new TPSplash(getActivity(), getAdUnitId());
        splash.setAdListener(new SplashAdListener() {

            public String requestId = null;

            @Override
            public void onAdLoaded(TPAdInfo adInfo, TPBaseAd tpBaseAd) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat() + describeAdInfo(adInfo));
                setRunning(false, 2);
                setLoadedRevenue(getEcpmUsd(adInfo));
                markStartTime(splash);
                if (tracker != null)
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdFormat(), null);
                if (getCallback() != null) getCallback().onLoaded(TradPlusAdapter.this);
            }

            @Override
            public void onAdLoadFailed(TPAdError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error) + StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat() + StringDecryptor.decrypt("") + getAdUnitId());
                setRunning(false, 3);
                if (tracker != null)
                    tracker.errorRecorded(context, getStatus(), getTitle(), getAdFormat(), getErrorMessage(error), null);
                if (getCallback() != null) getCallback().onError(getErrorCode(error));
            }

            @Override
            public void onAdShowFailed(TPAdInfo adInfo, TPAdError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error) + StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat() + StringDecryptor.decrypt("") + getAdUnitId());
                if (getCallback() != null) getCallback().onShowFailed();
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                // Splash clicks report no ad source name to either the tracker or the callback,
                // unlike the other formats.
                Logger.verboseDebug(StringDecryptor.decrypt(""), buildShortKey(StringDecryptor.decrypt("")));
                if (tracker != null)
                    tracker.purchaseRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), null, null, requestId);
                if (getCallback() != null) getCallback().onClick((String) null);
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                requestId = newUuid();
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                String adSourceName = getAdSourceName(adInfo);
                double ecpm = getEcpmUsd(adInfo);
                String sceneId = adInfo != null ? adInfo.sceneId : null;
                if (TextUtils.isEmpty(sceneId)) sceneId = resolveDefaultAdId();
                if (tracker != null)
                    tracker.revenueRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, ecpm, null, sceneId);
                // The callback receives null as the source, even though the tracker call above
                // still gets the resolved name.
                if (getCallback() != null) getCallback().onImpression(null);
                reportRevenue(adInfo, requestId);
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                if (getCallback() != null) getCallback().onClose();
            }
        });

        if (tracker != null)
            tracker.adImpression(context, getStatus(), getTitle(), getAdFormat(), null);

        // Extra splash parameters are collected only when they apply. The app icon id is added
        // when config.isCacheable() is true and the id is positive. The timeout is added when
        // config.getTimeoutMs() is positive. If neither applies, setCustomParams is never called.
        Map<String, Object> customParams = new HashMap<>();
        if (config != null && config.isCacheable()) {
            int actId = AndroidUtils.getAppIcon(context);
            if (actId > 0) {
                customParams.put(StringDecryptor.decrypt(""), actId);
            }
        }
        if (config != null && config.getTimeoutMs() > 0) {
            int timeoutMs = config.getTimeoutMs();
            Logger.verboseDebug(StringDecryptor.decrypt(""),
                    buildShortKey(StringDecryptor.decrypt("") + timeoutMs));
            customParams.put(StringDecryptor.decrypt(""), timeoutMs);
        }
        if (!customParams.isEmpty()) splash.setCustomParams(customParams);

        Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
        // loadAd is called with null. The display layout is supplied later through showAppOpen.
        splash.loadAd(null);
    }

    /**
     * Banner loading reports readiness through markReady instead of onLoaded. It calls
     * markReady(true) when a banner is already ready and markReady(false) after a fresh load,
     * which is the same pattern loadNative uses.
     */
    @Override
    public void loadBanner(int format) {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt(""));
            if (getCallback() != null) getCallback().onError(17);
            return;
        }
        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(1);
            return;
        }
        if (isBannerReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            markReady(true);
            return;
        }
        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(3);
            return;
        }

        setRunning(true, 1);
        Activity activity = ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
        // The banner view stays local until its first load succeeds. closeAutoShow keeps it from
        // displaying itself on load, so showBanner decides when it appears.
        TPBanner bannerView = new TPBanner(activity);
        bannerView.closeAutoShow();
        bannerView.setAdListener(new BannerAdListener() {

            public String requestId = null;

            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                // hasLoaded() separates the first load from later ones. Only the first load stores
                // the view in the field, clears the loading flag, marks start time and calls
                // markReady. Any later onAdLoaded on this view calls showAd directly with the
                // default scene id, and a failure there is ignored.
                if (!hasLoaded()) {
                    Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat() + describeAdInfo(adInfo));
                    setRunning(false, 2);
                    setLoadedRevenue(getEcpmUsd(adInfo));
                    banner = bannerView;
                    markStartTime(banner);
                    if (tracker != null)
                        tracker.pageViewed(context, getStatus(), getTitle(), getAdFormat(), null);
                    markReady(false);
                } else {
                    try {
                        bannerView.showAd(resolveDefaultAdId());
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }

            @Override
            public void onAdLoadFailed(TPAdError error) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error) + StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat());
                // A failed load leaves the banner field unchanged, so a banner loaded earlier
                // stays available.
                setRunning(false, 3);
                if (tracker != null)
                    tracker.errorRecorded(context, getStatus(), getTitle(), getAdFormat(), getErrorMessage(error), null);
                if (getCallback() != null) getCallback().onError(getErrorCode(error));
            }

            @Override
            public void onAdShowFailed(TPAdError error, TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error));
                if (getCallback() != null) getCallback().onShowFailed();
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                requestId = newUuid();
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                String adSourceName = getAdSourceName(adInfo);
                double ecpm = getEcpmUsd(adInfo);
                String sceneId = adInfo != null ? adInfo.sceneId : null;
                if (TextUtils.isEmpty(sceneId)) sceneId = resolveDefaultAdId();
                if (tracker != null)
                    tracker.revenueRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, ecpm, null, sceneId);
                if (getCallback() != null) getCallback().onImpression(adSourceName);
                reportRevenue(adInfo, requestId);

            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                String adSourceName = getAdSourceName(adInfo);
                if (tracker != null)
                    tracker.purchaseRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, null, requestId);
                if (getCallback() != null) getCallback().onClick(adSourceName);
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                if (getCallback() != null) getCallback().onClose();
            }

            @Override
            public void onBannerRefreshed() {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
            }
        });

        if (tracker != null)
            tracker.adImpression(context, getStatus(), getTitle(), getAdFormat(), null);
        Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
        String _adId = resolveDefaultAdId();
        // The scene id is normalised to an empty string when resolveDefaultAdId() returns null or
        // empty.
        bannerView.loadAd(getAdUnitId(), TextUtils.isEmpty(_adId) ? "" : _adId);
    }

    /**
     * Shows whenever a TPReward exists, without rechecking isReady. onShown and screenViewed fire
     * right after showAd is called, not from an SDK event. Timing for rewarded ads ends in the
     * listener, not here.
     */
    @Override
    public boolean showRewarded(String placementId) {
        if (reward != null) {
            refreshActivityContext();
            Activity activity = ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
            String _adId = resolveAdId(placementId);
            reward.showAd(activity, TextUtils.isEmpty(_adId) ? "" : _adId);
            if (tracker != null)
                tracker.screenViewed(context, getStatus(), getTitle(), getAdFormat(), null);
            if (getCallback() != null) getCallback().onShown();
            return true;
        }
        return false;
    }

    @Override
    public boolean showInterstitial(String placementId) {
        Logger.verboseDebug(StringDecryptor.decrypt(""),
                getTitle() + StringDecryptor.decrypt(""));
        // Interstitials are shown only when isReady is true. Start time is removed as soon as
        // showAd returns, in addition to the removal in onAdClosed.
        if (interstitial != null && interstitial.isReady()) {
            refreshActivityContext();
            Activity activity = ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
            String _adId = resolveAdId(placementId);
            interstitial.showAd(activity, TextUtils.isEmpty(_adId) ? "" : _adId);
            removeStartTime(interstitial);
            if (tracker != null)
                tracker.screenViewed(context, getStatus(), getTitle(), getAdFormat(), null);
            if (getCallback() != null) getCallback().onShown();
            return true;
        }
        return false;
    }

    // ── Show banner ─────────────────────────────────────────────────────────

    @Override
    public void showBanner(ViewGroup layout) {
        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                getTitle() + StringDecryptor.decrypt(""));
        // Moves the banner view into layout. The layout is emptied first, then the view is
        // detached from any earlier parent, because Android allows a view only one parent. The
        // view is then added, the layout made visible, and showAd called.
        try {
            removeStartTime(banner);
            layout.removeAllViews();
            ViewParent parent = banner.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(banner);
            }
            layout.addView(banner);
            if (layout.getVisibility() != View.VISIBLE) layout.setVisibility(View.VISIBLE);
            banner.showAd(resolveDefaultAdId());
            // Clearing the field makes isBannerReady return false, so the next show needs a new
            // loadBanner. The view itself remains inside layout.
            banner = null;
            if (tracker != null)
                tracker.screenViewed(context, getStatus(), getTitle(), getAdFormat(), null);
            if (getCallback() != null) getCallback().onShown();
        } catch (Exception e) {
            Logger.error(StringDecryptor.decrypt(""), getTitle() + StringDecryptor.decrypt("") + e);
        }
    }

    // ── Show splash ─────────────────────────────────────────────────────────

    @Override
    public boolean showAppOpen(ViewGroup layout) {
        Logger.verboseDebug(StringDecryptor.decrypt(""), getTitle() + StringDecryptor.decrypt(""));
        // Shows only a splash that reports isReady, into the caller's layout. Timing is removed
        // and onShown reported right after showAd returns.
        if (splash != null && splash.isReady()) {
            refreshActivityContext();
            splash.showAd(layout);
            removeStartTime(splash);
            if (tracker != null)
                tracker.screenViewed(context, getStatus(), getTitle(), getAdFormat(), null);
            if (getCallback() != null) getCallback().onShown();
            return true;
        }
        return false;
    }

    // ── Load native ──────────────────────────────────────────────────────────

    @Override
    public void loadNative(AdSettings adSettings) {
        if (isConfigComplete()) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat()
                            + StringDecryptor.decrypt(""));
            if (getCallback() != null) getCallback().onError(17);
            return;
        }

        // adSettings is stored after the config check but before the validity and ready checks.
        // Even a refused or short-circuited load therefore replaces the settings that showNative's
        // renderer reads later.
        this.adSettings = adSettings;

        if (!isValid()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(1);
            return;
        }
        if (isNativeReady()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            markReady(true);
            return;
        }
        if (isLoading()) {
            Logger.debug(StringDecryptor.decrypt(""),
                    getTitle() + StringDecryptor.decrypt("") + getStatus()
                            + StringDecryptor.decrypt("") + getTitle()
                            + StringDecryptor.decrypt("") + getAdFormat());
            if (getCallback() != null) getCallback().onError(3);
            return;
        }

        setRunning(true, 1);
        // Unlike splash, interstitial and rewarded, aNative is set only in onAdLoaded. A failed
        // request leaves a previously loaded native ad in place.
        TPNative nativeObj = new TPNative(getActivity(), getAdUnitId());
        nativeObj.setAdListener(new NativeAdListener() {

            public String requestId = null;

            @Override
            public void onAdLoaded(TPAdInfo adInfo, TPBaseAd tpBaseAd) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat() + describeAdInfo(adInfo));
                setRunning(false, 2);
                setLoadedRevenue(getEcpmUsd(adInfo));
                aNative = nativeObj;
                markStartTime(aNative);
                if (tracker != null)
                    tracker.pageViewed(context, getStatus(), getTitle(), getAdFormat(), null);
                markReady(false);
            }

            @Override
            public void onAdLoadFailed(TPAdError error) {
                Logger.error(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + getAdFormat() + StringDecryptor.decrypt("") + getErrorMessage(error) + StringDecryptor.decrypt("") + getAdUnitId());
                setRunning(false, 3);
                if (tracker != null)
                    tracker.errorRecorded(context, getStatus(), getTitle(), getAdFormat(), getErrorMessage(error), null);
                if (getCallback() != null) getCallback().onError(getErrorCode(error));
            }

            @Override
            public void onAdShowFailed(TPAdError error, TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getErrorMessage(error));
                if (getCallback() != null) getCallback().onShowFailed();
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                requestId = newUuid();
                String adSourceName = getAdSourceName(adInfo);
                double ecpm = getEcpmUsd(adInfo);
                String sceneId = adInfo != null ? adInfo.sceneId : null;
                if (TextUtils.isEmpty(sceneId)) sceneId = resolveDefaultAdId();
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + adSourceName + StringDecryptor.decrypt("") + getAdFormat());
                if (tracker != null)
                    tracker.revenueRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, ecpm, null, sceneId);
                if (getCallback() != null) getCallback().onImpression(adSourceName);
                reportRevenue(adInfo, requestId);
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                String adSourceName = getAdSourceName(adInfo);
                Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("") + adSourceName + StringDecryptor.decrypt("") + getAdFormat());
                if (tracker != null)
                    tracker.purchaseRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), adSourceName, null, requestId);
                if (getCallback() != null) getCallback().onClick(adSourceName);
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
                if (getCallback() != null) getCallback().onClose();
            }
        });

        if (tracker != null)
            tracker.adImpression(context, getStatus(), getTitle(), getAdFormat(), null);
        Logger.verboseUnchecked(StringDecryptor.decrypt(""), "");
        // The SDK's context is refreshed to the current foreground activity just before the
        // request.
        refreshActivityContext();
        nativeObj.loadAd();
    }

    // ── Show native ─────────────────────────────────────────────────────────

    @Override
    public void showNative(ViewGroup layout, AdSettings adSettings) {
        Logger.verboseUnchecked(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + getTitle());

        // A non-null argument replaces the stored settings; with null, the settings from
        // loadNative stay in use. The label passed to resolveAdId is still read from the argument,
        // so a null argument passes null.
        if (adSettings != null) this.adSettings = adSettings;

        if (aNative != null && aNative.isReady()) {
            TPCustomNativeAd customAd = aNative.getNativeAd();
            if (customAd != null) {
                String _adId = resolveAdId(adSettings != null ? adSettings.getLabel() : null);
                customAd.showAd(layout, new TPNativeAdRender() {

                    @Override
                    public ViewGroup createAdLayoutView() {
                        try {
                            StringBuilder buffer = new StringBuilder();
                            int adType = TradPlusAdapter.this.adSettings.getRetries();
                            int adConfigLayoutRes = TradPlusAdapter.this.adSettings.getAdType();
                            String networkName = null;
                            try {
                                // The network name is lower-cased with the English locale, so the
                                // lookup key does not change with the device language. If this
                                // fails, the name stays null and the per-network override is
                                // skipped.
                                networkName = customAd.getCustomNetworkName();
                                if (networkName != null)
                                    networkName = networkName.toLowerCase(Locale.ENGLISH);
                            } catch (Exception e) {
                                /* ignore */
                            }
                            buffer.append(StringDecryptor.decrypt(""));
                            int resolvedLayoutRes = 0;
                            int layoutRes;
                            if (adType > 0) {
                                if (!TextUtils.isEmpty(networkName))
                                    resolvedLayoutRes = TradPlusAdapter.this.adSettings.getIntParam(networkName);
                                // A non-positive per-network value, including the 0 left when the
                                // name is empty, falls back to the getRetries() value.
                                layoutRes = resolvedLayoutRes <= 0 ? adType : resolvedLayoutRes;
                                buffer.append(StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + adType + StringDecryptor.decrypt("") + networkName + StringDecryptor.decrypt("") + resolvedLayoutRes + StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt(""));
                                Logger.verboseDebug(StringDecryptor.decrypt(""),
                                        buffer.toString());
                                resolvedLayoutRes = layoutRes;
                            } else if (adConfigLayoutRes <= 0) {
                                Logger.error(StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt(""));
                            } else {
                                if (!TextUtils.isEmpty(networkName))
                                    resolvedLayoutRes = resolveLayoutOf(TradPlusAdapter.this.adSettings.getCounter(networkName));
                                int baseLayoutRes = resolveLayoutOf(adConfigLayoutRes);
                                if (baseLayoutRes <= 0)
                                    baseLayoutRes = R.layout.cpu_layout_small;
                                layoutRes = resolvedLayoutRes > 0 ? resolvedLayoutRes : baseLayoutRes;
                                buffer.append(StringDecryptor.decrypt("") + getTitle() + StringDecryptor.decrypt("") + baseLayoutRes + StringDecryptor.decrypt("") + networkName + StringDecryptor.decrypt("") + resolvedLayoutRes + StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt(""));
                                // Only this style-number branch rewrites the view ids in
                                // adSettings to the ids of the bundled layouts. In the
                                // getRetries() branch, renderAdView uses whatever ids the settings
                                // already hold.
                                bindNativeViews();
                                Logger.verboseDebug(StringDecryptor.decrypt(""),
                                        buffer.toString());
                                resolvedLayoutRes = layoutRes;
                            }
                            LayoutInflater inflater = LayoutInflater.from(context);
                            // Inflated with a null root, so the view gets no layout params from a
                            // parent here. customAd.showAd is what places it.
                            return (ViewGroup) inflater.inflate(resolvedLayoutRes, null);
                        } catch (Exception e) {
                            Logger.verboseDebug(StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt("") + e);
                        }
                        // Reached only after a caught exception. The empty FrameLayout lets
                        // rendering continue, but every view lookup in it finds nothing.
                        return new FrameLayout(context);
                    }

                    @Override
                    public ViewGroup renderAdView(TPNativeAdView data) {
                        try {
                            ViewGroup nativeAdv = createAdLayoutView();
                            if (data != null) {
                                View mediaView = data.getMediaView();
                                Drawable mainImage = data.getMainImage();
                                String mainImageUrl = data.getMainImageUrl();
                                ImageView mainImageView;

                                // Main content is chosen in priority order. A media view goes into
                                // the holder at getDuration(). Otherwise a drawable, or failing
                                // that a URL, goes into the ImageView at getHeight(). When a media
                                // view is used, mainImageView stays null, so setImageView receives
                                // null.
                                if (mediaView != null) {
                                    ViewGroup mediaHolder = nativeAdv.findViewById(TradPlusAdapter.this.adSettings.getDuration());
                                    if (mediaHolder != null) mediaHolder.addView(mediaView);
                                    mainImageView = null;
                                } else if (mainImage != null) {
                                    mainImageView = nativeAdv.findViewById(TradPlusAdapter.this.adSettings.getHeight());
                                    if (mainImageView != null) mainImageView.setImageDrawable(mainImage);
                                } else if (mainImageUrl != null) {
                                    mainImageView = nativeAdv.findViewById(TradPlusAdapter.this.adSettings.getHeight());
                                    if (mainImageView != null)
                                        TPImageLoader.getInstance().loadImage(mainImageView, mainImageUrl);
                                } else {
                                    mainImageView = null;
                                }

                                // The icon slot at getWidth() may be a container or an ImageView.
                                // In a container, a new ImageView is added for a drawable or URL;
                                // failing both, the SDK's icon view is added and iconImageView
                                // stays null. An ImageView slot is replaced by the SDK icon view
                                // via replaceView when one exists, otherwise filled from the
                                // drawable or URL. iconImageView keeps the layout's ImageView in
                                // either case.
                                View mediaHolder2 = nativeAdv.findViewById(TradPlusAdapter.this.adSettings.getWidth());
                                ImageView iconImageView = null;
                                if (mediaHolder2 instanceof ViewGroup) {
                                    if (data.getIconImage() != null) {
                                        iconImageView = new ImageView(context);
                                        iconImageView.setImageDrawable(data.getIconImage());
                                        ((ViewGroup) mediaHolder2).addView(iconImageView);
                                    } else if (data.getIconImageUrl() != null) {
                                        iconImageView = new ImageView(context);
                                        TPImageLoader.getInstance().loadImage(iconImageView, data.getIconImageUrl());
                                        ((ViewGroup) mediaHolder2).addView(iconImageView);
                                    } else if (data.getIconView() != null) {
                                        ((ViewGroup) mediaHolder2).addView(data.getIconView());
                                    }
                                } else if (mediaHolder2 instanceof ImageView) {
                                    iconImageView = (ImageView) mediaHolder2;
                                    if (data.getIconView() != null) {
                                        replaceView(iconImageView, data.getIconView());
                                    } else if (data.getIconImage() != null) {
                                        iconImageView.setImageDrawable(data.getIconImage());
                                    } else if (data.getIconImageUrl() != null) {
                                        TPImageLoader.getInstance().loadImage(iconImageView, data.getIconImageUrl());
                                    }
                                }

                                // Title, subtitle and call-to-action text are set only when both
                                // the view and the SDK text exist, so layout defaults remain
                                // otherwise.
                                TextView titleTextView = nativeAdv.findViewById(TradPlusAdapter.this.adSettings.getImpressions());
                                if (titleTextView != null && data.getTitle() != null)
                                    titleTextView.setText(data.getTitle());

                                TextView subTitleTextView = nativeAdv.findViewById(TradPlusAdapter.this.adSettings.getCount());
                                if (subTitleTextView != null && data.getSubTitle() != null)
                                    subTitleTextView.setText(data.getSubTitle());

                                TextView actionBtnTextView = nativeAdv.findViewById(TradPlusAdapter.this.adSettings.getViewability());
                                if (actionBtnTextView != null && data.getCallToAction() != null)
                                    actionBtnTextView.setText(data.getCallToAction());

                                ViewGroup adChoicesContainer = nativeAdv.findViewById(TradPlusAdapter.this.adSettings.getPosition());
                                // An MBridge Campaign gets its own AdChoices view. Otherwise the
                                // SDK's AdChoices drawable, or failing that its URL, is shown in a
                                // new ImageView. With neither, a frame of wrap-content width and
                                // 20dp height is added and passed to setAdChoicesContainer with
                                // false.
                                if (adChoicesContainer != null) {
                                    boolean renderedAdChoices = addAdChoicesView(adChoicesContainer, customAd);
                                    if (!renderedAdChoices) {
                                        Drawable adChoiceImage = data.getAdChoiceImage();
                                        String adChoiceImageUrl = data.getAdChoiceUrl();
                                        Logger.verboseDebug(StringDecryptor.decrypt(""),
                                                StringDecryptor.decrypt("") + adChoiceImage);
                                        Logger.verboseDebug(StringDecryptor.decrypt(""),
                                                StringDecryptor.decrypt("") + adChoiceImageUrl);
                                        if (adChoiceImage != null) {
                                            ImageView choiceImageView = new ImageView(context);
                                            choiceImageView.setImageDrawable(adChoiceImage);
                                            adChoicesContainer.addView(choiceImageView);
                                        } else if (adChoiceImageUrl != null) {
                                            ImageView choiceImageView = new ImageView(context);
                                            TPImageLoader.getInstance().loadImage(choiceImageView, adChoiceImageUrl);
                                            adChoicesContainer.addView(choiceImageView);
                                        } else {
                                            FrameLayout choicesFrameLayout = new FrameLayout(context);
                                            int size = AndroidUtils.dpToPx(context, 20.0f);
                                            adChoicesContainer.addView(choicesFrameLayout, ViewGroup.LayoutParams.WRAP_CONTENT, size);
                                            setAdChoicesContainer(choicesFrameLayout, false);
                                        }
                                    }
                                }

                                // Each view is registered together with an allow flag from
                                // isAllowed, checked against config's tags. Views left null, such
                                // as mainImageView when a media view was used, are passed as null.
                                setImageView(mainImageView, isAllowed(StringDecryptor.decrypt(""), config));
                                setIconView(iconImageView, isAllowed(StringDecryptor.decrypt(""), config));
                                setTitleView(titleTextView, isAllowed(StringDecryptor.decrypt(""), config));
                                setSubTitleView(subTitleTextView, isAllowed(StringDecryptor.decrypt(""), config));
                                setCallToActionView(actionBtnTextView, isAllowed(StringDecryptor.decrypt(""), config));
                            }
                            return nativeAdv;
                        } catch (Exception e) {
                            Logger.error(StringDecryptor.decrypt(""),
                                    StringDecryptor.decrypt("") + e);
                        }
                        // A failure anywhere above returns null instead of a partly filled view.
                        return null;
                    }
                }, TextUtils.isEmpty(_adId) ? "" : _adId);
                // The caller's layout is made visible only after showAd has been given the
                // renderer.
                if (layout != null && layout.getVisibility() != View.VISIBLE)
                    layout.setVisibility(View.VISIBLE);
            } else {
                Logger.error(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
            }
            // Timing removal, screenViewed and onShown run whenever a ready native ad exists, even
            // when getNativeAd returned null and nothing was shown.
            removeStartTime(aNative);
            if (tracker != null)
                tracker.screenViewed(context, getStatus(), getTitle(), getAdFormat(), null);
            if (getCallback() != null) getCallback().onShown();
        } else {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        }
    }

    @Override
    public String getTitle() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public String getStatus() {
        // The config id is the first argument of every tracker call and of ScaledRecord. It is
        // null when there is no config.
        return config != null ? config.getId() : null;
    }

    // ── Helpers ─────────────────────────────────────────────────────────────

    public final void refreshActivityContext() {
        // Hands the SDK the foreground activity when there is one that is not finishing.
        // Otherwise, or on any exception, the SDK keeps its previous context. Called before the
        // rewarded, interstitial and app-open shows and before native loads.
        try {
            ForegroundMonitor fam = ForegroundMonitor.getInstance(context);
            Activity activity = fam.getActivity();
            if (activity != null && !activity.isFinishing()) {
                GlobalTradPlus.getInstance().refreshContext(activity);
            }
        } catch (Exception ignored) {
        }
    }

    public final Activity getActivity() {
        return ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
    }

    public final String getErrorMessage(TPAdError error) {
        // Null-tolerant accessors. A null error gives a null message and code 0, so onError(0) is
        // what callbacks see when the SDK passes no error object.
        return error != null ? error.getErrorMsg() : null;
    }

    public final int getErrorCode(TPAdError error) {
        return error != null ? error.getErrorCode() : 0;
    }

    /**
     * Parses the raw per-thousand figure from the SDK's text. A null adInfo or unparsable text
     * yields 0.0 because the exception is swallowed. describeAdInfo uses it for log text.
     */
    public final double getEcpm(TPAdInfo adInfo) {
        double ecpm = 0.0;
        try {
            ecpm = Double.parseDouble(adInfo.ecpm);
        } catch (Exception ignored) {
        }
        return ecpm;
    }

    /**
     * Same parse as getEcpm, divided by 1000 to turn the per-thousand figure into a per-impression
     * value. For example, "12.0" gives 0.012. Null adInfo, null text or non-numeric text gives
     * 0.0.
     */
    public final double getEcpmUsd(TPAdInfo adInfo) {
        double ecpm = 0.0;
        try {
            ecpm = adInfo != null ? Double.parseDouble(adInfo.ecpm) : 0.0;
        } catch (Exception e) {
            // ignore
        }
        return ecpm / 1000d;
    }

    public final String getAdSourceName(TPAdInfo adInfo) {
        String adSourceName = adInfo != null ? adInfo.adSourceName : null;
        // An empty or missing source name is replaced by a fixed default string before it reaches
        // the tracker and the callbacks.
        return TextUtils.isEmpty(adSourceName) ? StringDecryptor.decrypt("") : adSourceName;
    }

    /** Maps a native style number (1-5) to its layout resource, or 0 if unknown. */
    public final int resolveLayoutOf(int valueOf) {
        if (valueOf == 1) {
            return R.layout.cpu_layout_small;
        } else if (valueOf == 2) {
            return R.layout.cpu_layout_medium;
        } else if (valueOf == 3) {
            return R.layout.cpu_layout_large;
        } else if (valueOf == 4) {
            return R.layout.cpu_layout_full;
        } else if (valueOf == 5) {
            return R.layout.cpu_layout_tiny;
        }
        // Any other value, including 0 or a negative number, returns 0. createAdLayoutView treats
        // 0 as "no layout" and falls back to another choice.
        return 0;
    }

    public final String resolveAdSourceId(TPAdInfo adInfo) {
        String placementId = null;
        try {
            if (adInfo != null) {
                // For one particular ad source name, matched case-insensitively, the unit id from
                // configBean is preferred, falling back to adSourceId when it is empty. Every
                // other source reports adSourceId. Exceptions are swallowed and give null.
                if (StringDecryptor.decrypt("").equalsIgnoreCase(adInfo.adSourceName)) {
                    placementId = adInfo.configBean != null ? adInfo.configBean.getUnitId() : null;
                    if (TextUtils.isEmpty(placementId)) placementId = adInfo.adSourceId;
                } else {
                    placementId = adInfo.adSourceId;
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return placementId;
    }

    /**
     * Builds the optional suffix appended to load-success logs from the source name, the source id
     * and the raw eCPM. Each part is added only when non-empty, with a separator after a non-empty
     * buffer. A null adInfo yields an empty string. With a non-null adInfo, the eCPM text is
     * always present, at least "0.0".
     */
    public final String describeAdInfo(TPAdInfo adInfo) {
        try {
            String adSourceName = null, adSourceId = null;
            String ecpm = null;
            if (adInfo != null) {
                adSourceName = adInfo.adSourceName;
                adSourceId = adInfo.adSourceId;
                ecpm = String.valueOf(getEcpm(adInfo));
            }
            StringBuilder buffer = new StringBuilder();
            if (!TextUtils.isEmpty(adSourceName))
                buffer.append(StringDecryptor.decrypt("") + adSourceName);
            if (buffer.length() > 0) buffer.append(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(adSourceId))
                buffer.append(StringDecryptor.decrypt("") + adSourceId);
            if (buffer.length() > 0) buffer.append(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(ecpm))
                buffer.append(StringDecryptor.decrypt("") + ecpm + StringDecryptor.decrypt(""));
            if (buffer.length() > 0)
                return StringDecryptor.decrypt("") + buffer.toString();
            return buffer.toString();
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Reports a shown ad's revenue to the base class through onAdResult. It uses the raw eCPM (not
     * divided by 1000), the placement id from resolveAdSourceId, and the request id created at the
     * impression. Nothing happens for a null adInfo. An unparsable eCPM becomes 0.0, and any
     * failure while building or sending the record is logged.
     */
    public final void reportRevenue(TPAdInfo adInfo, String requestId) {
        if (adInfo != null) {
            double ecpm = 0.0;
            String adSourceName = adInfo.adSourceName;
            String placementId = resolveAdSourceId(adInfo);
            try {
                ecpm = Double.parseDouble(adInfo.ecpm);
            } catch (Exception ignored) {
            }
            try {
                // getAdFormat() fills both the first and fourth arguments. The app version name
                // comes from context, and the precision and scene id come from adInfo.
                ScaledRecord ad = new ScaledRecord(
                        getAdFormat(),
                        ecpm,
                        getAdUnitId(),
                        getAdFormat(),
                        getStatus(),
                        AndroidUtils.getVersionName(context),
                        adSourceName,
                        placementId,
                        adInfo.ecpmPrecision,
                        adInfo.sceneId
                );
                onAdResult(getAdUnitId(), ad, requestId);
            } catch (Exception e) {
                Logger.error(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + e);
            }
        }
    }

    /** Points the native settings at the view IDs of the bundled native layouts. */
    public final void bindNativeViews() {
        // Mutates the shared adSettings, so the bundled ids remain for later shows. It must run
        // before renderAdView's lookups, which holds because renderAdView calls createAdLayoutView
        // first, and that calls this method in its style branch.
        adSettings.setImpressions(R.id.cpu_native_title);
        adSettings.setCount(R.id.cpu_native_social);
        adSettings.setDelay(R.id.cpu_native_detail);
        adSettings.setWidth(R.id.cpu_native_icon);
        adSettings.setViewability(R.id.cpu_native_action_btn);
        adSettings.setHeight(R.id.cpu_native_image_cover);
        adSettings.setPosition(R.id.cpu_native_ad_choices_container);
        adSettings.setDuration(R.id.cpu_native_media_cover);
    }

    public final boolean addAdChoicesView(ViewGroup adChoicesContainer, TPCustomNativeAd customNativeAd) {
        try {
            // Only an MBridge Campaign behind the native ad gets the network's own AdChoices view.
            // Any other object, or an exception, returns false, so the caller falls back to the
            // SDK's AdChoices image or URL.
            Object campaign = customNativeAd.getCustomNetworkObj();
            if (campaign instanceof Campaign) {
                Campaign campaignObj = (Campaign) campaign;
                MBAdChoice adChoiceView = new MBAdChoice(context);
                adChoiceView.setCampaign(campaignObj);
                adChoicesContainer.addView(adChoiceView);
                return true;
            }
        } catch (Exception e) {
            Logger.error(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + e);
        }
        return false;
    }

    /**
     * Whether the given key is in the config's tag list; a missing or empty
     * list allows every key, a missing config allows none.
     */
    public boolean isAllowed(String level, Rule config) {
        if (config == null) return false;
        List<String> tags = config.getTags();
        // For example, the tags ["title", "icon"] allow "icon" but not "action", while an empty
        // list allows both.
        return tags == null || tags.isEmpty() || tags.contains(level);
    }

}
