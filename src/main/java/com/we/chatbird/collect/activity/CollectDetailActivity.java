/*
 * Detail screen for one saved message: onCreate inflates the binding and calls initView, which
 * launches a coroutine on the activity scope that copies two launch extras into the title and
 * content views and wires the close and copy buttons. Both buttons go through itemClick, which
 * finishes the activity or copies the displayed content text to the clipboard and shows a toast.
 * The coroutine body never suspends, so its state machine has a single state; because the scope
 * dispatches to the main thread, the views fill and the buttons respond only after onCreate has
 * returned.
 */
package com.we.chatbird.collect.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.base.ToolBarActivity;

import app.main.core.databinding.CollectDetailBinding;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;

import kotlin.Metadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import static app.Decryptor.decrypt;

/**
 * Single saved-message viewer. Shows a title and a content text taken from
 * the intent extras; a copy button puts the content on the system clipboard.
 */
@Metadata
public final class CollectDetailActivity extends ToolBarActivity {

    /**
     * Assigned in onCreate before initView; every read throws an uninitialized-property error
     * while it is still null.
     */
    public CollectDetailBinding binding;

    // --- Intent extras -------------------------------------------------

    public final void initView() {
        @DebugMetadata(c = "com.we.chatbird.collect.activity.CollectDetailActivity$initView$1", f = "CollectDetailActivity.kt", l = {}, m = "invokeSuspend")
        final class InitViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // Stays 0: the body runs to completion in one pass, so invokeSuspend rejects any other
            // value.
            public int label;

            // Both handlers record the click and pass the view to itemClick, which picks the
            // action by view id.
            public static final void onFirstButtonClick(CollectDetailActivity activity, View view) {
                Tracker.onClick(view);
                activity.itemClick(view);
            }

            public static final void onSecondButtonClick(CollectDetailActivity activity, View view) {
                Tracker.onClick(view);
                activity.itemClick(view);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // The suspension marker is fetched but never returned, since nothing in the body
                // suspends.
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (this.label != 0) {
                    throw new IllegalStateException(decrypt(""));
                }
                ResultKt.throwOnFailure(obj);
                Intent intent = CollectDetailActivity.this.getIntent();
                // Without an intent the text views keep their layout text, but the buttons are
                // still wired below.
                if (intent != null) {
                    CollectDetailActivity activity = CollectDetailActivity.this;
                    CollectDetailBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                        throw null;
                    }
                    binding.titleText.setText(intent.getStringExtra(decrypt("")));
                    CollectDetailBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                        throw null;
                    }
                    // The copy action reads contentText rather than the extra, so it copies
                    // whatever this line placed in the view.
                    binding2.contentText.setText(intent.getStringExtra(decrypt("")));
                }
                CollectDetailBinding binding = CollectDetailActivity.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                    throw null;
                }
                FrameLayout firstButton = binding.firstButton;
                final CollectDetailActivity detailActivity = CollectDetailActivity.this;
                firstButton.setOnClickListener(view -> onFirstButtonClick(detailActivity, view));
                CollectDetailBinding binding2 = CollectDetailActivity.this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                    throw null;
                }
                FrameLayout copyButton = binding2.copyButton;
                final CollectDetailActivity detailActivity2 = CollectDetailActivity.this;
                copyButton.setOnClickListener(view -> onSecondButtonClick(detailActivity2, view));
                return Unit.INSTANCE;
            }

            public InitViewCoroutine(Continuation<? super InitViewCoroutine> continuation) {
                super(2, (Continuation<Object>) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new InitViewCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                // invoke creates a fresh instance through create and starts it with Unit as the
                // first result.
                return ((InitViewCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Dispatched to the main thread through the activity's main scope, so the body runs after
        // onCreate returns and is cancelled if BaseActivity.onDestroy runs first.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewCoroutine(null));
    }

    /**
     * Back button closes the activity; copy button mirrors the content text
     * into the system clipboard with a toast confirmation.
     */
    public final void itemClick(View view) {
        // A null view leaves valueOf null, matching neither id, so the call returns without
        // acting.
        Integer valueOf;
        if (view == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(view.getId());
        }
        CollectDetailBinding collectDetailBinding = this.binding;
        if (collectDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
        // firstButton finishes the activity before the copy branch is checked.
        if (valueOf != null && valueOf.intValue() == collectDetailBinding.firstButton.getId()) {
            finish();
            return;
        }
        CollectDetailBinding collectDetailBinding2 = this.binding;
        if (collectDetailBinding2 != null) {
            if (valueOf != null && valueOf.intValue() == collectDetailBinding2.copyButton.getId()) {
                // The returned service is cast to ClipboardManager below, so the requested name
                // must resolve to that type or the cast fails; a null result throws
                // NullPointerException before that.
                Object systemService = getSystemService(decrypt(""));
                if (systemService == null) {
                    throw new NullPointerException(decrypt(""));
                }
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                String clipLabel = decrypt("");
                CollectDetailBinding collectDetailBinding3 = this.binding;
                if (collectDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                    throw null;
                }
                // The clip is plain text taken from the view's current content, so it holds what
                // the screen shows rather than re-reading the intent.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(clipLabel, collectDetailBinding3.contentText.getText()));
                // The toast is shown only after setPrimaryClip returns; if anything above throws,
                // no toast appears.
                ToastUtils.showToastMessage(this, getString(R.string.dq));
                return;
            }
            // Any other id leaves the screen unchanged.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, false);
        CollectDetailBinding inflate = CollectDetailBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, decrypt(""));
        // Stored before initView because the coroutine and itemClick reach the views through this
        // field.
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());
            initView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
        throw null;
    }
}
