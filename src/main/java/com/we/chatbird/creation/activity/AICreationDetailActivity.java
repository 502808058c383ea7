/*
 * Shows a text result for a prompt passed in through the launching Intent. onCreate inflates the
 * TitleBinding layout and stores it, then initData reads the title and prompt extras, shows the
 * title, resets a ChatViewModel with the prompt and writes each message it emits into contentView.
 * Both buttons route through itemClick, which either finishes the activity or copies the shown
 * text to the clipboard. Every method reads binding, so onCreate must assign it before initData
 * runs; reaching any of them with binding unset throws UninitializedPropertyAccessException.
 */
package com.we.chatbird.creation.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.base.BaseActivity;

import app.Decryptor;
import ui.binding.TitleBinding;
import app.chat.data.ChatMessage;
import app.chat.viewmodel.ChatViewModel;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class AICreationDetailActivity extends BaseActivity {
    /**
     * Assigned once in onCreate before initData; each method here throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public TitleBinding binding;
    /**
     * Title and prompt stay empty when the activity has no Intent; otherwise initData overwrites
     * them with the extras.
     */
    public String title = "";
    public String prompt = "";

    /**
     * Runs for each value the view model's UI state emits and replaces contentView's text with the
     * message's getReceive() result, so only the latest message is shown.
     */
    public static final void showMessage(AICreationDetailActivity aICreationDetailActivity, ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(aICreationDetailActivity, Decryptor.decrypt(""));
        TitleBinding titleBinding = aICreationDetailActivity.binding;
        if (titleBinding != null) {
            titleBinding.contentView.setText(chatMessage.getReceive());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
    }

    /**
     * Tracker.onClick records the click, then itemClick decides by view id what to do; onCopyClick
     * below takes the same path.
     */
    public static final void onBackClick(AICreationDetailActivity aICreationDetailActivity, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(aICreationDetailActivity, Decryptor.decrypt(""));
        aICreationDetailActivity.itemClick(view);
    }

    public static final void onCopyClick(AICreationDetailActivity aICreationDetailActivity, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(aICreationDetailActivity, Decryptor.decrypt(""));
        aICreationDetailActivity.itemClick(view);
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // String.valueOf turns a missing extra (null) into the text "null", so title and
            // prompt are never null after this.
            this.title = String.valueOf(intent.getStringExtra(Decryptor.decrypt("")));
            this.prompt = String.valueOf(intent.getStringExtra(Decryptor.decrypt("")));
        }
        TitleBinding titleBinding = this.binding;
        if (titleBinding != null) {
            titleBinding.titleView.setText(this.title);
            // ViewModelProvider scoped to this activity returns the same ChatViewModel across
            // configuration changes, but initData runs on every onCreate, so resetChat is called
            // again with the same prompt after each recreation.
            ViewModel viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, Decryptor.decrypt(""));
            ChatViewModel chatViewModel = (ChatViewModel) viewModel;
            chatViewModel.resetChat(this.prompt);
            // The observer is registered with this activity as its lifecycle owner, so its updates
            // are tied to the activity's lifecycle.
            chatViewModel.getUiState().observe(this, chatMessage -> showMessage(this, chatMessage));
            TitleBinding titleBinding2 = this.binding;
            if (titleBinding2 != null) {
                titleBinding2.backButton.setOnClickListener(view -> onBackClick(this, view));
                TitleBinding titleBinding3 = this.binding;
                if (titleBinding3 != null) {
                    titleBinding3.copyButton.setOnClickListener(view -> onCopyClick(this, view));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    /**
     * A null view leaves num null, which matches neither button, so the method just returns; ids
     * other than the two buttons are ignored too.
     */
    public final void itemClick(View view) {
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        TitleBinding titleBinding = this.binding;
        if (titleBinding != null) {
            if (num != null && num.intValue() == titleBinding.backButton.getId()) {
                finish();
            } else {
                TitleBinding titleBinding2 = this.binding;
                if (titleBinding2 != null) {
                    if (num != null && num.intValue() == titleBinding2.copyButton.getId()) {
                        // Copy the generated content to the clipboard
                        Object systemService = getSystemService(Decryptor.decrypt(""));
                        // When getSystemService returns null the copy ends in a
                        // NullPointerException and no toast is shown.
                        if (systemService != null) {
                            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(Decryptor.decrypt(""), this.binding.contentView.getText()));
                            // The R.string.dq toast appears only after the clip has been set.
                            ToastUtils.showToastMessage(this, getString(R.string.dq));
                            return;
                        }
                        throw new NullPointerException(Decryptor.decrypt(""));
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setLightStatusBar(this, false);
        // binding is assigned before setContentView and initData because initData reads it for the
        // title, content and button views.
        TitleBinding inflate = TitleBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, Decryptor.decrypt(""));
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());
            initData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }
}
