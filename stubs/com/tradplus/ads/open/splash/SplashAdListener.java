// Stand-in for the TradPlus SDK (no ad server): splash ad events.
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public interface SplashAdListener {
    void onAdLoaded(TPAdInfo adInfo, TPBaseAd baseAd);

    void onAdLoadFailed(TPAdError error);

    void onAdShowFailed(TPAdInfo adInfo, TPAdError error);

    void onAdClicked(TPAdInfo adInfo);

    void onAdImpression(TPAdInfo adInfo);

    void onAdClosed(TPAdInfo adInfo);
}
