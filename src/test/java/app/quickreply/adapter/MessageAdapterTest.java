/*
 * Checks that MessageAdapter.updateMessage edits the list it was given in place. A reply with text
 * replaces the item of the last bubble, and an empty reply removes that bubble.
 */
package app.quickreply.adapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    /** A reply with text takes the place of the last bubble; an empty one takes the bubble away. */
    @Test
    public void aReplyFillsTheLastBubbleAndAnEmptyOneRemovesIt() {
        List<QuickReplyGroup> chat = new ArrayList<>();
        chat.add(new QuickReplyGroup(0, new QuickReplyConfig(0, "hello", "", false, false), null));
        // The "…" bubble of type 1 sits last, where the reply lands.
        chat.add(new QuickReplyGroup(1, new QuickReplyConfig(1, "…", "", false, false), null));
        // The test later reads chat itself, so the adapter must keep and change this very list.
        MessageAdapter adapter = new MessageAdapter(null, chat, null, null);

        adapter.updateMessage(new QuickReplyConfig(1, "Hi there", "", false, false), null);
        assertEquals(2, chat.size());
        assertEquals("hello", chat.get(0).getItem().getText());
        assertEquals("Hi there", chat.get(1).getItem().getText());

        // The empty text goes to the same last position and removes it, leaving only "hello".
        adapter.updateMessage(new QuickReplyConfig(1, "", "", false, false), null);
        assertEquals(1, chat.size());
        assertEquals("hello", chat.get(0).getItem().getText());
    }
}
