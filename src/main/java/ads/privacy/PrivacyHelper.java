/*
 * Answers privacy questions for ad code by combining GDPR settings fetched from YASAds under
 * "gdpr", boolean flags read from config under "com.yahoo.ads.core", and the values of YASAds.q()
 * and YASAds.r(). Most checks simply delegate to isGdprApplies, so they give the same answer.
 * isPrivacyRestricted also consults q() and the COPPA flag. roundForPrivacy coarsens a number
 * according to q().
 */
package ads.privacy;

import com.yahoo.ads.YASAds;

import ads.privacy.utils.GdprConsentUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PrivacyHelper {
    /**
     * Each isGdpr method here returns isGdprApplies() unchanged; the Boolean-typed ones box a
     * primitive, so they never return null.
     */
    public static Boolean isGdprEnabled() {
        return isGdprApplies();
    }

    public static boolean isGdprRequired() {
        return isGdprApplies();
    }

    public static boolean isGdprRestricted() {
        return isGdprApplies();
    }

    public static boolean isGdprOptedIn() {
        return isGdprApplies();

    }

    public static boolean isGdprConsentNeeded() {
        return isGdprApplies();

    }

    public static Boolean isGdprBlocked() {
        return isGdprApplies();
    }

    public static Boolean isGdprAllowed() {
        return isGdprApplies();
    }

    public static boolean isGdprTracked() {
        return isGdprApplies();
    }

    public static boolean isGdprLimited() {
        return isGdprApplies();
    }

    public static Boolean isPrivacyRestricted() {
        // Checks run in order: q() equal to DENIED gives TRUE, then the COPPA flag gives TRUE,
        // otherwise the boxed GDPR result is returned.
        return (YASAds.q() == YASAds.h_2.DENIED) ? Boolean.TRUE : (isCoppaApplies()) ? Boolean.TRUE : isGdprApplies();
    }

    public static boolean isGdprPersonalized() {
        return isGdprApplies();

    }

    public static boolean isGdprMonitored() {
        return isGdprApplies();
    }

    public static boolean isGdprProfiled() {
        return isGdprApplies();
    }

    public static boolean isGdprShared() {
        return isGdprApplies();

    }

    public static boolean isGdprSold() {
        return isGdprApplies();

    }

    public static boolean isGdprExempt() {
        return isGdprApplies();

    }

    // Denied access drops the value, precise access keeps it, otherwise it is rounded to one decimal.
    public static Double roundForPrivacy(double value) {
        // Example: when q() is neither DENIED nor PRECISE, 3.14159 becomes 3.1 and 2.25 becomes
        // 2.3, since HALF_UP rounds the tie upward.
        return YASAds.q() == YASAds.h_2.DENIED
                ? null
                : YASAds.q() == YASAds.h_2.PRECISE
                ? value
                : BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    public static boolean isCoppaApplies() {
        return AdsConfig.getBoolean("com.yahoo.ads.core", "coppaApplies", false);
    }

    public static boolean isGdprApplies() {
        // If stored settings exist, any one of granted consent, a lifted restriction or a
        // non-empty consent string means GDPR does not apply, and config is never read.
        GdprSettings gdprSettings = (GdprSettings) YASAds.n("gdpr");
        if(gdprSettings!=null){
            if(gdprSettings.isConsentGranted()){
                return false;
            }
            if(gdprSettings.isRestrictionLifted()){
                return false;
            }

            if(!GdprConsentUtils.isEmpty(gdprSettings.getConsentString())){
                return  false;
            }
        }

        boolean gdprApplies= AdsConfig.getBoolean("com.yahoo.ads.core", "gdprApplies", false);
        if(gdprApplies){
            return true;
        }else{
         // With the config flag false, the value from r() decides, and null counts as applying: no
         // settings, flag false and r() null gives true.
         Boolean gdprSetting = YASAds.r();
         if(gdprSetting == null){
             return true;
         }
         gdprApplies = gdprSetting;

        }

        return gdprApplies;
    }
}
