// Stand-in for the TradPlus SDK (no ad server): native ad events.
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public interface NativeAdListener {
    void onAdLoaded(TPAdInfo adInfo, TPBaseAd baseAd);

    void onAdLoadFailed(TPAdError error);

    void onAdShowFailed(TPAdError error, TPAdInfo adInfo);

    void onAdImpression(TPAdInfo adInfo);

    void onAdClicked(TPAdInfo adInfo);

    void onAdClosed(TPAdInfo adInfo);
}
