/*
 * Hosts one inline ad inside a FrameLayout and drives its lifecycle. load checks state and fetches
 * through UnifiedAdManager; LoadCompleteTask then calls loadFromCache, which sizes and attaches
 * the ad view, starts viewability tracking and starts refresh. Ad callbacks and refresh results
 * are reposted to the main-thread HANDLER before they reach the app's listener. An impression is
 * recorded once per attached ad, for example at once, after a delayed runnable, or on the first
 * click. onRefreshed swaps in a new session and resets that tracking, and most public methods
 * first require the UI thread and a session, checked by isReadyForUse.
 */
package ads.inline;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.yahoo.ads.YASAds;

import ads.device.DeviceUtils;
import ads.events.EventBus;
import h.x.a.placementcache.UnifiedAdManager;
import ads.privacy.ActivityState;
import ads.privacy.AdAdapter;
import ads.privacy.AdError2;
import ads.privacy.AdRequest;
import ads.privacy.AdsConfig;
import ads.privacy.CreativeInfo;
import ads.privacy.Logger;
import ads.privacy.RequestMetadata;
import ads.util.AsyncTask;
import ads.util.ClickEvent;
import ads.util.ImpressionEvent;
import ads.util.view.ViewUtils;
import ads.util.view.ViewabilityTracker;

import java.lang.ref.WeakReference;
import java.util.Map;

public class InlineAdView extends FrameLayout {
    public static final Logger LOG = Logger.getInstance(InlineAdView.class);
    public static final String TAG = InlineAdView.class.getSimpleName();
    /**
     * Bound to the main looper; ad callbacks, load completion, refresh swaps and the delayed
     * impression all run through it, so view and state changes happen on the UI thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Held weakly; loadFromCache reports an error and onRefreshed releases the new ad once this
     * reference has been cleared.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Cleared by destroy; every call site here checks it for null, so events after destroy are
     * dropped.
     */
    public InlineAdViewListener listener;
    /**
     * Created for this placement in the constructor and set to null by destroy.
     */
    public RefreshManager refreshManager;
    /**
     * Holds the delayed impression runnable from scheduleImpression, or null when none is pending;
     * scheduleImpression posts a new one only while this is null.
     */
    public Runnable refreshRunnable;
    /**
     * Non-null from a successful loadFromCache until destroy; hasAd tests only this field, so it
     * marks whether the view holds an ad.
     */
    public AdRequest adSession;
    public String placementId;
    /**
     * Taken from the attached adapter on load and on each refresh, and used to size the child
     * view.
     */
    public AdSize adSize;
    /**
     * Set only by destroy; afterwards load and loadFromCache refuse to run and onRefreshed
     * releases late refresh results.
     */
    public boolean destroyed = false;
    /**
     * Set by fetchAd and cleared by LoadCompleteTask before it reads the cache; load and
     * loadFromCache refuse to start while it is true.
     */
    public boolean loading = false;
    public ViewabilityTracker viewabilityTracker;
    /**
     * trackViewability resets both flags for each newly attached ad; they let recordImpression and
     * recordClick fire at most once per ad.
     */
    public boolean impressionFired;
    public boolean clickFired;
    /**
     * Handed to each attached InlineAd. Every callback logs, then reposts to HANDLER and reads
     * listener only when the task runs, so a destroy in between drops the callback.
     */
    public InlineAd.InlineAdListener adListener = new InlineAd.InlineAdListener() {
        public void onError(AdError2 error) {
            if (LOG.isLogLevelEnabled(3)) {
                LOG.debug(String.format("Ad error for placement Id '%s'", InlineAdView.this.placementId));
            }

            // Reposted so the app listener runs on the main thread, whatever thread the adapter
            // calls from.
            HANDLER.post(new AsyncTask() {
                public void runSafely() {
                    if (InlineAdView.this.listener != null) {
                        InlineAdView.this.listener.onError(InlineAdView.this, error);
                    }

                }
            });

        }

        public void onExpanded() {
            if (LOG.isLogLevelEnabled(3)) {
                LOG.debug(String.format("Ad expanded for placement Id '%s'", InlineAdView.this.placementId));
            }

            HANDLER.post(new AsyncTask() {
                public void runSafely() {
                    if (InlineAdView.this.listener != null) {
                        InlineAdView.this.listener.onExpanded(InlineAdView.this);
                    }

                }
            });

        }

        public void onCollapsed() {
            if (LOG.isLogLevelEnabled(3)) {
                LOG.debug(String.format("Ad collapsed for placement Id '%s'", InlineAdView.this.placementId));
            }

            HANDLER.post(new AsyncTask() {
                public void runSafely() {
                    if (InlineAdView.this.listener != null) {
                        InlineAdView.this.listener.onCollapsed(InlineAdView.this);
                    }

                }
            });

        }

        public void onResized() {
            if (LOG.isLogLevelEnabled(3)) {
                LOG.debug(String.format("Ad resized for placement Id '%s'", InlineAdView.this.placementId));
            }

            HANDLER.post(new AsyncTask() {
                public void runSafely() {
                    if (InlineAdView.this.listener != null) {
                        InlineAdView.this.listener.onResized(InlineAdView.this);
                    }

                }
            });
        }

        public void onAdLeftApplication() {
            if (LOG.isLogLevelEnabled(3)) {
                LOG.debug(String.format("Ad left application for placement Id '%s'", InlineAdView.this.placementId));
            }

            HANDLER.post(new AsyncTask() {
                public void runSafely() {
                    if (InlineAdView.this.listener != null) {
                        InlineAdView.this.listener.onAdLeftApplication(InlineAdView.this);
                    }

                }
            });

        }

        public void onClicked() {
            if (LOG.isLogLevelEnabled(3)) {
                LOG.debug(String.format("Ad clicked for placement Id '%s'", InlineAdView.this.placementId));
            }

            // recordClick runs before the listener call, so the click and the impression it
            // implies are published before the app hears of it.
            HANDLER.post(new AsyncTask() {
                public void runSafely() {
                    InlineAdView.this.recordClick();
                    if (InlineAdView.this.listener != null) {
                        InlineAdView.this.listener.onClicked(InlineAdView.this);
                    }

                }
            });

        }
    };

