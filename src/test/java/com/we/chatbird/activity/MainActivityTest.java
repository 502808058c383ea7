package com.we.chatbird.activity;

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
}
