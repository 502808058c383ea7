// Stand-in for the TradPlus SDK (no ad server): loads a blank native ad.
package com.tradplus.ads.open.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd;

public class TPNative {
    private final Activity activity;
    private final String unitId;
    private NativeAdListener listener;
    private TPCustomNativeAd nativeAd;

    public TPNative(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds here with a blank ad; the real SDK requests one from its server and can
     * report onAdLoadFailed.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAd = new TPCustomNativeAd(activity, unitId, listener);
            if (listener != null) listener.onAdLoaded(new TPAdInfo(unitId, null), new TPBaseAd());
        });
    }

    public boolean isReady() {
        return nativeAd != null;
    }

    // Hands out the loaded ad once
    public TPCustomNativeAd getNativeAd() {
        TPCustomNativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
