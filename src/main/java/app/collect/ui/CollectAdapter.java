/*
 * Shows saved collect entries in a RecyclerView and lets the user either open one in
 * CollectDetailActivity or, in selection mode, tick entries and delete them through
 * ChatRepository. Each Notice carries two flags: isSelected decides whether its icon is shown, and
 * isEnabled decides whether that icon shows as ticked. selectAll enters selection mode, clicks
 * then toggle isEnabled, deleteSelected removes the ticked entries, and clearSelection or a
 * finished delete returns clicks to opening details.
 */
package app.collect.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.collect.activity.CollectDetailActivity;

import app.Decryptor;
import app.chat.repository.ChatRepository;
import app.model.Notice;
import ui.binding.ImageTextBinding;
import app.util3.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Backing list shared with the caller; the adapter never adds or removes entries, it only
     * flips their flags.
     */
    public List<Notice> items;

    public CollectAdapter(Context context, List<Notice> list) {
        this.context = context;
        this.items = list;
    }

    // 为 true 时点击条目打开详情页，为 false 时点击条目切换其选中状态
    public boolean isEditMode = true;

    /**
     * Collects getLevel() of every ticked entry as the ids to delete; with none ticked it shows a
     * toast and returns without changing state or calling onComplete. Otherwise it deletes them,
     * hides all icons, runs onComplete and leaves selection mode, but isEnabled stays as it was
     * and the local list still holds the deleted entries.
     */
    public final void deleteSelected(Function0<Unit> onComplete) {
        List<Integer> ids = new ArrayList<>();
        for (Notice it : items) {
            if (it.isEnabled()) {
                ids.add(it.getLevel());
            }
        }
        if (ids.size() < 1) {
            Context context1 = context;
            ToastUtils.showToastMessage(context1, context1.getString(R.string.j8));
            return;
        }
        ChatRepository.INSTANCE.deleteCollect(ids);
        for (Notice it : items) {
            it.setSelected(false);
        }
        notifyDataSetChanged();
        onComplete.invoke();
        isEditMode = true;
    }

    public final void selectAll() {
        isEditMode = false;
        for (Notice it : items) {
            it.setSelected(true);
        }
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        isEditMode = true;
        for (Notice it : items) {
            it.setSelected(false);
            it.setEnabled(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaves context and items null, so both must be assigned before the adapter is used.
     */
    public CollectAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    //CollectViewHolder 类是一个 RecyclerView.ViewHolder 的子类。RecyclerView.ViewHolder 是 RecyclerView 中用于显示项的视图的持有者类。在这个类中，我们通过传入一个 ImageTextBinding 类型的参数 binding，它用于绑定视图。

    //binding 变量是一个公开的成员变量，它用于存储传递给 CollectViewHolder 的 ImageTextBinding。在构造函数中，我们使用 super 关键字调用父类 RecyclerView.ViewHolder 的构造函数，并将 binding.getRoot() 作为参数传递给它。binding.getRoot() 用于获取 ImageTextBinding 绑定的根视图。
    public static final class CollectViewHolder extends RecyclerView.ViewHolder {

        public ImageTextBinding binding;

        public CollectViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final ImageTextBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * position is the index captured when the row was bound and is used to flip the flag, while
     * the refresh below uses the holder's current adapter position.
     */
    public static final void onItemClick(
            CollectAdapter adapter,
            Notice current,
            int position,
            CollectViewHolder viewHolder,
            View view) {
        Tracker.onClick(view);

        if (adapter.isEditMode) {
            Intent intent = new Intent(adapter.context, CollectDetailActivity.class);
            intent.putExtra(Decryptor.decrypt(""), current.getTitle());
            intent.putExtra(Decryptor.decrypt(""), current.getMessage());
            adapter.context.startActivity(intent);
        } else {
            adapter.items.get(position).setEnabled(!adapter.items.get(position).isEnabled());
            // R.id.wd is passed as a change payload; this class overrides only the two-argument
            // onBindViewHolder, so the row is rebound in full.
            adapter.notifyItemChanged(viewHolder.getAdapterPosition(), R.id.wd);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        CollectViewHolder viewHolder = (CollectViewHolder) holder;
        final Notice current = items.get(i);
        viewHolder
                .getBinding()
                .titleView
                .setText(current.getTitle());
        viewHolder.getBinding().contentView.setText(current.getMessage());
        // The listener is reset on every bind so it refers to the Notice now shown in this
        // recycled holder.
        holder.itemView.setOnClickListener(
                view -> onItemClick(this, current, i, viewHolder, view));
        if (current.isSelected()) {
            viewHolder.getBinding().iconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.getBinding().iconView.setVisibility(View.GONE);
        }
        if (current.isEnabled()) {
            viewHolder.getBinding().iconView.setImageResource(R.mipmap.l);
        } else {
            viewHolder.getBinding().iconView.setImageResource(R.mipmap.k);
        }
    }

    //onCreateViewHolder 方法首先使用由当前 context 获得的 LayoutInflater 创建一个 ImageTextBinding 对象，然后使用 CollectViewHolder 类将创建的视图绑定到 RecyclerView 中的各个项视图，并将其返回为一个 RecyclerView.ViewHolder 对象。
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ImageTextBinding binding = ImageTextBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false);
        return new CollectViewHolder(binding);

    }

}
