/*
 * Sets up the AppLog analytics SDK and forwards app events and user-profile values to
 * EventDispatcher, writing each call to Logger.verboseGated before dispatching it. init must run
 * first, because the methods without a Context argument pass the stored application to the
 * dispatcher. The two profile setters send to every SDK name held in trackedEvents. The event
 * methods choose a dispatcher call by what they carry: an event name, a value, or a map.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.picker.Picker;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import analytics.report.EventDispatcher;
import app.Decryptor;
import app.log.Logger;

public class Analytics {
    // Decrypted values that are not kept
    static {
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
    }

    public static final String logTag = Decryptor.decrypt("");
    /**
     * Target list used only by setUserProfile and setUserProfileMap; none of the event methods
     * pass it to the dispatcher.
     */
    public static List<String> trackedEvents = Arrays.asList(
            EventDispatcher.MAIN_SDK_NAME,
            EventDispatcher.SECOND_SDK_NAME,
            EventDispatcher.THIRD_SDK_NAME,
            EventDispatcher.FOURTH_SDK_NAME,
            EventDispatcher.FIFTH_SDK_NAME,
            EventDispatcher.SIXTH_SDK_NAME,
            EventDispatcher.SEVENTH_SDK_NAME
    );

    /**
     * Set by init and read by every tracking method that takes no Context; until init runs, the
     * dispatcher receives null here.
     */
    public static Application application;

    /**
     * Stores the application before starting AppLog, so the static tracking methods have a context
     * even if AppLog setup is skipped.
     */
    public static void init(Application app) {
        application = app;
        initAppLog(app);
    }

    public static void initAppLog(Application app) {
        String id = Decryptor.decrypt("");
        String channel = Decryptor.decrypt("");

        // With an empty decrypted id, AppLog is never initialised and only a gated log line is
        // written; the channel value is not checked.
        if (TextUtils.isEmpty(id)) {
            Logger.verboseGated(Logger.TAG, Decryptor.decrypt(""));
            return;
        }
        final InitConfig config = new InitConfig(id, channel);
        config.setUriConfig(1);
        // The Picker is built from the same config object it is then attached to.
        config.setPicker(new Picker(app, config));
        config.setAbEnable(true);
        config.setAutoStart(true);
        // H5 collection and automatic tracking are switched off, while A/B testing and auto start
        // were switched on just above.
        config.setH5CollectEnable(false);
        config.setAutoTrackEnabled(false);
        // Routes the SDK's own log messages into Logger.verboseGated under a decrypted tag; the
        // throwable argument is ignored.
        config.setLogger(new ILogger() {
            @Override
            public void log(String message, Throwable throwable) {
                Logger.verboseGated(Decryptor.decrypt(""), message);
            }
        });
        AppLog.init(app, config);
        Log.d(logTag, Decryptor.decrypt(""));
    }

    /**
     * 1 使用platform名称 + 对应的参数
     */
    public static void trackEventWithData(Context context, String platform, String eventName, Map<String, Object> data) {
        Logger.verboseGated(Logger.TAG, Decryptor.decrypt("") + platform + Decryptor.decrypt("") + eventName + Decryptor.decrypt("") + data);
        EventDispatcher.sendEventWithParams(context, platform, eventName, data);
    }

    public static void trackEventName(String eventName) {
        Logger.verboseGated(Logger.TAG, Decryptor.decrypt("") + eventName);
        EventDispatcher.sendEvent(application, eventName);
    }

    /**
     * 3 使用平台名称 + value 值
     */
    public static void trackEventWithValue(String platform, String value) {
        Logger.verboseGated(Logger.TAG, Decryptor.decrypt("") + platform + Decryptor.decrypt("") + value);
        EventDispatcher.sendEventWithName(application, platform, value);
    }

    /**
     * 4 使用平台名称 + 对应的参数
     */
    public static void trackEventWithMap(String platform, Map<String, Object> data) {
        Logger.verboseGated(Logger.TAG, Decryptor.decrypt("") + platform + Decryptor.decrypt("") + data);
        // Passes a null event name, so the platform name and the map alone describe the event.
        EventDispatcher.sendEventWithParams(application, platform, null, data);
    }

    public static void setUserProfile(String platform, String value) {
        Logger.verboseGated(Logger.TAG, Decryptor.decrypt("") + platform + Decryptor.decrypt("") + value);
        // Sends the value with a null map to each name in trackedEvents; setUserProfileMap is the
        // mirror case, with a null value and the map.
        EventDispatcher.sendEventToSdks(application, platform, value, null, trackedEvents);
    }

    public static void trackEvent(Context context, String platform, String eventName) {
        // Shorthand for trackEventWithData with a null map, so null is both logged and dispatched
        // as the data.
        trackEventWithData(context, platform, eventName, null);
    }

    public static void setUserProfileMap(String platform, Map<String, Object> map) {
        Logger.verboseGated(Logger.TAG, Decryptor.decrypt("") + platform + Decryptor.decrypt("") + map);
        EventDispatcher.sendEventToSdks(application, platform, null, map, trackedEvents);
    }
}
