package app.callback;

import ads.core.BaseRecord;
import ads.core.KeyValue;

/**
 * The per-request ad callback that ads.core.AdManager takes with each placement call. AdEventDispatcher hands
 * every adapter event on to the method of the same name (an error of code 3 to onExpired, any other to onError
 * and onErrorCode); the first two arguments are the placement id and its format label.
 */
public interface StatusListener {
    /** Loaded. */
    void onLoaded(String placementId, String label);

    /** Impression, with the network that filled it. */
    void onImpression(String placementId, String label, String network);

    /** Shown. */
    void onShown(String placementId, String label);

    /** Show failed. */
    void onShowFailed(String placementId, String label);

    /** Rewarded video completed. */
    void onRewardedVideoCompleted(String placementId, String label);

    /** Clicked, with the network. */
    void onClick(String placementId, String label, String network);

    /** Closed. */
    void onClose(String placementId, String label);

    /** Reward earned (amount, type). */
    void onRewarded(String placementId, String label, KeyValue reward);

    /** Rewarded video started. */
    void onRewardedVideoStarted(String placementId, String label);

    /** Revenue record. */
    void onRevenue(String placementId, String label, BaseRecord record);

    /** A load already running (code 3). */
    void onExpired(String placementId, String label);

    /** Failed; also sent alone when there is no placement. */
    void onError(String placementId, String label);

    /** Failed with the adapter's code. */
    void onErrorCode(String placementId, String label, int code);
}
