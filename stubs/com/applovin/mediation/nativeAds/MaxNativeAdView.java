// Stand-in for the AppLovin MAX SDK (no ad server): a native ad view built from a layout and its binder.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Wraps the binder's main view, first taking it from any parent, and finds each asset view by its
 * binder id inside it, giving null without a main view or when the id names no view of that type.
 */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        View mainView = binder.mainView;
        if (mainView != null) {
            if (mainView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mainView.getParent()).removeView(mainView);
            }
            addView(mainView);
        }
    }

    private View find(int id) {
        return binder.mainView != null ? binder.mainView.findViewById(id) : null;
    }

    public View getMainView() {
        return binder.mainView;
    }

    public TextView getTitleTextView() {
        View view = find(binder.titleTextViewId);
        return view instanceof TextView ? (TextView) view : null;
    }

    public TextView getBodyTextView() {
        View view = find(binder.bodyTextViewId);
        return view instanceof TextView ? (TextView) view : null;
    }

    public ImageView getIconImageView() {
        View view = find(binder.iconImageViewId);
        return view instanceof ImageView ? (ImageView) view : null;
    }

    public Button getCallToActionButton() {
        View view = find(binder.callToActionButtonId);
        return view instanceof Button ? (Button) view : null;
    }

    public ViewGroup getOptionsContentViewGroup() {
        View view = find(binder.optionsContentViewGroupId);
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }
}
