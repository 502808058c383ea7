/*
 * Measures how long the app stays away after an ad click. beginSession stores the event extras,
 * sets tracking and schedules timeoutTask to end the session after getSessionTimeout() plus 1000
 * ms. register makes this object the ForegroundMonitor listener: onBackground stamps startTime,
 * and onForeground sends the away time through the five EventDispatcher channels when it is under
 * the timeout. startTime, tracking and extras are shared by these callbacks and the main-thread
 * timeout.
 */
package ads.core2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import analytics.report.EventDispatcher;
import app.ads.AdManager;
import app.log.Logger;
import app.tracking.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * After an ad click (beginSession), reports the time the app spent away when it comes back to the foreground
 * within the session timeout.
 */
public class AdClickReturnTracker implements ForegroundMonitor.SessionListener {

    public Context context;

    public Map<String, Object> extras;

    public long startTime = 0L;

    public volatile boolean tracking = false;

    public static AdClickReturnTracker instance;

    public Handler handler;

    public Runnable timeoutTask;

    public static void init(Context context) {
        synchronized (AdClickReturnTracker.class) {
            if (null == instance) {
                instance = new AdClickReturnTracker(context);
            }
        }
    }

    public AdClickReturnTracker(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        // Ends the session by clearing tracking, the stamp and the extras, so callbacks after it
        // report nothing until the next beginSession.
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                tracking = false;
                startTime = 0L;
                extras = null;
            }
        };
        this.context = context;
    }

    public static AdClickReturnTracker getInstance(Context context) {
        synchronized (AdClickReturnTracker.class) {
            if (null == instance) {
                AdClickReturnTracker.init(context);
            }
        }
        return instance;
    }

    public void beginSession(Map<String, Object> extras) {
        if (isEnabled()) {
            this.extras = extras;
            Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            tracking = true;
            // Removing the pending task first restarts the timer, so a second click within a
            // session extends it instead of leaving the earlier timeout to end it.
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, getTimeoutDelay());
        }
    }

    public final boolean isEnabled() {
        String data = AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt(""));
        boolean state = true;
        // An empty value leaves tracking on; any text other than "true" (case ignored) turns it
        // off, since Boolean.parseBoolean never throws.
        if (!TextUtils.isEmpty(data)) {
            try {
                state = Boolean.parseBoolean(data);
            } catch (Exception e) {
            }
        }

        return state;
    }

    public final long getTimeoutDelay() {
        // With the default 2500 ms timeout, the session ends 3500 ms after beginSession.
        return getSessionTimeout() + 1000L;
    }

    public void register() {
        ForegroundMonitor.getInstance(context).setListener(this);
    }

    public final long getSessionTimeout() {
        String data = AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt(""));
        long interval = 2500L;
        // An empty or unparseable value keeps the 2500 ms default.
        if (!TextUtils.isEmpty(data)) {
            try {
                interval = Long.parseLong(data);
            } catch (Exception e) {
            }
        }
        return interval;
    }

    // Reports the session when the app comes back within the session timeout.
    @Override
    public void onForeground(WeakReference<Activity> reference) {
        String name = "";
        Activity target;
        if (null != reference && null != (target = reference.get())) {
            name = StringDecryptor.decrypt("") + String.valueOf(target.getClass());
        }
        Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + name);

        if (isEnabled() && tracking) {
            if (startTime > 0L) {
                long diff = System.currentTimeMillis() - startTime;
                // Example with the default timeout: coming back after 1800 ms reports a diff of
                // 1800; coming back after 3000 ms reports nothing.
                boolean valid = diff < getSessionTimeout();
                Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + diff + StringDecryptor.decrypt("") + valid);
                // The stamp is cleared on every return, whether or not it was reported, so the
                // next measurement needs a new stamp.
                startTime = 0L;
                if (valid) {

                    if (null != extras) {
                        extras.put(StringDecryptor.decrypt(""), diff);
                    }
                    EventDispatcher.sendMain(context, StringDecryptor.decrypt(""), null, extras);
                    EventDispatcher.sendThirdIfEnabled(context, StringDecryptor.decrypt(""), null, extras, false);
                    EventDispatcher.sendSecond(context, StringDecryptor.decrypt(""), null, extras);
                    EventDispatcher.sendFifth(context, StringDecryptor.decrypt(""), null, extras);
                    EventDispatcher.sendFourth(context, StringDecryptor.decrypt(""), null, extras);

                    Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + extras);
                    // Clearing extras means a later return in the same session sends null extras
                    // with no duration field.
                    extras = null;
                }
            } else {
                // With no background stamp yet, the return time itself becomes the stamp that the
                // next onForeground measures from.
                startTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onBackground() {
        Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (isEnabled() && tracking) {
            startTime = System.currentTimeMillis();
        }
    }
}
