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
import app.mission2.MissionManager;
import app.util3.PrefsStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AICreationActivityTest {

    /** The form is built from the template; submit fills the stencil, counts one use and opens the result. */
    @Test
    public void submitFillsTheStencilAndOpensTheResult() throws Exception {
        MissionManager.INSTANCE.init(RuntimeEnvironment.getApplication()); // as the login at start-up does
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AICreationActivity.class).putExtra(Decryptor.decrypt(""),
                "{\"title1\":\"Topic\",\"content1\":\"Enter a topic\",\"max_size\":0,\"stencil\":\"Write a poem about %s\"}");
        AICreationActivity form = Robolectric.buildActivity(AICreationActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && form.stencil == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Topic", form.binding.contentView.getText().toString());
        assertEquals(View.GONE, form.binding.secondInputField.getVisibility());
        int used = PrefsStore.getInstance().getLaunchCount();

        form.binding.inputField.setText("the sea");
        form.binding.titleView.performClick();

        assertEquals("Write a poem about the sea", form.prompt);
        assertEquals(used + 1, PrefsStore.getInstance().getLaunchCount());
        assertEquals(AICreationDetailActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
