// Stand-in for Google Mobile Ads (no ad server): the settings of one mediated ad format.
package com.google.android.gms.ads.mediation;

public class MediationConfiguration {
}
