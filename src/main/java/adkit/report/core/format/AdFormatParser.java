package adkit.report.core.format;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Turns an AdMob "adunit_format" value into the ad type number the mappers use
 * (1 banner, 2 interstitial, 3 native, 4 rewarded, 7 splash/app open, -1 unknown).
 */
public class AdFormatParser {
    public static int parseFormat(String format) {
        if (TextUtils.isEmpty(format)) {
            return -1;
        }
        switch (format.toLowerCase(Locale.ROOT)) {
            case "banner":
            case "mrec":
                return 1;
            case "interstitial":
                return 2;
            case "native":
            case "native_advanced":
                return 3;
            case "rewarded":
            case "rewarded_interstitial":
                return 4;
            case "app_open":
            case "splash":
                return 7;
            default:
                return -1;
        }
    }
}
