/*
 * Sends two signed requests through FissionUtil. fetchData extracts a string from the reply's data
 * object, and submitData reports whether the server accepted an action. Both take their URL from
 * InfoProvider and need a non-empty device id from ConfigManager. Both parse the JSON reply,
 * treating code 0 as success and passing any other code, with the server's message, to the
 * callback.
 */
package app.request;

import android.content.Context;
import android.text.TextUtils;

import com.richox.base.CommonCallback;
import com.richox.base.http.FissionUtil;
import com.richox.base.http.JsonRequestHelper;

import java.util.HashMap;

import app.strings.StringResources;
import app.info.InfoProvider;
import org.json.JSONObject;

/**
 * 裂变相关网络请求
 */
public class FissionApi {

    public static FissionApi instance;

    public static FissionApi getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (FissionApi.class) {
                if (instance == null) {
                    instance = new FissionApi();
                }
            }
        }
        return instance;
    }

    /**
     * 请求裂变数据，成功时回调返回数据中的字符串
     * @param callback 回调
     */
    public void fetchData(final Context context, final String eventKey, final CommonCallback<String> callback) {
        String url = InfoProvider.getFissionDataUrl();
        String deviceId = ConfigManager.getInstance().getDeviceId();
        // If either value is null or empty, the callback fails at once with -1 on the calling
        // thread and no request is made. The device id is only checked here and is not added to
        // params in this method.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(deviceId)) {
            callback.onFailed(-1, StringResources.get(""));
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put(StringResources.get(""), ConfigManager.getInstance().getChannel());
        params.put(StringResources.get(""), eventKey);
        // Signing must come after every entry is put, since the signed map returned here is what
        // gets sent.
        HashMap<String, String> signedParams = FissionUtil.buildParametersWithSigned(context, params);

        FissionUtil.requestFission(url, null, signedParams, new JsonRequestHelper.OnRequestListener() {
            @Override
            public void onFail(int errorCode) {
                callback.onFailed(errorCode, StringResources.get(""));
            }

            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject obj = new JSONObject(json);
                    // optInt yields 0 when the key is absent or not numeric, so a reply lacking a
                    // code field takes the success branch.
                    int code = obj.optInt(StringResources.get(""));
                    if (code == 0) {
                        JSONObject dataJson = obj.optJSONObject(StringResources.get(""));
                        // If the data object is missing, optJSONObject returns null and this line
                        // throws, which the catch turns into onFailed(-1). A missing field inside
                        // it yields "".
                        String html = dataJson.optString(StringResources.get(""), "");
                        callback.onSuccess(html);
                    } else {
                        String msg = obj.optString(StringResources.get(""));
                        callback.onFailed(code, msg);
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                    callback.onFailed(-1, StringResources.get(""));
                }
            }
        });
    }

    /**
     * 提交裂变数据，成功时回调 true
     * @param callback 回调
     */
    public void submitData(final Context context, final String actionName, String signature, final CommonCallback<Boolean> callback) {
        String url = InfoProvider.getFissionSubmitUrl();
        String deviceId = ConfigManager.getInstance().getDeviceId();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(deviceId)) {
            callback.onFailed(-1, StringResources.get(""));
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put(StringResources.get(""), ConfigManager.getInstance().getChannel());
        params.put(StringResources.get(""), actionName);
        params.put(StringResources.get(""), signature);
        HashMap<String, String> signedParams = FissionUtil.buildParametersWithSigned(context, params);

        FissionUtil.requestFission(url, null, signedParams, new JsonRequestHelper.OnRequestListener() {
            @Override
            public void onFail(int errorCode) {
                callback.onFailed(errorCode, StringResources.get(""));
            }

            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject obj = new JSONObject(json);
                    int code = obj.optInt(StringResources.get(""));
                    if (code == 0) {
                        // Nothing from the reply is passed on; only true is ever sent, and
                        // failures go through onFailed.
                        callback.onSuccess(true);
                    } else {
                        String msg = obj.optString(StringResources.get(""));
                        callback.onFailed(code, msg);
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                    callback.onFailed(-1, StringResources.get(""));
                }
            }
        });
    }
}
