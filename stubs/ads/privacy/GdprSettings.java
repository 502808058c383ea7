// Stand-in for the Yahoo Mobile SDK core (no ad server): the GDPR consent the app has set.
package ads.privacy;

public class GdprSettings {
    private final boolean consentGranted;
    private final boolean restrictionLifted;
    private final String consentString;

    public GdprSettings(boolean consentGranted, boolean restrictionLifted, String consentString) {
        this.consentGranted = consentGranted;
        this.restrictionLifted = restrictionLifted;
        this.consentString = consentString;
    }

    public boolean isConsentGranted() {
        return consentGranted;
    }

    public boolean isRestrictionLifted() {
        return restrictionLifted;
    }

    public String getConsentString() {
        return consentString;
    }
}
