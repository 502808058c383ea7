// Stand-in for the AppLovin MAX SDK (no ad server): ad formats.
package com.applovin.mediation;

/**
 * Unlike the SDK, this stub has no LEADER format and no isAdViewAd().
 */
public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTERSTITIAL");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APP_OPEN");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}
