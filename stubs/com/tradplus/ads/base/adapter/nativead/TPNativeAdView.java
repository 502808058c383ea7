// Stand-in for the TradPlus SDK (no ad server): the assets of a native ad, blank (an empty media view, no texts or images).
package com.tradplus.ads.base.adapter.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TPNativeAdView {
    private final View mediaView;

    public TPNativeAdView(Context context) {
        mediaView = new View(context);
    }

    public View getMediaView() {
        return mediaView;
    }

    public Drawable getMainImage() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public Drawable getIconImage() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public View getIconView() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getSubTitle() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Drawable getAdChoiceImage() {
        return null;
    }

    public String getAdChoiceUrl() {
        return null;
    }
}
