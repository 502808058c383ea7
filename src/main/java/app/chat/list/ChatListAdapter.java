/*
 * Shows a list of Tag rows for one ChatCategory, optionally followed by a single ad banner row
 * after the last tag. The constructor fixes bannerPosition once from the list size.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all branch on that same position and
 * type pair, so they must stay in step. Tapping a tag row opens ChatActivity with the tag's name,
 * value, the category name and the row position as extras, then sends an analytics event built
 * from the category and position.
 */
package app.chat.list;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.Decryptor;
import app.analytics.Analytics;
import app.chat.model.ChatCategory;
import app.chat.model.Tag;
import app.bot.core.databinding.ItemBannerBinding;
import app.bot.core.databinding.ItemChatBinding;
import app.util3.AdManager;

import com.bytedance.applog.tracker.Tracker;
import com.we.chatbird.chat.activity.ChatActivity;

import java.util.HashMap;
import java.util.List;

public final class ChatListAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids for the banner row and for tag rows. onCreateViewHolder picks the holder class
     * from these values, and onBindViewHolder casts on the same split, so the two must stay
     * different.
     */
    public int bannerViewType = 0;
    public int itemViewType = 1;
    public List<Tag> items;
    public Context context;
    
    public ChatCategory mode = ChatCategory.DEFAULT;
    
    public boolean showBanner = false;
    /**
     * Stays -1 when there is no banner, and no adapter position is negative, so every row is then
     * a tag row. With three tags and a banner it becomes 3: the count is 4, positions 0 to 2 are
     * tags, and position 3 is the banner.
     */
    public int bannerPosition = -1;
    
    public static final class ItemViewHolder
    extends RecyclerView.ViewHolder {
        public ItemChatBinding binding;
        
        public final ItemChatBinding getBinding() {
            return this.binding;
        }
        
        public ItemViewHolder(ItemChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    public static final class BannerViewHolder
    extends RecyclerView.ViewHolder {
        public ItemBannerBinding binding;
        
        public final ItemBannerBinding getBinding() {
            return this.binding;
        }
        
        public BannerViewHolder(ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    /**
     * Leaves items and context unset. They must be assigned before the adapter is attached,
     * because getItemCount and onCreateViewHolder read them.
     */
    public ChatListAdapter() {
    
    }
    
    public ChatListAdapter(
    Context context, List<Tag> items, ChatCategory mode, boolean showBanner
    ) {
        this();
        this.context = context;
        this.items = items;
        this.showBanner = showBanner;
        this.mode = mode;
        if (showBanner) {
            // The banner row sits after the last item
            bannerPosition = items.size();
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        if (position == bannerPosition) {
            return bannerViewType;
        } else {
            return itemViewType;
        }
    }
    
    @Override
    public int getItemCount() {
        int size = items.size();
        return showBanner ? size + 1 : size;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == bannerPosition) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            // Loads an ad into the banner's container on every bind of that row, using two
            // decrypted arguments.
            AdManager.loadAdIntoView(context, bannerHolder.getBinding().adContainer, Decryptor.decrypt(
            ""
            ), Decryptor.decrypt(""));
            return;
        }
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The banner only ever sits after the tags, so a tag row's adapter position is used
        // directly as its index in items, with no offset.
        itemHolder.getBinding().nameText.setText(items.get(position).getName());
        itemHolder.itemView.setOnClickListener(view -> openChat(this, position, view));
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == bannerViewType) {
            ItemBannerBinding binding = ItemBannerBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BannerViewHolder(binding);
        }
        ItemChatBinding binding2 = ItemChatBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewHolder(binding2);
    }
    
    /**
     * Static handler that gets its adapter passed in explicitly. It reads context, items and mode
     * from that adapter at click time, not from when the row was bound.
     */
    public static final void openChat(ChatListAdapter adapter, int position, View it) {
        Tracker.onClick(it);
        Context context = adapter.context;
        Intent startChat = new Intent(context, ChatActivity.class);
        // Four extras keyed by decrypted strings carry the tag's name, its value, the category's
        // enum name and the position, the last one as a string.
        startChat.putExtra(Decryptor.decrypt(""), adapter.items.get(position).getName());
        startChat.putExtra(Decryptor.decrypt(""), adapter.items.get(position).getValue());
        startChat.putExtra(Decryptor.decrypt(""), adapter.mode.name());
        startChat.putExtra(Decryptor.decrypt(""), String.valueOf(position));
        Log.d(
            Decryptor.decrypt(""),
            Decryptor.decrypt("") + adapter.items.get(position).getValue()
        );
        // The chat screen is started before the analytics event is sent, so the event does not
        // hold up navigation. The event map repeats the category name and the position, here as an
        // Integer.
        context.startActivity(startChat);
        HashMap<String, Object> params = new HashMap<>();
        params.put(Decryptor.decrypt(""), adapter.mode.name());
        params.put(Decryptor.decrypt(""), position);
        Analytics.trackEventWithMap(
            Decryptor.decrypt(""),
        params
        );
    }
    
}
