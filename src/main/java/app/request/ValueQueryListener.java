/*
 * Turns the value query reply into one callback on the task's CommonCallback. Transport failure
 * gives code 5900 with the transport code as the message. An empty body or a missing payload gives
 * 5910. A server error passes the server's code and message through. A parse exception gives 5911.
 * Only a code-0 reply with a payload object reaches onSuccess.
 */
package app.request;

import android.text.TextUtils;

import com.richox.base.roxhttp.JsonRequestHelper;

import org.json.JSONObject;

import app.sdk.core.resource.StringResources;
import app.util.RichOxLog;

public class ValueQueryListener implements JsonRequestHelper.OnRequestListener {

    public final ValueQueryTask task;

    public ValueQueryListener(ValueQueryTask task) {
        this.task = task;
    }

    @Override
    public void onFail(int errCode) {
        RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + errCode);
        // The transport error code is sent as the message text, under the fixed code 5900.
        task.callback.onFailed(5900, String.valueOf(errCode));
    }

    @Override
    public void onSuccess(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + data);
                JSONObject response = new JSONObject(data);
                int errCode = response.optInt(StringResources.decode("")); //$NON-NLS-1$
                if (errCode == 0) {
                    JSONObject payload = response.optJSONObject(StringResources.decode("")); //$NON-NLS-1$
                    if (payload != null) {
                        // When the field is absent in the payload, the callback receives an empty
                        // string, not a failure.
                        task.callback.onSuccess(payload.optString(StringResources.decode(""), "")); //$NON-NLS-1$
                    } else {
                        task.callback.onFailed(5910, StringResources.decode(""));
                    }
                } else {
                    // A non-zero server code is forwarded as is, so callers can see either server
                    // codes or the local 59xx codes.
                    task.callback.onFailed(errCode,
                            response.optString(StringResources.decode("")));
                }
            } else {
                task.callback.onFailed(5910,
                        StringResources.decode(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            task.callback.onFailed(5911,
                    StringResources.decode(""));
        }
    }
}
