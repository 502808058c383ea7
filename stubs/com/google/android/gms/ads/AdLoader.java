// Stand-in for Google Mobile Ads (no ad server): loads blank native ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
    }

    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new NativeAd());
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        // The stand-in reports no ad events to this listener, so it is not kept
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        // A blank native ad has no assets for the options to shape
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
