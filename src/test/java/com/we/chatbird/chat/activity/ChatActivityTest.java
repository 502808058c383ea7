package com.we.chatbird.chat.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.chat.ai.message.bot.smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.fragment.ChatFragment;
import app.vip.util.VipUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static ChatActivity open() {
        return Robolectric.buildActivity(ChatActivity.class, new Intent()).setup().get();
    }

    /** The chat screen hosts the chat and, for a free user, the bar with the messages left. */
    @Test
    public void theChatScreenHostsTheChatAndTheFreeMessagesBar() {
        ChatActivity activity = open();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.g4) instanceof ChatFragment);
        assertEquals(View.VISIBLE, activity.binding.linearLayout.getVisibility());
        String tip = activity.getString(R.string.ir, String.valueOf(VipUtil.INSTANCE.getRemainingCount()));
        assertEquals(Html.fromHtml(tip).toString(), activity.binding.titleView.getText().toString());
    }

    /** Typing fills the counter and the preview; clearing the box puts the hint back. */
    @Test
    public void typingShowsTheCountAndThePreview() {
        ChatActivity activity = open();
        ChatFragment chat = (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.g4);

        chat.binding.inputBar.inputEdit.setText("hello");
        assertTrue(chat.binding.inputBar.countText.getText().toString().startsWith("5"));
        assertEquals("hello", chat.binding.inputBar.previewText.getText().toString());

        chat.binding.inputBar.inputEdit.setText("");
        assertEquals(activity.getString(R.string.ej), chat.binding.inputBar.previewText.getText().toString());
    }
}
