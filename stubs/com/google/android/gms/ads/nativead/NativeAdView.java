// Stand-in for Google Mobile Ads (no ad server): the view that holds a native ad and knows its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View imageView;
    private View starRatingView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (nativeAd != null) nativeAd.logImpression();
    }

    // A blank native ad tracks no clicks on its asset views, so it keeps only the ones the app asks back (image, star rating)
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public View getImageView() {
        return imageView;
    }

    public void setMediaView(MediaView view) {
    }

    public void setAdChoicesView(AdChoicesView view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setPriceView(View view) {
    }

    public void setStoreView(View view) {
    }
}
