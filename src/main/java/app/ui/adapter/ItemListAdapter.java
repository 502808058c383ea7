/*
 * Shows a list of InfoItem values in a RecyclerView, with one ItemBinding row per item. The
 * two-argument constructor supplies the Context used to inflate rows and the list that
 * getItemCount and onBindViewHolder read. The no-argument constructor leaves both unset, so any
 * later use throws an uninitialized-property exception. A row is inflated once per holder and gets
 * fresh item text on each bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.Decryptor;
import ui.binding.ItemBinding;
import app.model2.InfoItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the row's binding so onBindViewHolder can set its text views.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemBinding binding;

        public ItemViewHolder(final ItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, Decryptor.decrypt(""));
            this.binding = binding;
        }

        public final ItemBinding getBinding() {
            return this.binding;
        }
    }

    public Context context;

    public List<InfoItem> items;

    public ItemListAdapter() {
        super();
    }

    public ItemListAdapter(final Context context, final List<InfoItem> items) {
        this();
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(items, Decryptor.decrypt(""));
        this.context = context;
        // The list is kept by reference, so the adapter shows whatever the caller's list holds
        // when a row is bound.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        final List<InfoItem> items = this.items;
        // A null list means the no-argument constructor was used, and this throws instead of
        // reporting zero rows.
        if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, Decryptor.decrypt(""));
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder)holder;
        final List<InfoItem> items = this.items;
        if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        final InfoItem item = items.get(position);
        // The mapping does not follow field order: name goes to timeView, label to statusView,
        // detail to titleView and summary to subtitleView.
        viewHolder.getBinding().timeView.setText(item.getName());
        viewHolder.getBinding().statusView.setText(item.getLabel());
        viewHolder.getBinding().titleView.setText(item.getDetail());
        viewHolder.getBinding().subtitleView.setText(item.getSummary());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, Decryptor.decrypt(""));
        final Context context = this.context;
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        final ItemBinding binding =
            ItemBinding.inflateInto(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, Decryptor.decrypt(""));
        return new ItemViewHolder(binding);
    }
}
