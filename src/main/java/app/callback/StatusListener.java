package app.callback;

import ads.core.BaseRecord;
import ads.core.KeyValue;

/**
 * The per-request ad callback that ads.core.AdManager takes with each placement call. AdEventDispatcher hands
 * every adapter event on to the method of the same name; the first two arguments are the placement id and its
 * format label.
 */
public interface StatusListener {
    /** Loaded. */
    void onBind(String placementId, String label);

    /** Impression, with the network that filled it. */
    void onUrl(String placementId, String label, String network);

    /** Shown. */
    void onShow(String placementId, String label);

    /** Show failed. */
    void onDismiss(String placementId, String label);

    /** Rewarded video completed. */
    void onFinish(String placementId, String label);

    /** Clicked, with the network. */
    void onMessage(String placementId, String label, String network);

    /** Closed. */
    void onClose(String placementId, String label);

    /** Reward earned (amount, type). */
    void onResult(String placementId, String label, KeyValue reward);

    /** Rewarded video started. */
    void onStart(String placementId, String label);

    /** Revenue record. */
    void onReward(String placementId, String label, BaseRecord record);

    /** A load already running (code 3). */
    void onExpired(String placementId, String label);

    /** Failed; also sent alone when there is no placement. */
    void onError(String placementId, String label);

    /** Failed with the adapter's code. */
    void onErrorCode(String placementId, String label, int code);
}
