// Stand-in for Google Mobile Ads (no ad server): told when a mediation adapter has started.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
