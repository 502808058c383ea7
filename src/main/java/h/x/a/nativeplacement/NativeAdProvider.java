package h.x.a.nativeplacement;

import ads.privacy.AdAdapter;
import ads.privacy.nativecore.NativeAdInterface;

/**
 * An interface for native ad adapters to provide {@link NativeAdInterface}.
 */
public interface NativeAdProvider extends AdAdapter {

    /**
     * Returns the implementation of the {@link NativeAdInterface}.
     *
     * @return the implementation of the {@link NativeAdInterface}; or null
     */
    NativeAdInterface getNativeAd();

}
