/*
 * Binds a chat-like list of QuickReplyGroup entries, choosing the row layout from each group's
 * level: 1 for an animated reply row, 0 for a plain text row, anything else for a row holding a
 * nested list. Level 0 and 1 rows open a message menu on long press. That menu's MenuActionHandler
 * reaches back through the static accessors to read items and remove rows. Outside code appends
 * with addMessage, fills or drops the last row with updateMessage, and sets values on the last two
 * configs with updateProgress, so all three work on the end of items.
 */
package app.quickreply.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.vip.activity.VipActivity;

import app.Decryptor;
import app.chat.repository.ChatRepository;
import app.ui.dialog.MessageMenuDialogFragment;
import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.quickreply.model.QuickReplyItem;
import ui.binding.IconTextBinding;
import ui.binding.ListBinding;
import ui.binding.LoadingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Stored as passed in; each add or remove here is paired with its notify call so RecyclerView
     * stays in step with the list.
     */
    public List<QuickReplyGroup> items;
    public QuickReplyListener listener;
    /**
     * Told about menu results and footer taps; the string passed depends on which event fired.
     */
    public Function1<? super String, Unit> callback;

    /**
     * Leaves all fields null; counting or binding before they are assigned would throw.
     */
    public MessageAdapter() {
    }

    public MessageAdapter(Activity activity, List<QuickReplyGroup> items, QuickReplyListener listener, Function1<? super String, Unit> callback) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.callback = callback;
    }

    // Accessors used by MenuActionHandler
    public static final void removeItemAt(MessageAdapter adapter, int position) {
        // Goes through removeItem so the removal is also announced to RecyclerView.
        adapter.removeItem(position);
    }

    public static final List getItems(MessageAdapter adapter) {
        return adapter.items;
    }

    public static final Function1 getCallback(MessageAdapter adapter) {
        return adapter.callback;
    }

    public static final Activity getActivity(MessageAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The level doubles as the view type, so onCreateViewHolder and onBindViewHolder must
        // agree on what each value means.
        return items.get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any level other than 0 or 1 gets the nested list layout, not only 2; onBindViewHolder
        // fills that layout only for level 2.
        switch (viewType) {
            case 1:
                LoadingBinding animationBinding = LoadingBinding.inflateInto(LayoutInflater.from(activity), parent, false);
                return new AnimatedHolder(animationBinding);
            case 0:
                IconTextBinding textBinding = IconTextBinding.inflateInto(LayoutInflater.from(activity), parent, false);
                return new TextHolder(textBinding);
            default:
                ListBinding binding = ListBinding.inflateInto(LayoutInflater.from(activity), parent, false);
                return new NestedListHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuickReplyGroup group = items.get(position);
        // Held in a Ref so the long-press lambdas below, which need an effectively final variable,
        // can read the text view picked in the branch.
        Ref.ObjectRef<TextView> ref = new Ref.ObjectRef<>();
        ImageView avatar = null;
        // A NestedListHolder matches neither branch, leaving avatar and the text view null.
        if (holder instanceof MessageAdapter.AnimatedHolder) {
            AnimatedHolder animated = (MessageAdapter.AnimatedHolder) holder;
            avatar = animated.getBinding().iconView;
            ref.element = animated.getBinding().titleView;
        } else if (holder instanceof MessageAdapter.TextHolder) {
            MessageAdapter.TextHolder textViewHolder = (MessageAdapter.TextHolder) holder;
            avatar = textViewHolder.getBinding().iconView;
            ref.element = textViewHolder.getBinding().textView;
        }
        QuickReplyConfig config = group.getItem();
        Integer level = group == null ? null : group.getLevel();
        if (level != null) {
            if (level == 1) {
                MessageAdapter.AnimatedHolder animated = (MessageAdapter.AnimatedHolder) holder;
                String data = config == null ? null : config.getText();
                // Text equal to the repository's package-name value marks the row as still
                // waiting, so the loading animation replaces the content. Other text shows the
                // content and cancels the animation, which matters when a holder is reused.
                boolean equals = TextUtils.equals(data, ChatRepository.INSTANCE.getSafePackageName(activity));
                if (equals) {
                    animated.getBinding().linearLayout.setVisibility(View.GONE);
                    animated.getBinding().bottomLayout.setVisibility(View.VISIBLE);
                    // Loaded synchronously from assets on every bind; if it yields null the view
                    // keeps whatever composition it already had.
                    LottieComposition composition = LottieComposition.Factory.fromFileSync(activity, Decryptor.decrypt("].\"-5V0"));
                    if (composition != null) {
                        animated.getBinding().animationView.setComposition(composition);
                    }
                    animated.getBinding().animationView.setRepeatCount(LottieDrawable.INFINITE);
                    animated.getBinding().animationView.playAnimation();
                } else {
                    animated.getBinding().linearLayout.setVisibility(View.VISIBLE);
                    animated.getBinding().bottomLayout.setVisibility(View.GONE);
                    animated.getBinding().animationView.cancelAnimation();
                }
                if (avatar != null) {
                    avatar.setImageResource(R.mipmap.e);
                }
                TextView titleView = ref.element;
                if (titleView != null) {
                    titleView.setText(config != null ? config.getText() : null);
                }
                // Selected rows show the subtitle in place of the title; the two are always
                // toggled together.
                boolean selected = config != null && config.isSelected();
                if (selected) {
                    animated.getBinding().subtitleView.setVisibility(View.VISIBLE);
                    animated.getBinding().titleView.setVisibility(View.GONE);
                } else {
                    animated.getBinding().subtitleView.setVisibility(View.GONE);
                    animated.getBinding().titleView.setVisibility(View.VISIBLE);
                }

                boolean visible = config != null && config.isEnabled();
                if (visible) {
                    animated.getBinding().footerView.setVisibility(View.VISIBLE);
                    // A footer tap opens VipActivity with a fixed extra and reports the same value
                    // to callback.
                    animated.getBinding().footerView.setOnClickListener((view) -> {
                        Tracker.onClick(view);
                        Intent intent = new Intent(activity, VipActivity.class);
                        intent.putExtra(Decryptor.decrypt("mnxg8`"), Decryptor.decrypt("-,"));
                        activity.startActivity(intent);
                        callback.invoke(Decryptor.decrypt("-,"));
                    });
                } else {
                    animated.getBinding().footerView.setVisibility(View.GONE);

                }
                if (animated.itemView != null) {
                    animated.itemView.setOnLongClickListener((v) -> {
                        // getAdapterPosition is read at press time, so the menu targets the row's
                        // current index even after earlier rows were removed; true is passed as
                        // showCollect.
                        showMessageMenu(ref.element, animated.getAdapterPosition(), true);
                        return true;
                    });
                }
            } else if (level == 0) {
                if (avatar != null) {
                    avatar.setImageResource(R.mipmap.y);
                }
                TextView titleView = ref.element;
                if (titleView != null) {
                    titleView.setText(config != null ? config.getText() : null);
                }
                if (holder.itemView != null) {
                    holder.itemView.setOnLongClickListener((v) -> {
                        // Plain rows pass false as showCollect.
                        showMessageMenu(ref.element, holder.getAdapterPosition(), false);
                        return true;
                    });
                }

            } else if (level == 2) {
                MessageAdapter.NestedListHolder groupHolder = (MessageAdapter.NestedListHolder) holder;

                // A fresh layout manager and NestedMessageAdapter are built on every bind, so the
                // inner list always shows this group's current children.
                LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                groupHolder.getBinding().recyclerView.setLayoutManager(manager);
                List<QuickReplyItem> replyItems = group.getChildren();
                NestedMessageAdapter adapter = new NestedMessageAdapter(activity, replyItems, listener);
                groupHolder.getBinding().recyclerView.setAdapter(adapter);
            }
        }

    }

    public final void showMessageMenu(View textView, int position, boolean showCollect) {
        MessageMenuDialogFragment.MessageMenuDialogFactory dialogFactory = MessageMenuDialogFragment.Companion;
        // The activity must be a FragmentActivity for this cast; the handler gets this adapter and
        // the position so it can act on the row later.
        dialogFactory.show((FragmentActivity) activity, showCollect, new MenuActionHandler(textView, this, position));
    }

    public final void removeItem(int position) {
        // Precondition: position is within items; the list shrinks before the notify so the count
        // already matches.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public final void addMessage(QuickReplyConfig item) {
        // Each message becomes its own group, built from the config's type and the config itself.
        QuickReplyGroup group = new QuickReplyGroup(item.getType(), item, null, 4, null);
        items.add(group);
        // Example: with 3 items the new group lands at index 3, the index notified.
        notifyItemInserted(items.size() - 1);
    }

    public final void updateMessage(QuickReplyConfig item, Integer pos) {
        // A null or empty text means the last row is dropped instead of filled.
        if (item != null && !TextUtils.isEmpty(item.getText())) {
            int i = 0;
            for (Object item2 : items) {
                final int index = i++;
                QuickReplyGroup group = (QuickReplyGroup) item2;
                // i is already incremented, so it equals size only on the last element; with 3
                // groups that is index 2, which gets the new config.
                if (i == items.size()) {
                    group.setItem(item);
                    if (pos == null) {
                        notifyItemChanged(items.size() - 1);
                    } else {
                        // pos goes as a payload, so a bind that handles payloads can do a partial
                        // update.
                        notifyItemChanged(items.size() - 1, pos);
                    }
                }
            }
        } else {
            //remove last item
            int lastIndex = items.size() - 1;
            items.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    public final void updateProgress(int progress) {
        try {
            // Example: progress 5 sets 5 on the last config and 4 on the one before it.
            QuickReplyConfig config = items.get(items.size() - 1).getItem();
            if (config != null) {
                config.setPosition(progress);
            }
            // With only one item this get throws and the catch below swallows it, after the last
            // config has already been set.
            QuickReplyConfig config2 = items.get(items.size() - 2).getItem();
            if (config2 == null) {
                return;
            }
            config2.setPosition(progress - 1);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Holds the binding whose recyclerView shows a level 2 group's children.
     */
    public static final class NestedListHolder extends RecyclerView.ViewHolder {
        public ListBinding binding;

        public NestedListHolder(ListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ListBinding getBinding() {
            return binding;
        }
    }

    /**
     * Row for level 1: content layout, loading layout with animation, title, subtitle and footer.
     */
    public static final class AnimatedHolder extends RecyclerView.ViewHolder {
        public LoadingBinding binding;

        public AnimatedHolder(LoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LoadingBinding getBinding() {
            return binding;
        }
    }

    /**
     * Row for level 0: an icon plus one text view.
     */
    public static final class TextHolder extends RecyclerView.ViewHolder {
        public IconTextBinding binding;

        public TextHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final IconTextBinding getBinding() {
            return binding;
        }

    }
}
