// Stand-in for the AppLovin MAX SDK (no ad server): revenue events.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
