// Stand-in for the AppLovin MAX SDK (no ad server): the ad-options view of a native ad.
package com.applovin.impl.sdk.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

public class AppLovinOptionsView extends FrameLayout {

    public AppLovinOptionsView(Context context) {
        super(context);
    }
}
