// Stand-in for Google Mobile Ads (no ad server): a native ad, blank (no texts, images, media or ad-choices info).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {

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
