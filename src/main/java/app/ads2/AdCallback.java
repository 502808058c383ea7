/*
 * Receives ad lifecycle events: loading, showing, show failure, impressions and clicks per
 * network, closing, integer error codes, rewarded-video start and completion, rewards, and revenue
 * records.
 */
package app.ads2;

import ads.core.BaseRecord;
import ads.core.KeyValue;

public interface AdCallback {
    void onShowFailed();

    void onLoaded(AdController controller);

    void onClose();

    /** Impression, with the network. */
    void onImpression(String network);

    /** Reward earned. */
    void onRewarded(KeyValue reward);

    void onClick(String network);

    void onError(int code);

    void onRewardedVideoCompleted();

    /** Revenue record. */
    void onRevenue(BaseRecord record);

    void onRewardedVideoStarted();

    void onShown();
}
