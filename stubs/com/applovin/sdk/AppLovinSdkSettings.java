// Stand-in for the AppLovin MAX SDK (no ad server): SDK settings.
package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppLovinSdkSettings {
    private List<String> testDeviceAdvertisingIds = new ArrayList<>();

    public AppLovinSdkSettings(Context context) {
    }

    public void setTestDeviceAdvertisingIds(List<String> testDeviceAdvertisingIds) {
        this.testDeviceAdvertisingIds = testDeviceAdvertisingIds;
    }
}
