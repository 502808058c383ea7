// Stand-in for the Yahoo Mobile SDK core (no ad server): AdError2 under the short name UnifiedAdManager.kt uses.
package ads.privacy;

public class g0 extends AdError2 {

    public g0(String who, String description, int code) {
        super(who, description, code);
    }
}