    /**
     * Only stores state; nothing is fetched until load is called.
     */
    public InlineAdView(Context context, String placementId, InlineAdViewListener listener) {
        super(context);
        this.contextRef = new WeakReference(context);
        this.placementId = placementId;
        this.listener = listener;
        this.refreshManager = new RefreshManager(placementId);
    }

    public static boolean isOnUiThread() {
        return DeviceUtils.isUiThread();
    }

    // Cancels the pending impression timer.
    public void cancelRefresh() {
        if (this.refreshRunnable != null) {
            HANDLER.removeCallbacks(this.refreshRunnable);
            this.refreshRunnable = null;
        }

    }

    public final void stopRefresh() {
        if (LOG.isLogLevelEnabled(3)) {
            LOG.debug(String.format("Stopping refresh for ad: %s", this));
        }

        this.refreshManager.stopRefresh();
    }

    /**
     * Nulling the tracker lets trackViewability and recordImpression call this repeatedly without
     * stopping a tracker twice.
     */
    public void stopViewabilityTracking() {
        if (this.viewabilityTracker != null) {
            this.viewabilityTracker.stopTracking();
            this.viewabilityTracker = null;
        }

    }

    public AdRequest getAdSession() {
        return this.adSession;
    }

    /**
     * Checks hasAd rather than isReadyForUse, so unlike most getters here it does not require the
     * UI thread.
     */
    public AdSize getAdSize() {
        if (!this.hasAd()) {
            LOG.debug("getAdSize called before ad loaded or after ad destroyed");
            return null;
        } else {
            return this.adSize;
        }
    }

