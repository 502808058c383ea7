/*
 * Exercises the custom rewarded adapter the way Google Mobile Ads would: it is created by
 * reflection from its class name, loaded with a server-parameter bundle, and then shown. The load
 * callback stores the ad in loaded and hands back a Recorder. Every lifecycle call the adapter
 * makes on the ad therefore lands in events as a short label. The tests compare that list in exact
 * order.
 */
package com.google.ads.mediation.customgam;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The custom event as Google Mobile Ads runs it: created by class name, then asked to load and show. */
@RunWith(RobolectricTestRunner.class)
public class GamCustomEventTest {

    /**
     * Shared by the Recorder and the load callback; JUnit builds a new test instance for each
     * test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private Adapter adapter;
    private Object loaded;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The class is loaded by name rather than referenced directly; the cast fails if it does
        // not implement Adapter.
        adapter = (Adapter) Class.forName("com.google.ads.mediation.customgam.GamCustomEvent").getDeclaredConstructor().newInstance();
    }

    /** The server parameter: JSON with the ad unit, under the hidden key names (both ""). */
    private Bundle serverParameters() {
        Bundle parameters = new Bundle();
        parameters.putString("", "{\"\":\"/1234/unit\"}");
        return parameters;
    }

    private class Recorder implements MediationRewardedAdCallback {
        public void onAdFailedToShow(AdError error) { events.add("show failed"); }
        public void onVideoStart() { events.add("video"); }
        public void onVideoComplete() { events.add("video complete"); }
        public void onUserEarnedReward(RewardItem rewardItem) { events.add("reward"); }
        public void reportAdClicked() { events.add("click"); }
        public void reportAdImpression() { events.add("impression"); }
        public void onAdOpened() { events.add("opened"); }
        public void onAdClosed() { events.add("closed"); }
    }

    private <A, C> MediationAdLoadCallback<A, C> loadCallback() {
        return new MediationAdLoadCallback<A, C>() {
            @SuppressWarnings("unchecked")
            public C onSuccess(A ad) {
                loaded = ad;
                // The returned Recorder becomes the ad's callback, which is how show-time events
                // reach the list.
                return (C) new Recorder();
            }

            public void onFailure(AdError error) {
                events.add("load failed " + error.getCode());
            }
        };
    }

    /** A mediated rewarded ad grants its reward to the mediation layer and counts one impression. */
    @Test
    public void aRewardedAdGrantsItsRewardOnce() {
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(activity, serverParameters()), loadCallback());
        // Draining the main looper lets any posted load result run before loaded is used; loaded
        // stays null until onSuccess runs.
        ShadowLooper.idleMainLooper();
        ((MediationRewardedAd) loaded).showAd(activity);
        ShadowLooper.idleMainLooper();

        // The exact list proves each callback fired once, in this order, and that no show failure
        // was reported.
        assertEquals(List.of("opened", "video", "impression", "video complete", "reward", "closed"), events);
    }

    /** Without the server parameter there is no ad unit, and the load fails. */
    @Test
    public void noAdUnitNoAd() {
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(activity, new Bundle()), loadCallback());

        // No idle comes first, so the failure must arrive during the load call itself, with error
        // code 1 and no call to onSuccess.
        assertEquals(List.of("load failed 1"), events);
    }
}
