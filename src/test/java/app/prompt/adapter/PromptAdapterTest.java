/*
 * Lays out PromptAdapter with a null header title and two sections. The test expects exactly two
 * rows, titled in list order, so no header row is inserted.
 */
package app.prompt.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.ai.message.bot.smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chat.model.ChatCategory;
import app.chat.model.Section;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PromptAdapterTest {

    /** With no header title there is no header row: every section is listed, the first one on top. */
    @Test
    public void noHeaderTitleListsEverySectionFromTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Section> sections = new ArrayList<>();
        // The drawable ids only fill the icon argument and are not checked.
        sections.add(new Section(ChatCategory.OTHER, "Writing", new ArrayList<>(), R.drawable.ic_tab_chat));
        sections.add(new Section(ChatCategory.CATEGORY_1, "Coding", new ArrayList<>(), R.drawable.ic_tab_prompt));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The null second argument is the missing header title under test.
        list.setAdapter(new PromptAdapter(activity, null, sections));
        activity.setContentView(list);
        list.measure(0, 0);
        // RecyclerView only counts rows it has laid out, so the 480 by 800 box must be tall enough
        // for both rows.
        list.layout(0, 0, 480, 800);

        // A header row would make this three and push "Writing" down to index 1.
        assertEquals(2, list.getChildCount());
        assertEquals("Writing", ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("Coding", ((TextView) list.getChildAt(1).findViewById(R.id.title_text)).getText().toString());
    }
}