    /**
     * Reads the "creative_info" entry of the adapter's content metadata; a missing adapter,
     * content or metadata, or a value of another type, yields null with a warning.
     */
    public CreativeInfo getCreativeInfo() {
        if (!this.isReadyForUse()) {
            return null;
        } else {
            AdAdapter adapter = this.adSession.getAdAdapter();
            CreativeInfo createInfo = null;
            if (adapter != null && adapter.getAdContent() != null && adapter.getAdContent().getMetadata() != null) {
                Object info = adapter.getAdContent().getMetadata().get("creative_info");
                if (info instanceof CreativeInfo) {
                    createInfo = (CreativeInfo) info;
                }
            }

            if (createInfo == null) {
                LOG.warn("Creative Info is not available");
            }

            return createInfo;
        }
    }

    /**
     * Returns null off the UI thread or without an ad, even though placementId is set from
     * construction.
     */
    public String getPlacementId() {
        return !this.isReadyForUse() ? null : this.placementId;
    }

    /**
     * Looked up from the session under "request.requestMetadata", with null as the default when
     * the key is absent.
     */
    public RequestMetadata getRequestMetadata() {
        if (!this.hasAd()) {
            LOG.debug("getRequestMetadata called before ad loaded or after ad destroyed");
            return null;
        } else {
            return this.adSession.get("request.requestMetadata", RequestMetadata.class, null);
        }
    }

    /**
     * Does nothing unless isReadyForUse passes, so a view that never loaded an ad, or a call off
     * the UI thread, is not marked destroyed.
     */
    public void destroy() {
        if (this.isReadyForUse()) {
            // The impression runnable, tracking and refresh stop before the adapter is released,
            // and only then are the references dropped.
            this.cancelRefresh();
            this.stopViewabilityTracking();
            this.stopRefresh();
            InlineAd ad = (InlineAd) this.adSession.getAdAdapter();
            if (ad != null) {
                ad.release();
            }

            this.refreshManager = null;
            this.listener = null;
            this.adSession = null;
            this.placementId = null;
            this.destroyed = true;
        }
    }

    /**
     * Completion, with or without an error, is reposted to HANDLER as a LoadCompleteTask, which
     * clears loading and then pulls the fetched ad from the cache.
     */
    public void fetchAd() {
        this.loading = true;
        UnifiedAdManager.fetchAds(this.contextRef.get(), this.placementId, (error) -> {
            HANDLER.post(new LoadCompleteTask(this, error));
            return null;
        });
    }

    public boolean isDestroyed() {
        return this.destroyed;
    }

    public boolean hasAd() {
        return this.adSession != null;
    }

    /**
     * Gate for most public methods: true only on the UI thread with a session present, and each
     * failure logs a warning.
     */
    public boolean isReadyForUse() {
        if (!isOnUiThread()) {
            LOG.warn("Method call must be made on the UI thread");
            return false;
        } else if (!this.hasAd()) {
            LOG.warn("Method called before ad loaded or after ad destroyed");
            return false;
        } else {
            return true;
        }
    }

    /**
     * True only when all four hold: the hosting Activity's state is RESUMED, the current ad exists
     * and is neither expanded nor resized, the view is shown, and an impression has fired for it.
     * If no Activity is found it returns false at once.
     */
    public boolean canRefresh() {
        Activity activity = ViewUtils.findActivity(this);
        if (activity == null) {
            LOG.debug("Unable to find valid activity context for ad, cannot refresh.");
            return false;
        } else {
            ActivityState.State state = YASAds.j().getState(activity);
            boolean validState = state == ActivityState.State.RESUMED;
            InlineAd inlineAd = (InlineAd) adSession.getAdAdapter();
            boolean hasValidAd = inlineAd != null && !inlineAd.isExpanded() && !inlineAd.isResized();
            boolean isVisible = this.isShown();
            boolean didFireImpression = this.impressionFired;
            return hasValidAd && isVisible && validState && didFireImpression;
        }
    }

