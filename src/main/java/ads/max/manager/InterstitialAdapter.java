/*
 * Loads and shows Google Mobile Ads Ad Manager interstitial, rewarded, banner and native ads for
 * one ad unit. Each load goes through startLoad and then loaded or failed, which set the running
 * state, report to the tracker and tell the callback. The show methods take the ad out of its
 * field, so each ad is shown once. Every loaded ad gets a paid-event listener that turns the SDK's
 * AdValue into a TimedRecord for onAdResult.
 */
package ads.max.manager;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.core.KeyValue;
import ads.core.TimedRecord;
import ads.core2.AdSettings;
import app.tracking.ActivityWrapper;
import app.util2.AndroidUtils;

/**
 * The Google Mobile Ads (Ad Manager) adapter, the third one AdController.createAdapter makes: interstitial,
 * rewarded, banner and native (drawn by NativeAdBinder). The app-open calls have no Ad Manager format here and
 * fail with code 1. Each ad's paid event is reported as a TimedRecord.
 */
public class InterstitialAdapter extends BaseAdSession {

    /**
     * Each field holds one loaded ad until its show method takes it; the ready checks pass
     * isExpired the same object that loaded passed to markStartTime.
     */
    public AdManagerInterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AdManagerAdView bannerView;
    public NativeAd nativeAd;
    /**
     * Set together with bannerView when the banner loads, and cleared when it is shown.
     */
    public boolean bannerLoaded;

    @Override
    public String getTitle() {
        return "gam";
    }

    @Override
    public String getStatus() {
        // The config id, or null without a config; it is the first value of every tracker report
        // and the key of the TimedRecord's id lookup.
        return config != null ? config.getId() : null;
    }

    public final Activity getActivity() {
        // The show methods return false when this is null, since full-screen ads need an activity.
        return ActivityWrapper.getCurrentActivity((Application) context.getApplicationContext());
    }

    public final AdManagerAdRequest newRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    /** The checks every load makes first; false when the load must not start (the callback has been told). */
    public final boolean startLoad(boolean ready) {
        // The order of checks decides the outcome: error 17 first, then error 1 for an invalid
        // adapter, then an onLoaded answer with no request when an ad is already ready, then error
        // 3 while a load is running.
        if (isConfigComplete()) {
            if (getCallback() != null) getCallback().onError(17);
            return false;
        }
        if (!isValid()) {
            if (getCallback() != null) getCallback().onError(1);
            return false;
        }
        if (ready) {
            if (getCallback() != null) getCallback().onLoaded(this);
            return false;
        }
        if (isLoading()) {
            if (getCallback() != null) getCallback().onError(3);
            return false;
        }
        // Only here does a load start: the running state moves to 1, and the tracker's
        // adImpression call marks the request.
        setRunning(true, 1);
        if (tracker != null) tracker.adImpression(context, getStatus(), getTitle(), getAdFormat(), null);
        return true;
    }

    public final void loaded(Object ad) {
        // Success moves the running state to 2, resets the loaded revenue to 0 and records a start
        // time for this ad object before the tracker and callback hear of it.
        setRunning(false, 2);
        setLoadedRevenue(0);
        markStartTime(ad);
        if (tracker != null) tracker.pageViewed(context, getStatus(), getTitle(), getAdFormat(), null);
        if (getCallback() != null) getCallback().onLoaded(this);
    }

    public final void failed(AdError error) {
        // Failure moves the running state to 3; a null error is passed on as code 1.
        setRunning(false, 3);
        if (tracker != null) tracker.errorRecorded(context, getStatus(), getTitle(), getAdFormat(), String.valueOf(error), null);
        if (getCallback() != null) getCallback().onError(error != null ? error.getCode() : 1);
    }

    public final void shown() {
        if (tracker != null) tracker.screenViewed(context, getStatus(), getTitle(), getAdFormat(), null);
        if (getCallback() != null) getCallback().onShown();
    }

    /** Reports a paid event as a TimedRecord: the value in micros, its precision, and the mediation adapter that served the ad. */
    public final OnPaidEventListener paidEventListener(final ResponseInfo info) {
        // The response info is captured when the listener is set at load time. The ad format fills
        // two fields of the record, and the value stays in micros, so 1500 stands for 0.0015 in
        // the currency.
        return (AdValue value) -> {
            String adapterName = info != null ? info.getMediationAdapterClassName() : null;
            AdapterResponseInfo adapterInfo = info != null ? info.getLoadedAdapterResponseInfo() : null;
            onAdResult(getAdUnitId(), new TimedRecord(getAdFormat(), value.getValueMicros(), value.getCurrencyCode(),
                    value.getPrecisionType(), getAdUnitId(), getAdFormat(), getStatus(), AndroidUtils.getVersionName(context),
                    adapterName, resolveAdId(getStatus()), adapterInfo != null ? adapterInfo.getAdSourceInstanceName() : null), null);
        };
    }

