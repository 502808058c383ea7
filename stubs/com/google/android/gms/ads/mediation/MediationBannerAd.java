// Stand-in for Google Mobile Ads (no ad server): a banner loaded by a mediation adapter.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
