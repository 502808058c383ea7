/*
 * Describes a native ad placement. The constructor adds the native type, the placement id and the
 * requested ad types to the request metadata's placement data, then hands that metadata to
 * Placement together with NativeAd.class. Request timeout and expiration come from the module's
 * configuration, falling back to its defaults.
 */
package h.x.a.nativeplacement;

import com.yahoo.ads.YASAds;

import ads.privacy.AdsConfig;
import ads.privacy.Logger;
import ads.privacy.RequestMetadata;
import h.x.a.placementcache.Placement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The NativePlacement class defines the native placement configuration.
 */
public class NativePlacement extends Placement {

    public static final Logger LOG = Logger.getInstance(NativePlacement.class);

    public boolean enabled = false;

    public static RequestMetadata buildRequestParameters(RequestMetadata requestParameters, String id, String[] nativeTypes) {
        // When either argument below is null, the request is returned without any native placement
        // data.
        RequestMetadata request = requestParameters != null ? requestParameters : YASAds.y();
        if (nativeTypes == null) {
            LOG.w("Requested native adTypes cannot be null");
            return request;
        }

        if (id == null) {
            LOG.w("Placement id cannot be null");
            return request;
        }

        RequestMetadata.Builder builder = new RequestMetadata.Builder(request);
        // Existing placement data is kept and extended; the three keys below overwrite any earlier
        // values.
        Map<String, Object> ext = builder.getPlacementData();
        if (ext == null) {
            ext = new HashMap<>();
        }

        ext.put("type", "native");
        ext.put("id", id);
        // Copied into its own list, so later changes to the caller's array do not reach the
        // request.
        ext.put("nativeTypes", new ArrayList<>(Arrays.asList(nativeTypes)));
        builder.setPlacementData(ext);
        return builder.build();
    }

    /**
     * @param id                the placement id.
     * @param requestParameters the request metadata, or null for the default.
     * @param nativeTypes       the requested native ad types.
     */
    public NativePlacement(final String id, final RequestMetadata requestParameters,
                           final String[] nativeTypes) {
        super(NativeAd.class, NativePlacement.buildRequestParameters(requestParameters, id, nativeTypes));
    }

    @Override
    public int getRequestTimeout() {
        return AdsConfig.getInt(NativePlacementModule.ID,
            NativePlacementModule.CONFIG_NATIVE_AD_REQUEST_TIMEOUT,
            NativePlacementModule.DEFAULT_NATIVE_AD_REQUEST_TIMEOUT);
    }

    @Override
    public long getExpirationTime() {
        final int expiration = AdsConfig.getInt(NativePlacementModule.ID,
            NativePlacementModule.CONFIG_NATIVE_AD_EXPIRATION,
            NativePlacementModule.DEFAULT_NATIVE_AD_EXPIRATION);
        // With the default of 3600000 ms this gives the current time plus one hour; a configured
        // value of zero or less yields 0.
        return (expiration > 0) ? System.currentTimeMillis() + expiration : 0L;
    }

}
