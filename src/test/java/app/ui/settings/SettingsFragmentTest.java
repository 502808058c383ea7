/*
 * Runs the settings tab under Robolectric: a bottom-bar tap brings up SettingsFragment, and each
 * item tap is checked against the activity the shadow records as started. The About intent taken
 * from that record then builds the About page, whose labels and close button are checked.
 */
package app.ui.settings;

import android.content.Intent;
import android.widget.TextView;

import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.activity.AboutActivity;
import com.we.chatbird.activity.MainActivity;
import com.we.chatbird.collect.activity.CollectActivity;
import com.we.chatbird.vip.activity.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** The settings items open saved messages, About (name and version, back closes) and the VIP page. */
    @Test
    public void itemsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.items[2].performClick();
        // The cast relies on the fragment manager listing the tab fragments in bar order, with
        // settings third.
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().getFragments().get(2);

        settings.binding.itemOne.performClick();
        // getNextStartedActivity hands out recorded starts in order and removes each one, so every
        // check must follow its own tap.
        assertEquals(CollectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settings.binding.itemSix.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        settings.binding.itemFour.performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        // Building from the captured intent runs About as the settings tap would have started it.
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(page.getString(R.string.app_name), ((TextView) page.findViewById(R.id.iw)).getText().toString());
        assertEquals("1.0", ((TextView) page.findViewById(R.id.a1a)).getText().toString());
        page.findViewById(R.id.e8).performClick();
        assertTrue(page.isFinishing());
    }
}
