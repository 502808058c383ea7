// Stand-in for Google Mobile Ads (no ad server): where a mediated banner reports its events.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
}
