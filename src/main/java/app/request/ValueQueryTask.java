/*
 * Sends the value query for a single key as a POST request. The JSON body is the base device
 * parameters plus the key, and it goes to the custom-domain endpoint. The reply is handled by
 * ValueQueryListener, which reads this task's callback. Input problems and thrown exceptions are
 * reported here directly with local codes, and no request is sent in those cases.
 */
package app.request;

import android.text.TextUtils;

import com.richox.base.CommonCallback;
import com.richox.base.RichOX;
import com.richox.base.core.CommonHelper;
import com.richox.base.roxhttp.HttpUtils;
import com.richox.base.roxhttp.JsonRequest2;
import com.richox.base.roxhttp.JsonRequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

import app.sdk.core.resource.StringResources;
import app.sdk.core.text.StringHelper;
import app.mission.text.StringBuilders;

/**
 * 请求用户参数
 */
public class ValueQueryTask implements Runnable {

    public final String key;
    /**
     * Shared with ValueQueryListener, which calls it. Every path assumes it is non-null.
     */
    public final CommonCallback callback;

    public ValueQueryTask(ConfigManager manager, String key, CommonCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = StringHelper.build("",
                StringHelper
                        .builder(CommonHelper.getCustomDomain(RichOX.getContext(), StringResources.decode(""))));
        // An empty endpoint or an empty key fails with 5901 before any parameters are built.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            callback.onFailed(5901, StringResources.decode(""));
            return;
        }
        try {
            HashMap<String, Object> params = CommonHelper.generateBaseParams(RichOX.getContext());
            params.put(StringResources.decode(""), key); //$NON-NLS-1$
            JSONObject request = new JSONObject();
            // Inside this loop, key is the loop variable and hides the field. The field value was
            // already stored in params on the line above.
            for (String key : params.keySet()) {
                request.putOpt(key, params.get(key));
            }
            JsonRequestHelper.a(url, JsonRequest2.RequestHelper.Method.POST,
                    HttpUtils.generateRichOXPostHeader(), request.toString(), new ValueQueryListener(this));
        } catch (Exception | Error e) {
            e.printStackTrace();
            // Failures thrown while building or sending the request, including Errors, are
            // reported as 5911, the same code the listener uses for parse failures.
            callback.onFailed(5911, StringResources.decode(""));
        }
    }
}
