// Stand-in for the RichOX strategy SDK (com.richox.strategy): the result of a reported mission, read from its JSON.
package com.richox.strategy.normal.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NormalMissionResult {
    private final List<NormalAssetStock> assetList = new ArrayList<>();

    /*
     * The result, or null when the text is not a JSON object.
     */
    public static NormalMissionResult fromJson(String json) {
        if (json == null)
            return null;
        try {
            JSONObject object = new JSONObject(json);
            NormalMissionResult result = new NormalMissionResult();
            JSONArray assets = object.optJSONArray("asset_list");
            if (assets != null) {
                for (int i = 0; i < assets.length(); i++) {
                    JSONObject asset = assets.optJSONObject(i);
                    if (asset != null)
                        result.assetList.add(new NormalAssetStock(asset.optString("asset_name"), asset.optDouble("asset_amount", 0.0)));
                }
            }
            return result;
        } catch (JSONException e) {
            return null;
        }
    }

    public List<NormalAssetStock> getAssetList() {
        return assetList;
    }
}
