// Stand-in for Google Mobile Ads (no ad server): a native ad, blank (no texts, images, media or ad-choices info).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private OnPaidEventListener paidListener;
    private boolean impressionLogged;

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    // Logged once, when a NativeAdView is given the ad: its paid event
    void logImpression() {
        if (impressionLogged) return;
        impressionLogged = true;
        // The paid event reports zero here, whereas Google Mobile Ads reports estimated earnings.
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, null, 0));
    }

    /**
     * Asset getters answer null here (images an empty list), unlike Google Mobile Ads, whose
     * loaded ad gives the assets it has.
     */
    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return new ArrayList<>();
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public AdChoicesInfo getAdChoicesInfo() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    public abstract static class AdChoicesInfo {
        public abstract List<Image> getImages();

        public abstract CharSequence getText();
    }
}
