// Stand-in for the AppLovin MAX SDK (no ad server): a loaded ad, blank (no network, revenue 0).
package com.applovin.mediation;

public class MaxAd {
    private final MaxAdFormat format;
    private final String adUnitId;
    private final String placement;

    public MaxAd(MaxAdFormat format, String adUnitId, String placement) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * This is a fixed name, whereas the SDK reports the network that served the ad.
     */
    public String getNetworkName() {
        return "AppLovin";
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    public double getRevenue() {
        return 0;
    }

    public String getRevenuePrecision() {
        return "";
    }
}