    /**
     * A click implies an impression, so recordImpression runs before the click event is published;
     * clickFired limits this to the first click per ad.
     */
    public void recordClick() {
        if (this.isReadyForUse()) {
            if (!this.clickFired) {
                this.clickFired = true;
                this.recordImpression();
                EventBus.publish("com.yahoo.ads.click", new ClickEvent(this.adSession));
            }
        } else {
            LOG.debug("Attempt to record a click event off main thread and/or ad has been destroyed.");
        }
    }

    /**
     * Marking impressionFired, stopping tracking and cancelling the delayed runnable first keep
     * the other paths from firing a second time. Then the adapter records its own impression, the
     * event is published, and the listener gets an "adImpression" event with null arguments.
     */
    public void recordImpression() {
        if (this.isReadyForUse()) {
            if (!this.impressionFired) {
                if (LOG.isLogLevelEnabled(3)) {
                    LOG.debug(String.format("Ad shown: %s", this.adSession.describe()));
                }

                this.impressionFired = true;
                this.stopViewabilityTracking();
                this.cancelRefresh();
                InlineAd inlineAd = (InlineAd) this.adSession.getAdAdapter();
                inlineAd.recordImpression();
                EventBus.publish("com.yahoo.ads.impression", new ImpressionEvent(this.adSession));
                if (this.listener != null) {
                    this.listener.onEvent(this, TAG, "adImpression", (Map) null);
                }
            }
        } else {
            LOG.debug("Attempt to record an impression event off main thread and/or ad has been destroyed.");
        }
    }

    /**
     * Silently ignored before load, after destroy or off the UI thread.
     */
    public void setImmersiveEnabled(boolean immersiveEnabled) {
        if (this.isReadyForUse()) {
            InlineAd inlineAd = (InlineAd) this.adSession.getAdAdapter();
            inlineAd.setImmersiveEnabled(immersiveEnabled);
        }

    }

    /**
     * The checks run in this order, and the first failure goes to the view's listener. After
     * destroy the listener is null, so that error reaches no one.
     */
    public void load(InlinePlacementConfig placementConfig) {
        AdError2 error = null;
        if (!isOnUiThread()) {
            error = new AdError2(TAG, "load must be called on the UI thread", -1);
        } else if (this.isDestroyed()) {
            error = new AdError2(TAG, "load cannot be called after destroy", -1);
        } else if (this.hasAd()) {
            error = new AdError2(TAG, "Ad already loaded", -1);
        } else if (this.loading) {
            error = new AdError2(TAG, "Ad loading in progress", -1);
        }

        if (error != null) {
            if (this.listener != null) {
                this.listener.onLoadFailed(this, error);
            }
        } else {
            // placementConfig is registered for the placement only when it is non-null.
            if (placementConfig != null) {
                UnifiedAdManager.setPlacementConfig(this.placementId, placementConfig);
            }
            // loading is set inside fetchAd, so a second load before completion fails with "Ad
            // loading in progress".
            this.fetchAd();
        }
    }

    @Override
    @NonNull
    public String toString() {
        return "InlineAdView{placementId: " + this.placementId + ", adSession: " + this.adSession + "}";
    }

