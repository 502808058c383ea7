/*
 * Resolves a key to a replacement value from a JSON config that a shared AdManager provides, and
 * falls back to the key itself. getValue is the entry point: it checks cached overrides first and,
 * when asked to refresh, calls loadConfigs and then applies each item's rules. An item's value is
 * used once the elapsed time since first launch reaches its interval, or once a stored per-id
 * counter reaches its minimum count, and only if AdManager also has an entry for that value.
 * incrementCount and hasMinCountReached share one preference key built from countKeyFormat, so
 * calls to incrementCount are what move items past their count threshold.
 */
package ads.core2;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AdManager;
import app.log.Logger;
import app.tracking.StringDecryptor;
import app.util2.AndroidUtils;

public class ConfigManager {
    // 计数存储键的格式
    public static final String countKeyFormat = StringDecryptor.decrypt("");
    /**
     * Parsed config items keyed by id; null until the first successful loadConfigs with non-empty
     * data.
     */
    public Map<String, ConfigItem> configs;
    public Context context;
    /**
     * Cache of resolved values; once a key maps to a non-empty value here, getValue returns it
     * without consulting configs again.
     */
    public Map<String, String> overrides;
    /**
     * Hash of the last config text parsed, used by loadConfigs to skip parsing when the text is
     * unchanged.
     */
    public String configHash = null;
    public static ConfigManager instance = null;

    public ConfigManager(Context context) {
        this.overrides = new HashMap<>();
        this.context = context;
    }

    /**
     * Creates the singleton at most once under the class lock; the context from the first call is
     * kept, and later contexts are ignored.
     */
    public static void init(Context context) {
        synchronized (ConfigManager.class) {
            if (instance == null) {
                instance = new ConfigManager(context);
            }
        }
    }


    public static ConfigManager getInstance(Context context) {
        synchronized (ConfigManager.class) {
            if (instance == null) {
                init(context);
            }
        }
        return instance;
    }

    public void reset() {
    }

    public String getValue(String key, boolean refresh) {
        // Starts as the key so that, with no overrides map, the key itself is the answer; for
        // example, getValue("a", false) with nothing cached returns "a".
        String result = key;
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + key);
        if (this.overrides != null) {
            // Overwrites the default with the cached value, which may be null; the empty check
            // below then restores the key.
            result = this.overrides.get(key);
        }
        if (TextUtils.isEmpty(result)) {
            // 重新加载配置
            if (refresh) {
                // Refreshes the parsed configs first so that the lookup below sees current data;
                // when refresh is false, an uncached key always resolves to itself.
                this.loadConfigs();
                ConfigItem item = null;
                if (this.configs != null) {
                    item = this.configs.get(key);
                    if (item != null) {
                        String val = item.getValue();
                        if (!TextUtils.isEmpty(val)) {
                            // 只有过期或者达到最小次数,才使用替换值
                            if ((isExpired(item) || hasMinCountReached(key, item))
                                    && AdManager.getInstance(context).hasEntry(val)) {
                                result = val;
                                if (overrides != null) {
                                    // Caches the accepted value, so every later call for this key
                                    // returns it, whatever refresh is and even if the config
                                    // changes.
                                    overrides.put(key, result);
                                }
                            }
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(result)) {
                result = key;
            }
        }
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + result);
        return result;
    }

    /**
     * Adds one to the stored counter for this id, using the same key format that
     * hasMinCountReached reads; any failure is swallowed and leaves the count unchanged. The read
     * and the write are separate steps with no lock, and the write goes through apply.
     */
    public void incrementCount(String id) {
        try {
            final String prefKey = String.format(Locale.ENGLISH, countKeyFormat, id);
            long count = AndroidUtils.readLongOr(context, prefKey, 0);
            AndroidUtils.saveLong(context, prefKey, count + 1);
        } catch (Exception e) {

        }
    }

    // 距首次启动的时间是否已达到配置的间隔
    public final boolean isExpired(ConfigItem item) {
        if (item != null) {
            // An interval of zero or less disables the time rule. Otherwise the interval is
            // compared with the milliseconds elapsed since first launch, so an interval of
            // 86400000 is met one day after first launch.
            long interval = item.getInterval();
            if (interval > 0) {
                long firstLaunchTime = AdManager.getInstance(context).getFirstLaunchTime();
                long currTime = System.currentTimeMillis();
                long passTime = currTime - firstLaunchTime;
                Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + firstLaunchTime + StringDecryptor.decrypt("") + currTime + StringDecryptor.decrypt("") + passTime);
                if (passTime >= interval) {
                    return true;
                }
            }
        }
        return false;
    }

