// Stand-in for the TradPlus SDK (no ad server): a rewarded ad, blank.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPReward {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String unitId;
    private RewardAdListener listener;
    private boolean ready;

    public TPReward(Activity activity, String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new TPAdInfo(unitId, null));
        });
    }

    public boolean isReady() {
        return ready;
    }

    // Shows the loaded ad once; the blank ad's reward has no name and amount 0
    public void showAd(Activity activity, String sceneId) {
        if (!ready) return;
        ready = false;
        final TPAdInfo info = new TPAdInfo(unitId, sceneId);
        handler.post(() -> {
            if (listener == null) return;
            listener.onAdImpression(info);
            listener.onAdVideoStart(info);
            listener.onAdVideoEnd(info);
            listener.onAdReward(info);
            listener.onAdClosed(info);
        });
    }
}
