/*
 * Builds a horizontal row of tab items from parallel arrays of title and icon resources and keeps
 * one of them highlighted. populateItems inflates one child per entry and stores its views in the
 * icons, labels, items and badges arrays, which onClick and setSelectedItem later read by
 * position. A tap on an item and a ViewPager page change both move the highlight the same way. The
 * old index gets its unselected icon and loses the selected state, and the new index gets its
 * selected icon. selectedIndex is updated before the listener hears the new index. Clicks and page
 * changes do nothing until items have been populated.
 */
package com.we.chatbird.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;

/**
 * 底部导航栏
 */
public class BottomNavigationBar extends LinearLayout implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * 未选中的图标
     */
    public int[] unselectedIcons;

    /**
     * 选中的图标
     */
    public int[] selectedIcons;

    /**
     * 文字
     */
    public int[] titles;


    /**
     * 图标
     */
    public ImageView[] icons;

    /**
     * 文字
     */
    public TextView[] labels;

    /**
     * 每个item
     */
    public View[] items;

    /**
     * One badge view per item, found inside each inflated item and shown or hidden from the
     * boolean array passed to populateItems.
     */
    public View[] badges;

    /**
     * 选中的item的下标
     */
    public int selectedIndex = -1;


    /**
     * Called with the new index after each selection change, and once at the end of every
     * populateItems call even when the index has not changed.
     */
    public ItemSelectedListener itemSelectedListener;



    /**
     * No items are built here; setItems or populateItems must run before the bar shows anything.
     */
    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 设置item
     * @param titles          标题
     * @param unselectedIcons 未选中的图标
     * @param selectedIcons   选中的图标
     */
    public void setItems(int[] titles, int[] unselectedIcons, int[] selectedIcons) {
        // Passes an all-false badge array sized to the icon count, so every badge starts hidden
        // and index 0 starts selected.
        populateItems(titles, unselectedIcons, selectedIcons, new boolean[unselectedIcons.length], 0);
    }

    /**
     * 设置items
     *
     * @param titles          标题
     * @param unselectedIcons 未选中的图标
     * @param selectedIcons   选中的图标
     * @param badges          每一项的提示标记是否显示
     * @param index           选中项的下标
     */
    public void populateItems(int[] titles, int[] unselectedIcons, int[] selectedIcons, boolean[] badges, int index) {
        this.unselectedIcons = unselectedIcons;
        this.selectedIcons = selectedIcons;
        this.titles = titles;
        this.selectedIndex = index;
        // Removes the earlier children so that a repeated call rebuilds the row instead of
        // appending to it.
        removeAllViews();

        this.icons = null;
        this.labels = null;
        this.items = null;
        this.badges = null;

        //布局展开器
        LayoutInflater inflater = LayoutInflater.from(getContext());

        //实例化底部导航的每一项
        icons = new ImageView[unselectedIcons.length];
        // All arrays are sized by unselectedIcons, so titles, selectedIcons and badges need at
        // least as many entries; for example, three icons need three titles.
        labels = new TextView[unselectedIcons.length];
        items = new View[unselectedIcons.length];
        this.badges = new View[unselectedIcons.length];
        for (int i = 0; i < unselectedIcons.length; i++) {
            // Inflated with attachToRoot false and then added by addView in index order, so each
            // child's position matches its array index.
            View item = inflater.inflate(R.layout.fj, this, false);
            // The bar handles every item click itself, and onClick finds the tapped item by
            // comparing the view against items.
            item.setOnClickListener(this);
            items[i] = item;

            icons[i] = item.findViewById(R.id.icon);
            labels[i] = item.findViewById(R.id.sl);
            this.badges[i] = item.findViewById(R.id.v7);
            this.badges[i].setVisibility(badges[i] ? VISIBLE : GONE);
            // Only the entry at selectedIndex gets its selected icon; an index outside the range,
            // such as -1, leaves every item unselected.
            icons[i].setImageResource(selectedIndex == i
                    ? selectedIcons[i]
                    : unselectedIcons[i]);

            labels[i].setText(titles[i]);

            items[i].setSelected(selectedIndex == i);

            addView(item);
        }
        // Fires with the index exactly as given, even if it is outside the item range.
        if (null != itemSelectedListener) {
            itemSelectedListener.onItemSelected(selectedIndex);
        }
    }

    /**
     * 获取当前选中的索引
     *
     * @return index
     */
    public int getSelectedItemIndex() {
        return selectedIndex;
    }

    /**
     * Searches items for the tapped view, and a tap on the already selected item changes nothing.
     * Example: with selectedIndex 0, tapping item 2 resets icon 0 to unselectedIcons[0], gives
     * item 2 selectedIcons[2] and the selected state, sets selectedIndex to 2 and reports 2.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (null != items && icons.length > 0) {
            for (int i = 0; i < icons.length; i++) {
                if (items[i] == v) {
                    if (selectedIndex != i) {
                        // This range check covers the case where nothing valid is selected yet,
                        // such as index -1.
                        if (selectedIndex >= 0 && selectedIndex < icons.length) {
                            icons[selectedIndex].setImageResource(unselectedIcons[selectedIndex]);
                            items[selectedIndex].setSelected(false);
                        }

                        icons[i].setImageResource(selectedIcons[i]);

                        items[i].setSelected(true);

                        selectedIndex = i;

                        if (null != itemSelectedListener) {
                            itemSelectedListener.onItemSelected(i);
                        }

                    }
                    break;
                }
            }
        }
    }

    /**
     * Scroll progress is ignored; only the final page selection moves the highlight.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * When the bar is registered on a ViewPager, settling on page i highlights item i and notifies
     * the listener.
     */
    @Override
    public void onPageSelected(int i) {
        setSelectedItem(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public void setOnItemSelectedListener(ItemSelectedListener l) {
        this.itemSelectedListener = l;
    }

    /**
     * 设置选中项
     *
     * @param index 选中项的下标
     */
    public void setSelectedItem(int index) {
        // Ignores indices out of range and the current index, so passing the selected index fires
        // no listener. Unlike onClick, it also re-applies the titles of both items.
        if (null != items) {
            if (icons.length > 0) {
                if (index >= 0 && index < icons.length && selectedIndex != index) {
                    if (selectedIndex >= 0 && selectedIndex < icons.length) {
                        items[selectedIndex].setSelected(false);
                        icons[selectedIndex].setImageResource(unselectedIcons[selectedIndex]);
                        labels[selectedIndex].setText(titles[selectedIndex]);
                    }

                    items[index].setSelected(true);

                    icons[index].setImageResource(selectedIcons[index]);
                    labels[index].setText(titles[index]);

                    selectedIndex = index;

                    if (null != itemSelectedListener) {
                        itemSelectedListener.onItemSelected(index);
                    }
                }
            }
        }
    }


    /**
     * 当选择项目
     */
    public interface ItemSelectedListener {
        /**
         * Receives the position of the newly selected item, in the same order as the arrays passed
         * to populateItems.
         */
        void onItemSelected(int index);
    }

}
