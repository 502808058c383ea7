/*
 * Reads typed settings from Firebase Remote Config through FirebaseSupport.RemoteConfig and starts
 * Firebase when the app launches. Each typed getter gets the raw string from readRawValue, which
 * passes the call to fetchRawValue. An empty string or a parse failure keeps the caller's default,
 * and the chosen value is logged. initializeApp starts FirebaseApp, then initialize sets up Remote
 * Config and starts a background fetch, then Analytics is set up. A getter called before
 * FirebaseSupport.RemoteConfig.initialize returns its default, because the failed read is caught
 * in fetchRawValue.
 */
package app.config2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import app.util3.DebugLog;

import static app.Decryptor.decrypt;

public class AppConfig {
    /**
     * Log tag for every DebugLog call in this class, set in the static block to the simple class
     * name.
     */
    public static final String TAG;

    static {
        decrypt("");
        decrypt("");
        TAG = AppConfig.class.getSimpleName();
    }

    public static boolean isEnabled() {
        return getFlag(decrypt(""), true);
    }

    /**
     * The application context is passed on so the static Remote Config setup is not tied to the
     * caller's context. Any exception while reading, logging or starting the fetch is caught, so
     * startup continues.
     */
    public static void initialize(Context context) {
        FirebaseSupport.RemoteConfig.initialize(context.getApplicationContext());
        try {
            // Both values default to 0 when absent; with oldExpiry at 0 the logged difference is
            // the whole current epoch time in milliseconds.
            long oldExpiry = getLongOrZero(decrypt(""));
            long newExpiry = getLongOrZero(decrypt(""));
            DebugLog.debug(TAG, decrypt("") + (System.currentTimeMillis() - oldExpiry) + decrypt("") + newExpiry);
            // The listener ignores the result, so newly activated values are seen only by getter
            // calls made after the fetch completes.
            FirebaseSupport.RemoteConfig.fetchConfig(new FirebaseSupport.FetchListener() {
                @Override
                public void onResult(boolean success) {
                }
            });
        } catch (Exception e) {
        }
    }

    public static boolean getFlag(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    /**
     * An empty remote value falls back to a decrypted built-in string instead of the empty string.
     */
    public static String getString() {
        String rawValue = readRawValue(decrypt(""));
        return TextUtils.isEmpty(rawValue) ? decrypt("") : rawValue;
    }

    /**
     * Returns 3000 when the key is absent or does not parse as a long.
     */
    public static long getShortTimeout() {
        return getLongOrDefault(decrypt(""), 3000);
    }

    public static long getLongTimeout() {
        return getLongOrDefault(decrypt(""), 5000);
    }

    /**
     * Boolean.parseBoolean does not throw: any non-empty value other than a case-insensitive
     * "true" gives false, so "1" yields false and not the default.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        String rawValue = readRawValue(key);
        try {
            if (!TextUtils.isEmpty(rawValue)) {
                defaultValue = Boolean.parseBoolean(rawValue);
            }
        } catch (Exception e) {
        }
        DebugLog.debug(TAG, decrypt("") + key + decrypt("") + defaultValue);
        return defaultValue;
    }

    /**
     * A non-numeric value such as "abc" makes parseDouble throw, and the default is returned boxed
     * as a Double.
     */
    public static Double getDouble(String key, double defaultValue) {
        String rawValue = readRawValue(key);
        try {
            if (!TextUtils.isEmpty(rawValue)) {
                defaultValue = Double.parseDouble(rawValue);
            }
        } catch (Exception e) {
        }
        DebugLog.debug(TAG, decrypt("") + key + decrypt("") + defaultValue);
        return defaultValue;
    }

    /**
     * parseLong accepts only whole numbers, so "12.5" or " 42" throws and the default is kept.
     */
    public static long getLong(String key, long defaultValue) {
        String rawValue = readRawValue(key);
        try {
            if (!TextUtils.isEmpty(rawValue)) {
                defaultValue = Long.parseLong(rawValue);
            }
        } catch (Exception e) {
        }
        DebugLog.debug(TAG, decrypt("") + key + decrypt("") + defaultValue);
        return defaultValue;
    }

    /**
     * Any exception, including the one raised when Remote Config has not been initialized, leaves
     * the value as the empty string, which every getter treats as absent.
     */
    public static String fetchRawValue(String key) {
        String value = "";
        try {
            FirebaseRemoteConfigValue configValue = FirebaseSupport.RemoteConfig.getValue(key);
            value = configValue.asString();
        } catch (Exception e) {
        }
        DebugLog.debug(TAG, decrypt("") + key + decrypt("") + value);
        return value;
    }

    public static long getLongOrZero(String key) {
        return getLong(key, 0);
    }

    public static long getLongOrDefault(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public static String readRawValue(String key) {
        return fetchRawValue(key);
    }

    public static long getLongFallback() {
        return getLongOrDefault(decrypt(""), 0);
    }

    public static double getDoubleOrOne() {
        return getDouble(decrypt(""), 1.0);
    }

    /**
     * FirebaseApp must exist before FirebaseRemoteConfig.getInstance and FirebaseAnalytics can be
     * used. A failure in one step skips the steps after it.
     */
    public static void initializeApp(Application application) {
        try {
            FirebaseApp.initializeApp(application);
            initialize(application);
            FirebaseSupport.Analytics.initialize(application);
        } catch (Exception e) {
        }
    }

    /**
     * An empty remote value is replaced by a decrypted built-in string, which is then parsed the
     * same way as a remote value.
     */
    public static boolean getBooleanOrTrue() {
        String rawValue = readRawValue(decrypt(""));
        String value = TextUtils.isEmpty(rawValue) ? decrypt("") : rawValue;
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
        }
        return true;
    }

    public static boolean getBooleanOrFalse() {
        return getFlag(decrypt(""), false);
    }

    public static boolean isActive() {
        return getFlag(decrypt(""), true);
    }

    public static String getStringOrEmpty() {
        String rawValue = readRawValue(decrypt(""));
        return TextUtils.isEmpty(rawValue) ? decrypt("") : rawValue;
    }

    public static boolean isEnabledByDefault() {
        return getFlag(decrypt(""), true);
    }
}
