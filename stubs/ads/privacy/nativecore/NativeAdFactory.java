// Stand-in for the Yahoo Mobile SDK core (no ad server): makes a native ad from ad content.
package ads.privacy.nativecore;

import ads.privacy.AdContent;
import ads.privacy.AdError2;
import ads.privacy.AdRequest;

public class NativeAdFactory {
    private NativeAdImpl nativeAd;

    public static boolean isSupported(AdContent adContent) {
        return adContent != null;
    }

    public AdError2 parse(AdRequest adRequest, AdContent adContent) {
        if (!isSupported(adContent)) {
            return new AdError2(NativeAdFactory.class.getSimpleName(), "No native ad content", -1);
        }
        nativeAd = new NativeAdImpl();
        return null;
    }

    public NativeAdImpl getNativeAd() {
        return nativeAd;
    }
}
