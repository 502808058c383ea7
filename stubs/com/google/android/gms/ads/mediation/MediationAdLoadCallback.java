// Stand-in for Google Mobile Ads (no ad server): where a mediation adapter answers a load.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<A, C> {
    C onSuccess(A ad);

    void onFailure(AdError error);
}