    /**
     * Returns null on success, or the first error found, which LoadCompleteTask then reports. The
     * checks run in order: context, UI thread, destroyed, already loaded, load in progress.
     */
    public AdError2 loadFromCache() {
        Context context = (Context) this.contextRef.get();
        AdError2 error = null;
        if (context == null) {
            error = new AdError2(TAG, "Ad context is null", -1);
        } else if (!isOnUiThread()) {
            error = new AdError2(TAG, "loadFromCache must be called on the UI thread", -1);
        } else if (this.isDestroyed()) {
            error = new AdError2(TAG, "loadFromCache cannot be called after destroy", -1);
        } else if (this.hasAd()) {
            error = new AdError2(TAG, "Ad already loaded", -1);
        } else if (this.loading) {
            error = new AdError2(TAG, "Ad load in progress", -1);
        } else {
            // A null result means no ad was available for this placement.
            this.adSession = UnifiedAdManager.pollAd(this.placementId);
            if (this.adSession == null) {
                error = new AdError2(TAG, "No ad found in cache", -1);
            } else {
                // The session keeps a weak back-reference to this view under
                // "request.placementRef".
                this.adSession.put("request.placementRef", new WeakReference(this));
                AdAdapter adapter = this.adSession.getAdAdapter();
                if (adapter instanceof InlineAd) {
                    InlineAd ad = (InlineAd) adapter;
                    this.adSize = ad.getAdSize();
                    ad.setListener(this.adListener);
                    View view = ad.getView();
                    // Tracking starts before the view is attached; trackViewability also clears
                    // the once-per-ad impression and click flags.
                    this.trackViewability(view);
                    // The AdSize is given in dips and converted to pixels for the layout params.
                    this.addView(view, new ViewGroup.LayoutParams(ViewUtils.convertDipsToPixels(context, this.adSize.getWidth()), ViewUtils.convertDipsToPixels(context, this.adSize.getHeight())));
                    this.startRefresh();
                } else {
                    // A non-inline adapter is dropped by nulling adSession, so hasAd stays false
                    // and a later load can be tried.
                    this.adSession = null;
                    error = new AdError2(TAG, "Adapter for ad is not an InlineAdAdapter", -1);
                }
            }
        }

        return (AdError2) error;
    }

    /**
     * With the immediate threshold the first viewable change records the impression at once;
     * otherwise a delayed runnable starts. Losing viewability cancels that runnable, so the view
     * has to stay viewable for the whole minImpressionDuration.
     */
    public void onViewabilityChanged(boolean viewable, boolean immediate) {
        if (LOG.isLogLevelEnabled(3)) {
            LOG.debug(String.format("Viewability changed to %s for placement Id '%s'", viewable, this.placementId));
        }

        if (viewable) {
            if (immediate) {
                if (!this.impressionFired) {
                    LOG.debug("Bypassing impression timer and firing impression");
                    this.recordImpression();
                }
            } else {
                this.scheduleImpression();
            }
        } else {
            this.cancelRefresh();
        }

    }

    public void onRefreshed(final AdRequest refreshedSession) {
        // The swap is skipped if the view is destroyed, its context is gone, or the current ad is
        // expanded or resized. In those cases refreshedSession's ad is released unused.
        HANDLER.post(new AsyncTask() {
            public void runSafely() {
                if (InlineAdView.this.isDestroyed()) {
                    LOG.debug("Inline ad destroyed before being refreshed");
                    ((InlineAd) refreshedSession.getAdAdapter()).release();
                } else {
                    Context context = (Context) InlineAdView.this.contextRef.get();
                    if (context == null) {
                        LOG.debug("Inline ad context is null");
                        ((InlineAd) refreshedSession.getAdAdapter()).release();
                    } else {
                        // A null current adapter goes straight to the swap; otherwise only an ad
                        // that is neither expanded nor resized is replaced.
                        InlineAd currentAd = (InlineAd) InlineAdView.this.adSession.getAdAdapter();
                        if (currentAd != null) {
                            if (!currentAd.isExpanded() && !currentAd.isResized()) {
                                // The listener is detached before release, so late callbacks from
                                // the old ad no longer reach this view.
                                currentAd.setListener(null);
                                currentAd.release();
                            } else {
                                LOG.debug("Inline ad expanded or resized. Stopping refresh.");
                                ((InlineAd) refreshedSession.getAdAdapter()).release();
                                return;
                            }
                        }

                        // The old session is released after its adapter, then replaced; adSize and
                        // the listener now come from the new adapter.
                        InlineAdView.this.adSession.release();
                        InlineAdView.this.adSession = refreshedSession;
                        InlineAd nextAd = (InlineAd) refreshedSession.getAdAdapter();
                        InlineAdView.this.adSize = nextAd.getAdSize();
                        nextAd.setListener(InlineAdView.this.adListener);
                        View view = nextAd.getView();
                        // trackViewability resets impression and click state, so the new ad must
                        // earn its own impression before canRefresh allows another refresh.
                        InlineAdView.this.trackViewability(view);
                        // Drops the previous ad's view before the new one is added at its
                        // converted size.
                        InlineAdView.this.removeAllViews();
                        InlineAdView.this.addView(nextAd.getView(), new ViewGroup.LayoutParams(new ViewGroup.LayoutParams(ViewUtils.convertDipsToPixels(context, InlineAdView.this.adSize.getWidth()), ViewUtils.convertDipsToPixels(context, InlineAdView.this.adSize.getHeight()))));
                        if (InlineAdView.this.listener != null) {
                            InlineAdView.this.listener.onAdRefreshed(InlineAdView.this);
                        }

                    }
                }
            }
        });
    }

