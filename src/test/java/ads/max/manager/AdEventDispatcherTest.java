package ads.max.manager;

import android.app.Activity;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.platform.ids.AdPlatformId;
import ad.platform.ids.AdPlatformListener;
import ad.revenue.model.AdjustRevenueData;
import ads.core.AdManager;
import ads.core.AmountRecord;
import ads.core.BaseRecord;
import ads.core.KeyValue;
import ads.core.TimedRecord;
import app.callback.StatusListener;
import app.util3.AdManagerTest;
import com.ad.report.TCUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The adapters' events on their way to the request's StatusListener: AdCallback under the adapters' names,
 * AdEventDispatcher, and the placement's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<BaseRecord> records = new ArrayList<>();
    private Activity activity;

    private final StatusListener listener = new StatusListener() {
        public void onLoaded(String id, String label) { events.add("loaded"); }
        public void onImpression(String id, String label, String network) { events.add("impression " + network); }
        public void onShown(String id, String label) { events.add("shown"); }
        public void onShowFailed(String id, String label) { events.add("show failed"); }
        public void onRewardedVideoCompleted(String id, String label) { events.add("video end"); }
        public void onClick(String id, String label, String network) { events.add("click"); }
        public void onClose(String id, String label) { events.add("closed"); }
        public void onRewarded(String id, String label, KeyValue reward) { events.add("reward"); }
        public void onRewardedVideoStarted(String id, String label) { events.add("video start"); }
        public void onRevenue(String id, String label, BaseRecord record) { records.add(record); }
        public void onExpired(String id, String label) { events.add("already loading"); }
        public void onError(String id, String label) { events.add("error"); }
        public void onErrorCode(String id, String label, int code) { events.add("error " + code); }
    };

    @Before
    public void setUp() {
        AdManagerTest.startAds(context);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A native MAX ad loads, and its paid impression comes back as a revenue record of its ad unit and network. */
    @Test
    public void aPaidImpressionReachesTheListenerAsARevenueRecord() {
        AdManagerTest.place(context, "native", new MaxAdManager());

        AdManager.getInstance(context).loadPlacement("native", listener);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("loaded", "impression AppLovin"), events);
        assertEquals(1, records.size());
        AmountRecord record = (AmountRecord) records.get(0);
        assertEquals("unit-native", record.getName());
        assertEquals("AppLovin", record.getDescription());
    }

    /** Once the placement's adapter serves another ad unit, the old request's events are dropped. */
    @Test
    public void eventsOfAReplacedAdUnitAreDropped() {
        BaseAdSession adapter = AdManagerTest.place(context, "native", new MaxAdManager());

        AdManager.getInstance(context).loadPlacement("native", listener);
        adapter.config.url = "unit-next";
        ShadowLooper.idleMainLooper();

        assertTrue(events.isEmpty());
    }

    /** A second load while one is running is reported as such, not as an error. */
    @Test
    public void aLoadAlreadyRunningIsNotAnError() {
        AdManagerTest.place(context, "native", new MaxAdManager()).setRunning(true, 1);

        AdManager.getInstance(context).loadPlacement("native", listener);

        assertEquals(List.of("already loading"), events);
    }

    /** The Ad Manager adapter: a rewarded ad loads, shows on request, grants its reward and closes. */
    @Test
    public void theAdManagerAdapterPlaysARewardedAd() {
        AdManagerTest.place(context, "gam", new InterstitialAdapter());

        AdManager.getInstance(context).loadRewarded(activity, "gam", listener);
        ShadowLooper.idleMainLooper();
        AdManager.getInstance(context).showRewarded("gam", "vip");
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("loaded", "shown", "impression null", "reward", "closed"), events);
    }

    /**
     * The Ad Manager adapter: a shown interstitial's paid event comes back as a TimedRecord, which the revenue report
     * takes as EventReporter.onTimedRecord hands it on (EventReporter itself cannot be made: its interval is hidden).
     */
    @Test
    public void theAdManagerAdaptersPaidEventReachesTheRevenueReport() {
        List<AdjustRevenueData> reports = new ArrayList<>();
        TCUtil.initAdReport(context);
        TCUtil.setReportListener(new AdPlatformListener() {
            public AdPlatformId getPlatformId() { return new AdPlatformId("idg-unit", "a4g-unit"); }
            public void reportRevenue(AdjustRevenueData data) { reports.add(data); }
        });
        AdManagerTest.place(context, "gam", new InterstitialAdapter());

        AdManager.getInstance(context).loadInterstitial(activity, "gam", listener);
        ShadowLooper.idleMainLooper();
        AdManager.getInstance(context).showInterstitial("gam", "home");
        ShadowLooper.idleMainLooper();

        TimedRecord record = (TimedRecord) records.get(0);
        assertEquals(0, record.valueMicros);
        assertEquals("unit-gam", record.getName());
        AdManager.getInstance(context).getListener().onTimedRecord(context, "unit-gam", record);
        assertEquals(1, reports.size());
        assertEquals("admob_sdk", reports.get(0).adRevenuePlatform);
        assertEquals("unit-gam", reports.get(0).adUnit);
    }

    /** The TradPlus adapter, whose names differ: a rewarded ad loads, plays, grants its reward and closes. */
    @Test
    public void theTradPlusAdapterPlaysARewardedAd() {
        AdManagerTest.place(context, "tp", new TradPlusAdapter());

        AdManager.getInstance(context).loadRewarded(activity, "tp", listener);
        ShadowLooper.idleMainLooper();
        AdManager.getInstance(context).showRewarded("tp", "vip");
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("loaded", "shown", "video start", "impression TradPlus", "video end", "reward", "closed"), events);
        assertEquals(1, records.size());
    }
}
