// Stand-in for Google Mobile Ads (no ad server): an error while loading an ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
