/*
 * Tests RequestUtil's request building and its socket life cycle. RequestUtil keeps its socket,
 * its last request and its retry count in static state, so each test sets the socket first.
 */
package app.lifecycle;

import android.app.Activity;

import com.we.chatbird.request.bean.MsgDetailBean;
import com.we.chatbird.request.bean.MsgRequestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.util3.JsonUtils;

import okhttp3.Protocol;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilTest {

    /**
     * Builds a plain chat bubble of the given type and text with no extra list.
     */
    private static QuickReplyGroup bubble(int type, String text) {
        return new QuickReplyGroup(type, new QuickReplyConfig(type, text, "", false, false), null);
    }

    /** A question carries the system prompt, then at most the five bubbles before it; the suggestions block never goes out. */
    @Test
    public void aQuestionSendsOnlyTheLastFiveBubblesAsHistory() {
        List<QuickReplyGroup> chat = new ArrayList<>();
        // A type-2 group with an empty list is the suggestions block. It must not show up in the
        // request's messages.
        chat.add(new QuickReplyGroup(2, null, new ArrayList<>()));
        for (int i = 1; i <= 8; i++) {
            // The types alternate 1, 0, 1, 0, and so on for m1 to m8. The list ends as the
            // suggestions block, m1 to m8, then q.
            chat.add(bubble(i % 2, "m" + i));
        }
        chat.add(bubble(0, "q"));

        // Clears any socket left by an earlier test, since the field is static.
        RequestUtil.setSocket(null);
        RequestUtil.INSTANCE.sendMessage("q", chat, false, reply -> kotlin.Unit.INSTANCE);

        MsgRequestBean request = JsonUtils.fromJson(RequestUtil.getLastRequest(), MsgRequestBean.class);
        List<String> sent = new ArrayList<>();
        for (MsgDetailBean message : request.getMessages()) {
            sent.add(message.content);
        }
        // The system prompt is read back rather than spelled out, so the test only checks that it
        // comes first. It is followed by m4 to m8, the five bubbles before q, while q itself goes
        // out as currentMsg.
        String systemPrompt = sent.get(0);
        assertEquals(Arrays.asList(systemPrompt, "m4", "m5", "m6", "m7", "m8"), sent);
        assertEquals("q", request.currentMsg);
    }

    /** When the socket opens again after a failure, the request that was waiting goes out on it. */
    @Test
    public void aReopenedSocketResendsThePendingRequest() {
        RequestUtil.setSocket(null);
        RequestUtil.INSTANCE.sendMessage("hello", new ArrayList<>(), false, reply -> kotlin.Unit.INSTANCE);
        String pending = RequestUtil.getLastRequest();
        RecordingSocket socket = new RecordingSocket();

        // A 101 response stands for a completed WebSocket handshake.
        new SocketListener(true).onOpen(socket, new Response.Builder().request(socket.request())
                .protocol(Protocol.HTTP_1_1).code(101).message("").build());

        assertEquals(Arrays.asList(pending), socket.sent);
        // Opening the socket also resets the retry count to 0.
        assertEquals(0, RequestUtil.getRetryCount());
    }

    /** Closing the app's last screen closes the chat socket. */
    @Test
    public void theLastScreenClosingCancelsTheSocket() {
        RecordingSocket socket = new RecordingSocket();
        RequestUtil.setSocket(socket);

        // This single activity is the app's only screen, so destroying it closes the last one.
        Robolectric.buildActivity(Activity.class).setup().destroy();

        assertTrue(socket.cancelled);
    }
}
