// Stand-in for the TradPlus SDK (no ad server): a loaded native ad, blank.
package com.tradplus.ads.mgr.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNativeAdRender;

public class TPCustomNativeAd {
    private final Context context;
    private final String unitId;
    private final NativeAdListener listener;

    public TPCustomNativeAd(Context context, String unitId, NativeAdListener listener) {
        this.context = context;
        this.unitId = unitId;
        this.listener = listener;
    }

    public String getCustomNetworkName() {
        return "TradPlus";
    }

    // A blank ad comes from no ad network
    public Object getCustomNetworkObj() {
        return null;
    }

    // The render fills its layout from the blank ad's assets; the layout goes into the container
    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        ViewGroup adView = render.renderAdView(new TPNativeAdView(context));
        if (container != null) {
            container.removeAllViews();
            if (adView != null) container.addView(adView);
        }
        final TPAdInfo info = new TPAdInfo(unitId, sceneId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdImpression(info);
        });
    }
}
