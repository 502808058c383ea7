/*
 * Shows a one-column list of prompt sections and, below it, the chat list for the selected
 * section. onViewCreated calls observeViewModel, which loads chats into the activity-scoped
 * ChatInfoModel and observes them. Each emission replaces items and rebuilds the section adapter
 * through setupGrid. PromptAdapter selects data index 0 on its first bind and passes clicks back
 * as data indexes. These reach selectCategory, which rebuilds the chat list inside a coroutine
 * only when the section's kind differs from selectedMode.
 */
package app.chat.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Decryptor;
import app.chatinfo.ChatInfoModel;
import app.prompt.adapter.PromptAdapter;
import app.chat.model.ChatCategory;
import app.chat.model.Section;
import app.chat.model.Tag;
import app.bot.core.databinding.FragmentPromptBinding;
import app.fragment.ScopedFragment;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.vip.activity.VipActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

public final class PromptFragment
extends ScopedFragment {
    public FragmentPromptBinding binding;
    public ChatInfoModel viewModel;
    public PromptAdapter adapter;
    public List<Section> items = new ArrayList<>();
    public int itemCount;
    /**
     * Starts as DEFAULT. A section whose kind is DEFAULT therefore builds no chat list until a
     * different kind has been selected first.
     */
    public ChatCategory selectedMode;
    
    public PromptFragment() {
        selectedMode = ChatCategory.DEFAULT;
    }

    @Override
    public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPromptBinding.inflate(inflater);
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }
    
    public final void observeViewModel() {
        FragmentActivity activity = getActivity();
        // When the fragment is detached there is no activity, so this returns early. In that case
        // neither the VIP button nor the observer is wired up.
        if (activity == null) {
            return;
        }
        binding.vipButton.setOnClickListener(view -> openVip(this, view));
        // Scoping the model to the activity lets other screens of that activity share the same
        // instance, and the instance survives this fragment's view being recreated.
        ViewModel modelProvider = new ViewModelProvider(activity).get(ChatInfoModel.class);
        viewModel = (ChatInfoModel) modelProvider;
        viewModel.loadChats(activity);
        // The view lifecycle owner stops the observer when the fragment's view is destroyed, so
        // updateItems never touches a binding that no longer exists.
        viewModel.getChats().observe(getViewLifecycleOwner(), list -> updateItems(this, list));
    }
    
    public static final void openVip(PromptFragment fragment, View it) {
        Tracker.onClick(it);
        Intent intent = new Intent(fragment.getActivity(), VipActivity.class);
        intent.putExtra(Decryptor.decrypt(""), Decryptor.decrypt(""));
        fragment.startActivity(intent);
    }
    
    /**
     * Replaces items with the emitted list itself rather than a copy, then rebuilds the section
     * grid.
     */
    public static final void updateItems(PromptFragment fragment, List list) {
        fragment.items = list;
        fragment.itemCount = fragment.items.size();
        fragment.setupGrid();
    }
    
    public final void setupGrid() {
        // An empty list leaves any earlier adapter and grid on screen unchanged.
        if (this.items.size() > 0) {
            binding.sectionList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            // The header title is not empty, so PromptAdapter adds a header row at position 0. Its
            // listener still reports data indexes, for example tapping adapter row 2 reports index
            // 1.
            PromptAdapter promptAdapter = new PromptAdapter(
            getActivity(), getString(R.string.prompt_header_title), this.items
            );
            this.adapter = promptAdapter;
            binding.sectionList.setAdapter(promptAdapter);
            PromptAdapter promptAdapter2 = this.adapter;
            if (promptAdapter2 != null) {
                promptAdapter2.setOnItemClickListener(
                    (view, i) -> onItemSelected(this, view, i));
            }
        }
    }
    
    public static final void onItemSelected(PromptFragment fragment, View v, int position) {
        fragment.selectCategory(position);
    }
    
    /**
     * The index counts sections without the header, so it matches positions in items. If sections
     * 0 and 1 have kinds A and B and selectedMode is A, picking 0 does nothing, while picking 1
     * sets B and shows section 1's tags.
     */
    public final void selectCategory(int index) {
        Section item = items.get(index);
        if (selectedMode != item.getKind()) {
            selectedMode = item.getKind();
            loadAndShowMessages(item.getItems());
        }
    }
    
    public final void loadAndShowMessages(List<Tag> list) {
        FragmentActivity activity = getActivity();
        // Checked before launching, so the coroutine body can use the activity without checking it
        // again.
        if (activity == null) return;
        // Fills the chat list inside the fragment's coroutine scope
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, continuation) -> {
            RecyclerView chatList = binding.chatList;
            chatList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // Passing true makes the new adapter add a banner row after the section's last tag.
            ChatListAdapter chatListAdapter = new ChatListAdapter(activity, list, selectedMode, true);
            binding.chatList.setAdapter(chatListAdapter);
            return Unit.INSTANCE;
        });
    }
    
}
