// Stand-in for the Yahoo Mobile SDK core (no ad server): the event published when an ad is clicked.
package ads.util;

import ads.privacy.AdRequest;

public class ClickEvent {
    public final AdRequest adRequest;

    public ClickEvent(AdRequest adRequest) {
        this.adRequest = adRequest;
    }
}
