/*
 * Shows ProductItem rows in a RecyclerView and tracks one selected index in selectedPosition. A
 * click on a row goes to onItemClicked, which sets the selected flag on the clicked item, clears
 * it on the previously selected one, refreshes both rows, stores the new index and then calls the
 * onItemClick callback with it. onBindViewHolder reads each item's selected flag to choose the row
 * background and attaches the click listener again. The flags on the items and selectedPosition
 * therefore have to agree.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import ui.binding.ItemSelectBinding;
import app.store.status.item.ProductItem;
import app.util3.ViewBackgrounds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectableListAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class SelectableViewHolder extends RecyclerView.ViewHolder {

        public ItemSelectBinding binding;

        public SelectableViewHolder(final ItemSelectBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, Decryptor.decrypt(""));
            this.binding = binding;
        }

        public final ItemSelectBinding getBinding() {
            return this.binding;
        }
    }

    public Context context;

    public List<ProductItem> items;

    /**
     * Receives the newly selected index after the flags and rows are updated; it is not called
     * when the already selected row is clicked again.
     */
    public Function1<? super Integer, Unit> onItemClick;

    /**
     * Starts at 0 as the int default, so the first row counts as selected until a click moves the
     * selection; nothing here sets the item flags to match.
     */
    public int selectedPosition;

    public SelectableListAdapter() {
        super();
    }

    public SelectableListAdapter(
        final Context context,
        final List<ProductItem> items,
        final Function1<? super Integer, Unit> onItemClick) {
        this();
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(items, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(onItemClick, Decryptor.decrypt(""));
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    /**
     * The index is read from the holder when the click happens, so a row that has moved since it
     * was bound reports its current position.
     */
    public static final void onItemClicked(
        final SelectableViewHolder viewHolder,
        final SelectableListAdapter adapter,
        final View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(viewHolder, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(adapter, Decryptor.decrypt(""));
        final int adapterPosition = viewHolder.getAdapterPosition();
        // Clicking the already selected row, or a holder with no adapter position, does nothing
        // and skips the callback.
        if(adapterPosition == adapter.selectedPosition || adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final List<ProductItem> items = adapter.items;
        if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        // Walks the list with a manual index, and the negative check catches the index overflowing
        // past Integer.MAX_VALUE. For example, with selectedPosition 0 and a click on row 2, index
        // 0 clears item 0 and refreshes row 0, then index 2 sets item 2 and refreshes row 2.
        int current = 0;
        for(ProductItem item : items) {
            final int next = current + 1;
            if(current < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if(current == adapterPosition) {
                item.setSelected(true);
                adapter.refreshItem(adapterPosition);
            }
            if(current == adapter.selectedPosition) {
                item.setSelected(false);
                adapter.refreshItem(adapter.selectedPosition);
            }
            current = next;
        }
        // Updated only after the loop, because the loop needs the old value to find the row to
        // clear.
        adapter.selectedPosition = adapterPosition;
        Function1<? super Integer, Unit> callback = adapter.onItemClick;
        if(callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        callback.invoke(adapterPosition);
    }

    public final void refreshItem(int position) {
        this.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        List<ProductItem> items = this.items;
        if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, Decryptor.decrypt(""));
        SelectableViewHolder viewHolder = (SelectableViewHolder)holder;
        final List<ProductItem> items = this.items;
        if(items == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        final ProductItem item = items.get(position);
        viewHolder.getBinding().descriptionView.setText(item.getDescription());
        viewHolder.getBinding().hintView.setText(item.getHint());
        // INVISIBLE, unlike GONE, keeps the notice's space in the layout; the text is still set so
        // that a recycled view does not keep an older notice.
        if(TextUtils.isEmpty(item.getNotice())) {
            viewHolder.getBinding().noticeView.setVisibility(View.INVISIBLE);
            viewHolder.getBinding().noticeView.setText(item.getNotice());
        } else {
            viewHolder.getBinding().noticeView.setVisibility(View.VISIBLE);
            viewHolder.getBinding().noticeView.setText(item.getNotice());
        }
        if(item.isSelected()) {
            Context context = this.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            // Selected rows get the stroked background; all other rows get a gradient that starts
            // and ends with R.color.tn.
            ViewBackgrounds.applySolidStrokeBackground(context,
                viewHolder.itemView, 17, R.color.tp, R.color.tq,
                4, R.color.so);
        } else {
            Context context = this.context;
            if(context == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            ViewBackgrounds.applyGradientBackground(context,
                viewHolder.itemView, 17, R.color.tn, R.color.tn);
        }
        // Set on every bind, replacing any listener a recycled view carried from an earlier row.
        viewHolder.itemView.setOnClickListener(view -> onItemClicked(viewHolder, this, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, Decryptor.decrypt(""));
        final Context context = this.context;
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        final ItemSelectBinding binding =
            ItemSelectBinding.inflateInto(
                LayoutInflater.from(context),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, Decryptor.decrypt(""));
        return new SelectableViewHolder(binding);
    }
}
