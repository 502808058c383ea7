package ads.inline;

import android.app.Activity;
import android.view.View;

import com.yahoo.ads.YASAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import ads.privacy.AdError2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A Yahoo inline ad: the view registers its placement, the placement cache requests an ad, and the view shows it or hears the error. */
@RunWith(RobolectricTestRunner.class)
public class InlineAdViewTest {

    private AdError2 failure;
    private boolean loaded;

    private final InlineAdView.InlineAdViewListener listener = new InlineAdView.InlineAdViewListener() {
        public void onLoaded(InlineAdView adView) { loaded = true; }
        public void onLoadFailed(InlineAdView adView, AdError2 error) { failure = error; }
        public void onAdRefreshed(InlineAdView adView) { }
        public void onExpanded(InlineAdView adView) { }
        public void onCollapsed(InlineAdView adView) { }
        public void onResized(InlineAdView adView) { }
        public void onAdLeftApplication(InlineAdView adView) { }
        public void onClicked(InlineAdView adView) { }
        public void onError(InlineAdView adView, AdError2 error) { }
        public void onEvent(InlineAdView adView, String source, String eventId, Map<String, Object> arguments) { }
    };

    private InlineAdView load(String placementId, InlinePlacementConfig placement) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InlineAdView view = new InlineAdView(activity, placementId, listener);
        view.load(placement);
        // the cache works on its own threads and answers through the main thread
        for (int i = 0; i < 100 && failure == null && !loaded; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return view;
    }

    /** The SDK's inline adapter serves the request: the view shows the adapter's view at the ad size and takes no second ad. */
    @Test
    public void aRequestLoadsTheInlineAd() throws InterruptedException {
        InlineAdView view = load("inline-1", new InlinePlacementConfig(YASAds.y()));

        assertTrue(String.valueOf(failure), loaded);
        assertTrue(view.hasAd());
        View ad = view.getChildAt(0);
        assertSame(((InlineAd) view.getAdSession().getAdAdapter()).getView(), ad);
        float density = view.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(320 * density), ad.getLayoutParams().width);
        assertEquals(Math.round(50 * density), ad.getLayoutParams().height);

        view.load(new InlinePlacementConfig(YASAds.y()));
        assertTrue(String.valueOf(failure), failure.toString().contains("Ad already loaded"));
    }

    /** A placement loaded without its configuration fails as such. */
    @Test
    public void aPlacementWithoutConfigurationFails() throws InterruptedException {
        InlineAdView view = load("inline-2", null);

        assertFalse(view.hasAd());
        assertTrue(String.valueOf(failure), failure.toString().contains("code=-1"));
    }
}
