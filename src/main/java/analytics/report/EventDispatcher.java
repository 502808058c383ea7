/*
 * Routes one analytics event to up to seven third-party SDKs, reaching each through reflection so
 * that none is a compile-time dependency. sendEventToSdks calls every per-SDK send...IfEnabled
 * method in a fixed order. Each sender first asks isSdkEnabled, which combines a remote on/off
 * setting, a per-SDK allow or block list of events and a per-day send quota. If allowed, it builds
 * the payload shape that SDK takes, merges the shared extraParams into it, invokes the SDK, and on
 * success bumps that SDK's persisted daily counter through incrementDailyCount.
 * resetDailyCountsIfNewDay zeroes every recorded counter once the day changes, and exceptions from
 * the reflective calls (and linkage Errors in most senders) are logged rather than thrown.
 */
package analytics.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.AdManager;
import app.log.Logger;
import app.tracking.StringDecryptor;
import app.util2.AndroidUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 统计事件分发器。
 *
 */
public class EventDispatcher {

    /**
     * SDK identifiers; each one is also the sdkName or sdkTag used to build settings keys, counter
     * keys and entries in the tracked-SDK set, and sendEventToSdks matches them against its
     * enabledSdks list.
     */
    public static final String mainSdkName       = StringDecryptor.decrypt("");
    public static final String secondSdkName     = StringDecryptor.decrypt("");
    public static final String thirdSdkName      = StringDecryptor.decrypt("");
    public static final String fourthSdkName = StringDecryptor.decrypt("");
    public static final String fifthSdkName  = StringDecryptor.decrypt("");
    public static final String sixthSdkName  = StringDecryptor.decrypt("");
    public static final String seventhSdkName = StringDecryptor.decrypt("");
    // The names Analytics uses for the same SDK names.
    public static final String MAIN_SDK_NAME = mainSdkName;
    public static final String SECOND_SDK_NAME = secondSdkName;
    public static final String THIRD_SDK_NAME = thirdSdkName;
    public static final String FOURTH_SDK_NAME = fourthSdkName;
    public static final String FIFTH_SDK_NAME = fifthSdkName;
    public static final String SIXTH_SDK_NAME = sixthSdkName;
    public static final String SEVENTH_SDK_NAME = seventhSdkName;
    /**
     * Keys looked up in stringConfig: two give the credentials the sixth sender needs and one
     * gives the token the seventh sender needs. If its value is missing or empty, that sender
     * returns without sending or counting.
     */
    public static final String appIdKey = StringDecryptor.decrypt("");
    public static final String appSecretKey = StringDecryptor.decrypt("");
    public static final String tokenKey = StringDecryptor.decrypt("");

    /**
     * The two formats take the SDK tag through String.format with Locale.ENGLISH: one names the
     * remote daily-limit setting, the other the persisted daily counter. lastResetTimeKey stores
     * the start-of-day millis of the last reset; trackedSdkSetKey stores the set of tags ever
     * counted, which is what the reset walks.
     */
    public static final String limitKeyFormat            = StringDecryptor.decrypt("");
    public static final String dailyCountKeyFormat       = StringDecryptor.decrypt("");
    public static final String lastResetTimeKey          = StringDecryptor.decrypt("");
    public static final String trackedSdkSetKey          = StringDecryptor.decrypt("");

    /**
     * Process-wide credentials read by the sixth and seventh senders; they must be filled in
     * before those sends, or those sends are skipped.
     */
    public static final Map<String, String> stringConfig = new HashMap<>();

    /**
     * Global parameters merged into every payload by addExtraParams. Most senders merge them after
     * the event params, so a global wins on a key clash, but the seventh sender puts its identity
     * key afterwards, so that key wins over a global of the same name.
     */
    public static final Map<String, Object> extraParams = new HashMap<>();

    /**
     * Forces the default switch on; a stored remote setting, the event lists or the daily limit
     * can still block the send.
     */
    public static void sendSixth(Context context, String eventName, String userId, Map<String, Object> eventParams) {
        sendSixthIfEnabled(context, eventName, userId, eventParams, true);
    }

