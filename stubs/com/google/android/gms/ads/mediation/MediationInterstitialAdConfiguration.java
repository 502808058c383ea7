// Stand-in for Google Mobile Ads (no ad server): an interstitial to load through a mediation adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {

    public MediationInterstitialAdConfiguration(Context context, Bundle serverParameters) {
        super(context, serverParameters);
    }
}
