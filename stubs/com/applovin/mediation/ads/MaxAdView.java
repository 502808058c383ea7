// Stand-in for the AppLovin MAX SDK (no ad server): a banner / MREC view, blank.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;

    public MaxAdView(String adUnitId, MaxAdFormat format, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void loadAd() {
        // Loading always succeeds here, and revenue is reported at load; in the SDK a load can
        // fail and revenue comes when the ad is shown.
        final MaxAd ad = new MaxAd(format, adUnitId, placement);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    // A blank banner has nothing to refresh
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }
}
