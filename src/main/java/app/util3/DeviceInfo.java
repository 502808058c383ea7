/*
 * Returns the device hash that the ConfigManager singleton's generateDeviceHash computes for the
 * given context.
 */
package app.util3;

import android.content.Context;

import app.request.ConfigManager;

public final class DeviceInfo {
    public static String getDeviceHash(Context context) {
        return ConfigManager.getInstance().generateDeviceHash(context);
    }
}
