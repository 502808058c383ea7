package h.x.a.nativeplacement;

import ads.privacy.AdError2;
import ads.privacy.threading.AsyncTask;

/**
 * The {@link NativeAdLoadTask} notifies the listener of the ad load result for a
 * {@link NativeAd} instance.
 */
public class NativeAdLoadTask extends AsyncTask {

    public final NativeAd ad;
    public final AdError2 error;

    /**
     * Constructor.
     *
     * @param ad    the NativeAd instance
     * @param error the ad load error or null if successful
     */
    public NativeAdLoadTask(final NativeAd ad, final AdError2 error) {
        this.ad = ad;
        this.error = error;
    }

    @Override
    public void run() {
        // The loading flag is cleared before any callback, so it is reset even when no listener is
        // set to hear the result.
        NativeAd.setLoading(ad, false);
        // An error passed to this task takes precedence over the ad's own error.
        final AdError2 adError = (error != null) ? error : ad.getError();
        final NativeAd.Listener listener = ad.listener;
        if (listener != null) {
            if (adError != null) {
                listener.onLoadFailed(ad, adError);
            } else {
                listener.onLoaded(ad);
            }
        }
    }

}
