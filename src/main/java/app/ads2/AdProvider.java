package app.ads2;

import app.callback.StatusListener;

public interface AdProvider {
    /** The current request's listener. */
    StatusListener getStatusListener();

    AdCallback getCallback(AdAdapter adapter);

    /** Whether the adapter still serves the ad unit. */
    boolean servesAdUnit(String placementId, String adUnitId);
}
