// Stand-in for Google Mobile Ads (no ad server): paid events. The stand-in's ads fire one, of value 0, when they log their impression.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
