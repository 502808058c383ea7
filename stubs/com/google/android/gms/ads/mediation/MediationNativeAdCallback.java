// Stand-in for Google Mobile Ads (no ad server): where a mediated native ad reports its events.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
}
