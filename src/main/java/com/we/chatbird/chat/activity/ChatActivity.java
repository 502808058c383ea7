/*
 * Chat screen that inflates its binding, embeds a chat fragment built from four launch extras, and
 * shows a remaining-message tip bar that opens the VIP screen. onCreate stores the binding before
 * setupViews, and every later step reads it; each binding access throws an uninitialized-property
 * error if the field is still unset. setupViews mounts the fragment, wires the back button, draws
 * the tip once and then redraws it on each change of the shared chat-session LiveData, so VIP
 * status and the remaining count stay current while the screen is visible.
 */
package com.we.chatbird.chat.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.base.BaseActivity;

import app.chat.fragment.ChatFragment;
import app.chat.viewmodel.ChatStateHolder;
import ui.binding.MessageBinding;
import app.lifecycle.bean.UserInfo;
import app.util3.StatusBarUtils;
import app.vip.util.VipUtil;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import static app.Decryptor.decrypt;

/**
 * Chat screen. Hosts {@link ChatFragment} and shows the remaining message
 * count with a VIP entry; the bar is hidden when the user is already VIP.
 */
@Metadata
public final class ChatActivity extends BaseActivity {

    public MessageBinding binding;

    // --- Fragment wiring -----------------------------------------------

    public final void initFragment() {
        Intent intent = getIntent();
        // Without a launch intent no fragment is added and the container stays empty.
        if (intent == null) return;

        // All four extras are forwarded to the fragment as strings.
        String contentId = String.valueOf(intent.getStringExtra(decrypt("")));
        String title = String.valueOf(intent.getStringExtra(decrypt("")));
        String body = String.valueOf(intent.getStringExtra(decrypt("")));
        String role = String.valueOf(intent.getStringExtra(decrypt("")));

        // A missing extra reaches the fragment as the text "null", because String.valueOf maps a
        // null reference to that word rather than passing null on.
        ChatFragment fragment = ChatFragment.Companion.newInstance(contentId, title, body, role);
        // replace removes any fragment already in container R.id.g4, so a repeat call swaps in a
        // fresh fragment instead of stacking one; commit is asynchronous, so the fragment attaches
        // after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.g4, fragment, decrypt("")).commit();
    }

    // --- Listeners -----------------------------------------------------

    public static final void onBackClick(ChatActivity activity, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(activity, decrypt(""));
        activity.finish();
    }

    public static final void onLiveDataChanged(ChatActivity activity, UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(activity, decrypt(""));
        // Any emission redraws the tip; the UserInfo value itself is not read, since refreshTip
        // takes VIP state and count straight from VipUtil.
        activity.refreshTip();
    }

    public static final void onVipClick(ChatActivity activity, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(activity, decrypt(""));
        VipUtil.INSTANCE.launchVip(activity, true, decrypt(""));
    }

    public final void refreshTip() {
        // VIP users get the bar removed from layout with GONE; otherwise the count is formatted
        // into R.string.ir, so 3 remaining messages becomes the argument "3".
        if (VipUtil.INSTANCE.isVip()) {
            MessageBinding messageBinding = this.binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                throw null;
            }
            messageBinding.linearLayout.setVisibility(View.GONE);
            return;
        }

        int remain = VipUtil.INSTANCE.getRemainingCount();
        String tip = null;
        Resources resources = getResources();
        if (resources != null) {
            tip = resources.getString(R.string.ir, String.valueOf(remain));
        }
        MessageBinding messageBinding2 = this.binding;
        if (messageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
        messageBinding2.linearLayout.setVisibility(View.VISIBLE);
        MessageBinding messageBinding3 = this.binding;
        if (messageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
        // setOnClickListener replaces the previous listener, so calling refreshTip on every
        // LiveData change leaves one VIP handler on the bar rather than piling them up.
        messageBinding3.linearLayout.setOnClickListener(view -> onVipClick(this, view));
        MessageBinding messageBinding4 = this.binding;
        if (messageBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
        // The formatted string is parsed as HTML, so markup inside R.string.ir is rendered as
        // styling rather than shown as literal text.
        messageBinding4.titleView.setText(Html.fromHtml(tip));
    }

    public final void setupViews() {
        initFragment();
        MessageBinding messageBinding = this.binding;
        if (messageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
        messageBinding.frameLayout.setOnClickListener(view -> onBackClick(this, view));
        refreshTip();
        // Observing with the activity as owner delivers updates only while it is at least started
        // and drops the observer when it is destroyed.
        ChatStateHolder.INSTANCE.getChatSession().observe(this, item -> onLiveDataChanged(this, item));
    }

    // --- Lifecycle -----------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity.onCreate, so whatever it sets on the status bar is applied on
        // top of the base class's style and content padding.
        StatusBarUtils.setLightStatusBar(this, false);
        MessageBinding inflate = MessageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, decrypt(""));
        // The binding must be stored before setupViews, because refreshTip and the click wiring
        // read this field and throw if it is unset.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
        setContentView(inflate.getRoot());
        setupViews();
    }
}
