/*
 * Defines the sink that ad adapters report events to. Each default method is an alias that
 * forwards its arguments unchanged, in the same order, to one of nine abstract methods, so an
 * implementation supplies only those nine. Aliases with the same argument shape can share a
 * target, and then the target alone cannot tell them apart: errorRecorded and reportEvent both
 * reach onSdkEvent, and attemptFinishedSink and purchaseRecorded both reach onAdRequest.
 */
package analytics.report;

import android.content.Context;

import ads.core.AmountRecord;
import ads.core.ScaledRecord;
import ads.core.TimedRecord;

import java.util.Map;

/**
 * The ad-event sink that the ad sessions report to (BaseAdSession.tracker); EventReporter implements it.
 * The adapters call it under their own names; the defaults hand each one on to EventReporter's method of
 * the same argument shape.
 */
public interface EventSink {
    /**
     * Shared target of errorRecorded and reportEvent, so a load failure and a load timeout arrive
     * here alike; any difference between them must travel in reportKey or the map.
     */
    void onSdkEvent(Context context, String reportKey, String adPosCode, String platform, String sdkKind, Map<String, String> map);

    /**
     * Target of adImpression. onBehaviorEvent, onChannelEvent and onSubEvent share one argument
     * shape, but each has its own alias, so the method that is called still tells these events
     * apart.
     */
    void onBehaviorEvent(Context context, String key4, String key1, String key2, Map<String, String> map);

    void onChannelEvent(Context context, String key4, String key1, String key2, Map<String, String> map);

    void onSubEvent(Context context, String key4, String key1, String key2, Map<String, String> map);

    /**
     * Target of revenueRecorded, and the only method here that carries a numeric value, passed
     * through as a double.
     */
    void onRevenueEvent(Context context, String key3, String key1, String key2, String key4, String sessionId, double value, Map<String, String> map, String key5);

    void onAmountRecord(Context context, String key, AmountRecord record);

    void onTimedRecord(Context context, String key, TimedRecord record);

    void onScaledRecord(Context context, String key, ScaledRecord record);

    /**
     * Shared target of both click aliases, attemptFinishedSink and purchaseRecorded, which differ
     * only in their names.
     */
    void onAdRequest(Context context, String key, String key1, String key2, String key4, String sessionId, Map<String, String> map, String key5);

    /** Impression with revenue. */
    default void revenueRecorded(Context context, String key3, String key1, String key2, String key4, String sessionId, double value, Map<String, String> map, String key5) {
        onRevenueEvent(context, key3, key1, key2, key4, sessionId, value, map, key5);
    }

    /** Click (MAX). */
    default void attemptFinishedSink(Context context, String key, String key1, String key2, String key4, String sessionId, Map<String, String> map, String key5) {
        onAdRequest(context, key, key1, key2, key4, sessionId, map, key5);
    }

    /** Click (TradPlus). */
    default void purchaseRecorded(Context context, String key, String key1, String key2, String key4, String sessionId, Map<String, String> map, String key5) {
        onAdRequest(context, key, key1, key2, key4, sessionId, map, key5);
    }

    /** Load failure. */
    default void errorRecorded(Context context, String reportKey, String adPosCode, String platform, String sdkKind, Map<String, String> map) {
        onSdkEvent(context, reportKey, adPosCode, platform, sdkKind, map);
    }

    /** Load timeout. */
    default void reportEvent(Context context, String reportKey, String adPosCode, String platform, String sdkKind, Map<String, String> map) {
        onSdkEvent(context, reportKey, adPosCode, platform, sdkKind, map);
    }

    /** Load request. */
    default void adImpression(Context context, String key4, String key1, String key2, Map<String, String> map) {
        onBehaviorEvent(context, key4, key1, key2, map);
    }

    /** Loaded. */
    default void pageViewed(Context context, String key4, String key1, String key2, Map<String, String> map) {
        onChannelEvent(context, key4, key1, key2, map);
    }

    /** Shown. */
    default void screenViewed(Context context, String key4, String key1, String key2, Map<String, String> map) {
        onSubEvent(context, key4, key1, key2, map);
    }

    /**
     * reportAmount, reportTimed and reportScaled forward to the typed record methods with the key
     * and the record unchanged.
     */
    default void reportAmount(Context context, String key, AmountRecord record) {
        onAmountRecord(context, key, record);
    }

    default void reportTimed(Context context, String key, TimedRecord record) {
        onTimedRecord(context, key, record);
    }

    default void reportScaled(Context context, String key, ScaledRecord record) {
        onScaledRecord(context, key, record);
    }
}
