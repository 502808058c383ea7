// Stand-in for the TradPlus SDK (no ad server): image loading.
package com.tradplus.ads.base.common;

import android.widget.ImageView;

public class TPImageLoader {
    private static final TPImageLoader instance = new TPImageLoader();

    public static TPImageLoader getInstance() {
        return instance;
    }

    // No network: the image view is left as it is
    public void loadImage(ImageView imageView, String url) {
    }
}
