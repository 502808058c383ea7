/*
 * Process-wide SDK state and entry points. initSdk starts the optional event library, initializes
 * configuration and DataFlyerHelper, and then calls fetchRemoteConfig. That call may report
 * success at once from stored preferences, and it also queues a ConfigFetchTask. Event reports and
 * value queries run on ThreadManager. Reports are posted through a retry scheme keyed by the MD5
 * of the body, with counts kept in retryCounts. context and initCallback must be assigned before
 * initSdk, because the fetch path calls initCallback directly.
 */
package app.request;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.richox.base.CommonCallback;
import com.richox.base.EventCallback;
import com.richox.base.InitCallback;
import com.richox.base.RichOX;
import com.richox.base.core.CommonHelper;
import com.richox.base.dataflyer.DataFlyerHelper;
import com.richox.base.roxhttp.HttpUtils;
import com.richox.base.roxhttp.JsonRequest2;
import com.richox.base.roxhttp.JsonRequestHelper;
import com.richox.base.roxhttp.ThreadManager;
import com.richox.base.utils.ConfHelper;
import com.satori.sdk.io.event.core.openapi.EventIoConfigFactory;
import com.satori.sdk.io.event.core.openapi.EventIoHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.core.resource.StringResources;
import app.sdk.core.text.StringHelper;
import app.mission.text.StringBuilders;
import app.util.Md5Util;
import app.util.PrefsHelper;
import app.util.RichOxLog;

/**
 * SDK 配置管理类，单例模块
 * 负责 SDK 初始化及参数配置
 */
