/*
 * Drives LanguageChooseActivity under Robolectric in its two modes. Launched plainly, a tap
 * previews a language in the title and confirm opens MainActivity. With an intent extra set to
 * false, a tap applies the locale and starts SplashActivity.
 */
package com.we.chatbird.activity;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.Decryptor;
import app.language.picker.LanguageItem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageChooseActivityTest {

    /** First launch: a tap picks a language (shown in the title), confirm opens the home screen. */
    @Test
    public void firstLaunchConfirmOpensTheHomeScreen() {
        LanguageChooseActivity activity = Robolectric.buildActivity(LanguageChooseActivity.class).setup().get();
        // Idling the main looper lets the list lay out its rows, so getChildAt finds them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, activity.binding.recyclerView.getAdapter().getItemCount());

        activity.binding.recyclerView.getChildAt(2).performClick();
        assertEquals("Français", activity.binding.titleText.getText().toString());
        // secondImage is the confirm control; the check below reads the activity it started.
        activity.binding.secondImage.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Settings mode: a tap applies the language at once and starts the app again from the splash. */
    @Test
    public void settingsModeAppliesTheLanguageAndRestarts() {
        // The extra's key comes from Decryptor.decrypt, and its value false selects settings mode.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageChooseActivity.class)
                .putExtra(Decryptor.decrypt(""), false);
        LanguageChooseActivity activity = Robolectric.buildActivity(LanguageChooseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.binding.recyclerView.getChildAt(3).performClick();

        LanguageItem german = (LanguageItem) activity.languages.get(3);
        // The expected locale is built from the item's own tag and code, and it must be first in
        // the activity's configuration locales.
        assertEquals(new Locale(german.getTag(), german.getCode()), activity.getResources().getConfiguration().getLocales().get(0));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