    // 计数是否达到最小次数
    public final boolean hasMinCountReached(String id, ConfigItem item) {
        if (item != null) {
            // A min count of zero or less disables the count rule. For example, with minCount 3
            // the rule holds once incrementCount has run three times for this id, because the
            // stored count is then 3 and 3 >= 3.
            long minCount = item.getMinCount();
            if (minCount > 0) {
                final String prefKey = String.format(Locale.ENGLISH, countKeyFormat, id);
                long count = AndroidUtils.readLongOr(context, prefKey, 0);
                Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + count + StringDecryptor.decrypt("") + minCount);
                if (count >= minCount) {
                    return true;
                }
            }
        }
        return false;
    }

    // 配置内容变化时, 解析为 id 到配置项的映射
    public final void loadConfigs() {
        // Empty or missing config text leaves any previously parsed configs and hash as they are.
        String data = AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(data)) {
            String hash = AndroidUtils.hashString(data);
            // Parsing is skipped only when the hash matches and the map is non-empty, so an empty
            // result from the last parse is retried on every call.
            if (this.configs != null && !this.configs.isEmpty() && TextUtils.equals(hash, configHash)) {
                return;
            }
            // The hash is recorded before parsing, so text that fails to parse still counts as
            // seen; a retry happens only if the map ended up empty.
            this.configHash = hash;
            try {
                JSONObject jo = new JSONObject(data);
                JSONObject mObj = null;
                Iterator<String> keys = null;
                ConfigItem item = null;
                // A fresh map replaces the old one before any entry is read. If an exception
                // escapes the per-entry try, the loop stops and the entries already added stay in
                // place.
                this.configs = new HashMap<>();
                if ((keys = jo.keys()) != null) {
                    while (keys.hasNext()) {
                        final String key = keys.next();
                        if (!TextUtils.isEmpty(key)) {
                            // Each top-level value is read as a string and then parsed as its own
                            // JSON object holding the item's value, interval and min count.
                            String rec = jo.getString(key);
                            item = null;
                            if (!TextUtils.isEmpty(rec)) {
                                try {
                                    // If this parse throws, item stays null and the entry is
                                    // skipped. If a later field read throws, the item is kept with
                                    // only the fields set so far, and unset fields stay null or 0.
                                    mObj = new JSONObject(rec);
                                    item = new ConfigItem();
                                    if (mObj.has(StringDecryptor.decrypt(""))) {
                                        item.setValue(mObj.getString(StringDecryptor.decrypt("")));
                                    }
                                    if (mObj.has(StringDecryptor.decrypt(""))) {
                                        item.setInterval(mObj.getLong(StringDecryptor.decrypt("")));
                                    }
                                    if (mObj.has(StringDecryptor.decrypt(""))) {
                                        item.setMinCount(mObj.getInt(StringDecryptor.decrypt("")));
                                    }
                                } catch (Exception ex) {

                                }
                            }
                            if (item != null) {
                                this.configs.put(key, item);
                            }
                        }
                    }
                    Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + this.configs);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * An inner class, so each instance is tied to a ConfigManager. The fields default to null and
     * 0, and a 0 turns the matching rule off in isExpired and hasMinCountReached.
     */
    public class ConfigItem {
        public String value;
        public long interval;
        public int minCount;

        public int getMinCount() {
            return minCount;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public void setInterval(long interval) {
            this.interval = interval;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public long getInterval() {
            return interval;
        }

        @Override
        public String toString() {
            return StringDecryptor.decrypt("") + this.value + StringDecryptor.decrypt("") + this.interval + StringDecryptor.decrypt("") + this.minCount;
        }
    }
}
