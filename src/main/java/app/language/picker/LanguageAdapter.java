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
    public List<LanguageItem> items;
    public Activity activity;
    public Function1<? super Integer, Unit> onSelected;
    public boolean singleSelect;
    public int selectedIndex;

    public LanguageAdapter(@NotNull Activity activity, @NotNull List<LanguageItem> items, boolean singleSelect, @NotNull Function1<? super Integer, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(activity, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(items, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(onSelected, Decryptor.decrypt(""));
        this.activity = activity;
        this.items = items;
        this.singleSelect = singleSelect;
        this.onSelected = onSelected;
        this.selectedIndex = LanguageUtils.getSavedLanguageIndex(ChatApp.Companion.getContext());
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Intrinsics.checkNotNullParameter(holder, Decryptor.decrypt(""));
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
        if (item.isSelected()) {
            ImageView check = viewHolder.getCheck();
            if (check != null) {
                check.setVisibility(View.VISIBLE);
            }
            TextView label3 = viewHolder.getLabel();
            if (label3 != null) {
                label3.setTextColor(activity.getResources().getColor(R.color.white));
            }

            ViewBackgrounds.applyAngledGradientBackground(activity,viewHolder.itemView,13,CollectionsKt.listOf(new Integer[]{com.chat.ai.message.bot.smart.R.color.f0,
                    com.chat.ai.message.bot.smart.R.color.f1}));
        } else {
            ImageView check = viewHolder.getCheck();
            if (check != null) {
                check.setVisibility(View.GONE);
            }
            TextView checkTwo = viewHolder.getLabel();
            if (checkTwo != null) {
                checkTwo.setTextColor(activity.getResources().getColor( R.color.white));
            }
            ViewBackgrounds.applyAngledGradientBackground(activity,viewHolder.itemView,13,CollectionsKt.listOf(new Integer[]{com.chat.ai.message.bot.smart.R.color.f2,
                    com.chat.ai.message.bot.smart.R.color.f2}));
        }
        View view = viewHolder.itemView;
        if (view != null) {
            view.setOnClickListener(v -> handleClick(LanguageAdapter.this, item, position, v));
        }
    }

    public static final void handleClick(LanguageAdapter this$0, LanguageItem item, int position, View v) {
        Tracker.onClick(v);
        Intrinsics.checkNotNullParameter(this$0, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(item, Decryptor.decrypt(""));
        if (this$0.singleSelect) {
            this$0.items.get(this$0.selectedIndex).setSelected(!this$0.items.get(this$0.selectedIndex).isSelected());
            item.setSelected(!item.isSelected());
            this$0.notifyDataSetChanged();
            this$0.selectedIndex = position;
        }
        this$0.onSelected.invoke(position);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, Decryptor.decrypt(""));
        View view = LayoutInflater.from(activity).inflate(com.chat.ai.message.bot.smart.R.layout.ce, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, Decryptor.decrypt(""));
        return new ItemViewHolder(view);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public ImageView check;

        public ItemViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(""));
            ImageView imageView = view.findViewById(R.id.icon);
            if (imageView == null) {
                throw new NullPointerException(Decryptor.decrypt(""));
            }
            this.icon = (ImageView) imageView;

            TextView textView = view.findViewById(com.chat.ai.message.bot.smart.R.id.p9);
            if (textView == null) {
                throw new NullPointerException(Decryptor.decrypt(""));
            }
            this.label = (TextView) textView;

            ImageView imageView2 = view.findViewById(com.chat.ai.message.bot.smart.R.id.wd);
            if (imageView2 == null) {
                throw new NullPointerException(Decryptor.decrypt(""));
            }
            this.check = (ImageView) imageView2;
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
