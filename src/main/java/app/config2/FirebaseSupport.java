/*
 * Holds static Firebase Analytics and Remote Config instances and wraps their setup, fetch and
 * reads. Analytics.initialize sets its instance once and marks it initialized, and setUserProperty
 * checks that mark. RemoteConfig.initialize must run before fetchConfig or getValue, because both
 * read the static remoteConfig field it sets. fetchConfig fetches on a worker thread, then calls
 * fetchAndActivate and gives that task's outcome to the FetchListener. When the fetch itself
 * fails, it logs the error and any throttle wait, then reports false.
 */
package app.config2;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import app.util3.DebugLog;
import app.util3.ThreadUtils;

import static app.Decryptor.decrypt;

public class FirebaseSupport {
    /**
     * Used as the log tag by every logging call in this file.
     */
    public static final String EMPTY_VALUE = "";

    public static String getEmptyValue() {
        return EMPTY_VALUE;
    }

    public static class Analytics {
        public static FirebaseAnalytics analytics;
        public static boolean initialized = false;

        /**
         * Repeated calls keep the first instance, and a null context leaves initialized false.
         */
        public static void initialize(Context context) {
            if (analytics == null && context != null) {
                analytics = FirebaseAnalytics.getInstance(context);
                DebugLog.info(getEmptyValue(), decrypt("") + analytics);
                initialized = true;
            }
        }

        public static void setUserProperty(@NonNull String key, @NonNull String value) {
            // The call is logged before the check, so an attempt is recorded even when it then
            // throws.
            DebugLog.debug(getEmptyValue(), decrypt("") + key + decrypt("") + value);
            if (!initialized) {
                throw new IllegalStateException(decrypt(""));
            }
            analytics.setUserProperty(key, value);
        }
    }

    public static class RemoteConfig {
        /**
         * Null until RemoteConfig.initialize runs.
         */
        public static FirebaseRemoteConfig remoteConfig;
        /**
         * Passed to fetch as the minimum age in seconds of cached values; 3600 means values
         * fetched within the last hour are reused.
         */
        public static long cacheExpirySeconds;

        public static FirebaseRemoteConfig getRemoteConfig() {
            return remoteConfig;
        }

        public static long getCacheExpiry() {
            return cacheExpirySeconds;
        }

        public static void initialize(Context context) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // The settings are built with no options, so the library defaults apply.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
            remoteConfig.setConfigSettingsAsync(settings);
            cacheExpirySeconds = 3600;
            DebugLog.info(getEmptyValue(), decrypt("") + remoteConfig);
        }

        public static void fetchConfig(@NonNull FetchListener listener) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    // Completion listeners added without an executor run on the main thread, which
                    // matches the @MainThread note on FetchListener.
                    getRemoteConfig()
                            .fetch(getCacheExpiry())
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    boolean fetched = task.isSuccessful();
                                    boolean success = false;
                                    if (fetched) {
                                        try {
                                            // Runs after the fetch has succeeded, and the listener
                                            // receives the result of this activation task.
                                            getRemoteConfig().fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Boolean> activation) {
                                                    DebugLog.debug(getEmptyValue(), decrypt("") + activation.isSuccessful());
                                                    listener.onResult(activation.isSuccessful());
                                                }
                                            });
                                            // Returning here keeps the final onResult call from
                                            // also running, so the listener is called once for
                                            // each fetchConfig call.
                                            return;
                                        } catch (Exception e) {
                                        }
                                        // Reached only if starting fetchAndActivate throws, so
                                        // success is still false.
                                        DebugLog.debug(getEmptyValue(), decrypt("") + success);
                                    } else {
                                        Exception exception = task.getException();
                                        DebugLog.error(getEmptyValue(), decrypt(""), exception);
                                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                                            // Integer division truncates: a throttle end 90,500 ms
                                            // after now gives 90 seconds.
                                            long nowMillis = System.currentTimeMillis();
                                            FirebaseRemoteConfigFetchThrottledException throttleError =
                                                    (FirebaseRemoteConfigFetchThrottledException) task.getException();
                                            // Seconds left until fetching is allowed again
                                            long remainingSeconds = (throttleError.getThrottleEndTimeMillis() - nowMillis) / 1000;
                                            DebugLog.warn(getEmptyValue(), decrypt("") + remainingSeconds + decrypt(""));
                                        }
                                    }
                                    // Reports false on both paths that reach here: a failed fetch
                                    // and a failure to start activation.
                                    listener.onResult(success);
                                }
                            });
                }
            });
        }

        /**
         * Throws if initialize has not run and remoteConfig is still null; AppConfig.fetchRawValue
         * catches this.
         */
        public static FirebaseRemoteConfigValue getValue(@NonNull String key) throws Exception {
            return remoteConfig.getValue(key);
        }
    }

    public interface FetchListener {
        /**
         * Called once per fetchConfig call, on the main thread through the Task completion
         * listener.
         */
        @MainThread
        void onResult(boolean success);
    }
}
