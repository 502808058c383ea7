// Stand-in for the TradPlus SDK (no ad server): the network ad behind a loaded ad.
package com.tradplus.ads.base.bean;

public class TPBaseAd {
}
