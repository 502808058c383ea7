// Stand-in for the TradPlus SDK (no ad server): builds the view of a native ad.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

public abstract class TPNativeAdRender {

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView adView);

    // Each asset view is registered with whether a tap on it counts as a click on the ad
    private void setAssetView(View view, boolean clickable) {
        if (view != null) view.setClickable(clickable);
    }

    public void setImageView(ImageView view, boolean clickable) {
        setAssetView(view, clickable);
    }

    public void setIconView(ImageView view, boolean clickable) {
        setAssetView(view, clickable);
    }

    public void setTitleView(TextView view, boolean clickable) {
        setAssetView(view, clickable);
    }

    public void setSubTitleView(TextView view, boolean clickable) {
        setAssetView(view, clickable);
    }

    public void setCallToActionView(TextView view, boolean clickable) {
        setAssetView(view, clickable);
    }

    public void setAdChoicesContainer(FrameLayout view, boolean clickable) {
        setAssetView(view, clickable);
    }
}
