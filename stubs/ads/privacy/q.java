// Stand-in for the Yahoo Mobile SDK core (no ad server): AdRequest under the short name UnifiedAdManager.kt uses, with its expiry.
package ads.privacy;

public class q extends AdRequest {
    private long expirationTime;

    public q(AdAdapter adAdapter) {
        super(adAdapter);
    }

    public l_2 q() {
        return getAdAdapter();
    }

    // 0 means the ad does not expire
    public void w(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public long s() {
        return expirationTime;
    }
}
