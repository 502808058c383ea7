package app.prompt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.Decryptor;
import app.chat.model.Section;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;

import java.util.ArrayList;
import java.util.List;

public class PromptAdapter extends RecyclerView.Adapter {
    public String headerTitle;  // Tiêu đề của Header
    public List<Section> items = new ArrayList<>();
    public Context context;
    public boolean hasHeader = false;

    static {
        Decryptor.decrypt("");
    }

    public PromptAdapter(Context context, String headerTitle, List<Section> items) {
        if (context == null) return;
        this.context = context;
        this.headerTitle = headerTitle;
        if (headerTitle == null || TextUtils.isEmpty(headerTitle)) {
            hasHeader = false;
        } else {
            hasHeader = true;
        }
        this.items = items;
    }
    public final int toDataPosition(int adapterPosition) {
        return hasHeader ? adapterPosition - 1 : adapterPosition;
    }
    public PromptAdapter.OnItemClickListener listener;
    public View selectedView = null;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    // Phương thức để gán listener
    public void setOnItemClickListener(PromptAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
    // Phương thức tùy chỉnh để chọn item và hủy chọn item trước đó
    public void selectItem(View view, int position) {
        if (selectedView != null) {
            // Hủy trạng thái của item trước đó
            selectedView.setSelected(false);
        }
        selectedView = view;
        // Chọn item mới
        view.setSelected(true);
        // Gọi listener nếu có
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
    @Override
    public int getItemCount() {
        if (context == null) return 0;
        int itemCount = items.size();
        return hasHeader ? itemCount + 1 : itemCount;  // Tăng số item lên 1 nếu có Header
    }

    @Override
    public int getItemViewType(int position) {
        // Nếu là Header (position == 0), sử dụng viewType riêng cho Header
        if (hasHeader && position == 0) {
            return 0;  // Viewtype cho header
        }
        return position + 1;  // Viewtype cho các item bình thường
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            // Tạo view cho Header
            View headerView = inflater.inflate(R.layout.item_prompt_header, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            // Tạo view cho các item
            View itemView = inflater.inflate(R.layout.item_prompt_section, parent, false);
            return new ItemViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (hasHeader && position == 0) {
            // Nếu là Header
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.titleView.setText(headerTitle);  // Gán tiêu đề cho header
        } else {
            // Nếu là item
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Section item = items.get(toDataPosition(position));

            itemViewHolder.textView.setText(item.getTitle());
            itemViewHolder.iconView.setImageResource(item.getIconRes());
            itemViewHolder.itemView.setSelected(false);  // Trạng thái mặc định

            // Gán sự kiện click cho item
            itemViewHolder.itemView.setOnClickListener(v -> {
                Tracker.onClick(v);
                selectItem(v, toDataPosition(position));
            });

            // Đặt mục đầu tiên làm mục được lựa chọn ban đầu
            if (selectedView == null && toDataPosition(position) == 0) {
                selectItem(itemViewHolder.itemView, toDataPosition(position));
            }
        }
    }

    // ViewHolder cho Header
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_text);  // Lấy ID TextView của tiêu đề Header
        }
    }

    // ViewHolder cho các mục bình thường
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.icon_image);  // Lấy ID của ImageView icon
            textView = view.findViewById(R.id.title_text);  // Lấy ID của TextView tiêu đề
        }
    }
}
