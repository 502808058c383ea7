package adkit.report.core.data;

import android.text.TextUtils;

import java.util.Locale;

import ad.revenue.model.AdNetwork;

/**
 * Names for TCUtil's reports. A platform code is an AdNetwork code or a mediation platform id
 * (47 MAX, 56 TradPlus). The three SDKs the revenue report tells apart get the sdk name ids that
 * AdjustRevenueMapper.toSdkName and the match config read (1 Ad Manager/AdX, 2 AdMob, 5 AppLovin MAX);
 * every other platform goes by its lower-case name.
 */
public final class AdCodeMapper {
    public static final String MAX_PLATFORM_ID = "47";
    public static final String TRADPLUS_PLATFORM_ID = "56";

    private static final String SDK_ADX = "1";
    private static final String SDK_ADMOB = "2";
    private static final String SDK_MAX = "5";

    public static String toPlatformName(String code) {
        if (MAX_PLATFORM_ID.equals(code)) {
            return SDK_MAX;
        }
        if (TRADPLUS_PLATFORM_ID.equals(code)) {
            return "tradplus";
        }
        for (AdNetwork network : AdNetwork.values()) {
            if (String.valueOf(network.getCode()).equals(code)) {
                if (network == AdNetwork.ADMOB) {
                    return SDK_ADMOB;
                }
                if (network == AdNetwork.DFP) {
                    return SDK_ADX;
                }
                return network.name().toLowerCase(Locale.ROOT);
            }
        }
        return code;
    }

    /** The ad type number as a number (-1 when it is none). */
    public static int toTypeId(String type) {
        try {
            return Integer.parseInt(type);
        } catch (Exception e) {
            return -1;
        }
    }

    /** The readable source name of a platform name from toPlatformName. */
    public static String toSourceName(String platform) {
        if (platform == null) {
            return null;
        }
        switch (platform) {
            case SDK_ADX:
                return "Google Ad Manager";
            case SDK_ADMOB:
                return "AdMob";
            case SDK_MAX:
                return "AppLovin MAX";
            default:
                return platform;
        }
    }

    /** The ad format name of an ad type number (1 banner, 2 interstitial, 3 native, 4 rewarded, 7 splash). */
    public static String toFormatName(String type) {
        if (TextUtils.isEmpty(type)) {
            return "Unknown";
        }
        switch (type) {
            case "1":
                return "Banner";
            case "2":
                return "Interstitial";
            case "3":
                return "Native";
            case "4":
                return "Rewarded";
            case "7":
                return "App Open";
            default:
                return "Unknown";
        }
    }
}
