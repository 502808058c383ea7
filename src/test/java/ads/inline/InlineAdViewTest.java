package ads.inline;

import android.app.Activity;

import com.yahoo.ads.YASAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import ads.privacy.AdError2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A Yahoo inline ad: the view registers its placement, the placement cache requests ads, and the view hears the outcome. */
@RunWith(RobolectricTestRunner.class)
public class InlineAdViewTest {

    private AdError2 failure;

    private final InlineAdView.InlineAdViewListener listener = new InlineAdView.InlineAdViewListener() {
        public void onLoaded(InlineAdView adView) { }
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

    private AdError2 load(String placementId, AdLoadListener placement) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InlineAdView view = new InlineAdView(activity, placementId, listener);
        view.load(placement);
        // the cache works on its own threads and answers through the main thread
        for (int i = 0; i < 100 && failure == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(view.hasAd());
        return failure;
    }

    /** With no ad server to answer and no adapter registered for inline ads, the request's error reaches the view's listener. */
    @Test
    public void aRequestWithoutAnAdServerFails() throws InterruptedException {
        AdError2 error = load("inline-1", new AdLoadListener(YASAds.y()));

        assertTrue(error.toString(), error.toString().contains("code=-3"));
    }

    /** A placement loaded without its configuration fails as such. */
    @Test
    public void aPlacementWithoutConfigurationFails() throws InterruptedException {
        AdError2 error = load("inline-2", null);

        assertTrue(error.toString(), error.toString().contains("code=-1"));
    }
}
