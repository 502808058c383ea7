// Stand-in for Google Mobile Ads (no ad server): a native ad to load through a mediation adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    private final NativeAdOptions nativeAdOptions;

    public MediationNativeAdConfiguration(Context context, Bundle serverParameters, NativeAdOptions nativeAdOptions) {
        super(context, serverParameters);
        this.nativeAdOptions = nativeAdOptions;
    }

    public NativeAdOptions getNativeAdOptions() {
        return nativeAdOptions;
    }
}
