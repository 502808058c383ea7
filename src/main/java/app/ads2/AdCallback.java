package app.ads2;

import ads.core.BaseRecord;
import ads.core.KeyValue;

public interface AdCallback {
    void onDismiss();

    void onBind(AdController controller);

    void onClose();

    void onUrl(String message);

    void onResult(KeyValue outcome);

    void onMessage(String info);

    void onError2(int code);

    void onFinish();

    void onReward(BaseRecord items);

    void onStart();

    void onShow();

    // The adapters' names for the same events (MaxAdManager, TradPlusAdapter, InterstitialAdapter).
    default void onLoaded(AdController controller) {
        onBind(controller);
    }

    default void onError(int code) {
        onError2(code);
    }

    /** Impression, with the network. */
    default void onImpression(String network) {
        onUrl(network);
    }

    /** TradPlus: the rewarded video started. */
    default void onImpression() {
        onStart();
    }

    default void onClicked(String network) {
        onMessage(network);
    }

    default void onClick(String network) {
        onMessage(network);
    }

    /** Reward earned. */
    default void onRewarded(KeyValue reward) {
        onResult(reward);
    }

    default void onReward(KeyValue reward) {
        onResult(reward);
    }

    /** TradPlus: the rewarded video completed. */
    default void onReward() {
        onFinish();
    }

    default void onClosed() {
        onClose();
    }

    default void onShown() {
        onShow();
    }

    default void onShowFailed() {
        onDismiss();
    }

    default void onRewardedVideoStarted() {
        onStart();
    }

    default void onRewardedVideoCompleted() {
        onFinish();
    }
}
