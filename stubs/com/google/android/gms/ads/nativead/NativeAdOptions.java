// Stand-in for Google Mobile Ads (no ad server): options for loading native ads.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
}
