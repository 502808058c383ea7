// Stand-in for the RichOX strategy SDK (com.richox.strategy): the amount held of an asset.
package com.richox.strategy.normal.bean;

public class NormalAssetStock {
    private final String assetName;
    private final double assetAmount;

    NormalAssetStock(String assetName, double assetAmount) {
        this.assetName = assetName;
        this.assetAmount = assetAmount;
    }

    public String getAssetName() {
        return assetName;
    }

    public double getAssetAmount() {
        return assetAmount;
    }
}
