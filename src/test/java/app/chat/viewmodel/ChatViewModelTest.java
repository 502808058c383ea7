package app.chat.viewmodel;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.chat.data.ChatMessage;
import app.lifecycle.RecordingSocket;
import app.lifecycle.RequestUtil;
import app.lifecycle.SocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {

    /** A question goes to the socket client, and a reply arriving on the socket reaches the state the chat list shows. */
    @Test
    public void aReplyOnTheSocketReachesTheChat() {
        ChatViewModel model = new ChatViewModel();
        model.sendMessage("writer", "hello", new ArrayList<>(), false);

        new SocketListener(false).onMessage(new RecordingSocket(), "{\"CONTENT\":\"Hi\"}");
        shadowOf(Looper.getMainLooper()).idle();

        ChatMessage reply = model.getUiState().getValue();
        assertEquals("hello", reply.getSend());
        assertEquals("writer", reply.getType());
    }

    /** The AI-creation page's prompt goes out as the question, and the answer comes back to the page's state. */
    @Test
    public void anAiCreationPromptIsAskedAndAnswered() {
        ChatViewModel model = new ChatViewModel();
        model.resetChat("a poem about rain");
        assertTrue(RequestUtil.getLastRequest().contains("a poem about rain"));

        new SocketListener(false).onMessage(new RecordingSocket(), "{\"CONTENT\":\"Rain\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("a poem about rain", model.getUiState().getValue().getSend());
    }
}
