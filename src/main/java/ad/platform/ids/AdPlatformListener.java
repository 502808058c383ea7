/*
 * Callback that supplies platform ids and accepts revenue data to report.
 */
package ad.platform.ids;

import ad.revenue.model.AdjustRevenueData;

public interface AdPlatformListener {
    AdPlatformId getPlatformId();
    void reportRevenue(AdjustRevenueData data);
}