    /**
     * enableSwitch is only the default for the remote on/off setting, so a stored setting
     * overrides it in either direction.
     */
    public static void sendSixthIfEnabled(Context context, String eventName, String userId, Map<String, Object> eventParams, boolean enableSwitch) {
        String sdkName = sixthSdkName;
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt("") + enableSwitch);

        if (!isSdkEnabled(context, eventName, sdkName, enableSwitch))
            return;

        String error = null;
        String appId = null;
        String appSecret = null;
        if (stringConfig != null) {
            appId = stringConfig.get(appIdKey);
            appSecret = stringConfig.get(appSecretKey);
        }
        // Both credentials are required; if either is missing the send ends before any reflection
        // and the daily count is not touched.
        if (TextUtils.isEmpty(appId)) {
            Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt(""));
            return;
        }
        if (TextUtils.isEmpty(appSecret)) {
            Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt(""));
            return;
        }
        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + appId + StringDecryptor.decrypt("") + appSecret);

        final JSONObject json = new JSONObject();
        try {
            // The payload carries one identity field: the userId when it is present, otherwise the
            // event name.
            if (!TextUtils.isEmpty(userId)){
                json.put(StringDecryptor.decrypt(""), userId);
            }
            else {
                json.put(StringDecryptor.decrypt(""), eventName);
            }
            // A null eventParams, or a value JSONObject rejects such as a NaN double, lands in the
            // catch below; the error is logged and the send still goes on with whatever entries
            // were already put.
            for (Map.Entry<String, Object> entry : eventParams.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }

        // Globals go in last, so they overwrite event params with the same name.
        addGlobalParams(json);

        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + json);

        try {
            // The SDK class is resolved by name at run time; if it is absent, the lookup failure
            // is logged and nothing is counted.
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            Object instance = null;
            if (!TextUtils.isEmpty(appSecret)) {
                // A static factory that takes the context and both credentials returns the
                // instance the track call is made on.
                instance = cls.getMethod(StringDecryptor.decrypt(""), new Class[]{Context.class, String.class, String.class}).invoke(null, new Object[]{context, appId, appSecret});
            }
            else {
                instance = cls.getMethod(StringDecryptor.decrypt(""), new Class[]{Context.class, String.class}).invoke(null, new Object[]{context, appId});
            }
            cls.getMethod(StringDecryptor.decrypt(""), new Class[]{String.class, JSONObject.class}).invoke(instance, new Object[]{eventName, json});
            // Counting happens only after the invoke returns, so a failed send does not use up
            // quota.
            incrementDailyCount(context, sdkName);
        }
        catch (Exception e){
            error = String.valueOf(e);
        }
        catch (Error e){
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendMain(Context context, String eventName, String userId, Map<String, Object> eventParams) {
        sendMainIfEnabled(context, eventName, userId, eventParams, true);
    }

    public static void sendMainIfEnabled(Context context, String eventName, String userId, Map<String, Object> eventParams, boolean enableSwitch) {
        String sdkName = mainSdkName;
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt("") + enableSwitch);

        if (!isSdkEnabled(context, eventName, sdkName, enableSwitch))
            return;

        // Values are flattened to strings because the SDK method takes a map of String values;
        // null entries, empty keys and null values are dropped.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)){
            map.put(StringDecryptor.decrypt(""), userId);
        } else {
            map.put(StringDecryptor.decrypt(""), eventName);
        }
        if (eventParams != null && !eventParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : eventParams.entrySet()) {
                if (entry == null)
                    continue;
                String key = entry.getKey();
                Object obj = entry.getValue();
                if (TextUtils.isEmpty(key) || obj == null)
                    continue;
                if (obj instanceof String)
                    map.put(entry.getKey(), obj.toString());
                else
                    map.put(entry.getKey(), String.valueOf(obj));
            }
        }
        // Passing String.class makes addExtraParams stringify the global values as well, so the
        // map holds only strings.
        addExtraParams(map, String.class);
        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + map);

        String error = null;
        try {
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            // getDeclaredMethod finds a method declared on that class itself, public or not, but
            // not an inherited one; the method is static, so invoke gets a null target.
            Method method = cls.getDeclaredMethod(StringDecryptor.decrypt(""), new Class[]{Context.class, String.class, Map.class});
            method.invoke(null, new Object[]{context, eventName, map});
            incrementDailyCount(context, sdkName);
        }
        catch (Exception e){
            error = String.valueOf(e);
        }
        catch (Error e){
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    /**
     * Reads the per-SDK daily cap from AdManager's looked-up values. A missing or non-numeric
     * value falls back to 1000: "250" gives 250, while "abc" or an empty value gives 1000. "0" or
     * a negative number makes isUnderDailyLimit false for every count.
     */
    public static long getLimit(Context context, String sdkTag){
        String limitString = AdManager.getInstance(context).lookupValue(String.format(Locale.ENGLISH, limitKeyFormat, sdkTag));
        long result = 1000;
        if (!TextUtils.isEmpty(limitString)){
            try {
                result = Long.parseLong(limitString);
            }
            catch (Exception e){
                // ignore
            }
        }
        return result;
    }

    public static void resetDailyCountsIfNewDay(Context context){
        // Any difference between today's start millis and the stored marker, including the first
        // run when the marker reads 0, zeroes the counter of every tag in the tracked set and then
        // stores today's marker.
        long todayStartTime = AndroidUtils.getTodayStartMillis();
        if (todayStartTime != AndroidUtils.readLongOr(context, lastResetTimeKey, 0)) {
            Set<String> sdkSet = AndroidUtils.readStringSetOrNull(context, trackedSdkSetKey);
            if (sdkSet != null && !sdkSet.isEmpty())
            {
                // Only tags that recordSdkUsage has added are zeroed, which is why
                // incrementDailyCount records the tag.
                for (String sdk : sdkSet)
                {
                    AndroidUtils.saveLong(context, String.format(Locale.ENGLISH, dailyCountKeyFormat, sdk), 0);
                }
            }
            // Written after the loop, so an exception inside the loop leaves the old marker and
            // the reset is tried again on the next check.
            AndroidUtils.saveLong(context, lastResetTimeKey, todayStartTime);
        }
    }

    /**
     * Object.class keeps the global values at their own types when the target is a Map.
     */
    public static void addGlobalParams(Object dataMap){
        addExtraParams(dataMap, Object.class);
    }

    // Merges extraParams into a Bundle, a Map (values kept or stringified per clsForMap) or a JSONObject.
    public static void addExtraParams(Object dataMap, Class<?> clsForMap){
        // With nothing to merge, the target is left untouched.
        if (extraParams == null || extraParams.isEmpty())
            return;
        try {
            if (dataMap instanceof Bundle) {
                copyToBundle(extraParams, (Bundle) dataMap);
            }
            else if (dataMap instanceof Map) {
                // Any other class passed as clsForMap leaves a Map target unchanged.
                if (clsForMap == Object.class) {
                    Map<String, Object> map = (Map<String, Object>) dataMap;
                    for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                } else if (clsForMap == String.class) {
                    final Map<String, String> map = (Map<String, String>) dataMap;
                    for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                        map.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            else if (dataMap instanceof JSONObject){
                final JSONObject json = (JSONObject) dataMap;
                for (Map.Entry<String, Object> entry: extraParams.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        }
        catch (Exception e){
            // A failure such as a JSONException stops the merge part-way; entries put before it
            // stay in the target.
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        }
    }

    /**
     * Copies each non-null value with a non-empty key through the matching typed Bundle setter, so
     * boxed primitives keep their type; any other object, such as a List, is stored as its
     * String.valueOf text.
     */
    public static void copyToBundle(Map<String, Object> src, Bundle dest) {
        if (src == null || dest == null)
            return;
        if (src == null || src.isEmpty())
            return;

        for (Map.Entry<String, Object> entry : src.entrySet()) {
            if (entry == null)
                continue;
            String key = entry.getKey();
            Object obj = entry.getValue();
            if (TextUtils.isEmpty(key) || obj == null)
                continue;

            if (obj instanceof Integer)
                dest.putInt(key, (Integer) obj);
            else if (obj instanceof Float)
                dest.putFloat(key, (Float) obj);
            else if (obj instanceof Double)
                dest.putDouble(key, (Double) obj);
            else if (obj instanceof Boolean)
                dest.putBoolean(key, (Boolean) obj);
            else if (obj instanceof Byte)
                dest.putByte(key, (Byte) obj);
            else if (obj instanceof Short)
                dest.putShort(key, (Short) obj);
            else if (obj instanceof Long)
                dest.putLong(key, (Long) obj);
            else if (obj instanceof String)
                dest.putString(key, obj.toString());
            else
                dest.putString(key, String.valueOf(obj));
        }
    }

    /**
     * Two remote list settings are built from the SDK name. The allow list is checked first and,
     * when it is set, it alone decides: the event must be in it. The block list applies only when
     * the allow list is empty, and then the event must not be in it. With neither list set, or on
     * any exception, every event is allowed.
     */
    public static boolean isAllowedForSdk(Context context, String eventName, String sdkName){
        try {
            String sdkValueList = AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(sdkValueList)) {
                // split treats its argument as a regular expression, and list entries must equal
                // the event name exactly, case included; for example, an allow list holding login
                // and pay refuses share even when the block list is empty.
                List<String> list = Arrays.asList(sdkValueList.split(StringDecryptor.decrypt("")));
                Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + list);
                if (list != null)
                    return list.contains(eventName);
            }
            String noSdkValueList = AdManager.getInstance(context).lookupValue(StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(noSdkValueList)) {
                List<String> list = Arrays.asList(noSdkValueList.split(StringDecryptor.decrypt("")));
                Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + list);
                if (list != null)
                    return !list.contains(eventName);
            }
        }
        catch (Exception e){
            // ignore
        }
        return true;
    }

    /**
     * The remote switch is checked first, with enableSwitch as its default; only if the switch is
     * on are the event lists and the daily quota checked, so a closed SDK skips the store reads
     * and the day reset. An exception leaves finalResult false, so a failure here blocks the send.
     */
    public static boolean isSdkEnabled(Context context, String eventName, String sdkName, boolean enableSwitch) {
        boolean finalResult = false;
        try {
            // The switch key is a fixed prefix followed by the SDK name.
            boolean isClosed = !readBooleanSetting(context, StringDecryptor.decrypt("") + sdkName, enableSwitch);

            boolean isSdkAllowed = false;
            boolean isUnderDailyLimit = false;

            if (!isClosed){
                isSdkAllowed = isAllowedForSdk(context, eventName, sdkName);
                isUnderDailyLimit = isUnderDailyLimit(context, sdkName);
            }

            finalResult = !isClosed && isSdkAllowed && isUnderDailyLimit;
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt("") + finalResult + StringDecryptor.decrypt("")+ finalResult + StringDecryptor.decrypt("") + isSdkAllowed + StringDecryptor.decrypt("") + isUnderDailyLimit);
        }
        catch (Exception e){
            // ignore
        }
        return finalResult;
    }

    /**
     * Returns defaultValue unless a non-empty remote value is set.
     */
    public static boolean readBooleanSetting(Context context, String key, boolean defaultValue){
        String value = AdManager.getInstance(context).lookupValue(key);
        return parseBooleanOrDefault(value, defaultValue);
    }

    /**
     * Any non-empty value goes through Boolean.parseBoolean, which gives true only for "true" in
     * any case; so "1" or "yes" give false, not the default. Only a null or empty value falls back
     * to defaultValue.
     */
    public static boolean parseBooleanOrDefault(String value, boolean defaultValue) {
        try {
            if (!TextUtils.isEmpty(value))
                return Boolean.parseBoolean(value);
        }
        catch (Exception e){
            // ignore
        }
        return defaultValue;
    }

    /**
     * Runs the day reset first so that yesterday's count is not compared against today's cap. For
     * example, a count of 999 against the default cap of 1000 passes; after the next success the
     * count is 1000, and the check fails until the day changes. Any exception returns false.
     */
    public static boolean isUnderDailyLimit(Context context, String sdkTag){

        boolean result = false;

        try {
            resetDailyCountsIfNewDay(context);
            long currentCount = AndroidUtils.readLong(context, String.format(Locale.ENGLISH, dailyCountKeyFormat, sdkTag));
            long dailyLimit = getLimit(context, sdkTag);
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + sdkTag + StringDecryptor.decrypt("") + currentCount + StringDecryptor.decrypt("") + dailyLimit);
            if (currentCount < dailyLimit)
                result = true;
            return result;
        }
        catch (Exception e){
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
         }
        return false;
    }

    /**
     * Builds a fresh set from the stored one plus sdkTag and saves it whole; adding a tag already
     * present leaves the stored contents the same.
     */
    public static void recordSdkUsage(Context context, String sdkTag){
        Set<String> gotSet = AndroidUtils.readStringSetOrNull(context, trackedSdkSetKey);
        Set<String> newSet;
        if (gotSet != null && !gotSet.isEmpty())
            newSet = new HashSet<>(gotSet);
        else
            newSet = new HashSet<>();

        newSet.add(sdkTag);
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + newSet);
        AndroidUtils.saveStringSet(context, trackedSdkSetKey, newSet);
    }

    public static void incrementDailyCount(Context context, String sdkTag){
        try {
            String key = String.format(Locale.ENGLISH, dailyCountKeyFormat, sdkTag);
            // A missing counter reads as 0, so the first successful send stores 1.
            long currentValue = AndroidUtils.readLongOr(context, key, 0) + 1;
            AndroidUtils.saveLong(context, key, currentValue);

            // The tag is recorded so that resetDailyCountsIfNewDay knows to zero this counter.
            recordSdkUsage(context, sdkTag);
        }
        catch (Exception e){
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
         }
    }

    /**
     * 分发事件方法。
     *
     * @param context
     * @param eventName 事件名称
     */
    public static void sendEvent(Context context, String eventName) {
        sendEventWithParams(context, eventName, null, null);
    }

    /**
     * 分发事件方法。
     *
     * @param context
     * @param eventName 事件名称
     * @param userId 用户 ID
     */
    public static void sendEventWithName(Context context, String eventName, String userId) {
        sendEventWithParams(context, eventName, userId, null);
    }

    /**
     * 分发事件方法。
     *
     * @param context
     * @param eventName 事件名称
     * @param userId 用户 ID
     * @param eventParams 事件参数
     */
    public static void sendEventWithParams(Context context, String eventName, String userId , Map<String, Object> eventParams) {
        sendEventToSdks(context, eventName, userId, eventParams, null);
    }

    /**
     * 分发事件方法。
     *
     * @param context
     * @param eventName 事件名称
     * @param userId 用户 ID
     * @param eventParams 事件参数
     */
    public static void sendEventToSdks(Context context, String eventName, String userId , Map<String, Object> eventParams, List<String> enabledSdks) {
        // A null enabledSdks gives default routing: main, fifth and fourth default on, and the
        // rest default off. A non-null list defaults on exactly the SDKs named in it, so an empty
        // list defaults every one off. Either way the value is only the default for each SDK's
        // remote switch, and the sends run one after another on the calling thread.
        sendMainIfEnabled(context, eventName, userId, eventParams, enabledSdks == null || enabledSdks.contains(mainSdkName));

        // Third, second, sixth and seventh must be named in enabledSdks; a null list gives false
        // for them.
        sendThirdIfEnabled(context, eventName, userId, eventParams, enabledSdks != null && enabledSdks.contains(thirdSdkName));

        sendSecondIfEnabled(context, eventName, userId, eventParams, enabledSdks != null && enabledSdks.contains(secondSdkName));

        sendFifthIfEnabled(context, eventName, userId, eventParams, enabledSdks == null || enabledSdks.contains(fifthSdkName));

        sendFourthIfEnabled(context, eventName, userId, eventParams, enabledSdks == null || enabledSdks.contains(fourthSdkName));

        sendSixthIfEnabled(context, eventName, userId, eventParams, enabledSdks != null && enabledSdks.contains(sixthSdkName));

        sendSeventhIfEnabled(context, eventName, userId, eventParams, enabledSdks != null && enabledSdks.contains(seventhSdkName));
    }

    public static void sendSeventh(Context context, String eventName, String userId, Map<String, Object> eventParams) {
        sendSeventhIfEnabled(context, eventName, userId, eventParams, true);
    }

    public static void sendSeventhIfEnabled(Context context, String eventName, String userId, Map<String, Object> eventParams, boolean enableSwitch) {
        String sdkName = seventhSdkName;
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt("") + enableSwitch);

        if (!isSdkEnabled(context, eventName, sdkName, enableSwitch))
            return;

        String error = null;
        String tokenValue = null;
        if (stringConfig != null) {
            tokenValue = stringConfig.get(tokenKey);
        }
        // Without a token no SDK object can be built, so the send stops here and nothing is
        // counted.
        if (TextUtils.isEmpty(tokenValue)) {
            Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt(""));
            return;
        }

        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + tokenValue);

        // Copying keeps the added globals and identity key out of the caller's map, and it also
        // lets a null map through.
        if (eventParams == null) {
            eventParams = new HashMap<>();
        } else {
            eventParams = new HashMap<>(eventParams);
        }

        addGlobalParams(eventParams);

        if(eventParams != null ) {
            // The identity key is put after the globals, so it wins over a global of the same
            // name.
            if (!TextUtils.isEmpty(userId))
                eventParams.put(StringDecryptor.decrypt(""), userId);
            else
                eventParams.put(StringDecryptor.decrypt(""), eventName);
        }

        Object instance = null;
        try {
            // A new SDK object is built from the token; each param then goes through one
            // two-String setter call, with values as String.valueOf text, and the event name is
            // set last under its own key.
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            Constructor<?> ctor  = cls.getConstructor(new Class[]{String.class});
            instance = ctor.newInstance(tokenValue);
            Method method = cls.getDeclaredMethod(StringDecryptor.decrypt(""), new Class[]{String.class, String.class});
            for (Map.Entry<String, Object> entry : eventParams.entrySet()) {
                method.invoke(instance, entry.getKey(), String.valueOf(entry.getValue()));
            }
            method.invoke(instance, StringDecryptor.decrypt(""), eventName);
        }
        catch (Exception e){
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }

        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + eventParams);

        // Only construction decides whether to send: if a setter call fails after the object
        // exists, the object is still sent with the values it already got.
        if (instance == null)
            return;

        try {
            // Two classes are loaded: the one holding a static send method, and the parameter type
            // that method takes, which the object built above must match.
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            Class<?> tmpCls = Class.forName(StringDecryptor.decrypt(""));
            Method method = cls.getMethod(StringDecryptor.decrypt(""), new Class[]{tmpCls});
            method.invoke(null, instance);
            incrementDailyCount(context, sdkName);
        }
        catch (Exception e){
            error = String.valueOf(e);
        }
        catch (Error e){
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendThird(Context context, String eventName, String userId, Map<String, Object> eventParams) {
        sendThirdIfEnabled(context, eventName, userId, eventParams, true);
    }

    public static void sendThirdIfEnabled(Context context, String eventName, String userId, Map<String, Object> eventParams, boolean enableSwitch) {
        String sdkName = thirdSdkName;
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt("") + enableSwitch);

        if (!isSdkEnabled(context, eventName, sdkName, enableSwitch))
            return;

        // Values keep their own types here, and unlike the main sender, there is no event-name
        // fallback when userId is empty.
        Map<Object, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)){
            map.put(StringDecryptor.decrypt(""), userId);
        } 
        if (eventParams != null && !eventParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : eventParams.entrySet()) {
                if (entry == null)
                    continue;
                String key = entry.getKey();
                Object obj = entry.getValue();
                if (TextUtils.isEmpty(key) || obj == null)
                    continue;
                map.put(key, obj);
            }
        }

        addExtraParams(map, Object.class);
        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + map);

        String error = null;
        try {
            // A public no-argument static accessor returns the instance the three-argument call is
            // made on; getMethod finds public methods, inherited ones included.
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            Method method = cls.getMethod(StringDecryptor.decrypt(""), new Class[]{});
            Object instance = method.invoke(null, new Object[]{});
            method = cls.getMethod(StringDecryptor.decrypt(""), new Class[]{Context.class,String.class, Map.class});
            method.invoke(instance, new Object[]{context,eventName,map});
            incrementDailyCount(context, sdkName);
        }
        catch (Exception e){
            error = String.valueOf(e);
        }
        catch (Error e){
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendFourth(Context context, String eventName, String userId, Map<String, Object> eventParams) {
        sendFourthIfEnabled(context, eventName, userId, eventParams, true);
    }

    public static void sendFourthIfEnabled(Context context, String eventName, String userId, Map<String, Object> eventParams, boolean enableSwitch) {
        String sdkName = fourthSdkName;
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt("") + enableSwitch);

        if (!isSdkEnabled(context, eventName, sdkName, enableSwitch))
            return;

        // Order of puts matters: identity string first, then the event params through typed
        // setters, then the globals, so a later put overwrites an earlier key with the same name.
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(userId))
            bundle.putString(StringDecryptor.decrypt(""), userId);
        else
            bundle.putString(StringDecryptor.decrypt(""), eventName);

        copyToBundle(eventParams, bundle);

        addGlobalParams(bundle);

        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + bundle);

        String error = null;
        try {
            // A static method taking the event name and the Bundle is called with a null target.
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            Method method = cls.getMethod(StringDecryptor.decrypt(""), new Class[]{String.class, Bundle.class});
            method.invoke(null, new Object[]{eventName, bundle});
            incrementDailyCount(context, sdkName);
        }
        catch (Exception e){
            error = String.valueOf(e);
        }
        catch (Error e){
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendSecond(Context context, String eventName, String userId, Map<String, Object> eventParams) {
        sendSecondIfEnabled(context, eventName, userId, eventParams, true);
    }

    public static void sendSecondIfEnabled(Context context, String eventName, String userId, Map<String, Object> eventParams, boolean enableSwitch) {
        String sdkName = secondSdkName;
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt("") + enableSwitch);

        if (!isSdkEnabled(context, eventName, sdkName, enableSwitch))
            return;

        // The payload is built the same way as in the fourth sender; only the reflective call
        // differs.
        Bundle bundle = new Bundle();

        if (!TextUtils.isEmpty(userId))
            bundle.putString(StringDecryptor.decrypt(""), userId);
        else
            bundle.putString(StringDecryptor.decrypt(""), eventName);

        copyToBundle(eventParams, bundle);


        addGlobalParams(bundle);

        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + bundle);

        String error = null;
        try {
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            // The instance comes from a static method taking the Context, and the event and Bundle
            // are then passed to that instance.
            Method method = cls.getMethod(StringDecryptor.decrypt(""), new Class[]{Context.class});
            Object instance = method.invoke(null, new Object[]{context});

            method = cls.getMethod(StringDecryptor.decrypt(""), new Class[]{String.class, Bundle.class});
            method.invoke(instance, new Object[]{eventName, bundle});
            incrementDailyCount(context, sdkName);
        }
        catch (Exception e){
            error = String.valueOf(e);
        }
        catch (Error e){
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            Logger.verboseDebug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendFifth(Context context, String eventName, String userId, Map<String, Object> eventParams) {
        sendFifthIfEnabled(context, eventName, userId, eventParams, true);
    }

    public static void sendFifthIfEnabled(Context context, String eventName, String userId, Map<String, Object> eventParams, boolean enableSwitch) {
        String sdkName = fifthSdkName;
        Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + sdkName + StringDecryptor.decrypt("") + enableSwitch);

        if (!isSdkEnabled(context, eventName, sdkName, enableSwitch))
            return;

        // Builds the same Object-valued map as the third sender, with no event-name fallback.
        Map<Object, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)){
            map.put(StringDecryptor.decrypt(""), userId);
        } 
        if (eventParams != null && !eventParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : eventParams.entrySet()) {
                if (entry == null)
                    continue;
                String key = entry.getKey();
                Object obj = entry.getValue();
                if (TextUtils.isEmpty(key) || obj == null)
                    continue;
                map.put(key, obj);
            }
        }

        addExtraParams(map, Object.class);
        Logger.verboseGated(StringDecryptor.decrypt(""), sdkName + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + map);

        String error = null;
        try {
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            // A static method declared on the class itself is called with the event name and the
            // map.
            Method method = cls.getDeclaredMethod(StringDecryptor.decrypt(""), new Class[]{String.class, Map.class});
            method.invoke(null, new Object[]{eventName, map});
            incrementDailyCount(context, sdkName);
        }
        catch (Exception e){
            error = String.valueOf(e);
        }
        catch (Error e){
            error = String.valueOf(e);
        }
        if (!TextUtils.isEmpty(error)) {
            // Here the failure goes to the gated verbose log, not to verboseDebug as in the other
            // senders.
            Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

}
