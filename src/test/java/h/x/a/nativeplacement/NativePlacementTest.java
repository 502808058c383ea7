package h.x.a.nativeplacement;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import ads.privacy.g0;
import ads.privacy.q;
import h.x.a.nativead.NativeAdAdapter;
import h.x.a.placementcache.UnifiedAdManager;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A native placement in the Yahoo placement cache, with the native module's adapter registered as the SDK's loader would. */
@RunWith(RobolectricTestRunner.class)
public class NativePlacementTest {

    /** A fetch caches a native ad loaded through NativeAdAdapter, which pollAd returns, expiring an hour on as NativePlacement sets. */
    @Test
    public void aFetchedNativeAdIsCachedWithItsPlacementsExpiry() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        new NativePlacementModule(context).registerAdapters();
        assertTrue(UnifiedAdManager.setPlacementConfig("native-1", new NativePlacement("native-1", null, new String[]{"simpleImage"})));

        AtomicReference<Object> outcome = new AtomicReference<>();
        UnifiedAdManager.fetchAds(context, "native-1", (g0 error) -> {
            outcome.set(error != null ? error : "done");
            return Unit.INSTANCE;
        });
        // the cache works on its own threads and hears the SDK and the adapter through the main thread
        for (int i = 0; i < 200 && outcome.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        long hourOn = System.currentTimeMillis() + NativePlacementModule.DEFAULT_NATIVE_AD_EXPIRATION;

        assertEquals("done", outcome.get());
        q ad = UnifiedAdManager.pollAd("native-1");
        assertNotNull(((NativeAdAdapter) ad.q()).getNativeAd());
        assertTrue(Math.abs(hourOn - ad.s()) < 60_000);
        assertNull(UnifiedAdManager.pollAd("native-1"));
    }
}
