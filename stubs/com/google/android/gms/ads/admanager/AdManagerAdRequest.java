// Stand-in for Google Mobile Ads (no ad server): an ad request.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static class Builder {

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
