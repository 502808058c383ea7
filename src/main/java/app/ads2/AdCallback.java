package app.ads2;

import ads.core.BaseRecord;
import ads.core.KeyValue;

public interface AdCallback {
    void onHiding();

    void onBind(AdController controller);

    void onClose();

    void onBidQuery(String message);

    void onBidResult(KeyValue outcome);

    void onMessage(String info);

    void onError2(int code);

    void onFinish();

    void onReward(BaseRecord items);

    void onHidden();

    void onShowing();
}
