/*
 * Holds one process-wide manager that resolves ad settings from two layers: a ReflectiveLookup
 * queried key by key, and a Config parsed once from locally stored text. start() is meant to run
 * first. It records the first-launch time, loads the Config, creates the lookup and begins
 * fetching the advertising ID on a background thread; until it runs, every lookup-based getter
 * returns null. Headers, params, tag and the enabled flag try the lookup first and fall back to
 * Config, while hasEntry checks Config first and the lookup second. Both layers are parsed through
 * the shared DataParser store.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import h.p.a.json.DataParser;
import h.p.a.json.JsonParser;
import app.config.Config;
import app.config.Rule;
import app.log.Logger;
import app.tracking.StringDecryptor;
import app.util2.AndroidUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class AdManager {
    /**
     * Singleton slot, written only inside init while holding the AdManager class lock.
     */
    public static AdManager instance;
    public Context context;
    public Config config;
    /**
     * Stays null until start() creates it, so lookupValue and findEntry return null before then.
     */
    public ReflectiveLookup lookup;      // 通过反射读取的配置来源
    /**
     * Set in the constructor to a JsonParser, and used to turn stored or looked-up text into
     * Config, Rule and nested maps.
     */
    public DataParser store;
    /**
     * Template for the second storage key loadConfig tries; buildUrl fills it with a fixed app
     * key.
     */
    public final static String urlTemplate = StringDecryptor.decrypt("");
    // 冷启动标记
    public static final String firstLaunchKey = StringDecryptor.decrypt("");
    /**
     * English locale keeps getFirstLaunchDate output independent of the device language.
     */
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);

    /**
     * config and lookup stay null here; loadConfig and start fill them later.
     */
    public AdManager(Context context) {
        this.context = context;
        this.store = new JsonParser();
    }

    /**
     * Creates the instance on the first call only; later calls keep the first context and ignore
     * the argument.
     */
    public static void init(Context context) {
        synchronized (AdManager.class) {
            if (instance == null) {
                instance = new AdManager(context);
            }
        }
    }

    /**
     * init takes the same class lock again, which Java monitors allow because they are reentrant.
     */
    public static AdManager getInstance(Context context) {
        synchronized (AdManager.class) {
            if (instance == null) {
                init(context);
            }
        }
        return instance;
    }

    /**
     * Parses the looked-up text into a Rule; returns null when the lookup is unset or yields null
     * or empty text.
     */
    public Rule findEntry(String key) {
        if (lookup != null) {
            String content = lookup.resolve(key);
            if (!TextUtils.isEmpty(content)) {
                return store.parseItem(content);
            }
        }
        return null;
    }

    // 首次启动日期
    public String getFirstLaunchDate() {
        String firstLaunchDate;
        try {
            // If the 0L default comes back, it formats as the Unix epoch in the formatter's time
            // zone; only an exception switches to the fixed fallback string.
            long firstLaunchTime = AndroidUtils.readLongOr(context, firstLaunchKey, 0L);
            firstLaunchDate = dateFormat.format(new Date(firstLaunchTime));
        } catch (Exception ignored) {
            firstLaunchDate = StringDecryptor.decrypt("");
        }
        return firstLaunchDate;
    }

    // 首次启动时间
    public long getFirstLaunchTime() {
        long time;
        try {
            // An exception yields 0, the same value passed as the read's default.
            time = AndroidUtils.readLongOr(context, firstLaunchKey, 0L);
        } catch (Exception ignored) {
            time = 0L;
        }
        return time;
    }

    public String lookupValue(String key) {
        if (lookup != null) {
            return lookup.resolve(key);
        }
        return null;
    }

    /**
     * Loads lazily; if parseGroup returns null, config stays null and the next call tries loading
     * again.
     */
    public Config getConfig() {
        if (config == null) {
            loadConfig();
        }
        return config;
    }

    /**
     * The id is looked for in the parsed Config first, and only then resolved through the lookup
     * and parsed as a Rule.
     */
    public boolean hasEntry(String id) {
        Rule placement = null;
        if (config != null) {
            placement = config.findItem(id);
        }
        if (placement == null) {
            placement = findEntry(id);
        }
        return placement != null;
    }

    public final String getPackagePrefix() {
        String packagePrefix = null;
        try {
            String packageName = context.getPackageName();
            String hashPackage = AndroidUtils.hashString(packageName);
            // The hash is lowercased and cut to its first 8 characters between a fixed prefix and
            // suffix; a hash starting "A1B2C3D4E5" contributes "a1b2c3d4". Any exception,
            // including a hash shorter than 8 characters, is logged and leaves the result null.
            packagePrefix = StringDecryptor.decrypt("") + hashPackage.toLowerCase(Locale.ENGLISH).substring(0, 8) + StringDecryptor.decrypt("");
        } catch (Exception exception) {
            Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + exception);
        }
        return packagePrefix;
    }

    // 用模板格式化出备用键名
    public final String buildUrl() {
        String appKey = StringDecryptor.decrypt("");
        // loadConfig uses this result as its second storage key when the package-prefix key holds
        // nothing.
        return String.format(Locale.ENGLISH, urlTemplate, appKey);
    }

    /**
     * Parses the lookup's header text into a map of maps; if the text is empty or parsing gives
     * null, it uses the Config headers, and it returns null when both are missing.
     */
    public Map<String, Map<String, String>> getHeaders() {
        Map<String, Map<String, String>> headers = null;
        String header = lookupValue(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(header)) {
            if (store != null) {
                headers = store.parseNestedMap(header);
            }
        }
        if (headers == null) {
            if (config != null) {
                headers = config.getHeaders();
            }
        }
        return headers;
    }

    /**
     * Same two-step resolution as getHeaders, under a different lookup key and with
     * Config.getParams as the fallback.
     */
    public Map<String, Map<String, String>> getParamsMap() {
        Map<String, Map<String, String>> params = null;
        String param = lookupValue(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(param)) {
            if (store != null) {
                params = store.parseNestedMap(param);
            }
        }
        if (params == null) {
            if (config != null) {
                params = config.getParams();
            }
        }
        return params;
    }

    /**
     * An empty or missing lookup value falls back to the Config tag, which may itself be null.
     */
    public String getTag() {
        String tag = lookupValue(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(tag)) {
            if (config != null) {
                tag = config.getTag();
            }
        }
        return tag;
    }

    public void start() {
        // The first-launch time is saved before anything reads it, and the config is loaded before
        // the lookup exists, so it depends only on stored text.
        recordFirstLaunch();
        loadConfig();
        // The lookup is created once, so repeated start calls keep the same instance.
        if (lookup == null) {
            lookup = new ReflectiveLookup(context);
        }
        // 获取广告标识ID
        fetchAdvertisingId();
    }

    public boolean isEnabled() {
        String value = lookupValue(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(value)) {
            try {
                // A non-empty lookup value wins and yields true only for "true" in any letter
                // case, so values like "1" or "yes" turn the feature off.
                return Boolean.parseBoolean(value);
            } catch (Exception ignored) {
            }
        } else {
            if (config != null) {
                return config.isEnabled();
            }
        }
        // With neither a lookup value nor a Config, the feature counts as enabled.
        return true;
    }

    public final void loadConfig() {
        String packagePrefix = getPackagePrefix();
        String url = buildUrl();
        Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + packagePrefix + StringDecryptor.decrypt("") + url);
        // Once a Config exists, later calls only log, so changed stored text is not picked up.
        if (config == null) {
            String content = AndroidUtils.readStringOrNull(context, packagePrefix);
            if (TextUtils.isEmpty(content)) {
                content = AndroidUtils.readStringOrNull(context, url);
            }
            // The text comes from the package-prefix key, or from the template key when the first
            // is empty, and is passed to parseGroup as found.
            config = store.parseGroup(content);
        }
    }

    public final void fetchAdvertisingId() {
        // A separate thread is used because getAdvertisingIdInfo blocks and must not run on the
        // main thread; the call returns at once.
        new Thread() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String id = info.getId();
                    boolean limitTracking = info.isLimitAdTrackingEnabled();
                    Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + id + StringDecryptor.decrypt("") + limitTracking);
                    // Only the id is persisted; the limit-tracking flag is logged and then
                    // dropped.
                    AndroidUtils.saveString(context, StringDecryptor.decrypt(""), id);
                } catch (Exception e) {
                    // Failures, such as Google Play services being unavailable, are logged and
                    // swallowed.
                    Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
                }
            }
        }.start();
    }

    // 首次启动，记录时间
    public final void recordFirstLaunch() {
        long firstLaunch = AndroidUtils.readLong(context, firstLaunchKey);
        // Writes only when the stored value is zero or negative, so later starts never overwrite
        // the first recorded time.
        if (firstLaunch <= 0) {
            AndroidUtils.saveLong(context, firstLaunchKey, System.currentTimeMillis());
        }
    }
}
