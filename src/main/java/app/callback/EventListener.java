/*
 * Declares the global listener's ten abstract methods and ten default on* entry points. Each
 * default forwards its arguments, by position, to exactly one abstract method, and no two defaults
 * share a target, so an implementation writes only the ten targets. Because forwarding is by
 * position, the parameter names on the two sides do not line up: onSdkEvent's adPosCode arrives as
 * adRevenueTracked's module, and its sdkKind arrives as revenue.
 */
package app.callback;

import android.content.Context;

import ads.core.AmountRecord;
import ads.core.BaseRecord;
import ads.core.ScaledRecord;
import ads.core.TimedRecord;

import java.util.Map;

/**
 * The global ad-event and revenue listener, set by ads.core.AdManager.setListener.
 * EventReporter calls it under its own event names; the defaults hand each one on to the
 * method TCUtil implements (matched by argument shape and TCUtil's log labels).
 */
public interface EventListener {
    void sessionStarted(Context context, String event, ScaledRecord data);

    void eventRecorded(Context context, String event, String rewardKey, String rewardAmount, Map<String, String> metadata);

    void eventLogged(Context context, String event, String sdkName, String unitId, Map<String, String> data);

    void configLoaded(Context context, String event, TimedRecord data);

    /**
     * Target of onRevenueEvent. Unlike EventSink's onRevenueEvent, there is no double here; every
     * value arrives as a String.
     */
    void purchaseTracked(Context context, String action, String level, String coins, String format, String network, Map<String, String> details);

    void adRevenueTracked(Context context, String mark, String module, String key, String revenue, Map<String, String> extras);

    void attemptFinished(Context context, String tag, AmountRecord event);

    void userIdentified(Context context, String tag, String adUnit, String format, Map<String, String> extras);

    /**
     * Target of onAdRequest and the widest method here, with six strings and a map; the last
     * string is passed in after the map.
     */
    void deepLinkHandled(Context context, String tag, String sdk, String position, String adUnit, String size, Map<String, String> data, String url);

    /**
     * Reached only from onRecord, the one default that takes a BaseRecord rather than an Amount,
     * Timed or Scaled record.
     */
    void reportSent(Context context, String code, BaseRecord request);

    /** "onAdLoadFailed". */
    default void onSdkEvent(Context context, String reportKey, String adPosCode, String platform, String sdkKind, Map<String, String> map) {
        adRevenueTracked(context, reportKey, adPosCode, platform, sdkKind, map);
    }

    /** "onAdRequest". */
    default void onBehaviorEvent(Context context, String tag, String adUnit, String format, Map<String, String> extras) {
        userIdentified(context, tag, adUnit, format, extras);
    }

    /** "onAdLoaded". */
    default void onChannelEvent(Context context, String event, String sdkName, String unitId, Map<String, String> data) {
        eventLogged(context, event, sdkName, unitId, data);
    }

    /** "onAdShow". */
    default void onSubEvent(Context context, String event, String rewardKey, String rewardAmount, Map<String, String> metadata) {
        eventRecorded(context, event, rewardKey, rewardAmount, metadata);
    }

    /** "onAdImp". */
    default void onRevenueEvent(Context context, String action, String level, String coins, String format, String network, Map<String, String> details) {
        purchaseTracked(context, action, level, coins, format, network, details);
    }

    /** "onAdClick". */
    default void onAdRequest(Context context, String tag, String sdk, String position, String adUnit, String size, Map<String, String> data, String url) {
        deepLinkHandled(context, tag, sdk, position, adUnit, size, data, url);
    }

    /**
     * The three record defaults pass the key and the record through untouched; each record type
     * has its own target.
     */
    default void onAmountRecord(Context context, String key, AmountRecord record) {
        attemptFinished(context, key, record);
    }

    default void onTimedRecord(Context context, String key, TimedRecord record) {
        configLoaded(context, key, record);
    }

    default void onScaledRecord(Context context, String key, ScaledRecord record) {
        sessionStarted(context, key, record);
    }

    default void onRecord(Context context, String key, BaseRecord record) {
        reportSent(context, key, record);
    }
}
