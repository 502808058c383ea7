// Stand-in for the TradPlus SDK (no ad server): what is known of an ad, blank (eCPM 0, no reward).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String sceneId;
    public String rewardName = "";
    public int rewardNumber;
    public String ecpm = "0";
    public String ecpmPrecision = "";
    public String adSourceName = "TradPlus";
    public String adSourceId;
    public ConfigBean configBean;

    public TPAdInfo(String unitId, String sceneId) {
        this.sceneId = sceneId;
        this.adSourceId = unitId;
        this.configBean = new ConfigBean(unitId);
    }

    public static class ConfigBean {
        private final String unitId;

        public ConfigBean(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitId() {
            return unitId;
        }
    }
}
