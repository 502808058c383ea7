package h.x.a.nativeplacement;

import ads.privacy.AdError2;

/**
 * A native ad of a NativePlacement: its loading state, its load error and the listener that hears the result.
 */
public class NativeAd {

    public interface Listener {
        void onLoaded(NativeAd ad);

        void onLoadFailed(NativeAd ad, AdError2 error);
    }

    public Listener listener;
    public boolean loading;
    public AdError2 error;

    public static void setLoading(NativeAd ad, boolean loading) {
        ad.loading = loading;
    }

    public AdError2 getError() {
        return error;
    }
}
