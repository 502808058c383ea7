package com.we.chatbird.creation.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Decryptor;
import app.ui.settings.ActionDialog;
import app.util3.PrefsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AICreationActivityTest {

    /** The form is built from the template; with the free uses spent, submit offers VIP instead of the result. */
    @Test
    public void formFromTheTemplateAndNoResultWithoutQuota() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AICreationActivity.class).putExtra(Decryptor.decrypt(""),
                "{\"title1\":\"Topic\",\"content1\":\"Enter a topic\",\"max_size\":0,\"stencil\":\"Write a poem about %s\"}");
        AICreationActivity form = Robolectric.buildActivity(AICreationActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && form.stencil == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Topic", form.binding.contentView.getText().toString());
        assertEquals("Enter a topic", form.binding.inputField.getHint().toString());
        assertEquals(View.GONE, form.binding.secondInputField.getVisibility());

        PrefsStore.getInstance().setLaunchCount(5);
        form.binding.inputField.setText("the sea");
        form.binding.titleView.performClick();

        assertTrue(form.getSupportFragmentManager().getFragments().get(0) instanceof ActionDialog);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(5, PrefsStore.getInstance().getLaunchCount());
    }
}
