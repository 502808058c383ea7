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
    public void onLoaded(AdController adController) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onBind(adType, placementId);
        }
    }

    @Override
    public void onImpression(String str) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onUrl(adType, placementId, str);
        }
    }

    @Override
    public void onShown() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onShow(adType, placementId);
        }
    }

    @Override
    public void onShowFailed() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onDismiss(adType, placementId);
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onFinish(adType, placementId);
        }
    }

    @Override
    public void onClick(String str) {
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
    public void onRewarded(KeyValue keyValue) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onResult(adType, placementId, keyValue);
        }
    }

    @Override
    public void onRewardedVideoStarted() {

        if (getTracker() != null && isProviderReady()) {
            getTracker().onStart(adType, placementId);
        }
    }

    @Override
    public void onRevenue(BaseRecord baseRecord) {

        if (getTracker() != null && isProviderReady()) {
            getTracker().onReward(adType, placementId, baseRecord);
        }
    }

    @Override
    public void onError(int i) {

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
