package app.ads2;

import app.callback.StatusListener;

public interface AdProvider {
    StatusListener getConfig();

    AdCallback createController(AdAdapter controller);

    boolean matchesRule(String val, String tag);


    /** AdEventDispatcher's names: the current request's listener, and whether the adapter still serves the ad unit. */
    default StatusListener getStatusListener() {
        return getConfig();
    }

    default boolean isAllowed(String placementId, String adUnit) {
        return matchesRule(placementId, adUnit);
    }
}
