// Stand-in for Google Mobile Ads (no ad server): the info of the mediation adapter that served an ad.
package com.google.android.gms.ads;

public abstract class AdapterResponseInfo {

    public abstract String getAdSourceInstanceName();
}
