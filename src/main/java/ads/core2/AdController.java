/*
 * Wraps one ad adapter chosen from the current Rule and routes load, readiness and show calls for
 * banner, native, interstitial, rewarded and app-open ads through it. setRequest must run before
 * initialize, because createAdapter does nothing while request is null. The load methods that take
 * an activity report onError to the listener instead of loading when no rule is set. Each load
 * stores a fresh AdEventDispatcher for the adapter in states before calling the adapter, so
 * getCallback can return it. Native and banner ads are drawn into a container that is held only
 * weakly.
 */
package ads.core2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import ads.core.AdRequest;
import ads.max.manager.AdEventDispatcher;
import ads.max.manager.InterstitialAdapter;
import ads.max.manager.MaxAdManager;
import ads.max.manager.TradPlusAdapter;
import app.ads2.AdAdapter;
import app.ads2.AdCallback;
import app.ads2.AdProvider;
import app.callback.StatusListener;
import app.config.Rule;
import app.format.DateFormats;
import app.log.Logger;
import app.tracking.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdController extends ZeroProvider implements AdProvider {

    public Context context;

    public StatusListener listener;

    /**
     * Maps each adapter to the dispatcher made on its latest load; putState replaces any earlier
     * entry for the same adapter.
     */
    public Map<AdAdapter, AdCallback> states = new ConcurrentHashMap<>();

    /**
     * The single adapter in use, set by createAdapter; while it is null, every load and show
     * method does nothing and every readiness check returns false.
     */
    public AdAdapter adapter;

    /**
     * Request whose options resolveSettings falls back to when it is passed null; set by
     * setProviderAndLoad.
     */
    public AdRequest provider;

    /**
     * Rule that picks the adapter class, supplies the banner host and must be present before any
     * activity-taking load or setProviderAndLoad will load.
     */
    public Rule request;

    /**
     * Held weakly so this controller does not keep a detached view alive; renderAd reads it on
     * each call.
     */
    public WeakReference<ViewGroup> containerRef;

    public AdController(Context context) {
        this.context = context;
    }

    /**
     * Starts from 1000 and keeps it when there is no rule or its host is empty. Otherwise the host
     * is mapped to a code, and both an exception from the mapper and a result of -1 turn back into
     * 1000. For example, a host the mapper turns into 7 gives 7, while one it rejects gives 1000.
     * The adapter argument is not read.
     */
    public final int getBannerFormat(AdAdapter adapter) {
        int format = 1000;
        if (null != request) {
            String host = request.getHost();
            if (!TextUtils.isEmpty(host)) {
                format = -1;
                try {
                    format = DateFormats.CodeMapper.toCode(host);
                } catch (Exception e) {
                }

                if (format == -1) {
                    format = 1000;
                }
            }
        }

        return format;
    }

    @Override
    public double value() {
        // Reports the adapter's loaded revenue once an adapter exists, and the parent's value
        // before that.
        return null != adapter ? adapter.getLoadedRevenue() : super.value();
    }

    /**
     * Synchronized together with getCallback, so a lookup never runs while an entry is being
     * replaced.
     */
    public synchronized void putState(AdAdapter adapter, AdCallback callback) {
        if (null != states) {
            states.put(adapter, callback);
        }
    }

    @Override
    public StatusListener getStatusListener() {
        return listener;
    }

    @Override
    public synchronized AdCallback getCallback(AdAdapter adapter) {
        Map<AdAdapter, AdCallback> temp = states;
        return null != temp ? temp.get(adapter) : null;
    }

    @Override
    public boolean servesAdUnit(String placementId, String adUnitId) {
        // The placement id is ignored. TextUtils.equals treats two nulls as equal, so a null
        // adUnitId matches an adapter whose options or URL are missing, because getAdUnitId
        // returns null in that case.
        return null != adapter ? TextUtils.equals(getAdUnitId(adapter), adUnitId) : false;
    }

    public void showAppOpen(ViewGroup group) {
        Logger.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        showAppOpenIfReady(group);
    }

    /**
     * Shows only when the adapter is of the app-open kind and reports ready; otherwise nothing
     * happens and nothing is logged here.
     */
    public final void showAppOpenIfReady(ViewGroup group) {
        if (null != adapter) {
            if (adapter.isAppOpen() && adapter.isAppOpenReady()) {
                boolean flag = adapter.showAppOpen(group);
                Logger.verboseGated(StringDecryptor.decrypt(""), adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat() + StringDecryptor.decrypt("") + flag);
            }
        }

    }

    public boolean isNativeReady() {
        if (null != adapter && adapter.isNativeReady()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""), adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat() + StringDecryptor.decrypt(""));
            return true;
        } else {
            return false;
        }
    }

    public void setRequest(Rule request) {
        this.request = request;
    }

    /**
     * True only when both the stored and the given rule exist and their regions differ. If either
     * rule is null the answer is false, so a first rule never counts as a change, and two null
     * regions compare equal.
     */
    public boolean hasRequestChanged(Rule request) {
        boolean flag = false;
        if (null != this.request && null != request) {
            Logger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + this.request.getId() + StringDecryptor.decrypt("") + this.request.getRegion() + StringDecryptor.decrypt("") + request.getRegion());
            flag = TextUtils.equals(this.request.getRegion(), request.getRegion()) ? false : true;
        }

        return flag;
    }

    public boolean isRewardedReady() {
        if (null != adapter && adapter.isRewarded() && adapter.isRewardedReady()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""), adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat() + StringDecryptor.decrypt(""));
            return true;
        } else {
            return false;
        }
    }

    /**
     * The dispatcher is registered before the format check, so the states entry is replaced even
     * when the adapter is not app-open and only a debug line is written.
     */
    public final void loadAppOpen() {
        if (null != adapter) {
            putState(adapter, new AdEventDispatcher(adapter.getStatus(), adapter.getAdFormat(), getAdUnitId(adapter), this));
            if (adapter.isAppOpen()) {
                adapter.loadAppOpen();
            } else {
                Logger.debug(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + adapter.getStatus() + StringDecryptor.decrypt("") + adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat());
            }
        }

    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    public void initialize() {
        createAdapter();
    }

    /**
     * A null request means the stored provider is used. If neither yields options, a new
     * AdSettings with ad type 4 is built. If getOptions throws, the error is logged and the method
     * returns null, so callers can receive null. The adapter argument is not read.
     */
    public final AdSettings resolveSettings(AdAdapter adapter, AdRequest request) {
        if (null == request) {
            request = this.provider;
        }

        AdSettings settings = null;
        try {
            if (null != request) {
                settings = request.getOptions();
            }
            if (null == settings) {
                settings = new AdSettings();
                settings.setAdType(4);
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        } catch (Exception e) {
            Logger.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e, e);
        }

        return settings;
    }

    public void showInterstitial(String placement) {
        Logger.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        showInterstitialIfReady(placement);
    }

    public final void loadRewarded() {
        if (null != adapter) {
            putState(adapter, new AdEventDispatcher(adapter.getStatus(), adapter.getAdFormat(), getAdUnitId(adapter), this));
            if (adapter.isRewarded()) {
                adapter.loadRewarded();
            } else {
                Logger.debug(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + adapter.getStatus() + StringDecryptor.decrypt("") + adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat());
            }
        }

    }

    public void attachAndRender(ViewGroup group, AdRequest request) {
        Logger.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // Replacing the stored container first means this and every later renderAd call draw into
        // this group.
        containerRef = new WeakReference<>(group);
        renderAd(true, request);
    }

    /**
     * Without a rule, the listener, if set, gets onError with two nulls and no load starts.
     */
    public void loadInterstitial(Activity activity) {
        if (null == request) {
            if (null != listener) {
                listener.onError(null, null);
            }
            return;
        }

        if (null != activity) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
        }

        loadInterstitial();
    }

    /**
     * Any exception, including one from a null adapter or null options, yields null instead of
     * propagating.
     */
    public final String getAdUnitId(AdAdapter adapter) {
        try {
            return adapter.getOptions().getUrl();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isAppOpenReady() {
        if (null != adapter && adapter.isAppOpen() && adapter.isAppOpenReady()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""), adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat() + StringDecryptor.decrypt(""));
            return true;
        } else {
            return false;
        }
    }

    public final void loadInterstitial() {
        if (null != adapter) {
            putState(adapter, new AdEventDispatcher(adapter.getStatus(), adapter.getAdFormat(), getAdUnitId(adapter), this));
            if (adapter.isInterstitial()) {
                adapter.loadInterstitial();
            } else {
                Logger.debug(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + adapter.getStatus() + StringDecryptor.decrypt("") + adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat());
            }
        }

    }

    public boolean isBannerReady() {
        if (null != adapter && adapter.isBannerReady()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""), adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat() + StringDecryptor.decrypt(""));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule guard as the interstitial variant before loading a rewarded ad.
     */
    public void loadRewarded(Activity activity) {
        if (null == request) {
            if (null != listener) {
                listener.onError(null, null);
            }
            return;
        }

        if (null != activity) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
        }

        loadRewarded();
    }

    public final AdSettings resolveDefaultSettings(AdAdapter adapter) {
        return resolveSettings(adapter, null);
    }

    public boolean isInterstitialReady() {
        if (null != adapter && adapter.isInterstitial() && adapter.isInterstitialReady()) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""), adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat() + StringDecryptor.decrypt(""));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Native wins over banner when both report ready. Nothing is drawn if no container was
     * attached or the view has been collected. The load flag is not read.
     */
    public final void renderAd(boolean load, AdRequest request) {
        Logger.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (null != adapter) {
            WeakReference<ViewGroup> reference = containerRef;
            ViewGroup group = null;
            if (null != reference) {
                group = reference.get();
            }

            if (adapter.isNativeReady() && null != group) {
                adapter.showNative(group, resolveSettings(adapter, request));
            } else if (adapter.isBannerReady() && null != group) {
                adapter.showBanner(group);
            }
        }

    }

    /**
     * Native adapters load with options from the stored provider, or with defaults, and banner
     * adapters load with the code from getBannerFormat; any other kind only logs.
     */
    public final void loadAd() {
        if (null != adapter) {
            putState(adapter, new AdEventDispatcher(adapter.getStatus(), adapter.getAdFormat(), getAdUnitId(adapter), this));
            if (adapter.isNative()) {
                adapter.loadNative(resolveDefaultSettings(adapter));
            } else if (adapter.isBanner()) {
                adapter.loadBanner(getBannerFormat(adapter));
            } else {
                Logger.debug(StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("") + adapter.getStatus() + StringDecryptor.decrypt("") + adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat());
            }
        }

    }

    public void showRewarded(String placement) {
        Logger.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        showRewardedIfReady(placement);
    }

    /**
     * The rule path is compared against three keys in turn, and a path that matches none falls
     * back to the same adapter class as the third key. The new adapter is assigned to the field
     * only after initialize and setProvider return, so if either throws, the previous adapter
     * stays in place.
     */
    public final void createAdapter() {
        if (null != request) {
            AdAdapter adapter = null;
            if (TextUtils.equals(request.getPath(), StringDecryptor.decrypt(""))) {
                adapter = new MaxAdManager();
            } else if (TextUtils.equals(request.getPath(), StringDecryptor.decrypt(""))) {
                adapter = new InterstitialAdapter();
            } else if (TextUtils.equals(request.getPath(), StringDecryptor.decrypt(""))) {
                adapter = new TradPlusAdapter();
            } else {
                adapter = new TradPlusAdapter();
            }

            adapter.initialize(context, request);
            adapter.setProvider(this);
            this.adapter = adapter;

        }
    }

    public final void showInterstitialIfReady(String placement) {
        if (null != adapter && adapter.isInterstitial() && adapter.isInterstitialReady()) {
            boolean flag = adapter.showInterstitial(placement);
            Logger.verboseGated(StringDecryptor.decrypt(""), adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat() + StringDecryptor.decrypt("") + flag);
        }

    }

    /**
     * The request is stored even when no rule exists; in that case the listener gets onError and
     * nothing loads, but later resolveSettings calls still use the stored request.
     */
    public void setProviderAndLoad(AdRequest request) {
        this.provider = request;
        if (null == this.request) {
            if (null != listener) {
                listener.onError(null, null);
            }
        } else {
            loadAd();
        }
    }

    public void loadAppOpen(Activity activity) {
        if (null == request) {
            if (null != listener) {
                listener.onError(null, null);
            }
            return;
        }

        if (null != activity) {
            WeakReference<Activity> reference = new WeakReference<>(activity);
        }

        loadAppOpen();
    }

    /**
     * Unlike the interstitial and app-open paths, a rewarded ad that is not ready is logged.
     */
    public final void showRewardedIfReady(String placement) {
        if (null != adapter) {
            if (adapter.isRewarded() && adapter.isRewardedReady()) {
                boolean flag = adapter.showRewarded(placement);
                Logger.verboseGated(StringDecryptor.decrypt(""), adapter.getTitle() + StringDecryptor.decrypt("") + adapter.getAdFormat() + StringDecryptor.decrypt("") + flag);
            } else {
                Logger.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        }

    }
}
