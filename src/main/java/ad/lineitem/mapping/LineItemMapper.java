/*
 * Turns raw mediation strings and impression records into typed values: network names become
 * AdNetwork constants, ad type names become small integer codes, and an AmountRecord becomes a
 * SecondaryLineItem. Building a line item first asks MatchAdHelper to resolve an SDK name from the
 * match ad config, then maps that name through mapNetwork, picks the ad unit id by network and
 * scales the price into an eCPM. All methods are static and keep no state.
 */
package ad.lineitem.mapping;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.revenue.model.AdNetwork;
import ad.revenue.model.MatchAdHelper;
import ad.revenue.model.SecondaryLineItem;
import ads.core.AmountRecord;

/**
 * Maps raw ad SDK data to strongly typed models.
 */
public class LineItemMapper {

    /**
     * Map network name to AdNetwork enum.
     *
     * @param networkName Raw network type
     * @return Strongly typed AdNetwork
     */
    public static AdNetwork mapNetwork(String networkName) {
        // Null and empty names both give UNKNOWN, so the switch below never sees null, which would
        // throw.
        if (TextUtils.isEmpty(networkName)) {
            return AdNetwork.UNKNOWN;
        }

        // Matching ignores case but is otherwise exact: "Google AdMob" becomes "google admob" and
        // maps to ADMOB, while " admob" with a leading space falls to UNKNOWN.
        String platform = networkName.toLowerCase();

        switch (platform) {
            case "adcolony":
                return AdNetwork.ADCOLONY;
            case "admob":
            case "google admob":
            case "google admob native":
            case "com.google.ads.mediation.admob.admobadapter":
                return AdNetwork.ADMOB;
            case "applovin":
                return AdNetwork.APPLOVIN;
            case "chartboost":
                return AdNetwork.CHARTBOOST;
            case "facebook":
            case "audience-network":
                return AdNetwork.FACEBOOK;
            case "fyber":
                return AdNetwork.FYBER;
            case "google ad manager":
                return AdNetwork.DFP;
            case "inmobi":
                return AdNetwork.INMOBI;
            case "ironsource":
                return AdNetwork.IRON_SOURCE;
            case "maio":
                return AdNetwork.MAIO;
            case "mintegral":
            case "mintegral native":
                return AdNetwork.MINTEGRAL;
            case "mopub":
                return AdNetwork.MOPUB;
            case "nend":
                return AdNetwork.NEND;
            case "pangle":
            case "pangle native":
                return AdNetwork.PANGLE;
            case "tapjoy":
                return AdNetwork.TAPJOY;
            case "unity ads":
            case "unityads":
                return AdNetwork.UNITY;
            case "vungle":
                return AdNetwork.VUNGLE;
            // Both the exchange name and "max" map to APPLOVIN_EXCHANGE, which is separate from
            // plain APPLOVIN.
            case "applovin_exchange":
            case "max":
                return AdNetwork.APPLOVIN_EXCHANGE;
            case "bigo":
            case "bigoads":
                return AdNetwork.BIGO;
            default:
                return AdNetwork.UNKNOWN;
        }
    }

    /**
     * Create SecondaryLineItem from an impression record; the network is resolved
     * through the match ad config.
     *
     * @param context Context
     * @param TAG     Log tag
     * @param record  Impression record
     * @return SecondaryLineItem
     */
    public static SecondaryLineItem createSecondaryLineItem(Context context, String TAG,
                                                             AmountRecord record) {
        // The record's image URL is passed as the placement id and its description as the fallback
        // name, so when no config entry matches, the description itself is mapped.
        String sdkName = MatchAdHelper.resolveSdkName(context, record.getImageUrl(), record.getDescription());
        AdNetwork network = mapNetwork(sdkName);

        String adUnitId;
        // For the two AppLovin networks the ad unit id comes from the record name; every other
        // network, including UNKNOWN, uses the image URL.
        if (network == AdNetwork.APPLOVIN || network == AdNetwork.APPLOVIN_EXCHANGE) {
            adUnitId = record.getName();
        } else {
            adUnitId = record.getImageUrl();
        }

        double ecpm = 0.0f;

        // A price of zero or below leaves the eCPM at 0; the record and its price value must be
        // non-null.
        if (record.getPriceValue().doubleValue() > 0) {
            // The price is scaled up by 1000, so a price of 0.002 gives an eCPM of 2.0.
            ecpm = record.getPriceValue().doubleValue() * 1000;
        }

        SecondaryLineItem secondaryLineItem = SecondaryLineItem.newBuilder()
                .setNetwork(network).setAdUnitId(adUnitId).setEcpm(ecpm).build();
        // The log text comes from toString, so it shows network, ad unit id and eCPM.
        Log.d(TAG, "generateSecondaryLineItem: " + secondaryLineItem);
        return secondaryLineItem;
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
        if (TextUtils.isEmpty(adType)) {
            return -1;
        }

        // Lower-casing lets "Banner" or "BANNER" yield 1; codes 5 and 6 are never returned.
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
}
