// Stand-in for Google Mobile Ads (no ad server): a response's info. No mediation adapter serves the stand-in's ads, so it names none.
package com.google.android.gms.ads;

public class ResponseInfo {

    public String getMediationAdapterClassName() {
        return null;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
