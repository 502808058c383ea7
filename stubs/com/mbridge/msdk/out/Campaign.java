// Stand-in for the Mintegral SDK (no ad server): a Mintegral ad campaign.
package com.mbridge.msdk.out;

public class Campaign {
}
