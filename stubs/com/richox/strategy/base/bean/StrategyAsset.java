// Stand-in for the RichOX strategy SDK (com.richox.strategy): an asset of a strategy and its exchange rate.
package com.richox.strategy.base.bean;

import org.json.JSONObject;

public class StrategyAsset {
    private String assetName;
    private double exchangeRate;

    public static StrategyAsset fromJson(JSONObject object) {
        StrategyAsset asset = new StrategyAsset();
        asset.assetName = object.optString("asset_name");
        asset.exchangeRate = object.optDouble("exchange_rate", 0.0);
        return asset;
    }

    public String getAssetName() {
        return assetName;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }
}
