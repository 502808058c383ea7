// Stand-in for the AppLovin MAX SDK (no ad server): SDK settings.
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

public class AppLovinSdkSettings {

    public AppLovinSdkSettings(Context context) {
    }

    // No ad server serves test ads here, so the test devices are not kept
    public void setTestDeviceAdvertisingIds(List<String> testDeviceAdvertisingIds) {
    }
}
