// Stand-in for the AppLovin MAX SDK (no ad server): loads blank native ads.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private String placement;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    // Answers with a blank ad in a view of an empty layout
    public void loadAd() {
        final MaxAd ad = new MaxAd(MaxAdFormat.NATIVE, adUnitId, placement);
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAdView view = new MaxNativeAdView(
                    new MaxNativeAdViewBinder.Builder(new FrameLayout(context)).build(), context);
            if (listener != null) listener.onNativeAdLoaded(view, ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    // A blank ad has no assets to put into the view
    public void render(MaxNativeAdView view, MaxAd ad) {
    }
}
