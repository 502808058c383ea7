/*
 * Robolectric tests of AICreationActivity, each launched with a JSON template string in its
 * Intent. Two tests wait until the activity has set its stencil, then fill the input and click
 * titleView as the submit control. They check that no activity starts, what the user is shown and
 * the stored launch count. The third waits for the activity to finish on data that does not parse
 * as a template.
 */
package com.we.chatbird.creation.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
        // title1 becomes the field label and content1 the input hint. stencil holds %s for the
        // user's text. With max_size 0, unlike the 10 in the next test, a non-numeric input such
        // as "the sea" is not refused.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AICreationActivity.class).putExtra(Decryptor.decrypt(""),
                "{\"title1\":\"Topic\",\"content1\":\"Enter a topic\",\"max_size\":0,\"stencil\":\"Write a poem about %s\"}");
        AICreationActivity form = Robolectric.buildActivity(AICreationActivity.class, intent).setup().get();
        // The stencil is set asynchronously. Each pass sleeps 10 ms and drains the main looper, so
        // 100 passes give about a second; the assertions then run on whatever state was reached.
        for (int i = 0; i < 100 && form.stencil == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Topic", form.binding.contentView.getText().toString());
        assertEquals("Enter a topic", form.binding.inputField.getHint().toString());
        // The template has no second title/content pair, so the second input stays hidden.
        assertEquals(View.GONE, form.binding.secondInputField.getVisibility());

        // A launch count of 5 puts the user past the free uses this test relies on; the last
        // assertion checks that submit leaves it at 5.
        PrefsStore.getInstance().setLaunchCount(5);
        form.binding.inputField.setText("the sea");
        form.binding.titleView.performClick();

        // An ActionDialog as the first fragment, together with no started activity, shows that
        // submit offered VIP instead of producing a result.
        assertTrue(form.getSupportFragmentManager().getFragments().get(0) instanceof ActionDialog);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(5, PrefsStore.getInstance().getLaunchCount());
    }

    /** A template with a size limit refuses what is not a number, and counts no use. */
    @Test
    public void aSizedTemplateRefusesANonNumber() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AICreationActivity.class).putExtra(Decryptor.decrypt(""),
                "{\"title1\":\"Lines\",\"content1\":\"How many lines\",\"max_size\":10,\"stencil\":\"Write %s lines\"}");
        AICreationActivity form = Robolectric.buildActivity(AICreationActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && form.stencil == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        form.binding.inputField.setText("many");
        form.binding.titleView.performClick();

        // With max_size 10 the input must parse as a number; "many" fails that, so toast a5
        // appears and nothing starts.
        assertEquals(form.getString(com.chat.ai.message.bot.smart.R.string.a5), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        // A count still at 0 shows the refused submit recorded no use.
        assertEquals(0, PrefsStore.getInstance().getLaunchCount());
    }

    /** Data that is no template says so and closes the form, which could not be filled in or sent. */
    @Test
    public void dataThatIsNoTemplateClosesTheForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AICreationActivity.class).putExtra(Decryptor.decrypt(""), "not a template");
        AICreationActivity form = Robolectric.buildActivity(AICreationActivity.class, intent).setup().get();
        // Here the loop waits for finishing rather than for the stencil, since this data is
        // expected to close the activity.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(form.isFinishing());
        assertEquals(form.getString(com.chat.ai.message.bot.smart.R.string.cv), ShadowToast.getTextOfLatestToast());
    }
}
