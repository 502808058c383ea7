/*
 * Forwards ad lifecycle events to the StatusListener held by the provider, tagging each with the
 * placement id and format given to the constructor. Each non-error event passes two checks first:
 * the provider must have a listener, and the provider must still serve this placement and ad unit
 * pair. If either check fails, the event is dropped silently. Errors skip the serving check. Code
 * 3 becomes an expiry notice, and any other code produces two listener calls. With a null provider
 * every event is dropped.
 */
package ads.max.manager;

import ads.core.BaseRecord;
import ads.core.KeyValue;
import app.ads2.AdCallback;
import app.ads2.AdController;
import app.ads2.AdProvider;
import app.callback.StatusListener;

public class AdEventDispatcher implements AdCallback {
    public AdProvider provider;
    public String adUnitId;
    public String placementId;
    public String adFormat;

    public AdEventDispatcher(String placementId, String adFormat,String adUnitId, AdProvider baseAdProvider) {
        this.adFormat = adFormat;
        this.placementId = placementId;
        this.adUnitId =adUnitId;
        this.provider = baseAdProvider;
    }

    /**
     * Looks the listener up on every call instead of caching it, so a listener replaced on the
     * provider is used by the next event.
     */
    public final StatusListener getTracker() {
        StatusListener listener = null;
        if (provider != null) {
            listener = provider.getStatusListener();
        }
        return listener;
    }

    /**
     * Returns false when there is no provider, which silences every non-error event.
     */
    public final boolean isProviderReady() {
        boolean state = false;
        if (provider != null) {
            state = provider.servesAdUnit( placementId,adUnitId);
        }
        return state;
    }

    @Override
    public void onLoaded(AdController adController) {
        // getTracker is called twice here, once to test for null and once to forward, so the
        // provider is queried twice per event.
        if (getTracker() != null && isProviderReady()) {
            getTracker().onLoaded(placementId, adFormat);
        }
    }

    @Override
    public void onImpression(String network) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onImpression(placementId, adFormat, network);
        }
    }

    @Override
    public void onShown() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onShown(placementId, adFormat);
        }
    }

    @Override
    public void onShowFailed() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onShowFailed(placementId, adFormat);
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onRewardedVideoCompleted(placementId, adFormat);
        }
    }

    @Override
    public void onClick(String network) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onClick(placementId, adFormat, network);
        }
    }

    @Override
    public void onClose() {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onClose(placementId, adFormat);
        }
    }

    @Override
    public void onRewarded(KeyValue reward) {
        if (getTracker() != null && isProviderReady()) {
            getTracker().onRewarded(placementId, adFormat, reward);
        }
    }

    @Override
    public void onRewardedVideoStarted() {

        if (getTracker() != null && isProviderReady()) {
            getTracker().onRewardedVideoStarted(placementId, adFormat);
        }
    }

    @Override
    public void onRevenue(BaseRecord record) {

        if (getTracker() != null && isProviderReady()) {
            getTracker().onRevenue(placementId, adFormat, record);
        }
    }

    @Override
    public void onError(int code) {

        // Unlike the other events, errors do not check isProviderReady, so they are forwarded even
        // when the provider no longer serves this ad unit.
        if (getTracker() == null) {
            return;
        }
        // code 3 is reported separately from the other error codes
        if (code == 3) {
            getTracker().onExpired(placementId, adFormat);
            return;
        }
        // Any code other than 3, for example 5, yields onError followed by onErrorCode with the
        // same placement and format.
        getTracker().onError(placementId, adFormat);
        getTracker().onErrorCode(placementId, adFormat, code);
    }
}
