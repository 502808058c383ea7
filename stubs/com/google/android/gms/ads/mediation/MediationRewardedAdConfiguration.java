// Stand-in for Google Mobile Ads (no ad server): a rewarded ad to load through a mediation adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {

    public MediationRewardedAdConfiguration(Context context, Bundle serverParameters) {
        super(context, serverParameters);
    }
}
