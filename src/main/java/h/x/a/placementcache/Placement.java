package h.x.a.placementcache;

import ads.privacy.RequestMetadata;

/**
 * A placement configuration: the ad class a placement requests and the metadata of its requests, with the
 * request timeout and the expiry its cached ads get.
 */
public class Placement {
    public static final int DEFAULT_REQUEST_TIMEOUT = 10000;

    public final Class<?> adClass;
    public final RequestMetadata requestMetadata;

    public Placement(Class<?> adClass, RequestMetadata requestMetadata) {
        this.adClass = adClass;
        this.requestMetadata = requestMetadata;
    }

    public int getRequestTimeout() {
        return DEFAULT_REQUEST_TIMEOUT;
    }

    /** The wall-clock time a cached ad expires at; 0: never. */
    public long getExpirationTime() {
        return 0L;
    }

    public Class<?> getAdClass() {
        return adClass;
    }

    public RequestMetadata getRequestMetadata() {
        return requestMetadata;
    }
}
