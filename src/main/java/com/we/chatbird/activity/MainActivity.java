/*
 * Puts the three tabs on a ViewPager and keeps the pager and the bottom bar in step both ways: a
 * bar tap moves the pager, and a page change updates the bar. Titles and icons are listed in the
 * same order as tabs, so index i in each array is tab i.
 */
package com.we.chatbird.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.base.BaseActivity;
import com.we.chatbird.view.BottomNavigationBar;

import app.chat.fragment.ChatFragment;
import app.chat.list.PromptFragment;
import app.ui.settings.SettingsFragment;

/**
 * Home screen: the chat, prompt and settings tabs on a ViewPager, switched by the bottom bar.
 * The pager tells each tab when it becomes visible (setUserVisibleHint), as SettingsFragment expects.
 */
public final class MainActivity extends BaseActivity {
    public ViewPager pager;
    public BottomNavigationBar bottomBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = findViewById(R.id.main_pager);
        bottomBar = findViewById(R.id.main_nav);
        final Fragment[] tabs = {new ChatFragment(), new PromptFragment(), new SettingsFragment()};
        // The limit counts pages on each side of the current one. At 3 it covers the at most 2
        // pages beside any tab, so no tab's fragment is torn down while switching.
        pager.setOffscreenPageLimit(tabs.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        int[] icons = {R.drawable.ic_tab_chat, R.drawable.ic_tab_prompt, R.drawable.ic_tab_settings};
        bottomBar.setItems(new int[]{R.string.chat_title, R.string.prompt_header_title, R.string.settings_title}, icons, icons);
        bottomBar.setOnItemSelectedListener(pager::setCurrentItem);
        pager.addOnPageChangeListener(bottomBar);
    }

    /**
     * Reads the bar's laid-out height, which is 0 until the first layout pass.
     */
    public int getBottomBarHeight() {
        return bottomBar.getHeight();
    }
}
