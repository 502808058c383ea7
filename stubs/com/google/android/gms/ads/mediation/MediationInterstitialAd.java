// Stand-in for Google Mobile Ads (no ad server): an interstitial loaded by a mediation adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
