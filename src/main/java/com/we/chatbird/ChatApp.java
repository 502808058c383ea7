package com.we.chatbird;

import android.app.Application;
import android.content.Context;

import com.ad.report.TCUtil;

import ads.core.AdManager;
import app.analytics.Analytics;
import app.config2.AppConfig;
import app.language.picker.LocaleHelper;
import app.lifecycle.ActivityTracker;
import app.util3.PrefsStore;

/**
 * The Application: keeps the instance for the code that has no Context at hand and starts the
 * app-wide parts in the order they read each other (prefs first: every Activity's locale reads them).
 */
public class ChatApp extends Application {

    public static final Companion Companion = new Companion();
    public static ChatApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        PrefsStore.getInstance().init(this);
        AppConfig.initializeApp(this);
        Analytics.init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        LocaleHelper.installLocaleCallbacks(this);
        AdManager.init(this);
        TCUtil.initAdReport(this);
        // As AppConfig.initializeApp does for Firebase: an ad SDK that fails to start leaves the app running.
        try {
            AdManager.getInstance(this).initializeSdk();
        } catch (Exception e) {
        }
    }

    public static final class Companion {
        public final Application getApp() {
            return app;
        }

        public final Application getApplication() {
            return app;
        }

        public final Context getContext() {
            return app;
        }
    }
}
