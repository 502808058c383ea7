// Stand-in for Google Mobile Ads (no ad server): the view that holds a native ad and knows its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View imageView;
    private MediaView mediaView;
    private AdChoicesView adChoicesView;
    private View advertiserView;
    private View starRatingView;
    private View priceView;
    private View storeView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd != null) nativeAd.logImpression();
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public View getImageView() {
        return imageView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setAdChoicesView(AdChoicesView view) {
        adChoicesView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }
}
