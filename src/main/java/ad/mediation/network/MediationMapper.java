package ad.mediation.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.revenue.model.AdNetwork;
import ad.revenue.model.SecondaryLineItem;
import ads.core.TimedRecord;

/**
 * Maps raw mediation network data to strongly typed models, reading from a
 * {@link TimedRecord}.
 */
public class MediationMapper {
    /**
     * Compared against the lower-cased network name, so this constant must stay lower case.
     */
    private static final String CUSTOM_EVENT = "customevent";

    /**
     * Map network name to AdNetwork enum.
     * - Handles null/empty networkName (returns UNKNOWN)
     * - A custom event whose record reason mentions a4g, idg or adx is Google Ad Manager
     *
     * @param networkName Network name from the record
     * @param record Impression record (used for CUSTOM_EVENT resolution)
     */
    public static AdNetwork mapNetwork(String networkName, TimedRecord record) {
        // Null and empty names both return UNKNOWN here, so the lower-casing below never sees
        // null.
        if (TextUtils.isEmpty(networkName)) {
            return AdNetwork.UNKNOWN;
        }

        // Lower-cased once, so every case label below must be lower case. For example, "AdMob" and
        // "ADMOB" both reach "admob".
        String platform = networkName.toLowerCase();

        // A custom event may be Google Ad Manager mediation
        if (TextUtils.equals(platform, CUSTOM_EVENT)) {
            // The record is read only when the name is a custom event; any other name never
            // touches it. The reason is matched by substring, so "a4g_banner" counts as a match.
            String reason = record.getReason().toLowerCase();
            if (reason.contains("a4g") || reason.contains("idg") || reason.contains("adx")) {
                // Rewriting the name lets the switch return DFP. A custom event whose reason
                // matches none of the three falls through to default and returns UNKNOWN.
                platform = "google ad manager";
            }
        }

        // Several aliases map to one network. "max" maps to APPLOVIN_EXCHANGE, not APPLOVIN, and
        // any name not listed returns UNKNOWN.
        switch (platform) {
            case "admob":
                return AdNetwork.ADMOB;
            case "google admob":
                return AdNetwork.ADMOB;
            case "google admob native":
                return AdNetwork.ADMOB;
            case "com.google.ads.mediation.admob.admobadapter":
                return AdNetwork.ADMOB;
            case "adcolony":
                return AdNetwork.ADCOLONY;
            case "applovin":
                return AdNetwork.APPLOVIN;
            case "facebook":
            case "audience-network":
                return AdNetwork.FACEBOOK;
            case "fyber":
                return AdNetwork.FYBER;
            case "google ad manager":
                return AdNetwork.DFP;
            case "chartboost":
                return AdNetwork.CHARTBOOST;
            case "inmobi":
                return AdNetwork.INMOBI;
            case "ironsource":
                return AdNetwork.IRON_SOURCE;
            case "maio":
                return AdNetwork.MAIO;
            case "mopub":
                return AdNetwork.MOPUB;
            case "nend":
                return AdNetwork.NEND;
            case "mintegral":
                return AdNetwork.MINTEGRAL;
            case "mintegral native":
                return AdNetwork.MINTEGRAL;
            case "pangle":
                return AdNetwork.PANGLE;
            case "pangle native":
                return AdNetwork.PANGLE;
            case "tapjoy":
                return AdNetwork.TAPJOY;
            case "unity ads":
                return AdNetwork.UNITY;
            case "unityads":
                return AdNetwork.UNITY;
            case "vungle":
                return AdNetwork.VUNGLE;
            case "applovin_exchange":
                return AdNetwork.APPLOVIN_EXCHANGE;
            case "bigo":
                return AdNetwork.BIGO;
            case "bigoads":
                return AdNetwork.BIGO;
            case "max":
                return AdNetwork.APPLOVIN_EXCHANGE;
            default:
                return AdNetwork.UNKNOWN;
        }
    }

    /**
     * Map adType string to its int ad type:
     * - "banner", "mrec", "leader" -> 1
     * - "interstitial", "inter" -> 2
     * - "native" -> 3
     * - "rewarded" and "rewarded_inter" -> 4
     * - "splash" -> 7
     *
     * @param adType adType string
     * @return ad type int, or -1 for unknown
     */
    public static int mapAdType(String adType) {
        // Null and empty input give -1, the same result as an unrecognised type.
        if (TextUtils.isEmpty(adType)) {
            return -1;
        }

        // Matching ignores case. No input yields 0, 5 or 6.
        switch (adType.toLowerCase()) {
            case "banner":
            case "mrec":
            case "leader":
                return 1;
            case "interstitial":
            case "inter":
                return 2;
            case "native":
                return 3;
            case "rewarded":
            case "rewarded_inter":
                return 4;
            case "splash":
                return 7;
            default:
                return -1;
        }
    }

    /**
     * Create SecondaryLineItem from an impression record.
     *
     * @param context Context
     * @param TAG Log tag
     * @param record Impression record
     * @return SecondaryLineItem
     */
    public static SecondaryLineItem createSecondaryLineItem(Context context, String TAG,
                                                             TimedRecord record) {
        // The record's description is used as the network name, and the record itself is passed
        // for custom-event resolution.
        AdNetwork network = mapNetwork(record.getDescription(), record);

        // For every network here, the ad unit id comes from the record's image url.
        String adUnitId = record.getImageUrl();

        double ecpm = 0.0f;

        // A zero or negative price leaves ecpm at 0.0. A positive price is divided by 1000, so a
        // price of 2500 gives an ecpm of 2.5.
        if (record.getPriceValue().doubleValue() > 0) {
            ecpm = record.getPriceValue().doubleValue() / 1000;
        }

        SecondaryLineItem secondaryLineItem = SecondaryLineItem.newBuilder()
                .setNetwork(network).setAdUnitId(adUnitId).setEcpm(ecpm).build();
        Log.d(TAG, "generateSecondaryLineItem: " + secondaryLineItem);
        return secondaryLineItem;
    }
}
