/*
 * Finishes a fetch started by InlineAdView.fetchAd on the main thread, reporting either the fetch
 * error or the outcome of loadFromCache to the view's listener.
 */
package ads.inline;

import ads.privacy.AdError2;
import ads.util.AsyncTask;

public class LoadCompleteTask extends AsyncTask {
    public final InlineAdView adView;
    public final AdError2 error;

    public LoadCompleteTask(InlineAdView adView, AdError2 error) {
        this.adView = adView;
        this.error = error;
    }

    @Override
    public void runSafely() {
        // Cleared first, because loadFromCache refuses to run while loading is true.
        adView.loading = false;
        AdError2 loadError = error != null ? error : adView.loadFromCache();
        if (adView.listener != null) {
            if (loadError != null) {
                adView.listener.onLoadFailed(adView, loadError);
            } else {
                adView.listener.onLoaded(adView);
            }
        }
    }
}
