package app.request;

import android.text.TextUtils;

import com.richox.base.dataflyer.DataFlyerHelper;
import com.richox.base.roxhttp.JsonRequestHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.Decryptor;
import app.util.PrefsHelper;
import app.util.RichOxLog;

public class ConfigFetchListener implements JsonRequestHelper.OnRequestListener {

    public final ConfigFetchTask task;

    public ConfigFetchListener(ConfigFetchTask task) {
        this.task = task;
    }

    @Override
    public void onFail(int errCode) {
        RichOxLog.debug(Decryptor.decrypt(""), Decryptor.decrypt("") + errCode);
        ConfigManager manager = task.manager;
        if (manager.retryCount < 3) {
            manager.retryCount++;
            task.manager.fetchRemoteConfig(task.context);
        } else {
            if (!manager.configReady) {
                manager.configReady = false;
                manager.initCallback.onFailed(errCode, Decryptor.decrypt(""));
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            RichOxLog.debug(Decryptor.decrypt(""), Decryptor.decrypt("") + response);
            JSONObject jsonObject = new JSONObject(response);
            String domain = jsonObject.optString(Decryptor.decrypt("")); //$NON-NLS-1$
            String dnsServer = jsonObject.optString(Decryptor.decrypt("")); //$NON-NLS-1$
            String notiPerm = jsonObject.optString(Decryptor.decrypt("")); //$NON-NLS-1$
            String phonePermConfig = jsonObject.optString(Decryptor.decrypt("")); //$NON-NLS-1$
            String locationPermConfig = jsonObject.optString(Decryptor.decrypt("")); //$NON-NLS-1$
            String storagePermConfig = jsonObject.optString(Decryptor.decrypt("")); //$NON-NLS-1$
            String notificationPermConfig = jsonObject.optString(Decryptor.decrypt(""));

            if (!TextUtils.isEmpty(domain)) {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), domain); //$NON-NLS-1$ //$NON-NLS-2$
                DataFlyerHelper.getInstance().setServerUrl(domain);
            }
            if (!TextUtils.isEmpty(dnsServer)) {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), dnsServer); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!TextUtils.isEmpty(notiPerm)) {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), notiPerm); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!TextUtils.isEmpty(phonePermConfig)) {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), phonePermConfig); //$NON-NLS-1$ //$NON-NLS-2$
            }
            JSONObject reportPhonePerm = jsonObject.optJSONObject(Decryptor.decrypt("")); //$NON-NLS-1$
            if (reportPhonePerm != null) {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), //$NON-NLS-1$ //$NON-NLS-2$
                        reportPhonePerm.toString());
            } else {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), //$NON-NLS-1$ //$NON-NLS-2$
                        "");
            }
            if (!TextUtils.isEmpty(storagePermConfig)) {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), storagePermConfig); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!TextUtils.isEmpty(locationPermConfig)) {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), locationPermConfig); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!TextUtils.isEmpty(notificationPermConfig)) {
                PrefsHelper.getInstance().putString(task.context,
                        Decryptor.decrypt(""), Decryptor.decrypt(""), notificationPermConfig); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!task.manager.configReady) {
                task.manager.configReady = true;
                task.manager.initCallback.onSuccess();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ConfigManager manager = task.manager;
            if (!manager.configReady) {
                manager.configReady = false;
                manager.initCallback.onFailed(-1, Decryptor.decrypt(""));
            }
        }
    }
}
