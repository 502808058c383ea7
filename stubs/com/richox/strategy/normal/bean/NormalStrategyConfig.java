// Stand-in for the RichOX strategy SDK (com.richox.strategy): a strategy config read from its JSON.
package com.richox.strategy.normal.bean;

import com.richox.strategy.base.bean.StrategyAsset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NormalStrategyConfig {

    public static class MissionTaskInfo {
        private final List<StrategyAsset> strategyAssetList = new ArrayList<>();

        public List<StrategyAsset> getStrategyAssetList() {
            return strategyAssetList;
        }
    }

    private String version;
    private String abGroup;
    private int abId;
    private final MissionTaskInfo missionTaskInfo = new MissionTaskInfo();

    /*
     * The config, or null when the text is not a JSON object.
     */
    public static NormalStrategyConfig fromJson(String json) {
        if (json == null)
            return null;
        try {
            JSONObject object = new JSONObject(json);
            NormalStrategyConfig config = new NormalStrategyConfig();
            config.version = object.optString("version");
            config.abGroup = object.optString("ab_group");
            config.abId = object.optInt("ab_id");
            JSONObject taskInfo = object.optJSONObject("mission_task_info");
            JSONArray assets = taskInfo == null ? null : taskInfo.optJSONArray("strategy_asset_list");
            if (assets != null) {
                for (int i = 0; i < assets.length(); i++) {
                    JSONObject asset = assets.optJSONObject(i);
                    if (asset != null)
                        config.missionTaskInfo.strategyAssetList.add(StrategyAsset.fromJson(asset));
                }
            }
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getVersion() {
        return version;
    }

    public String getAbGroup() {
        return abGroup;
    }

    public int getAbId() {
        return abId;
    }

    public MissionTaskInfo getMissionTaskInfo() {
        return missionTaskInfo;
    }
}
