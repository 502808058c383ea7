// Stand-in for Google Mobile Ads (no ad server): where a mediated ad reports its events.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
