/*
 * Shows quick replies in a RecyclerView. The constructor wraps each QuickReplyItem in a
 * QuickReplyEntry of view type 1 and appends one entry of type 2. getItemViewType reads that type
 * back, onCreateViewHolder inflates a binding for it, and onBindViewHolder fills item rows and
 * wires the click handlers. Clicks go through the static onItemClicked and onAddClicked to the
 * QuickReplyListener. The context and listener must be set before rows are created or clicked, and
 * the no-argument constructor leaves both null.
 */
package app.quickreply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import ui.binding.ItemInfoBinding;
import ui.binding.HeaderTitleBinding;
import ui.binding.TitleFrameBinding;
import app.quickreply.model.QuickReplyEntry;
import app.quickreply.model.QuickReplyItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class NestedMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // View types: 0 header, 1 reply item, 2 add button.
    private static final int REPLY_ITEM = 1;
    private static final int ADD_BUTTON = 2;
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder; while it is null, creating any
     * holder throws UninitializedPropertyAccessException.
     */
    public Context context;
    /**
     * Backs getItemCount and getItemViewType, so entry n is row n on screen and the list order is
     * the display order.
     */
    public List<QuickReplyEntry> items;
    /**
     * Read at click time, not at bind time, so a listener set after binding still receives the
     * clicks.
     */
    public QuickReplyListener listener;

    public NestedMessageAdapter() {
        // Starts empty so the three-argument constructor can append rows to it.
        this.items = new ArrayList<>();
        CollectionsKt.listOf(new Integer[]{R.color.si, R.color.sj, R.color.sk, R.color.sl, R.color.sm});
    }

    public NestedMessageAdapter(Context context, List<QuickReplyItem> values, QuickReplyListener listener) {
        this();
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(listener, Decryptor.decrypt(""));
        this.context = context;
        this.listener = listener;
        // A null list still yields one row, the add button alone. With three items, entries 0 to 2
        // get type 1 and entry 3 gets type 2.
        if (values != null) {
            for (QuickReplyItem item : values) {
                this.items.add(new QuickReplyEntry(REPLY_ITEM, item));
            }
        }
        // Mask 2 makes the item null, so this entry carries no data and always sits after every
        // reply row.
        this.items.add(new QuickReplyEntry(ADD_BUTTON, null, 2, null));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, Decryptor.decrypt(""));
        QuickReplyItem item = this.items.get(position).getItem();
        // Item rows pass getCount to setImageResource, so count must hold a drawable resource id.
        // checkNotNull throws if a type-1 entry has a null item.
        if (holder instanceof ItemViewHolder) {
            QuickReplyItem item2 = this.items.get(position).getItem();
            Intrinsics.checkNotNull(item2);
            ((ItemViewHolder) holder).getBinding().iconView.setImageResource(item2.getCount());
            ((ItemViewHolder) holder).getBinding().titleView.setText(item == null ? null : item.getTitle());
            ((ItemViewHolder) holder).getBinding().questionView.setText(item == null ? null : item.getQuestion());
            ((ItemViewHolder) holder).getBinding().getRoot().setOnClickListener(view -> NestedMessageAdapter.onItemClicked(item, this, view));
        } else if (!(holder instanceof HeaderViewHolder) && (holder instanceof AddViewHolder)) {
            ((AddViewHolder) holder).getBinding().addButton.setOnClickListener(view -> NestedMessageAdapter.onAddClicked(this, view));
        }
    }

    /**
     * Logs the click with Tracker, then gives the listener a new QuickReplyItem built from title
     * and question only. Its count is therefore 0, and changes to it leave the adapter's entry
     * alone. A null item ends the call after logging.
     */
    public static final void onItemClicked(QuickReplyItem item, NestedMessageAdapter adapter, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(adapter, Decryptor.decrypt(""));
        if (item != null) {
            QuickReplyListener quickReplyListener = adapter.listener;
            if (quickReplyListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            quickReplyListener.onItemSelected(new QuickReplyItem(item.getTitle(), item.getQuestion()));
        }
    }

    /**
     * Logs the click, then forwards it to the listener; throws
     * UninitializedPropertyAccessException when no listener was set.
     */
    public static final void onAddClicked(NestedMessageAdapter adapter, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(adapter, Decryptor.decrypt(""));
        QuickReplyListener quickReplyListener = adapter.listener;
        if (quickReplyListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        quickReplyListener.onAddClicked();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, Decryptor.decrypt(""));
        RecyclerView.ViewHolder holder;
        // Type 0 gets a header, type 1 an item row, and every other value, 2 included, gets the
        // add-button layout. Views are inflated with attachToRoot false because RecyclerView
        // attaches them itself.
        if (viewType == 0) {
            Context context2 = this.context;
            if (context2 != null) {
                HeaderTitleBinding binding = HeaderTitleBinding.inflate(LayoutInflater.from(context2), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, Decryptor.decrypt(""));
                holder = new HeaderViewHolder(binding);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        } else if (viewType != REPLY_ITEM) {
            Context context3 = this.context;
            if (context3 != null) {
                TitleFrameBinding binding2 = TitleFrameBinding.inflate(LayoutInflater.from(context3), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding2, Decryptor.decrypt(""));
                holder = new AddViewHolder(binding2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        } else {
            Context context4 = this.context;
            if (context4 != null) {
                ItemInfoBinding binding3 = ItemInfoBinding.inflate(LayoutInflater.from(context4), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding3, Decryptor.decrypt(""));
                holder = new ItemViewHolder(binding3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        }
        return holder;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the icon, title and question views directly.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemInfoBinding binding;

        public ItemViewHolder(ItemInfoBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, Decryptor.decrypt(""));
            this.binding = binding2;
        }

        public final ItemInfoBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Keeps no binding, since header rows have nothing to fill.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(HeaderTitleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, Decryptor.decrypt(""));
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can attach the click handler to addButton.
     */
    public static final class AddViewHolder extends RecyclerView.ViewHolder {
        public TitleFrameBinding binding;

        public AddViewHolder(TitleFrameBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, Decryptor.decrypt(""));
            this.binding = binding2;
        }

        public final TitleFrameBinding getBinding() {
            return this.binding;
        }
    }
}
