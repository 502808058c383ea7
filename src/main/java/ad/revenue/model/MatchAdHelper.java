/*
 * Looks up which SDK served a placement. loadMatchAdConfig returns the stored match_ad_config JSON
 * or, when none is stored, a two-entry array built from the report listener's platform ids;
 * resolveSdkName scans that array and translates the sdk_name_id of the first matching entry,
 * falling back to the given network name.
 */
package ad.revenue.model;

import android.content.Context;
import android.text.TextUtils;

import com.ad.report.TCUtil;

import ad.platform.ids.AdPlatformId;
import ad.platform.ids.AdPlatformListener;
import ads.core.AdManager;
import app.log.Logger;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Resolves the SDK name of a placement from the match ad config.
 */
public final class MatchAdHelper {

    public static final MatchAdHelper INSTANCE = new MatchAdHelper();

    /**
     * Returns the translated SDK name of the first config entry whose id matches the
     * placement id, or netWorkName if no entry matches.
     */
    public static final String resolveSdkName(Context context, String placementId, String netWorkName) {
        try {
            String matchConfig = INSTANCE.loadMatchAdConfig(context);
            Logger.verboseGated(Logger.TAG, "getMatchAdList: " + matchConfig);
            
            JSONArray jsonArray = new JSONArray(matchConfig);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject appParams = jsonArray.optJSONObject(i);
                String id = appParams.optString("id");
                
                // The match is a case-sensitive substring test, checked in array order with the
                // first hit winning: an id of "abc" matches placement "x/abc/1", and entries with
                // an empty or missing id are skipped.
                if (!TextUtils.isEmpty(id) && StringsKt.contains(placementId, id, false)) {
                    String sdkNameId = appParams.optString("sdk_name_id");
                    Logger.verboseGated(Logger.TAG, "sdkNameId: " + sdkNameId);
                    return SdkNameTranslator.sdkTransName(sdkNameId);
                }

                Logger.verboseGated(Logger.TAG, "matchAdType id: " + id + ", placementId: " + placementId + ", sdkType: " + netWorkName + ", netWorkName: " + netWorkName);
            }
        } catch (Exception e) {
            // Malformed JSON, or an element that is not an object (optJSONObject gives null and
            // optString then throws), ends the scan and falls back to netWorkName.
            Logger.verboseGated(Logger.TAG, "exception: " + e.getMessage());
        }
        
        Logger.verboseGated(Logger.TAG, "===>: " + netWorkName);
        return netWorkName;
    }

    public final String loadMatchAdConfig(Context context) {
        AdPlatformListener reportListenerValue = TCUtil.INSTANCE.getReportListener();
        AdPlatformId platformId = reportListenerValue != null ? reportListenerValue.getPlatformId() : null;
        String jsonString;
        
        try {
            jsonString = AdManager.getInstance(context).getStoredValue("match_ad_config");
        } catch (Exception e) {
            // A failing read is treated like an empty config, so the fallback below gets built.
            jsonString = "";
        }

        try {
            // Without a stored config, fall back to the platform's IDG and A4G ids
            if (TextUtils.isEmpty(jsonString)) {
                // Both fallback entries use sdk_name_id "1"; with no listener the ids are
                // concatenated as the text "null".
                jsonString = "[{\"type\":\"IDG\",\"sdk_name_id\":\"1\",\"id\":\"" + (platformId != null ? platformId.getIdgId() : null) + "\"},{\"type\":\"A4G\",\"sdk_name_id\":\"1\",\"id\":\"" + (platformId != null ? platformId.getA4gId() : null) + "\"}]";
            }
        } catch (Exception e) {
            // Ignore
        }
        
        return jsonString;
    }
}
