/*
 * Handles the response to the remote config request that ConfigFetchTask sends. On failure it asks
 * ConfigManager to fetch again, up to three retries, and reports failure only if config was never
 * marked ready. On success it copies non-empty fields of the JSON reply into PrefsHelper, points
 * DataFlyerHelper at the returned domain, and fires initCallback.onSuccess once. It shares
 * configReady, retryCount and initCallback with ConfigManager, so whichever side marks config
 * ready first is the only one that reports success.
 */
package app.request;

import android.text.TextUtils;

import com.richox.base.dataflyer.DataFlyerHelper;
import com.richox.base.roxhttp.JsonRequestHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.resource.StringResources;
import app.util.PrefsHelper;
import app.util.RichOxLog;

public class ConfigFetchListener implements JsonRequestHelper.OnRequestListener {

    /**
     * Gives access to the owning ConfigManager and to the Context used for preference writes and
     * retries.
     */
    public final ConfigFetchTask task;

    public ConfigFetchListener(ConfigFetchTask task) {
        this.task = task;
    }

    @Override
    public void onFail(int errCode) {
        RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + errCode);
        ConfigManager manager = task.manager;
        // retryCount lives on the manager and is shared across attempts. Failures with counts 0, 1
        // and 2 each trigger a new fetch, so there are at most four requests in total. The fourth
        // failure falls through to the else branch.
        if (manager.retryCount < 3) {
            manager.retryCount++;
            // Re-enters fetchRemoteConfig, which repeats its stored-config check before it queues
            // a new ConfigFetchTask.
            task.manager.fetchRemoteConfig(task.context);
        } else {
            // If stored config already made the manager ready, the exhausted retries stay silent,
            // so the caller never sees both success and failure.
            if (!manager.configReady) {
                manager.configReady = false;
                manager.initCallback.onFailed(errCode, StringResources.decode(""));
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + response);
            JSONObject jsonObject = new JSONObject(response);
            // optString gives an empty string for absent keys. Each field below is therefore
            // written only when the server actually sends it, and the earlier stored value is kept
            // otherwise.
            String domain = jsonObject.optString(StringResources.decode("")); //$NON-NLS-1$
            String dnsServer = jsonObject.optString(StringResources.decode("")); //$NON-NLS-1$
            String notiPerm = jsonObject.optString(StringResources.decode("")); //$NON-NLS-1$
            String phonePermConfig = jsonObject.optString(StringResources.decode("")); //$NON-NLS-1$
            String locationPermConfig = jsonObject.optString(StringResources.decode("")); //$NON-NLS-1$
            String storagePermConfig = jsonObject.optString(StringResources.decode("")); //$NON-NLS-1$
            String notificationPermConfig = jsonObject.optString(StringResources.decode(""));

            if (!TextUtils.isEmpty(domain)) {
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), domain); //$NON-NLS-1$ //$NON-NLS-2$
                // A non-empty domain is also pushed straight into DataFlyerHelper, so it takes
                // effect without waiting for the next start.
                DataFlyerHelper.getInstance().setServerUrl(domain);
            }
            if (!TextUtils.isEmpty(dnsServer)) {
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), dnsServer); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!TextUtils.isEmpty(notiPerm)) {
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), notiPerm); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!TextUtils.isEmpty(phonePermConfig)) {
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), phonePermConfig); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // This value is read as a JSON object, unlike the string fields.
            JSONObject reportPhonePerm = jsonObject.optJSONObject(StringResources.decode("")); //$NON-NLS-1$
            if (reportPhonePerm != null) {
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), //$NON-NLS-1$ //$NON-NLS-2$
                        reportPhonePerm.toString());
            } else {
                // Unlike the string fields, a missing object clears the stored entry to an empty
                // string instead of keeping the old one.
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), //$NON-NLS-1$ //$NON-NLS-2$
                        "");
            }
            if (!TextUtils.isEmpty(storagePermConfig)) {
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), storagePermConfig); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!TextUtils.isEmpty(locationPermConfig)) {
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), locationPermConfig); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!TextUtils.isEmpty(notificationPermConfig)) {
                PrefsHelper.getInstance().putString(task.context,
                        StringResources.decode(""), StringResources.decode(""), notificationPermConfig); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // Success is reported only if fetchRemoteConfig did not already report it from stored
            // preferences.
            if (!task.manager.configReady) {
                task.manager.configReady = true;
                task.manager.initCallback.onSuccess();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ConfigManager manager = task.manager;
            if (!manager.configReady) {
                manager.configReady = false;
                // A reply that cannot be parsed as JSON fails initialization with code -1, but
                // only when config is not already ready.
                manager.initCallback.onFailed(-1, StringResources.decode(""));
            }
        }
    }
}
