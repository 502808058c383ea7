package app.util3;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.core2.AdController;
import ads.core2.ConfigManager;
import ads.core2.ForegroundMonitor;
import ads.max.manager.BaseAdSession;
import ads.max.manager.MaxAdManager;
import app.ads.ReflectiveLookup;
import app.config.Rule;
import app.mission2.MissionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screens' ad calls through ads.core.AdManager, AdController and the MAX adapter to the AppLovin stand-in
 * and back. The ad system's own start cannot run here (app.ads.AdManager.start keeps the first-launch time and
 * reads the config under one hidden key, and every adapter's initialize stops at EventReporter's hidden
 * interval), so each test sets up what they would have: the config lookup and a placement with its adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    public static final String SDK_KEY_CONFIG = "{\"\":{\"\":\"sdk-key\"}}";

    private final Context context = RuntimeEnvironment.getApplication();
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    /** Rebuilds the ad singletons for this test's application and starts the config lookup. */
    public static void startAds(Context context) {
        ads.core.AdManager.instance = null;
        app.ads.AdManager.instance = null;
        ConfigManager.instance = null;
        ForegroundMonitor.instance = null;
        ForegroundMonitor.getInstance(context).init();
        app.ads.AdManager.getInstance(context).lookup = new ReflectiveLookup(context);
        // The MAX SDK key sits under the hidden network and key names, both "" here
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("", SDK_KEY_CONFIG).commit();
    }

    /** A placement with its format label and network path (both hidden: "") served by the given adapter. */
    public static BaseAdSession place(Context context, String id, BaseAdSession adapter) {
        Rule rule = new Rule();
        rule.id = id;
        rule.label = "";
        rule.path = "";
        rule.url = "unit-" + id;
        AdController controller = new AdController(context);
        controller.setRequest(rule);
        adapter.context = context;
        adapter.config = rule;
        adapter.setProvider(controller);
        controller.adapter = adapter;
        ads.core.AdManager.getInstance(context).placements.put(id, controller);
        return adapter;
    }

    @Before
    public void setUp() {
        startAds(context);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AdManager.AdCallback recorder() {
        return new AdManager.AdCallback() {
            public void onSuccess(String id, String label) { events.add("over " + id); }
            public void onReady(String id, String label) { events.add("shown " + id); }
            public void onError(String id, String label, int code) { events.add("error " + code); }
            public void onStarted(String id, String label) { events.add("video " + id); }
            public void onDismissed(String id, String label) { events.add("closed early " + id); }
            public void onTick(long millisLeft) { events.add("tick"); }
            public void onSkipped(String id, String label) { events.add("reward " + id); }
        };
    }

    /** Leaving the VIP page: the interstitial of the primary placement loads, shows and ends. */
    @Test
    public void anInterstitialLoadsShowsAndEnds() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(AdManager.KEY_PRIMARY_ID, "inter").commit();
        place(context, "inter", new MaxAdManager());

        AdManager.loadAdWithCallback(activity, "vip_back", recorder());
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("shown inter", "over inter"), events);
    }

    /** The splash ad: the app-open placement loads and shows over the activity, and its end opens the next screen. */
    @Test
    public void theSplashAdShowsAndEnds() {
        place(context, "open", new MaxAdManager());

        AdManager.preloadAd(activity, "open", recorder());
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("shown open", "over open"), events);
    }

    /** Out of quota, "watch an ad": the rewarded ad plays from the VIP dialog, and its reward gives a message back. */
    @Test
    public void aRewardedAdGivesAMessageBack() {
        Activity themed = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        MissionManager.INSTANCE.init(context);
        PrefsStore.getInstance().setLaunchCount(5);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(AdManager.KEY_REWARDED_ID, "reward").commit();
        place(context, "reward", new MaxAdManager());

        app.vip.util.VipUtil.INSTANCE.showLoadingDialog(themed);
        ShadowLooper.idleMainLooper();

        assertEquals(4, PrefsStore.getInstance().getLaunchCount());
    }

    /** A rewarded ad that does not load in time ends the wait with a timeout, after a tick each second. */
    @Test
    public void aRewardedAdThatDoesNotLoadTimesOut() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(AdManager.KEY_REWARDED_ID, "slow").commit();
        // a load of this placement is already running, so this request only waits for it
        place(context, "slow", new MaxAdManager()).setRunning(true, 1);

        AdManager.showAdWithTimeout(activity, recorder(), 3000L);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(List.of("tick", "tick", "tick", "tick", "error " + AdManager.CODE_TIMEOUT), events);
    }

    /** A native ad is loaded and put into the screen's container. */
    @Test
    public void aNativeAdFillsItsContainer() {
        place(context, "native", new MaxAdManager());
        FrameLayout container = new FrameLayout(activity);

        AdManager.loadAdIntoView(activity, container, "native", "settings");
        ShadowLooper.idleMainLooper();

        assertEquals(1, container.getChildCount());
    }

    /** With no placement configured, a screen request ends at once with an error and nothing is shown. */
    @Test
    public void anUnknownPlacementFails() {
        AdManager.loadAdForSlot(activity, "none", "slot", recorder());

        assertEquals(List.of("error " + AdManager.CODE_NO_PLACEMENT), events);
    }

    /** A configured placement whose adapter cannot start (here: EventReporter's hidden interval) fails, not crashes. */
    @Test
    public void aPlacementThatCannotStartFails() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("cfg", "{\"id\":\"cfg\",\"label\":\"\",\"url\":\"unit-cfg\",\"path\":\"\"}").commit();

        AdManager.loadAdForSlot(activity, "cfg", "slot", recorder());

        assertEquals(List.of("error " + AdManager.CODE_FAILED), events);
        assertTrue(ads.core.AdManager.getInstance(context).placements.isEmpty());
    }
}
