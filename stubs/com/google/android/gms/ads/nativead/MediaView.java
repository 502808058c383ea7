// Stand-in for Google Mobile Ads (no ad server): the view of a native ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    // A blank native ad has no media content, so there is nothing to show
    public void setMediaContent(MediaContent mediaContent) {
    }
}