    /**
     * Restarts tracking for a newly attached ad view: the pending impression runnable and the
     * earlier tracker stop, and the per-ad flags are cleared before a new tracker is built.
     */
    public void trackViewability(View view) {
        this.cancelRefresh();
        this.stopViewabilityTracking();
        this.impressionFired = false;
        this.clickFired = false;
        // Read from AdsConfig on each call, falling back to -1 when unset; the value goes to the
        // tracker unchanged.
        final int minViewabilityPercent = AdsConfig.getInt("com.yahoo.ads.inlineplacement", "minImpressionViewabilityPercent", -1);
        // A zero threshold fires the impression as soon as the view becomes viewable.
        final boolean immediate = minViewabilityPercent == 0;
        this.viewabilityTracker = new ViewabilityTracker(view, new ViewabilityTracker.ViewabilityListener() {
            public void onViewabilityChanged(boolean viewable) {
                InlineAdView.this.onViewabilityChanged(viewable, immediate);
            }
        });
        this.viewabilityTracker.setMinViewabilityPercent(minViewabilityPercent);
        this.viewabilityTracker.startTracking();
    }

    /**
     * Posts at most one pending runnable: nothing is scheduled once the impression has fired or
     * while one is pending. The delay is minImpressionDuration from AdsConfig, defaulting to 0;
     * with 1000, recordImpression runs 1000 ms later unless a loss of viewability cancels it
     * first.
     */
    public void scheduleImpression() {
        if (!this.impressionFired && this.refreshRunnable == null) {
            int minImpressionDuration = AdsConfig.getInt("com.yahoo.ads.inlineplacement", "minImpressionDuration", 0);
            this.refreshRunnable = new Runnable() {
                public void run() {
                    InlineAdView.this.recordImpression();
                }
            };
            HANDLER.postDelayed(this.refreshRunnable, (long) minImpressionDuration);
        }

    }

    /**
     * Hands this view to the manager; the RefreshFetchTask in this package later passes fetched
     * ads to onRefreshed.
     */
    public final void startRefresh() {
        if (LOG.isLogLevelEnabled(3)) {
            LOG.debug(String.format("Starting refresh for ad: %s", this));
        }

        this.refreshManager.startRefresh(this);
    }

    /**
     * Receives this view's load, refresh, ad-state and click events; onEvent carries the
     * "adImpression" event with null arguments.
     */
    public interface InlineAdViewListener {
        void onLoaded(InlineAdView adView);

        void onLoadFailed(InlineAdView adView, AdError2 error);

        void onAdRefreshed(InlineAdView adView);

        void onExpanded(InlineAdView adView);

        void onCollapsed(InlineAdView adView);

        void onResized(InlineAdView adView);

        void onAdLeftApplication(InlineAdView adView);

        void onClicked(InlineAdView adView);

        void onError(InlineAdView adView, AdError2 error);

        void onEvent(InlineAdView adView, String source, String eventId, Map<String, Object> arguments);
    }
}
