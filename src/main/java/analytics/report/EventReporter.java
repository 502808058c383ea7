/*
 * Receives ad and analytics callbacks through the EventSink methods, turns each into a composite
 * key plus a parameter map, and fans it out to up to six EventDispatcher channels, each gated by a
 * switch held on the singleton. The switches, reportEnabled and reportNetwork come from string
 * values looked up through app.ads.AdManager; loadConfigFromStore reloads them, either from
 * refreshConfig or, for behavior events, when maybeUpdateConfig finds the stored refresh time
 * older than updateIntervalMs. When reportEnabled is set, revenue and ad-request events also build
 * a fixed-field map with launch, install and connectivity details and send it to every dispatcher.
 * Most callbacks also forward to the listener registered on ads.core.AdManager, and record
 * callbacks first store the record through CacheManager.
 */
package analytics.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import ads.core.AdManager;
import ads.core.AmountRecord;
import ads.core.ScaledRecord;
import ads.core.TimedRecord;
import ads.core2.CacheManager;
import ads.core2.ConfigManager;
import ads.core2.AdClickReturnTracker;
import app.database.RecordStore;
import app.format.DateFormats;
import app.log.Logger;
import app.util2.AndroidUtils;
import app.tracking.StringDecryptor;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventReporter implements EventSink{
    /**
     * Shared singleton, created lazily under the class lock by initInstance or getInstance.
     */
    public static EventReporter instance;

    public static final String adEventKey = StringDecryptor.decrypt("");
    public static final String statEventKey = StringDecryptor.decrypt("");
    /**
     * Only this switch starts true; the channel switches and reportNetwork stay false until
     * setReportConfig runs, so no channel dispatch happens before configuration loads.
     */
    public boolean reportEnabled = true;
    /**
     * When false, onSdkEvent still notifies the listener but skips adding network info and
     * dispatching.
     */
    public boolean reportNetwork;
    public boolean enableChannelC;
    public boolean enableChannelS;
    public boolean enableChannelW;
    public boolean enableChannelY;
    public boolean enableChannelU;
    public boolean enableChannelA;
    /**
     * Minimum milliseconds between config reloads in maybeUpdateConfig, parsed once at
     * construction; a parse failure would make the constructor throw.
     */
    public long updateIntervalMs = Long.parseLong(StringDecryptor.decrypt(""));

    public void refreshConfig(Context context) {
        loadConfigFromStore(context);
    }

    /**
     * Each lookup falls back to the field's current value when the stored string is empty, so a
     * missing setting keeps the last known state. If any lookup throws, setReportConfig is never
     * reached and all fields stay unchanged. The arguments must keep setReportConfig's order of C,
     * S, W, Y, U, A, reportEnabled, reportNetwork.
     */
    public final void loadConfigFromStore(Context context) {
        try {
            boolean parseBoolOrDefault = parseBoolOrDefault(app.ads.AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("")),this.enableChannelC);
            boolean parseBoolOrDefault2 = parseBoolOrDefault(app.ads.AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("")),this.enableChannelS);
            boolean parseBoolOrDefault3 = parseBoolOrDefault(app.ads.AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("")),this.enableChannelW);
            boolean parseBoolOrDefault4 = parseBoolOrDefault(app.ads.AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("")),this.enableChannelY);
            boolean parseBoolOrDefault5 = parseBoolOrDefault(app.ads.AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("")),this.enableChannelU);
            boolean parseBoolOrDefault6 = parseBoolOrDefault(app.ads.AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("")),this.enableChannelA);
            boolean parseBoolOrDefault7 = parseBoolOrDefault(app.ads.AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("")),this.reportEnabled);
            setReportConfig(parseBoolOrDefault, parseBoolOrDefault2, parseBoolOrDefault3, parseBoolOrDefault4, parseBoolOrDefault5, parseBoolOrDefault6, parseBoolOrDefault7, parseBoolOrDefault(app.ads.AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("")),this.reportNetwork));
        } catch (Exception unused) {
        }
    }

    /**
     * Reloads the switches once the configured interval since the last refresh has passed.
     */
    public final void maybeUpdateConfig(Context context) {
        try {
            // Elapsed time is measured from the timestamp saved after the previous reload; for
            // example, with a stored value of 1000, a current time of 5000 and an interval of
            // 3000, the gap of 4000 exceeds it and triggers a reload.
            long readLong = AndroidUtils.readLong(context, StringDecryptor.decrypt(""));
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - readLong > this.updateIntervalMs) {
                loadConfigFromStore(context);
                // The new timestamp is saved only after the reload, so a reload that throws is
                // retried on the next call.
                AndroidUtils.saveLong(context, StringDecryptor.decrypt(""), currentTimeMillis);
            }
        } catch (Exception e2) {
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e2);
        }
    }

    public static void initInstance() {
        synchronized (EventReporter.class) {
            if (instance == null) {
                instance = new EventReporter();
            }
        }
    }

    public static EventReporter getInstance() {
        // The nested synchronized block inside initInstance takes the same lock again, which Java
        // allows, so this path cannot deadlock.
        synchronized (EventReporter.class) {
            if (instance == null) {
                initInstance();
            }
        }
        return instance;
    }

    /**
     * Description：获取启动时间
     */
    public static String formatLaunchDateTime(Context context) {
        String dateTime;
        try {
            long firstLaunchTime = app.ads.AdManager.getInstance(context).getFirstLaunchTime();

            dateTime = DateFormats.dateFormat.format(new Date(firstLaunchTime));
        } catch (Exception unused) {
            dateTime = StringDecryptor.decrypt("");
        }
        return dateTime;
    }

    /**
     * Both the launch time and the current time are truncated to local midnight before
     * subtracting, so the result counts calendar days: a launch at 22:00 on the 3rd read at 09:00
     * on the 5th gives 2. Rounding the division absorbs a 23- or 25-hour daylight-saving day,
     * since 82800000 / 86400000 is about 0.96 and rounds to 1. A failed lookup leaves 0, and a
     * launch time in the future yields a negative count that is clamped to 0.
     */
    public static int getDaysSinceLaunch(Context context) {
        int days = 0;
        try {
            long firstLaunchTime = app.ads.AdManager.getInstance(context).getFirstLaunchTime();

            Calendar launchDay = Calendar.getInstance();
            launchDay.setTimeInMillis(firstLaunchTime);
            launchDay.set(Calendar.HOUR_OF_DAY, 0);
            launchDay.set(Calendar.MINUTE, 0);
            launchDay.set(Calendar.SECOND, 0);
            launchDay.set(Calendar.MILLISECOND, 0);
            long timeInMillis = launchDay.getTimeInMillis();
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            days = Long.valueOf(Math.round((today.getTimeInMillis() - timeInMillis) / 86400000d)).intValue();
        } catch (Exception unused) {
        }
        if (days >= 0) {
            return days;
        }
        return 0;
    }

    public static String getDaySpanText(Context context) {
        int days = getDaysSinceLaunch(context);
        // Up to 720 days the count is followed by a suffix, so 720 gives the number plus suffix,
        // while 721 or more returns one fixed string instead.
        if (days > 720) {
            return StringDecryptor.decrypt("");
        }
        return days + StringDecryptor.decrypt("");
    }

    /**
     * Description：获取启动日期
     */
    public static String formatLaunchDate(Context context) {
        String date;
        try {
            long firstLaunchTime = app.ads.AdManager.getInstance(context).getFirstLaunchTime();
            date = DateFormats.altDateFormat.format(new Date(firstLaunchTime));
        } catch (Exception unused) {
            date = StringDecryptor.decrypt("");
        }
        return date;
    }

    /**
     * Description：获取安装时间
     */
    public static String formatInstallDateTime(Context context) {
        String dateTime;
        try {
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            dateTime = DateFormats.dateFormat.format(new Date(firstInstallTime));
        } catch (Exception unused) {
            dateTime = StringDecryptor.decrypt("");
        }
        return dateTime;
    }

    /**
     * Description：获取app安装时间
     */
    public static String formatInstallDate(Context context) {
        String date;
        try {
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            date = DateFormats.altDateFormat.format(new Date(firstInstallTime));
        } catch (Exception unused) {
            date = StringDecryptor.decrypt("");
        }
        return date;
    }

    @Override
    public void onSdkEvent(Context context, String reportKey, String adPosCode, String platform, String sdkKind, Map<String, String> map) {
        // Only the context is checked here; unlike the other event methods, empty keys are not
        // rejected through isValidArgs.
        if (context == null) {
            return;
        }
        // The listener is notified before the reportNetwork check, so it receives every SDK event
        // even when dispatching is disabled.
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onSdkEvent(context,reportKey,adPosCode,platform,sdkKind,map);
        }
        String key = buildKey(context,StringDecryptor.decrypt(""), adPosCode, platform);
        Logger.verboseDebug(StringDecryptor.decrypt(""),StringDecryptor.decrypt("") +key+StringDecryptor.decrypt("")+reportKey+StringDecryptor.decrypt("")+ sdkKind);
        if (!this.reportNetwork) {
            return;
        }
        // sdkKind is passed as the event argument; addNetworkInfo adds a connectivity entry to the
        // caller's map, or creates a map if it is null.
        dispatchToChannels(context, sdkKind, key, addNetworkInfo(context,map));
    }

    @Override
    public void onBehaviorEvent(Context context, String key4, String key1, String key2, Map<String, String> map) {
        if (!isValidArgs(context,key4,key1,key2)) {
            return;
        }
        // Refreshing before dispatch means that, once the interval has passed, this event already
        // uses the new switches.
        maybeUpdateConfig(context);
        String key = buildKey(context,StringDecryptor.decrypt(""), key1, key2);
        Logger.verboseDebug(StringDecryptor.decrypt(""),StringDecryptor.decrypt("") +key+StringDecryptor.decrypt("")+key4);
        dispatchToChannels(context,key4,key,map);
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onBehaviorEvent(context,key4,key1,key2,map);
        }

    }

    /**
     * Same flow as onBehaviorEvent but without the config refresh; the listener is called only
     * after dispatch.
     */
    @Override
    public void onChannelEvent(Context context, String key4, String key1, String key2, Map<String, String> map) {
        if (!isValidArgs(context,key4,key1,key2)) {
            return;
        }
        String key = buildKey(context,StringDecryptor.decrypt(""), key1, key2);

        Logger.verboseDebug(StringDecryptor.decrypt(""),StringDecryptor.decrypt("") +key+StringDecryptor.decrypt("")+key4);
        dispatchToChannels(context,key4,key,map);
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onChannelEvent(context,key4,key1,key2,map);
        }

    }

    /**
     * Same flow as onChannelEvent, with its own key prefix.
     */
    @Override
    public void onSubEvent(Context context, String key4, String key1, String key2, Map<String, String> map) {
        if (!isValidArgs(context,key4,key1,key2)) {
            return;
        }
        String key = buildKey(context,StringDecryptor.decrypt(""), key1, key2);
        Logger.verboseDebug(StringDecryptor.decrypt(""),StringDecryptor.decrypt("") +key+StringDecryptor.decrypt("")+key4);

        dispatchToChannels(context,key4,key,map);
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onSubEvent(context,key4,key1,key2,map);
        }
    }

    @Override
    public void onRevenueEvent(Context context, String key3, String key1, String key2, String key4, String sessionId, double value, Map<String, String> map, String key5) {
        if (!isValidArgs(context,key3,key1,key2)) {
            return;
        }
        String key = buildKey(context,StringDecryptor.decrypt(""), key1, key2);
        Logger.verboseDebug(StringDecryptor.decrypt(""),StringDecryptor.decrypt("") +key+StringDecryptor.decrypt("")+key3);
        // The caller's map goes to the gated channels, while the map built below is a separate
        // fixed-field payload.
        dispatchToChannels(context,key3,key,map);
        if (this.reportEnabled) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put(StringDecryptor.decrypt(""), key3);
            hashMap.put(StringDecryptor.decrypt(""), key1);
            hashMap.put(StringDecryptor.decrypt(""), key2);
            hashMap.put(StringDecryptor.decrypt(""), sessionId);
            hashMap.put(StringDecryptor.decrypt(""), Double.valueOf(value));
            hashMap.put(StringDecryptor.decrypt(""), key5);

            // Any put that throws stops the remaining enrichment entries, but the partly filled
            // map is still logged and sent.
            try {
                hashMap.put(StringDecryptor.decrypt(""), getDaySpanText(context));
                hashMap.put(StringDecryptor.decrypt(""), formatLaunchDateTime(context));
                hashMap.put(StringDecryptor.decrypt(""), formatLaunchDate(context));
                hashMap.put(StringDecryptor.decrypt(""), formatInstallDateTime(context));
                hashMap.put(StringDecryptor.decrypt(""), formatInstallDate(context));
                hashMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(AndroidUtils.isNetworkAvailable(context) ? "" : ""));
            } catch (Exception unused) {

            }
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + hashMap);
            // This payload goes to all six dispatchers regardless of the per-channel switches; the
            // third and sixth use their IfEnabled variants with a false flag.
            EventDispatcher.sendMain(context, adEventKey, null, hashMap);
            EventDispatcher.sendThirdIfEnabled(context, adEventKey, null, hashMap, false);
            EventDispatcher.sendSecond(context, adEventKey, null, hashMap);
            EventDispatcher.sendFifth(context, adEventKey, null, hashMap);
            EventDispatcher.sendFourth(context, adEventKey, null, hashMap);
            EventDispatcher.sendSixthIfEnabled(context, adEventKey, null, hashMap, false);
        }
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onRevenueEvent(context,key3,key1,key2,key4,sessionId,map);
        }
        // The count is incremented even when reportEnabled is false or no listener is registered.
        ConfigManager.getInstance(context).incrementCount(key3);
    }

    @Override
    public void onAmountRecord(Context context, String key, AmountRecord amountInfo) {
        // The record is stored before the listener is notified, and the listener receives both the
        // typed callback and the generic onRecord.
        CacheManager.getInstance(context).save(amountInfo);
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onAmountRecord(context,key,amountInfo);
            AdManager.getInstance(context).getListener().onRecord(context,key,amountInfo);
        }
    }

    @Override
    public void onTimedRecord(Context context, String key, TimedRecord record) {
        // Same save-then-notify order as onAmountRecord, applied to a timed record.
        CacheManager.getInstance(context).save(record);
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onTimedRecord(context,key,record);
            AdManager.getInstance(context).getListener().onRecord(context,key,record);
        }
    }

    @Override
    public void onScaledRecord(Context context, String key, ScaledRecord record) {
        // Same save-then-notify order, applied to a scaled record.
        CacheManager.getInstance(context).save(record);
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onScaledRecord(context,key,record);
            AdManager.getInstance(context).getListener().onRecord(context,key,record);
        }
    }
    @Override
    public void onAdRequest(Context context, String key, String key1, String key2, String key4, String sessionId, Map<String, String> map, String key5) {
        if (!isValidArgs(context,key,key1,key2)) {
            return;
        }
        boolean hasRecord = false;
        // A failed existence check is treated as no record rather than stopping the event.
        try {
            hasRecord = RecordStore.getInstance(context).exists(key5);
        } catch (Exception unused) {
        }
        // The cache entry for key5 is removed whether or not it existed, after the RecordStore
        // check has already been captured.
        CacheManager.getInstance(context).remove(key5);

        String key3 = buildKey(context,StringDecryptor.decrypt(""), key1, key2);
        Logger.verboseDebug(StringDecryptor.decrypt(""),StringDecryptor.decrypt("") +key3+StringDecryptor.decrypt("")+key+StringDecryptor.decrypt("")+key5);
        dispatchToChannels(context,key,key3,map);
        if (this.reportEnabled) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put(StringDecryptor.decrypt(""), key);
            hashMap.put(StringDecryptor.decrypt(""), key1);
            hashMap.put(StringDecryptor.decrypt(""), key2);
            hashMap.put(StringDecryptor.decrypt(""), key4);
            hashMap.put(StringDecryptor.decrypt(""), sessionId);
            // The payload records whether key5 was found, as one of two decrypted marker values.
            hashMap.put(StringDecryptor.decrypt(""), hasRecord ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));

            try {
                hashMap.put(StringDecryptor.decrypt(""), AndroidUtils.isNetworkAvailable(context) ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
            } catch (Exception unused) {

            }

            // Cached data for key4 is attached only when it is non-empty, so the payload has no
            // entry at all rather than a blank one.
            String nativePrepareData = CacheManager.getInstance(context).getValue(key4);

            if (!TextUtils.isEmpty(nativePrepareData)) {
                hashMap.put(StringDecryptor.decrypt(""), nativePrepareData);
            }
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + hashMap);
            EventDispatcher.sendMain(context, statEventKey, null, hashMap);
            EventDispatcher.sendThirdIfEnabled(context, statEventKey, null, hashMap, false);
            EventDispatcher.sendSecond(context, statEventKey, null, hashMap);
            EventDispatcher.sendFifth(context, statEventKey, null, hashMap);
            EventDispatcher.sendFourth(context, statEventKey, null, hashMap);
            EventDispatcher.sendSixthIfEnabled(context, statEventKey, null, hashMap, false);
            // The click-return tracker starts its session with the same map just sent, and only
            // when reportEnabled is true.
            AdClickReturnTracker.getInstance(context).beginSession(hashMap);

        }
        if(AdManager.getInstance(context).getListener()!=null){
            AdManager.getInstance(context).getListener().onAdRequest(context,key,key1,key2,key4,sessionId,map,key5);
        }


    }

    /**
     * Builds one descriptive string: an availability marker, then, if a type name exists, the type
     * with an optional subtype wrapped in separators. With no active network, only the unavailable
     * marker is written. The entry is written into the caller's map, which is changed in place; if
     * anything throws, including an Error, the map is returned as it was, possibly null.
     */
    public final Map<String, String> addNetworkInfo(Context context,Map<String, String> map) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            String typeName = null;
            boolean isAvailable = false;
            String subtypeName = null;
            if (activeNetworkInfo != null) {
                isAvailable = activeNetworkInfo.isAvailable();
                typeName = activeNetworkInfo.getTypeName();
                subtypeName = activeNetworkInfo.getSubtypeName();
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecryptor.decrypt(isAvailable ? "" : ""));
            if (!TextUtils.isEmpty(typeName)) {
                stringBuilder.append(StringDecryptor.decrypt(""));
                stringBuilder.append(typeName);
                if (!TextUtils.isEmpty(subtypeName)) {
                    stringBuilder.append(StringDecryptor.decrypt(""));
                    stringBuilder.append(subtypeName);
                }
                stringBuilder.append(StringDecryptor.decrypt(""));
            }
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(StringDecryptor.decrypt(""), stringBuilder.toString());
        } catch (Exception unused) {
        } catch (Error th) {
        }
        return map;
    }

    /**
     * Joins the prefix, then key2, then key1 with the same separator, so buildKey(ctx, p, "a",
     * "b") yields p, separator, "b", separator, "a"; swapping key1 and key2 changes every reported
     * key.
     */
    public final String buildKey(Context context,String key3, String key1, String key2) {
        StringBuilder sb = new StringBuilder();
        sb.append(key3);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(key2);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(key1);
        return sb.toString();
    }

    /**
     * All three strings must be non-null and non-empty; a failure is logged as an error and the
     * caller returns without dispatching or notifying the listener.
     */
    public final boolean isValidArgs(Context context, String key3, String key1, String key2) {
        if (context == null || TextUtils.isEmpty(key3) || TextUtils.isEmpty(key1) || TextUtils.isEmpty(key2)) {
            Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return false;
        }

        return true;
    }

    /**
     * The caller's map is copied, so a channel that changes it does not affect the caller; a null
     * or empty map becomes null. Channels are checked in the order W, C, S, Y, U, A, and each
     * enabled one receives the built key followed by the event argument.
     */
    public final void dispatchToChannels(Context context,String key3, String key, Map<String, String> map) {
        Map hashMap = null;
        if (map != null && !map.isEmpty()) {
            hashMap = new HashMap();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        if (this.enableChannelW) {
            EventDispatcher.sendSecond(context, key, key3, hashMap);
        }
        if (this.enableChannelC) {
            EventDispatcher.sendMain(context, key, key3, hashMap);
        }
        if (this.enableChannelS) {
            EventDispatcher.sendThird(context, key, key3, hashMap);
        }
        if (this.enableChannelY) {
            EventDispatcher.sendFifth(context, key, key3, hashMap);
        }
        if (this.enableChannelU) {
            EventDispatcher.sendFourth(context, key, key3, hashMap);
        }
        if (this.enableChannelA) {
            EventDispatcher.sendSixth(context, key, key3, hashMap);
        }
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any case, so a non-empty value such as
     * "yes" or "1" gives false rather than the default; only a null or empty string returns z.
     */
    public final boolean parseBoolOrDefault(String key, boolean z) {
        try {
            if (!TextUtils.isEmpty(key)) {
                return Boolean.parseBoolean(key);
            }
        } catch (Exception unused) {
        }
        return z;
    }

    /**
     * Public so callers can override the switches directly; the values hold until the next
     * loadConfigFromStore replaces them.
     */
    public void setReportConfig(boolean enableChannelC,
                  boolean enableChannelS,
                  boolean enableChannelW,
                  boolean enableChannelY,
                  boolean enableChannelU,
                  boolean enableChannelA,
                  boolean reportEnabled,
                  boolean reportNetwork) {
        this.enableChannelC = enableChannelC;
        this.enableChannelS = enableChannelS;
        this.enableChannelW = enableChannelW;
        this.enableChannelY = enableChannelY;
        this.enableChannelU = enableChannelU;
        this.enableChannelA = enableChannelA;
        this.reportNetwork = reportNetwork;
        this.reportEnabled = reportEnabled;
        Logger.verboseGated(StringDecryptor.decrypt(""),StringDecryptor.decrypt("") + enableChannelC + StringDecryptor.decrypt("") + enableChannelS+ StringDecryptor.decrypt("") + enableChannelW+ StringDecryptor.decrypt("") + enableChannelY+ StringDecryptor.decrypt("") + enableChannelU+ StringDecryptor.decrypt("") + enableChannelA+ StringDecryptor.decrypt("") + reportNetwork+ StringDecryptor.decrypt("") + reportEnabled);
    }

}
