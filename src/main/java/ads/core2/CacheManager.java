/*
 * Keeps an in-memory map of records by name and writes records to a RecordStore on one shared
 * background thread, refreshing rules after each write. save updates the map at once on the
 * caller's thread, while the store write and refresh run later in submission order, because the
 * executor has a single thread. The instance is a lazily created singleton guarded by the class
 * lock, and the first caller's context is the one kept.
 */
package ads.core2;

import android.content.Context;
import android.text.TextUtils;

import ads.core.BaseRecord;
import app.ads.AdManager;
import app.database.RecordStore;
import app.tracking.StringDecryptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CacheManager {

    public static CacheManager instance;

    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    public Context context;

    public Map<String, BaseRecord> cache = new HashMap<>();

    public CacheManager(Context context) {
        this.context = context;
    }

    /**
     * Every name except one configured key passes. For that key, the record is stored only when
     * the value the app manager looks up matches an expected tag.
     */
    public final boolean verify(String name) {
        if (TextUtils.equals(name, StringDecryptor.decrypt(""))) {
            String tag = AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt(""));
            if (TextUtils.equals(tag, StringDecryptor.decrypt("")))
                return true;
            return false;
        }
        return true;
    }

    public static void init(Context context) {
        synchronized (CacheManager.class) {
            if (instance == null) {
                instance = new CacheManager(context);
            }
        }
    }

    public static CacheManager getInstance(Context context) {
        synchronized (CacheManager.class) {
            if (instance == null) {
                CacheManager.init(context);
            }
        }
        return instance;
    }

    /**
     * Returns null for an unknown name, a record without a tag, or any failure during lookup.
     */
    public String getValue(String name) {
        String tag = null;
        try {
            BaseRecord record = cache.get(name);
            if (null != record) {
                tag = record.getTag();
            }
        } catch (Exception e) {
        }
        return tag;
    }

    /**
     * With a null record, the task skips the store, and the cache put throws and is swallowed, so
     * nothing changes.
     */
    public void save(final BaseRecord record) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (null != record && verify(record.getPlacementId())) {
                    RecordStore.getInstance(context).insert(record);
                    try {
                        // Pauses the writer thread for 100 ms between the insert and the refresh.
                        // An interrupt only prints its stack trace, and the refresh still runs.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    RuleManager.getInstance(context).refresh();
                }
            }
        });
        try {
            // The map is keyed by name while verify checks the placement id; a later record with
            // the same name replaces the earlier one.
            cache.put(record.getName(), record);
        } catch (Exception e) {
        }
    }

    /**
     * Leaves the in-memory map unchanged and only records the name as an event in the store, on
     * the same writer thread, so it runs after any earlier saves.
     */
    public void remove(final String name) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                RecordStore.getInstance(context).recordEvent(name);
            }
        });
    }
}
