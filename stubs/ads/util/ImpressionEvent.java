// Stand-in for the Yahoo Mobile SDK core (no ad server): the event published when an ad is seen.
package ads.util;

import ads.privacy.AdRequest;

public class ImpressionEvent {
    public final AdRequest adRequest;

    public ImpressionEvent(AdRequest adRequest) {
        this.adRequest = adRequest;
    }
}
