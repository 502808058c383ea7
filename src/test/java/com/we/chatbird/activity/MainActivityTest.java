package com.we.chatbird.activity;

import com.chat.ai.message.bot.smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.fragment.ChatFragment;
import app.chat.list.PromptFragment;
import app.ui.settings.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The home screen hosts the chat, prompt and settings tabs; the bar and the pager follow each other. */
    @Test
    public void bottomBarAndPagerSwitchTheTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ChatFragment);
        assertEquals(0, main.pager.getCurrentItem());

        main.bottomBar.items[2].performClick();
        assertEquals(2, main.pager.getCurrentItem());
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().getFragments().get(2);
        assertTrue(settings.getUserVisibleHint());

        main.pager.setCurrentItem(1);
        assertEquals(1, main.bottomBar.getSelectedItemIndex());
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof PromptFragment);
        assertTrue(main.getBottomBarHeight() > 0);
    }

    /** A bar set up with no selection, or one out of range, still switches on a tap or a page change. */
    @Test
    public void aBarWithNoValidSelectionStillSwitches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] titles = {R.string.chat_title, R.string.prompt_header_title, R.string.settings_title};
        int[] icons = {R.drawable.ic_tab_chat, R.drawable.ic_tab_prompt, R.drawable.ic_tab_settings};

        main.bottomBar.populateItems(titles, icons, icons, new boolean[3], -1);
        main.bottomBar.items[1].performClick();
        assertEquals(1, main.bottomBar.getSelectedItemIndex());
        assertTrue(main.bottomBar.items[1].isSelected());

        // the pager, told of index 5, turns to its last page, and the bar follows it
        main.bottomBar.populateItems(titles, icons, icons, new boolean[3], 5);
        assertEquals(2, main.pager.getCurrentItem());
        assertEquals(2, main.bottomBar.getSelectedItemIndex());
        assertTrue(main.bottomBar.items[2].isSelected());
    }
}
