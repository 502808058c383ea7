/*
 * Drives ChatListAdapter by hand. The test creates and binds the holder for the single Tag, clicks
 * the row, and reads the Intent that Robolectric recorded.
 */
package app.chat.list;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.we.chatbird.chat.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.chat.model.ChatCategory;
import app.chat.model.Tag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatListAdapterTest {

    /** Tapping a prompt in a category's list opens the chat screen. */
    @Test
    public void tappingAPromptOpensTheChat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatListAdapter adapter = new ChatListAdapter(activity, Arrays.asList(new Tag("Email", "Write an email")),
                ChatCategory.CATEGORY_1, true);
        // The list only serves as the parent passed to onCreateViewHolder. The adapter is never
        // set on it, so no layout pass runs.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));

        // The view type comes from position 0, so the holder matches the row that is bound next.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();

        // If the click started nothing, this is null and the next line throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
    }
}