public class ConfigManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile ConfigManager instance;

    public Context context;

    public String sessionId;

    public String appKey;

    public String region;

    public String deviceId;

    public String adId;

    public String token;

    /**
     * Set by fetchRemoteConfig or ConfigFetchListener. Both check it so that
     * initCallback.onSuccess or onFailed fires only while it is still false.
     */
    public boolean configReady;

    public boolean initialized;

    public String channelId;

    public String userId;

    public EventCallback eventCallback;

    public InitCallback initCallback;

    public final String TAG = StringResources.decode(""); //$NON-NLS-1$

    /**
     * Number of remote config retries made so far. ConfigFetchListener increments it and stops
     * retrying at 3.
     */
    public int retryCount = 0;

    /**
     * Refers to the same HashMap that retryCounts wraps, because it is assigned inside the
     * retryCounts initializer. Access through this field bypasses the synchronized wrapper.
     */
    public HashMap<String, Integer> retryTable;

    // 按请求体哈希记录重试次数
    public Map<String, Integer> retryCounts = Collections.synchronizedMap(retryTable = new HashMap<>());

    /**
     * 上报数据，失败时最多重试两次
     */
    public final void postWithRetry(final String body) {
        // The endpoint comes from a custom domain. When it is empty the method returns before any
        // count is recorded or any request is sent.
        String url = StringHelper.build("",
                StringHelper.builder(CommonHelper.getCustomDomain(RichOX.getContext(), StringResources.decode(""))));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Hashing the body means identical payloads share one retry counter, even when they come
        // from different callers.
        final String key = Md5Util.md5(body);
        try {
            // Example: the first call stores 0. Each failure re-enters this method, giving counts
            // 1, then 2, and then 3. At 3 the entry is removed and nothing is sent, so one body is
            // sent at most three times.
            if (retryCounts.containsKey(key)) {
                int count = retryCounts.get(key) + 1;
                if (count > 2) {
                    retryCounts.remove(key);
                    return;
                }
                retryCounts.put(key, count);
            } else {
                retryCounts.put(key, 0);
            }
            HashMap<String, String> headers = HttpUtils.generateRichOXPostHeader();
            JsonRequestHelper.OnRequestListener listener = new JsonRequestHelper.OnRequestListener() {

                @Override
                public void onFail(int errCode) {
                    RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + errCode);
                    // The retry is immediate and recursive. The count check at the top of the next
                    // call is what ends the chain.
                    postWithRetry(body);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + response);
                            JSONObject result = new JSONObject(response);
                            // Only code 0 clears the counter. Any other code posts the same body
                            // again, which also uses up a retry.
                            if (result.optInt(StringResources.decode("")) == 0) {
                                RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + body);
                                if (retryCounts.containsKey(key)) {
                                    retryCounts.remove(key);
                                }
                            } else {
                                String message = result.optString(StringResources.decode(""));
                                RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + message);
                                postWithRetry(body);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            JsonRequestHelper.a(url, JsonRequest2.RequestHelper.Method.POST, headers, body, listener);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报数据并回调结果
     */
    public final void reportWithCallback(final String body, final CommonCallback<Boolean> callback) {
        String url = StringHelper.build("",
                StringHelper.builder(CommonHelper.getCustomDomain(RichOX.getContext(), StringResources.decode(""))));
        // With an empty endpoint the method returns without calling the callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String key = Md5Util.md5(body);
        try {
            if (retryCounts.containsKey(key)) {
                int count = retryCounts.get(key) + 1;
                // Same counting as postWithRetry: at most three sends per body, and exhausting
                // them reports -1 to the callback.
                if (count > 2) {
                    retryCounts.remove(key);
                    if (callback != null) {
                        callback.onFailed(-1, StringResources.decode(""));
                    }
                    return;
                }
                retryCounts.put(key, count);
            } else {
                retryCounts.put(key, 0);
            }
            HashMap<String, String> headers = HttpUtils.generateRichOXPostHeader();
            JsonRequestHelper.OnRequestListener listener = new JsonRequestHelper.OnRequestListener() {

                @Override
                public void onFail(int errCode) {
                    RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + errCode);
                    // Only transport failures are retried here. A server reply with a non-zero
                    // code is passed to the callback instead.
                    reportWithCallback(body, callback);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        // An empty response body calls neither onSuccess nor onFailed.
                        if (!TextUtils.isEmpty(response)) {
                            RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + response);
                            JSONObject result = new JSONObject(response);
                            int code = result.optInt(StringResources.decode(""));
                            if (code == 0) {
                                RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + body);
                                if (retryCounts.containsKey(key)) {
                                    retryCounts.remove(key);
                                }
                                if (callback != null) {
                                    callback.onSuccess(Boolean.TRUE);
                                }
                            } else {
                                String message = result.optString(StringResources.decode(""));
                                RichOxLog.debug(StringResources.decode(""), StringResources.decode("") + message);
                                // The server's own code and message are forwarded unchanged, and
                                // no retry follows.
                                if (callback != null) {
                                    callback.onFailed(code, message);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailed(-1, StringResources.decode(""));
                        }
                    }
                }
            };
            JsonRequestHelper.a(url, JsonRequest2.RequestHelper.Method.POST, headers, body, listener);
        } catch (Exception | Error e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(-1, StringResources.decode(""));
            }
        }
    }

    public void initSdk() {
        try {
            // Class.forName throws ClassNotFoundException when the class is absent. The catch
            // below then skips starting the event library, and initialization continues.
            Class eventIoHolderClazz = Class.forName(StringResources.decode("")); //$NON-NLS-1$
            if (eventIoHolderClazz != null) {
                EventIoHolder.createHolder(EventIoConfigFactory.toBuilder((Application) context.getApplicationContext()).build()).fire();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both run before the fetch, because its listener may call setServerUrl on this same
        // DataFlyerHelper.
        ConfHelper.initConfiguration(context);
        DataFlyerHelper.getInstance().init(context);
        fetchRemoteConfig(context);
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Read from preferences on every call, with no caching in a field.
     */
    public String getAppId() {
        return PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                StringResources.decode("")); //$NON-NLS-1$
    }

    public String generateDeviceHash(Context context) {
        // When the setting is empty, a random UUID is used, so the resulting hash differs on every
        // call in that case.
        String androidId = Settings.System.getString(context.getContentResolver(), StringResources.decode(""));
        if (TextUtils.isEmpty(androidId)) {
            androidId = UUID.randomUUID().toString();
        }
        // The setting value, a decoded separator and the package name are concatenated, and the
        // MD5 of that string is returned. The result is not stored here.
        String deviceHash = StringHelper.builder(androidId).append(StringResources.decode("")) //$NON-NLS-1$
                .append(context.getPackageName()).toString();
        return Md5Util.md5(deviceHash);
    }

    public void queryValue(String key, CommonCallback<String> callback) {
        // The result reaches the callback asynchronously through ValueQueryTask and
        // ValueQueryListener.
        ThreadManager.getInstance().addTask(new ValueQueryTask(this, key, callback));
    }

    public void reportEvent(final String eventName, final Object value, final CommonCallback<Boolean> listener) {
        ThreadManager.getInstance().addTask(new Runnable() {

            @Override
            public void run() {
                Context ctx = RichOX.getContext();
                try {
                    // Builds one report: the base device parameters plus an array with a single
                    // event holding the name, the optional value and the current time in
                    // milliseconds.
                    HashMap<String, Object> params = CommonHelper.generateBaseParams(ctx);
                    JSONArray events = new JSONArray();
                    JSONObject event = new JSONObject();
                    event.putOpt(StringResources.decode(""), eventName); //$NON-NLS-1$
                    if (value != null) {
                        event.putOpt(StringResources.decode(""), value); //$NON-NLS-1$
                    }
                    event.putOpt(StringResources.decode(""), System.currentTimeMillis()); //$NON-NLS-1$
                    events.put(event);
                    params.put(StringResources.decode(""), events); //$NON-NLS-1$
                    JSONObject eventObj = new JSONObject();
                    // JSONObject.putOpt skips null keys and values, so null base parameters are
                    // left out of the body.
                    for (String key : params.keySet()) {
                        eventObj.putOpt(key, params.get(key));
                    }
                    // Sending stays on this worker thread. Retries and callback delivery follow
                    // reportWithCallback.
                    reportWithCallback(eventObj.toString(), listener);
                } catch (Exception e) {
                    RichOxLog.debug(StringResources.decode(""), StringResources.decode("")); //$NON-NLS-1$ //$NON-NLS-2$
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFailed(-1, StringResources.decode(""));
                    }
                }
            }
        });
    }

    /**
     * 获取广告 ID
     */
    public String getAdId() {
        // The value is cached in the field once it is non-empty. While it stays empty, preferences
        // are read again on every call.
        if (TextUtils.isEmpty(this.adId)) {
            this.adId = PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                    StringResources.decode("")); //$NON-NLS-1$
        }
        return this.adId;
    }

    /**
     * 拉取远程配置
     */
    public final void fetchRemoteConfig(Context context) {
        // 如果本地已存储关键配置，则直接用于初始化 SDK，然后再进行网络配置加载
        if (!TextUtils.isEmpty(PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                StringResources.decode(""))) || //$NON-NLS-1$
                !TextUtils.isEmpty(PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                        StringResources.decode(""))) || //$NON-NLS-1$
                !TextUtils.isEmpty(PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                        StringResources.decode(""))) || //$NON-NLS-1$
                !TextUtils.isEmpty(PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                        StringResources.decode(""))) || //$NON-NLS-1$
                !TextUtils.isEmpty(PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                        StringResources.decode("")))) { //$NON-NLS-1$
            // Runs on the caller's thread before any network work, so initCallback must already be
            // set. Because configReady is set here, the listener will not call onSuccess a second
            // time.
            configReady = true;
            initCallback.onSuccess();
        }
        // The network fetch is always queued, even when stored config already reported success, so
        // stored values get refreshed.
        ThreadManager.getInstance().addTask(new ConfigFetchTask(this, context));
    }

    /**
     * 设置用户 ID
     *
     * @param userId
     */
    public void setUserId(String userId) {
        // Writes only to preferences. The userId field is left unchanged.
        PrefsHelper.getInstance().putString(context, StringResources.decode(""), //$NON-NLS-1$
                StringResources.decode(""), userId); //$NON-NLS-1$
    }

    /**
     * 获取设备 ID
     */
    public String getDeviceId() {
        // Cached the same way as getAdId: an empty value is looked up again on every call.
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                    StringResources.decode("")); //$NON-NLS-1$
        }
        return this.deviceId;
    }

    public String getChannel() {
        // Cached lazily the same way as getDeviceId.
        if (TextUtils.isEmpty(this.channelId)) {
            this.channelId = PrefsHelper.getInstance().getString(context, StringResources.decode(""), //$NON-NLS-1$
                    StringResources.decode("")); //$NON-NLS-1$
        }
        return this.channelId;
    }

    /**
     * 获取 SDK 版本
     */
    public String getSdkVersion() {
        return StringResources.decode("");
    }

    public boolean isDebugMode() {
        // Compares two decoded constants, so the result is fixed for a given build.
        return StringResources.decode("").equals(StringResources.decode(""));
    }

    public boolean isTestDevice() {
        String isTest = System.getProperty(StringResources.decode(""));
        // An absent property becomes -1. Only values greater than zero mark the device as a test
        // device.
        int isTestDevice = isTest != null ? Integer.parseInt(isTest) : -1;
        return isTestDevice > 0;
    }
}
