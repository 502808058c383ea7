// Stand-in for Google Mobile Ads (no ad server): where a mediated interstitial reports its events.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError error);
}
