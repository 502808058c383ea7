package ads.inline;

import ads.privacy.RequestMetadata;
import h.x.a.placementcache.b;

/**
 * The placement configuration InlineAdView.load registers for its placement id: inline ads requested with the
 * given metadata.
 */
public class AdLoadListener extends b {

    public AdLoadListener(RequestMetadata requestMetadata) {
        super(InlineAdView.class, requestMetadata);
    }
}
