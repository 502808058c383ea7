package h.x.a.placementcache;

import ads.privacy.RequestMetadata;
import ads.privacy.r0;

/**
 * Placement under the short names UnifiedAdManager uses: a() the request timeout, b() the expiry, c() the
 * request metadata, d() the ad class.
 */
public class b extends Placement {

    public b(Class<?> adClass, RequestMetadata requestMetadata) {
        super(adClass, requestMetadata);
    }

    public int a() {
        return getRequestTimeout();
    }

    public long b() {
        return getExpirationTime();
    }

    public r0 c() {
        return getRequestMetadata();
    }

    public Class<?> d() {
        return getAdClass();
    }
}
