package com.ad.report;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.platform.ids.AdPlatformId;
import ad.platform.ids.AdPlatformListener;
import ad.revenue.model.AdjustRevenueData;
import adkit.report.core.TaichiStore;
import ads.core.AdManager;
import ads.core.AmountRecord;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TCUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<AdjustRevenueData> reports = new ArrayList<>();

    @Before
    public void register() {
        TCUtil.initAdReport(context);
        TCUtil.setReportListener(new AdPlatformListener() {
            @Override
            public AdPlatformId getPlatformId() {
                return new AdPlatformId("idg-unit", "a4g-unit");
            }

            @Override
            public void reportRevenue(AdjustRevenueData data) {
                reports.add(data);
            }
        });
    }

    /** A MAX impression paid by an AdMob line item (revenue in dollars per impression). */
    private void impression(double revenue) {
        AmountRecord record = new AmountRecord("banner", revenue, "max-unit", "banner", "home_banner", "1.0",
                "AdMob", "ca-app-pub-1/2", "exact", "home");
        AdManager.getInstance(context).getListener().attemptFinished(context, "max-unit", record);
    }

    /** An impression with revenue reaches the report listener as an eCPM, with the mediation platform and the paying network. */
    @Test
    public void anImpressionReportsItsRevenue() {
        impression(0.002);

        assertEquals(1, reports.size());
        AdjustRevenueData data = reports.get(0);
        assertEquals("applovin_max_sdk", data.adRevenuePlatform);
        assertEquals("admob_sdk", data.revenueNetwork);
        assertEquals(2.0, data.revenue, 1e-9);
        assertEquals("max-unit", data.adUnit);
        assertEquals("ca-app-pub-1/2", data.adPlacement);
    }

    /** eCPMs add up across impressions until they reach grand_cpm (10 by default); then the sum is reported and restarts. */
    @Test
    public void theRevenueTotalRestartsOnceItReachesTheThreshold() {
        TaichiStore store = TaichiStore.getInstance();
        store.putFloat("TaichiTroasCache", 0f);

        impression(0.004);
        assertEquals(4.0, store.getFloat("TaichiTroasCache", -1f), 1e-4);

        impression(0.007);
        assertEquals(0.0, store.getFloat("TaichiTroasCache", -1f), 1e-4);
    }

    /** AdMob's paid-event data is kept per ad unit, its revenue per mille turned into revenue per impression. */
    @Test
    public void admobImpressionDataIsKeptPerAdUnit() {
        TCUtil.sendImpData(context, "{\"adunit_id\":\"u1\",\"adunit_format\":\"REWARDED\",\"publisher_revenue\":2.5}");

        TCUtil.CurrentAdData ad = TCUtil.INSTANCE.getPendingAds().get("u1");
        assertEquals(0.0025, ad.getMDoubleEcpm(), 1e-12);
        assertEquals("4", ad.getType());
    }
}
