package adkit.report.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences behind TCUtil's revenue reporting: the first-launch time, the running revenue
 * totals and the once-only flags.
 */
public class TaichiStore {
    private static final String PREFS_NAME = "taichi_store";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final TaichiStore instance = new TaichiStore();

    private SharedPreferences prefs;

    public static TaichiStore getInstance() {
        return instance;
    }

    /** Opens the store and records the first launch the first time it runs. */
    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_FIRST_LAUNCH)) {
            prefs.edit().putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis()).apply();
        }
    }

    public long getLong(String key, long defaultValue) {
        return prefs == null ? defaultValue : prefs.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs == null ? defaultValue : prefs.getFloat(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        if (prefs != null) {
            prefs.edit().putFloat(key, value).apply();
        }
    }

    public boolean hasKey(String key) {
        return prefs != null && prefs.contains(key);
    }

    public void putBoolean(String key, boolean value) {
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
