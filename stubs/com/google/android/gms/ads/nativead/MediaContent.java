// Stand-in for Google Mobile Ads (no ad server): the media (image or video) of a native ad.
package com.google.android.gms.ads.nativead;

public interface MediaContent {
    boolean hasVideoContent();
}
