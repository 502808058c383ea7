/*
 * Loads and renders one native ad for the placement framework. loadAd parses the ad content
 * through NativeAdFactory, reads the placement id from the request metadata to copy that
 * placement's enabled flag, and only then keeps the factory's native ad. renderAd later passes
 * that flag, the impression index and the listener's completion callback to the ad's render call.
 * getAdContent and renderAd both treat a null nativeAd as not loaded, so loadAd must succeed
 * first.
 */
package h.x.a.nativead;

import android.content.Context;

import ads.privacy.AdAdapter;
import ads.privacy.AdContent;
import ads.privacy.AdError2;
import ads.privacy.AdRequest;
import ads.privacy.Logger;
import ads.privacy.RequestMetadata;
import ads.privacy.nativecore.NativeAdFactory;
import ads.privacy.nativecore.NativeAdImpl;
import ads.privacy.nativecore.NativeAdInterface;
import h.x.a.nativeplacement.NativeAdProvider;
import h.x.a.nativeplacement.NativePlacement;
import h.x.a.placementcache.Placement;
import h.x.a.placementcache.UnifiedAdManager;

/**
 * NativeAdAdapter implements NativeAdProvider and provides the infrastructure needed to negotiate loading
 * a NativeAd.
 */
public class NativeAdAdapter implements NativeAdProvider {

    public static final Logger LOG = Logger.getInstance(NativeAdAdapter.class);

    public NativeAdImpl nativeAd;
    public AdContent adContent;

    /**
     * Copied from the matching NativePlacement during loadAd and passed to render; stays false
     * when the request has no metadata or the placement is not a NativePlacement.
     */
    public boolean enabled = false;

    @Override
    public AdContent getAdContent() {
        if (nativeAd == null) {
            LOG.w("Yahoo Native Ad not loaded.");
            return null;
        }
        return adContent;
    }

    @Override
    public NativeAdInterface getNativeAd() {
        return nativeAd;
    }

    /**
     * Loads native ad content.
     *
     * @param adRequest the ad request.
     * @param adContent the ad content.
     * @return AdError2 if the ad load was unsuccessful, otherwise null.
     */
    @Override
    public AdError2 loadAd(final AdRequest adRequest, final AdContent adContent) {
        // Kept before parsing, so it is set even when parsing fails; getAdContent still returns
        // null while nativeAd is null.
        this.adContent = adContent;
        NativeAdFactory factory = new NativeAdFactory();
        AdError2 error = factory.parse(adRequest, adContent);
        if (error != null) {
            return error;
        }
        Object requestMetadata = adRequest.get("request.requestMetadata");
        if (requestMetadata instanceof RequestMetadata) {
            // NativePlacement.buildRequestParameters stores the id as a String under this key.
            String placementId = (String) (((RequestMetadata) requestMetadata).getPlacementData().get("id"));
            if (placementId == null) {
                LOG.e("placementId was not set in the request metadata.");
                return new AdError2(NativeAdAdapter.class.getSimpleName(), "placementId was not set in the request metadata.", -1);
            }
            Placement placement = UnifiedAdManager.getPlacementConfig(placementId);
            if (placement instanceof NativePlacement) {
                enabled = ((NativePlacement) placement).enabled;
            }
        }
        // Assigned last so that a parse or placement-id error leaves it unset.
        nativeAd = factory.getNativeAd();
        return null;
    }

    @Override
    public void renderAd(final Context context, final int impressionIndex, final AdAdapter.AdListener2 adListener) {
        if (nativeAd == null) {
            LOG.w("Yahoo Native Ad not loaded.");
            return;
        }
        if (adListener == null) {
            LOG.e("listener must not be null.");
            return;
        }
        nativeAd.render(enabled, impressionIndex, adListener::onComplete);
    }

}
