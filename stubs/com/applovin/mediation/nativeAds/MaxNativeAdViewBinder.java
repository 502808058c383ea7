// Stand-in for the AppLovin MAX SDK (no ad server): which views of a layout show which asset.
package com.applovin.mediation.nativeAds;

import android.view.View;

/**
 * The builder copies a main view and asset view ids, each View.NO_ID until set, into a binder read
 * by MaxNativeAdView; advertiser and media ids are accepted but dropped.
 */
public class MaxNativeAdViewBinder {
    final View mainView;
    final int titleTextViewId;
    final int bodyTextViewId;
    final int iconImageViewId;
    final int optionsContentViewGroupId;
    final int callToActionButtonId;

    private MaxNativeAdViewBinder(Builder builder) {
        mainView = builder.mainView;
        titleTextViewId = builder.titleTextViewId;
        bodyTextViewId = builder.bodyTextViewId;
        iconImageViewId = builder.iconImageViewId;
        optionsContentViewGroupId = builder.optionsContentViewGroupId;
        callToActionButtonId = builder.callToActionButtonId;
    }

    public static class Builder {
        private final View mainView;
        private int titleTextViewId = View.NO_ID;
        private int bodyTextViewId = View.NO_ID;
        private int iconImageViewId = View.NO_ID;
        private int optionsContentViewGroupId = View.NO_ID;
        private int callToActionButtonId = View.NO_ID;

        public Builder(View mainView) {
            this.mainView = mainView;
        }

        public Builder setTitleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyTextViewId = id;
            return this;
        }

        // MaxNativeAdView offers no advertiser view, so this id is not kept
        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            iconImageViewId = id;
            return this;
        }

        // MaxNativeAdView offers no media view, so this id is not kept
        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            optionsContentViewGroupId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
