/*
 * Lays out a real RecyclerView over one Notice and checks the row's title and content. A tap is
 * followed into CollectDetailActivity, built from the recorded intent. After selectAll, the same
 * tap marks the Notice instead of opening anything the test checks.
 */
package app.collect.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.collect.activity.CollectDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.Notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectAdapterTest {

    /** Rows show what CollectActivity fills in; a tap opens the detail with the saved text, in edit mode it checks the row. */
    @Test
    public void rowsOpenTheDetailOrGetCheckedInEditMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Notice> items = new ArrayList<>();
        items.add(new Notice(7, "Question", "The saved answer", false, false));
        CollectAdapter adapter = new CollectAdapter(activity, items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Without this manual measure and layout no rows are created, and getChildAt(0) returns
        // null. A 480 by 800 box is enough for the single row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        View row = list.getChildAt(0);
        assertEquals("Question", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("The saved answer", ((TextView) row.findViewById(R.id.content)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The page is built from the very intent the tap produced. Its content text can only come
        // through that intent.
        CollectDetailActivity page = Robolectric.buildActivity(CollectDetailActivity.class, detail).setup().get();
        assertEquals("The saved answer", page.binding.contentText.getText().toString());

        adapter.selectAll();
        // A second layout pass after selectAll lets the list rebind before the row is clicked
        // again.
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // The tap in this mode is checked through the Notice in the caller's list, not through the
        // view.
        assertTrue(items.get(0).isEnabled());
    }
}
