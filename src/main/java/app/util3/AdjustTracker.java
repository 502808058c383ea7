package app.util3;

import java.util.HashMap;
import java.util.Map;

import analytics.report.EventDispatcher;
import app.analytics.Analytics;

/**
 * Reports the revenue of a purchase to the attribution SDK (the seventh analytics channel, which
 * EventDispatcher reaches by reflection), in the currency the store reported.
 */
public class AdjustTracker {
    public static final String REVENUE_EVENT = "purchase_revenue";

    public static void trackRevenue(double amount, String currency) {
        Map<String, Object> params = new HashMap<>();
        params.put("value", amount);
        params.put("currency", currency);
        EventDispatcher.sendSeventh(Analytics.application, REVENUE_EVENT, null, params);
    }
}
