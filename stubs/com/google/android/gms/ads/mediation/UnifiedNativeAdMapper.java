// Stand-in for Google Mobile Ads (no ad server): the assets of a mediated native ad, set by the adapter.
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

public abstract class UnifiedNativeAdMapper {

    // Nothing here renders a mediated native ad, so the assets the adapter sets are not kept
    public void setHeadline(String headline) {
    }

    public void setBody(String body) {
    }

    public void setCallToAction(String callToAction) {
    }

    public void setStarRating(Double starRating) {
    }

    public void setStore(String store) {
    }

    public void setIcon(NativeAd.Image icon) {
    }

    public void setAdvertiser(String advertiser) {
    }

    public void setImages(List<NativeAd.Image> images) {
    }

    public void setPrice(String price) {
    }

    public void setAdChoicesContent(View adChoicesContent) {
    }

    public void setOverrideClickHandling(boolean overrideClickHandling) {
    }

    public void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
    }

    // The adapter overrides these when it handles clicks, impressions and view tracking itself
    public void handleClick(View view) {
    }

    public void recordImpression() {
    }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(View view) {
    }
}
