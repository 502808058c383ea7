/*
 * Handles the result of a refresh fetch. It clears the manager's loading flag, then logs a fetch
 * error and stops, or takes the next ad for the manager's placement from UnifiedAdManager and
 * passes it to InlineAdView.onRefreshed, which decides whether to swap it in.
 */
package ads.inline;

import h.x.a.placementcache.UnifiedAdManager;
import ads.privacy.AdError2;
import ads.privacy.AdRequest;
import ads.privacy.Logger;
import ads.util.AsyncTask;

public class RefreshFetchTask extends AsyncTask {
    public final RefreshManager manager;
    public final InlineAdView adView;
    public final AdError2 error;

    public RefreshFetchTask(RefreshManager manager, AdError2 error, InlineAdView adView) {
        this.manager = manager;
        this.error = error;
        this.adView = adView;
    }

    @Override
    public void runSafely() {
        RefreshManager.setLoading(manager, false);
        if (error != null) {
            if (Logger.isLogLevelEnabled(3)) {
                manager.getLogger().debug(String.format("Error fetching ads for refresh: %s", error.toString()));
            }
        } else {
            AdRequest nextSession = UnifiedAdManager.pollAd(RefreshManager.getPlacementId(manager));
            // A fetch without an error can still find nothing to poll; that case is only logged
            // and the current ad stays.
            if (nextSession == null) {
                manager.getLogger().debug("Fetched ad was not found in cache during refresh");
            } else {
                manager.getLogger().debug("Refreshing with fetched ad");
                adView.onRefreshed(nextSession);
            }
        }
    }
}
