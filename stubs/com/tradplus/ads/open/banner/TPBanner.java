// Stand-in for the TradPlus SDK (no ad server): a banner view, blank.
package com.tradplus.ads.open.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPBanner extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdListener listener;
    private String unitId;
    private boolean autoShow = true;
    private boolean ready;

    public TPBanner(Activity activity) {
        super(activity);
    }

    // The loaded banner then waits for showAd
    public void closeAutoShow() {
        autoShow = false;
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here and adds no ad view to this layout; the real SDK fetches a banner and
     * can report onAdLoadFailed.
     */
    public void loadAd(String unitId, final String sceneId) {
        this.unitId = unitId;
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new TPAdInfo(this.unitId, sceneId));
            if (autoShow) showAd(sceneId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String sceneId) {
        if (!ready) return;
        ready = false;
        final TPAdInfo info = new TPAdInfo(unitId, sceneId);
        handler.post(() -> {
            if (listener != null) listener.onAdImpression(info);
        });
    }
}
