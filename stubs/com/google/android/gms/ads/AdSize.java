// Stand-in for Google Mobile Ads (no ad server): a banner size in dips; a blank banner takes the size of its view, so it is not kept.
package com.google.android.gms.ads;

public class AdSize {

    public AdSize(int width, int height) {
    }
}
