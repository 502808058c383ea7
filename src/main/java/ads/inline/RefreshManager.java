/*
 * Runs a repeating main-thread task for one InlineAdView and placement id. On each tick, when no
 * fetch is in flight and the view is alive and allows it, the task sets loading and calls
 * UnifiedAdManager.fetchAds, whose callback posts a RefreshFetchTask to the main handler. loading
 * stays true until setLoading clears it.
 */
package ads.inline;

import android.os.Handler;
import android.os.Looper;

import ads.privacy.AdsConfig;
import ads.privacy.Logger;
import h.x.a.placementcache.UnifiedAdManager;

/**
 * Refreshes an InlineAdView: every refresh interval, when the view allows it, fetches the next ad for the
 * placement; RefreshFetchTask then swaps it in. An interval of 0 (the default) means no refresh.
 */
public class RefreshManager {
    public static final Logger LOG = Logger.getInstance(RefreshManager.class);
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final String placementId;
    public boolean loading;
    public Runnable refreshTask;

    public RefreshManager(String placementId) {
        this.placementId = placementId;
    }

    public static void setLoading(RefreshManager manager, boolean loading) {
        manager.loading = loading;
    }

    public static String getPlacementId(RefreshManager manager) {
        return manager.placementId;
    }

    public Logger getLogger() {
        return LOG;
    }

    public void startRefresh(final InlineAdView adView) {
        // Stopping first means a second call to startRefresh never leaves two task chains running.
        stopRefresh();
        // The interval is in milliseconds, as postDelayed reads it; a value of 0 or less turns
        // refresh off.
        final int interval = AdsConfig.getInt("com.yahoo.ads.inlineplacement", "refreshInterval", 0);
        if (interval <= 0) {
            return;
        }
        refreshTask = new Runnable() {
            @Override
            public void run() {
                if (!loading && !adView.isDestroyed() && adView.canRefresh()) {
                    loading = true;
                    UnifiedAdManager.fetchAds(adView.getContext(), placementId, (error) -> {
                        HANDLER.post(new RefreshFetchTask(RefreshManager.this, error, adView));
                        return null;
                    });
                }
                // The task reschedules itself on every tick, even one that skipped the fetch; with
                // an interval of 30000, a tick during a fetch waits another 30 s.
                HANDLER.postDelayed(this, interval);
            }
        };
        HANDLER.postDelayed(refreshTask, interval);
    }

    public void stopRefresh() {
        if (refreshTask != null) {
            HANDLER.removeCallbacks(refreshTask);
            refreshTask = null;
        }
    }
}
