// Stand-in for the Yahoo Mobile SDK core (no ad server): GDPR consent string helpers.
package ads.privacy.utils;

public class GdprConsentUtils {

    public static boolean isEmpty(String consentString) {
        return consentString == null || consentString.isEmpty();
    }
}
