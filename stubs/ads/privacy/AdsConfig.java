// Stand-in for the Yahoo Mobile SDK core (no ad server): the server-sent configuration; none is fetched, so each read gives its default.
package ads.privacy;

public class AdsConfig {

    public static int getInt(String domain, String key, int defaultValue) {
        return defaultValue;
    }

    public static boolean getBoolean(String domain, String key, boolean defaultValue) {
        return defaultValue;
    }
}
