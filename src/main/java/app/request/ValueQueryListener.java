package app.request;

import android.text.TextUtils;

import com.richox.base.roxhttp.JsonRequestHelper;

import org.json.JSONObject;

import app.Decryptor;
import app.util.RichOxLog;

public class ValueQueryListener implements JsonRequestHelper.OnRequestListener {

    public final ValueQueryTask task;

    public ValueQueryListener(ValueQueryTask task) {
        this.task = task;
    }

    @Override
    public void onFail(int errCode) {
        RichOxLog.debug(Decryptor.decrypt(""), Decryptor.decrypt("") + errCode);
        task.callback.onFailed(5900, String.valueOf(errCode));
    }

    @Override
    public void onSuccess(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                RichOxLog.debug(Decryptor.decrypt(""), Decryptor.decrypt("") + data);
                JSONObject response = new JSONObject(data);
                int errCode = response.optInt(Decryptor.decrypt("")); //$NON-NLS-1$
                if (errCode == 0) {
                    JSONObject payload = response.optJSONObject(Decryptor.decrypt("")); //$NON-NLS-1$
                    if (payload != null) {
                        task.callback.onSuccess(payload.optString(Decryptor.decrypt(""), "")); //$NON-NLS-1$
                    } else {
                        task.callback.onFailed(5910, Decryptor.decrypt(""));
                    }
                } else {
                    task.callback.onFailed(errCode,
                            response.optString(Decryptor.decrypt("")));
                }
            } else {
                task.callback.onFailed(5910,
                        Decryptor.decrypt(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            task.callback.onFailed(5911,
                    Decryptor.decrypt(""));
        }
    }
}
