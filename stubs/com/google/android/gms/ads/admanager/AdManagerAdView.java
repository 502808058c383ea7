// Stand-in for Google Mobile Ads (no ad server): a banner view, blank.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class AdManagerAdView extends FrameLayout {
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private boolean impressionLogged;

    public AdManagerAdView(Context context) {
        super(context);
    }

    // A blank banner comes from no ad unit and takes the size of its view, so neither is kept
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    // Its impression is logged once, when it is first shown on screen: then its paid event
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (impressionLogged) return;
        impressionLogged = true;
        if (adListener != null) adListener.onAdImpression();
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, null, 0));
    }
}
