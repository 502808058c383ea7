// Stand-in for the AppLovin MAX SDK (no ad server): the SDK entry point.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings;
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(settings);
        }
        return instance;
    }

    // There is no ad server to tell the mediation provider, so it is not kept
    public void setMediationProvider(String mediationProvider) {
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public void initializeSdk(final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSdkInitialized(configuration);
                }
            }
        });
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
