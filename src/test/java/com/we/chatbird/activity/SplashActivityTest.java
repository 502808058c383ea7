package com.we.chatbird.activity;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util3.AdManager;
import app.util3.AdManagerTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** A fresh install: the manifest's launcher is the splash, and it shows the intro page with Next and the policy link. */
    @Test
    public void launcherShowsTheIntroPageOnAFreshInstall() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertEquals(View.VISIBLE, splash.binding.introLayout.getVisibility());
        assertEquals(View.VISIBLE, splash.binding.nextButton.getVisibility());
        assertEquals(View.VISIBLE, splash.binding.privacyText.getVisibility());
        assertEquals(View.INVISIBLE, splash.binding.progressBar.getVisibility());
        assertEquals(View.GONE, splash.binding.guideLayout.getVisibility());
    }

    /** Next on the intro page moves the onboarding on to the guide page. */
    @Test
    public void nextLeavesTheIntroForTheGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.binding.nextButton.performClick();

        assertEquals(View.GONE, splash.binding.introLayout.getVisibility());
        assertEquals(View.VISIBLE, splash.binding.guideLayout.getVisibility());
    }

    /** Skip (bound once a splash ad shows) opens the home screen; with no language chosen yet, through the language screen. */
    @Test
    public void skipGoesThroughTheLanguageScreenBeforeOneIsChosen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivity.bindSkipClick(splash);

        splash.binding.skipButton.performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageChooseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A splash ad that cannot load (its placement is not there) does not hold the app on the splash. */
    @Test
    public void aSplashAdThatFailsToLoadStillOpensTheNextScreen() {
        AdManagerTest.startAds(RuntimeEnvironment.getApplication());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AdManager.KEY_SECONDARY_ID, "open").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.loadSplashAd();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageChooseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
