// Stand-in for the TradPlus SDK (no ad server): banner ad events.
package com.tradplus.ads.open.banner;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface BannerAdListener {
    void onAdLoaded(TPAdInfo adInfo);

    void onAdLoadFailed(TPAdError error);

    void onAdShowFailed(TPAdError error, TPAdInfo adInfo);

    void onAdImpression(TPAdInfo adInfo);

    void onAdClicked(TPAdInfo adInfo);

    void onAdClosed(TPAdInfo adInfo);

    void onBannerRefreshed();
}
