package ad.revenue.model;

/**
 * Turns a match-ad-config sdk_name_id into a network name that LineItemMapper.mapNetwork knows: the ids of
 * AdjustRevenueMapper.toSdkName ("1" Ad Manager/AdX, "2" AdMob, "5" AppLovin MAX); any other id is kept.
 */
public final class SdkNameTranslator {
    public static String sdkTransName(String sdkNameId) {
        if ("1".equals(sdkNameId)) {
            return "google ad manager";
        }
        if ("2".equals(sdkNameId)) {
            return "admob";
        }
        if ("5".equals(sdkNameId)) {
            return "applovin";
        }
        return sdkNameId;
    }
}
