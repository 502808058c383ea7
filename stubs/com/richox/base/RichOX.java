// Stand-in for the RichOX base SDK (com.richox.base): sets itself up locally; it knows no RichOX server.
package com.richox.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class RichOX {
    private static Context context;
    private static CommonBuilder commonBuilder;
    private static boolean initiated;

    private RichOX() {
    }

    public static Context getContext() {
        return context;
    }

    public static CommonBuilder getCommonBuilder() {
        return commonBuilder;
    }

    public static boolean hasInitiated() {
        return initiated;
    }

    /*
     * Keeps the context and ids, then answers on the main looper.
     */
    public static void init(Context appContext, CommonBuilder builder, InitCallback callback) {
        context = appContext.getApplicationContext();
        commonBuilder = builder;
        initiated = true;
        if (callback != null)
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    /*
     * The Android id, or else a random id kept for later runs.
     */
    public static String genDefaultDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId))
            return androidId;
        SharedPreferences prefs = context.getSharedPreferences("richox_device", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }
}
