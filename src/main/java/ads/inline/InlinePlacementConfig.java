package ads.inline;

import ads.privacy.RequestMetadata;
import h.x.a.placementcache.Placement;

/**
 * The placement configuration InlineAdView.load registers for its placement id: inline ads requested with the
 * given metadata.
 */
public class InlinePlacementConfig extends Placement {

    public InlinePlacementConfig(RequestMetadata requestMetadata) {
        super(InlineAdView.class, requestMetadata);
    }
}
