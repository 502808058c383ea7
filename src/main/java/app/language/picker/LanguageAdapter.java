/*
 * RecyclerView adapter that lists LanguageItem rows and reports taps to a callback. The
 * constructor seeds selectedIndex from the saved language index, binding draws each row from its
 * item's icon, name and selected flag, and a tap goes to handleClick. In single-select mode
 * handleClick moves the selected flag from the row at selectedIndex to the tapped row, redraws the
 * whole list and stores the new index. onSelected is called with the tapped position in both
 * modes.
 */
package app.language.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.we.chatbird.ChatApp;

import app.Decryptor;
import app.util3.ViewBackgrounds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import com.chat.ai.message.bot.smart.R;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows are read from this list by position; its order must match the positions passed to
     * onSelected.
     */
    public List<LanguageItem> items;
    public Activity activity;
    /**
     * Receives the adapter position of every tapped row.
     */
    public Function1<? super Integer, Unit> onSelected;
    /**
     * When false, taps only fire onSelected and leave the items' selected flags and selectedIndex
     * unchanged.
     */
    public boolean singleSelect;
    /**
     * Position of the item whose selected flag handleClick clears on the next tap in single-select
     * mode.
     */
    public int selectedIndex;

    public LanguageAdapter(@NotNull Activity activity, @NotNull List<LanguageItem> items, boolean singleSelect, @NotNull Function1<? super Integer, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(activity, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(items, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(onSelected, Decryptor.decrypt(""));
        this.activity = activity;
        this.items = items;
        this.singleSelect = singleSelect;
        this.onSelected = onSelected;
        // Uses the same codes-array index that LanguageUtils computes, so the adapter starts on
        // the saved language, or on position 0 when nothing matches.
        this.selectedIndex = LanguageUtils.getSavedLanguageIndex(ChatApp.Companion.getContext());
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Intrinsics.checkNotNullParameter(holder, Decryptor.decrypt(""));
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final LanguageItem item = items.get(position);
        ImageView icon = viewHolder.getIcon();
        if (icon != null) {
            icon.setImageResource(item.getIcon());
        }
        TextView label = viewHolder.getLabel();
        if (label != null) {
            label.setText(item.getName());
        }
        // Only the check mark visibility and the background differ between the two states; the
        // label colour is the same resource in both branches.
        if (item.isSelected()) {
            ImageView check = viewHolder.getCheck();
            if (check != null) {
                check.setVisibility(View.VISIBLE);
            }
            if (label != null) {
                label.setTextColor(activity.getResources().getColor(R.color.white));
            }

            // Selected rows get a two-colour angled gradient with radius 13; unselected rows at
            // the else branch use the same colour twice, which gives a flat fill.
            ViewBackgrounds.applyAngledGradientBackground(activity,viewHolder.itemView,13,CollectionsKt.listOf(new Integer[]{com.chat.ai.message.bot.smart.R.color.f0,
                    com.chat.ai.message.bot.smart.R.color.f1}));
        } else {
            ImageView check = viewHolder.getCheck();
            if (check != null) {
                check.setVisibility(View.GONE);
            }
            if (label != null) {
                label.setTextColor(activity.getResources().getColor( R.color.white));
            }
            ViewBackgrounds.applyAngledGradientBackground(activity,viewHolder.itemView,13,CollectionsKt.listOf(new Integer[]{com.chat.ai.message.bot.smart.R.color.f2,
                    com.chat.ai.message.bot.smart.R.color.f2}));
        }
        View view = viewHolder.itemView;
        if (view != null) {
            // The lambda captures this binding's item and position, so a row that is rebound later
            // gets a fresh listener with its new values.
            view.setOnClickListener(v -> handleClick(LanguageAdapter.this, item, position, v));
        }
    }

    /**
     * Static click handler shared by all rows. For example, with selectedIndex 2 and a tap on row
     * 5 in single-select mode, item 2's flag flips from true to false, item 5's flips from false
     * to true, every row is redrawn, and selectedIndex becomes 5.
     */
    public static final void handleClick(LanguageAdapter adapter, LanguageItem item, int position, View v) {
        Tracker.onClick(v);
        Intrinsics.checkNotNullParameter(adapter, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(item, Decryptor.decrypt(""));
        if (adapter.singleSelect) {
            // Flips the flag of the previously selected item by reading it back rather than
            // setting false, so that item's state depends on its current value.
            adapter.items.get(adapter.selectedIndex).setSelected(!adapter.items.get(adapter.selectedIndex).isSelected());
            item.setSelected(!item.isSelected());
            adapter.notifyDataSetChanged();
            // The index is updated after the redraw is requested; the new binds run later on the
            // UI thread, and binding reads only the item flags.
            adapter.selectedIndex = position;
        }
        adapter.onSelected.invoke(position);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, Decryptor.decrypt(""));
        // attachToRoot is false so that RecyclerView can attach the row itself when it lays the
        // list out.
        View view = LayoutInflater.from(activity).inflate(com.chat.ai.message.bot.smart.R.layout.ce, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, Decryptor.decrypt(""));
        return new ItemViewHolder(view);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public ImageView check;

        /**
         * Looks up the three child views once per holder so binding does not search the view tree
         * again; a layout missing any of them throws here rather than at bind time.
         */
        public ItemViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(""));
            ImageView imageView = view.findViewById(R.id.icon);
            if (imageView == null) {
                throw new NullPointerException(Decryptor.decrypt(""));
            }
            this.icon = imageView;

            TextView textView = view.findViewById(com.chat.ai.message.bot.smart.R.id.p9);
            if (textView == null) {
                throw new NullPointerException(Decryptor.decrypt(""));
            }
            this.label = textView;

            ImageView imageView2 = view.findViewById(com.chat.ai.message.bot.smart.R.id.wd);
            if (imageView2 == null) {
                throw new NullPointerException(Decryptor.decrypt(""));
            }
            this.check = imageView2;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getLabel() {
            return this.label;
        }

        public final ImageView getCheck() {
            return this.check;
        }

    }

}
