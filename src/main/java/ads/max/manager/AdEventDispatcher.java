package ads.max.manager;

import ads.core.BaseRecord;
import ads.core.KeyValue;
import app.ads2.AdCallback;
import app.ads2.AdController;
import app.ads2.AdProvider;
import app.callback.StatusListener;

public class AdEventDispatcher implements AdCallback {
    public AdProvider provider;
    public String token;
    public String adType;
    public String placementId;

    public AdEventDispatcher(String adType, String placementId,String token, AdProvider baseAdProvider) {
        this.placementId = placementId;
        this.adType = adType;
        this.token =token;
        this.provider = baseAdProvider;
    }

    public final StatusListener getTracker() {
        StatusListener bannerController = null;
        if (provider != null) {
            bannerController = provider.getStatusListener();
        }
        return bannerController;
    }

    public final boolean isProviderReady() {
        boolean state = false;
        if (provider != null) {
            state = provider.isAllowed( placementId,token);
        }
        return state;
    }

    @Override
    public void onBind(AdController adController) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onBind(adType, placementId);
        }
    }

    @Override
    public void onUrl(String str) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onUrl(adType, placementId, str);
        }
    }

    @Override
    public void onShow() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onShow(adType, placementId);
        }
    }

    @Override
    public void onDismiss() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onDismiss(adType, placementId);
        }
    }

    @Override
    public void onFinish() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onFinish(adType, placementId);
        }
    }

    @Override
    public void onMessage(String str) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onMessage(adType, placementId, str);
        }
    }

    @Override
    public void onClose() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onClose(adType, placementId);
        }
    }

    @Override
    public void onResult(KeyValue keyValue) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onResult(adType, placementId, keyValue);
        }
    }

    @Override
    public void onStart() {

        if (getTracker() != null && isProviderReady()) {
            getTracker().onStart(adType, placementId);
        }
    }

    @Override
    public void onReward(BaseRecord baseRecord) {

        if (getTracker() != null && isProviderReady()) {
            getTracker().onReward(adType, placementId, baseRecord);
        }
    }

    @Override
    public void onError2(int i) {

        if (getTracker() == null) {
            return;
        }
        // code 3 is reported separately from the other error codes
        if (i == 3) {
            getTracker().onExpired(adType, placementId);
            return;
        }
        getTracker().onError(adType, placementId);
        getTracker().onErrorCode(adType, placementId, i);
    }
}
