/*
 * Robolectric tests of ChatActivity that launch it with an empty Intent and read its bindings and
 * fragments directly. They check what the screen hosts for a free user and drive the
 * ChatFragment's input bar. The last one shows three dialogs, recreates the activity and dismisses
 * whatever the fragment manager restored.
 */
package com.we.chatbird.chat.activity;

import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;

import com.chat.ai.message.bot.smart.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.chat.fragment.ChatFragment;
import app.ui.dialog.ConfirmDialogFragment;
import app.ui.dialog.MessageMenuDialogFragment;
import app.ui.settings.RatingDialogFragment;
import app.vip.util.VipUtil;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static ChatActivity open() {
        // setup() takes the activity through create, start and resume, so fragments committed in
        // onCreate are in place when a test looks them up.
        return Robolectric.buildActivity(ChatActivity.class, new Intent()).setup().get();
    }

    /** The chat screen hosts the chat and, for a free user, the bar with the messages left. */
    @Test
    public void theChatScreenHostsTheChatAndTheFreeMessagesBar() {
        ChatActivity activity = open();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.g4) instanceof ChatFragment);
        assertEquals(View.VISIBLE, activity.binding.linearLayout.getVisibility());
        String tip = activity.getString(R.string.ir, String.valueOf(VipUtil.INSTANCE.getRemainingCount()));
        // Both sides are reduced with toString, so spans produced by Html.fromHtml take no part in
        // the comparison.
        assertEquals(Html.fromHtml(tip).toString(), activity.binding.titleView.getText().toString());
    }

    /** Typing fills the counter and the preview; clearing the box puts the hint back. */
    @Test
    public void typingShowsTheCountAndThePreview() {
        ChatActivity activity = open();
        ChatFragment chat = (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.g4);

        chat.binding.inputBar.inputEdit.setText("hello");
        // Only the start is checked: "hello" has five characters, and whatever the counter shows
        // after the length is left open.
        assertTrue(chat.binding.inputBar.countText.getText().toString().startsWith("5"));
        assertEquals("hello", chat.binding.inputBar.previewText.getText().toString());

        chat.binding.inputBar.inputEdit.setText("");
        assertEquals(activity.getString(R.string.ej), chat.binding.inputBar.previewText.getText().toString());
    }

    /** The clear, rating and message-menu dialogs come back after a rotation, without their callbacks, and still close. */
    @Test
    public void dialogsBroughtBackByARotationStillClose() {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, new Intent()).setup();
        ConfirmDialogFragment.Companion.show(controller.get(), confirmed -> Unit.INSTANCE);
        RatingDialogFragment.Companion.newInstance(controller.get(), () -> Unit.INSTANCE);
        MessageMenuDialogFragment.Companion.show(controller.get(), true, choice -> Unit.INSTANCE);
        // show() commits its transaction asynchronously; draining here puts the dialogs in the
        // fragment manager before the rotation, otherwise there would be nothing to restore.
        shadowOf(Looper.getMainLooper()).idle();

        // The dialogs come back from saved state, but the lambdas given to show() are not part of
        // it, so the restored dialogs have no callbacks.
        ChatActivity rotated = controller.recreate().get();
        int closed = 0;
        for (Fragment fragment : rotated.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
                shadowOf(Looper.getMainLooper()).idle();
                closed++;
            }
        }

        // One per dialog shown above; a dialog missing after the rotation would lower the count.
        assertEquals(3, closed);
    }
}
