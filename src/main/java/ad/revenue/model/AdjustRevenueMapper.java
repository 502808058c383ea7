/*
 * Converts TCUtil.CurrentAdData into AdjustRevenueData, translating both SDK name ids into SDK
 * name strings and copying the ecpm, ad unit id and pid as they are.
 */
package ad.revenue.model;

import com.ad.report.TCUtil;

/**
 * Maps internal TCUtil.CurrentAdData to external AdjustRevenueData structure.
 */
public final class AdjustRevenueMapper {

    /**
     * Shared instance; toRevenueData calls toSdkName through it.
     */
    public static final AdjustRevenueMapper INSTANCE = new AdjustRevenueMapper();

    /**
     * Maps CurrentAdData to AdjustRevenueData.
     */
    public final AdjustRevenueData toRevenueData(TCUtil.CurrentAdData adData) {
        if (adData == null) return null;
        try {
            String adRevenuePlatform = INSTANCE.toSdkName(adData.getSdkName());
            Double revenue = adData.getMDoubleEcpm();
            String revenueNetwork = INSTANCE.toSdkName(adData.getMSdkName());
            String adUnit = adData.getAdUnitId();
            String adPlacement = adData.getMPid();
            return new AdjustRevenueData(adRevenuePlatform, revenue, revenueNetwork, adUnit, adPlacement);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps an SDK name id to its SDK name; unknown ids map to "publisher_sdk".
     */
    public final String toSdkName(String sdkNameId) {
        if (sdkNameId != null) {
            // Switches on hashCode first, then equals confirms the text: "5" hashes to 53 and
            // returns applovin_max_sdk, while null or any other id, such as "3", falls through to
            // the default.
            switch (sdkNameId.hashCode()) {
                case 49:
                    if (sdkNameId.equals("1")) return "adx_sdk";
                    break;
                case 50:
                    if (sdkNameId.equals("2")) return "admob_sdk";
                    break;
                case 53:
                    if (sdkNameId.equals("5")) return "applovin_max_sdk";
                    break;
            }
        }
        return "publisher_sdk";
    }
}