    public final FullScreenContentCallback fullScreenCallback(final Object ad) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (tracker != null) tracker.purchaseRecorded(context, getStatus(), getTitle(), getAdFormat(), getAdUnitId(), null, null, null);
                if (getCallback() != null) getCallback().onClick(null);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal and a failed show both drop this ad's start time record.
                removeStartTime(ad);
                if (getCallback() != null) getCallback().onClose();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                removeStartTime(ad);
                if (getCallback() != null) getCallback().onShowFailed();
            }

            @Override
            public void onAdImpression() {
                if (getCallback() != null) getCallback().onImpression(null);
            }
        };
    }

    // ── Interstitial ────────────────────────────────────────────────────────

    @Override
    public boolean isInterstitialReady() {
        return interstitialAd != null && !isExpired(interstitialAd);
    }

    @Override
    public void loadInterstitial() {
        // A missing or expired ad makes startLoad request a new one; a ready one is answered with
        // onLoaded.
        if (!startLoad(isInterstitialReady())) return;
        AdManagerInterstitialAd.load(context, getAdUnitId(), newRequest(), new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(fullScreenCallback(ad));
                ad.setOnPaidEventListener(paidEventListener(ad.getResponseInfo()));
                loaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed(error);
            }
        });
    }

    @Override
    public boolean showInterstitial(String placement) {
        Activity activity = getActivity();
        if (!isInterstitialReady() || activity == null) return false;
        AdManagerInterstitialAd ad = interstitialAd;
        // The field is cleared before show, so a second showInterstitial returns false until
        // another load. shown is reported right after show is called, not on the SDK's impression.
        interstitialAd = null;
        ad.show(activity);
        shown();
        return true;
    }

    // ── Rewarded ────────────────────────────────────────────────────────────

    @Override
    public boolean isRewardedReady() {
        return rewardedAd != null && !isExpired(rewardedAd);
    }

    @Override
    public void loadRewarded() {
        if (!startLoad(isRewardedReady())) return;
        RewardedAd.load(context, getAdUnitId(), newRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                ad.setFullScreenContentCallback(fullScreenCallback(ad));
                ad.setOnPaidEventListener(paidEventListener(ad.getResponseInfo()));
                loaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed(error);
            }
        });
    }

    @Override
    public boolean showRewarded(String placement) {
        Activity activity = getActivity();
        if (!isRewardedReady() || activity == null) return false;
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        // The reward is passed on with the amount as key and the type as value, so 10 coins
        // becomes key "10" and value "coins".
        ad.show(activity, (RewardItem item) -> {
            KeyValue reward = new KeyValue();
            reward.setKey(String.valueOf(item.getAmount()));
            reward.setValue(item.getType());
            if (getCallback() != null) getCallback().onRewarded(reward);
        });
        shown();
        return true;
    }

    // ── Banner ──────────────────────────────────────────────────────────────

    @Override
    public boolean isBannerReady() {
        return bannerView != null && bannerLoaded && !isExpired(bannerView);
    }

    @Override
    public void loadBanner(int mode) {
        if (!startLoad(isBannerReady())) return;
        final AdManagerAdView view = new AdManagerAdView(context);
        view.setAdUnitId(getAdUnitId());
        // Mode 1004 asks for a 300x250 medium rectangle; any other mode asks for a 320x50 banner.
        view.setAdSizes(mode == 1004 ? new AdSize(300, 250) : new AdSize(320, 50));
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view is kept only once it has loaded, so a view that fails is dropped.
                bannerView = view;
                bannerLoaded = true;
                // The response info is read here, after loading, when the view has it.
                view.setOnPaidEventListener(paidEventListener(view.getResponseInfo()));
                loaded(view);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed(error);
            }

            @Override
            public void onAdClicked() {
                if (getCallback() != null) getCallback().onClick(null);
            }

            @Override
            public void onAdImpression() {
                if (getCallback() != null) getCallback().onImpression(null);
            }
        });
        view.loadAd(newRequest());
    }

    @Override
    public void showBanner(ViewGroup container) {
        if (!isBannerReady() || container == null) return;
        AdManagerAdView view = bannerView;
        // The view leaves the adapter when it is placed, so the next showBanner needs a new load;
        // its start time record is dropped as well.
        bannerView = null;
        bannerLoaded = false;
        removeStartTime(view);
        show(container, view);
        shown();
    }

    // ── Native ──────────────────────────────────────────────────────────────

    @Override
    public boolean isNativeReady() {
        return nativeAd != null && !isExpired(nativeAd);
    }

    @Override
    public void loadNative(AdSettings settings) {
        if (!startLoad(isNativeReady())) return;
        // Unlike the full-screen formats, native ads get no FullScreenContentCallback: clicks
        // arrive through the AdListener, and impressions are not passed to the callback.
        new AdLoader.Builder(context, getAdUnitId())
                .forNativeAd(ad -> {
                    nativeAd = ad;
                    ad.setOnPaidEventListener(paidEventListener(ad.getResponseInfo()));
                    loaded(ad);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        failed(error);
                    }

                    @Override
                    public void onAdClicked() {
                        if (getCallback() != null) getCallback().onClick(null);
                    }
                })
                .build()
                .loadAd(newRequest());
    }

    @Override
    public void showNative(ViewGroup container, AdSettings settings) {
        if (!isNativeReady() || container == null) return;
        NativeAd ad = nativeAd;
        nativeAd = null;
        removeStartTime(ad);
        // The ad's details are logged before NativeAdBinder draws it into the container with the
        // given settings and config.
        new AdInfoCollector().collectAndLog(ad, getTitle(), getAdUnitId());
        new NativeAdBinder().renderAd(settings, container, ad, config);
        shown();
    }

    // ── App-open: none in Ad Manager ────────────────────────────────────────

    @Override
    public void loadAppOpen() {
        // Reported as error 1 without startLoad, so the running state and tracker are untouched.
        if (getCallback() != null) getCallback().onError(1);
    }

    @Override
    public boolean showAppOpen(ViewGroup container) {
        return false;
    }

    public final void show(ViewGroup container, View view) {
        // Any earlier ad in the container is removed first.
        container.removeAllViews();
        ViewParent parent = view.getParent();
        // A view may have only one parent; adding one that still has a parent makes addView throw
        // IllegalStateException.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view);
        // A hidden or gone container is made visible so the ad can be seen.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
    }
}
