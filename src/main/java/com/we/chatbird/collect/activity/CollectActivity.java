/*
 * Saved-messages screen that loads collected items from the chat repository in a coroutine, shows
 * them in a vertical RecyclerView and lets the user select and delete entries. onCreate inflates
 * the binding and calls loadData, which launches a coroutine on the activity's main scope; it
 * fetches a LiveData, and each emission rebuilds the item list and the adapter. Only after that
 * fetch returns are the close and action buttons wired to itemClick. The action label's text
 * doubles as the mode flag: isEditMode compares it with R.string.eg, and itemClick and
 * onBackPressed switch it between R.string.eg and R.string.dv while selecting all, deleting or
 * clearing the selection.
 */
package com.we.chatbird.collect.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.base.ToolBarActivity;

import app.model.Notice;
import app.collect.ui.CollectAdapter;
import app.chat.repository.ChatRepository;
import app.chat.data.CollectItem;
import app.main.core.databinding.CollectBinding;
import app.util3.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import static app.Decryptor.decrypt;

/**
 * Saved-messages screen. Lists the collected items; the {@code actionText}
 * header label toggles a multi-select mode on the adapter.
 */
@Metadata
public final class CollectActivity extends ToolBarActivity {

    /**
     * Set in onCreate; every accessor throws an uninitialized-property error while it is still
     * null.
     */
    public CollectBinding binding;
    /**
     * Created only when the first list emission arrives; itemClick and onBackPressed read it and
     * throw if no list has arrived yet.
     */
    public CollectAdapter adapter;
    /**
     * Replaced as a whole on each emission and handed to the adapter built in the same step.
     */
    public List<Notice> items;

    static {
        decrypt("");
        decrypt("");
    }

    // --- Backing list population ---------------------------------------

    public final List<Notice> convertToItems(List<CollectItem> list) {
        // Only id, title and content are passed; the two flags take the constructor defaults.
        ArrayList<Notice> notices = new ArrayList<>();
        // Input order is kept and an empty input gives an empty list; each item yields one Notice
        // with both flags false.
        for (CollectItem item : list) {
            notices.add(new Notice(item.getCollectId(), item.getTitle(), item.getContent(), false, false, 24, null));
        }
        return notices;
    }

    // --- Edit-mode action button ---------------------------------------

    public final void itemClick(View view) {
        // A null view leaves valueOf null, which skips every branch below, so the click does
        // nothing.
        Integer valueOf;
        if (view == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(view.getId());
        }
        CollectBinding collectBinding = this.binding;
        if (collectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
        if (valueOf != null) {
            // firstButton closes the screen without touching the adapter's selection.
            if (valueOf.intValue() == collectBinding.firstButton.getId()) {
                finish();
            } else {
                CollectBinding collectBinding2 = this.binding;
                if (collectBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                    throw null;
                }
                if (valueOf.intValue() == collectBinding2.secondButton.getId()) {
                    // Two-click cycle on secondButton: while the label shows R.string.eg, a click
                    // switches it to R.string.dv and selects every row; the next click, with the
                    // label no longer eg, deletes the selected rows and the callback switches it
                    // back.
                    if (isEditMode()) {
                        CollectBinding collectBinding3 = this.binding;
                        if (collectBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                            throw null;
                        }
                        collectBinding3.actionText.setText(
                                getString(R.string.dv));
                        CollectAdapter collectAdapter = this.adapter;
                        if (collectAdapter != null) {
                            collectAdapter.selectAll();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                            throw null;
                        }
                    }
                    CollectAdapter collectAdapter2 = this.adapter;
                    if (collectAdapter2 != null) {
                        // Puts the action label back to R.string.eg once the adapter is done.
                        final class ResetActionText extends Lambda<Unit> implements Function0<Unit> {
                            ResetActionText() {
                                super(0);
                            }

                            @Override
                            public Unit invoke() {
                                CollectBinding binding = CollectActivity.this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                                    throw null;
                                }
                                binding.actionText.setText(CollectActivity.this.getString(R.string.eg));
                                return Unit.INSTANCE;
                            }
                        }
                        // The label reset goes to the adapter as a callback instead of being set
                        // here, so it happens only when deleteSelected invokes it.
                        collectAdapter2.deleteSelected(new ResetActionText());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                        throw null;
                    }
                }
            }
        }
    }

    /** True while the action label shows the R.string.eg text. */
    public final boolean isEditMode() {
        CollectBinding collectBinding = this.binding;
        if (collectBinding != null) {
            // TextUtils.equals compares characters, so a label set from the same resource string
            // matches even though it is a different CharSequence object.
            return TextUtils.equals(collectBinding.actionText.getText(), getString(R.string.eg));
        }
        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
        throw null;
    }

    /**
     * Loads the collect list from {@link ChatRepository}, fills the recycler
     * view when it arrives and wires the close and action buttons.
     */
    public final void loadData() {
        // State machine for the load: label 0 sets the title and starts the repository fetch,
        // label 1 resumes with its result; both paths then observe the LiveData and wire the
        // buttons.
        @DebugMetadata(c = "com.we.chatbird.collect.activity.CollectActivity$initView$1", f = "CollectActivity.kt", l = {40}, m = "invokeSuspend")
        final class LoadCollectsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            // 0 before the first run, 1 once getCollectList has been called; invokeSuspend
            // branches on it when resumed.
            public int label;

            // Runs on every LiveData emission: it resets the layout manager, converts the list and
            // installs a brand-new adapter, so any selection held by the previous adapter is
            // dropped.
            public static final void setupList(CollectActivity activity, List list) {
                CollectBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                    throw null;
                }
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                // A null emission fails this null check and throws before items or adapter change.
                Intrinsics.checkNotNullExpressionValue(list, decrypt(""));
                activity.items = activity.convertToItems(list);
                List<Notice> list2 = activity.items;
                if (list2 != null) {
                    activity.adapter = new CollectAdapter(activity, list2);
                    CollectBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                        throw null;
                    }
                    RecyclerView recyclerView = binding2.recyclerView;
                    CollectAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        recyclerView.setAdapter(adapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                    throw null;
                }
            }

            // Both button handlers record the click and route it to itemClick, which tells the
            // buttons apart by view id.
            public static final void onFirstButtonClick(CollectActivity activity, View view) {
                Tracker.onClick(view);
                activity.itemClick(view);
            }

            public static final void onSecondButtonClick(CollectActivity activity, View view) {
                Tracker.onClick(view);
                activity.itemClick(view);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // When getCollectList suspends, invokeSuspend returns this marker and is called
                // again later with label 1 and the fetched value as obj.
                Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        // Any label other than 0 or 1 means a resumption in a state this machine
                        // never enters.
                        throw new IllegalStateException(decrypt(""));
                    }
                    // On resume, throwOnFailure rethrows an exception raised by getCollectList, so
                    // the observe and button wiring below are skipped.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);

                    CollectBinding binding = CollectActivity.this.binding;
                    if (binding != null) {
                        binding.titleText.setText(CollectActivity.this.getString(R.string.d2));
                        ChatRepository repository = ChatRepository.instance;

                        // label is set before the call so that a resumption lands in the label 1
                        // branch instead of fetching again.
                        this.label = 1;
                        obj = repository.getCollectList(this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                        throw null;
                    }
                }
                // If getCollectList completed without suspending, obj already holds its result and
                // control falls straight through to here.
                LiveData liveData = (LiveData) obj;
                // With a null LiveData no observer is added and the adapter stays unset, while the
                // buttons are still wired below.
                if (liveData != null) {
                    final CollectActivity collectActivity = CollectActivity.this;
                    // Observing with the activity as owner delivers lists only while it is started
                    // and removes the observer on destroy.
                    liveData.observe(collectActivity, (Observer<List>) list -> setupList(collectActivity, list));
                }
                CollectBinding binding = CollectActivity.this.binding;
                if (binding != null) {
                    // The buttons get their listeners only after the fetch returns, so clicks
                    // before that reach no handler.
                    FrameLayout frameLayout = binding.firstButton;
                    final CollectActivity collectActivity2 = CollectActivity.this;
                    frameLayout.setOnClickListener(view -> onFirstButtonClick(collectActivity2, view));
                    CollectBinding binding2 = CollectActivity.this.binding;
                    if (binding2 != null) {
                        FrameLayout frameLayout2 = binding2.secondButton;
                        final CollectActivity collectActivity3 = CollectActivity.this;
                        frameLayout2.setOnClickListener(view -> onSecondButtonClick(collectActivity3, view));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
                throw null;
            }

            public LoadCollectsCoroutine(Continuation<? super LoadCollectsCoroutine> continuation) {
                super(2, (Continuation<Object>) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadCollectsCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                // invoke builds a fresh instance through create and starts it at label 0 with Unit
                // as the initial result.
                return ((LoadCollectsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launched on this activity's scope, the main scope from BaseActivity; it dispatches to
        // the main thread, so the body runs after onCreate returns and is cancelled by
        // BaseActivity.onDestroy.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCollectsCoroutine(null));
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only while the label shows R.string.eg; otherwise it resets the
        // label and clears the adapter's selection, leaving the screen open.
        if (isEditMode()) {
            super.onBackPressed();
            return;
        }
        CollectBinding collectBinding = this.binding;
        if (collectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
        collectBinding.actionText.setText(getString(R.string.eg));
        CollectAdapter collectAdapter = this.adapter;
        if (collectAdapter != null) {
            collectAdapter.clearSelection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, false);
        CollectBinding inflate = CollectBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, decrypt(""));
        // binding must be assigned before loadData because the coroutine reaches titleText,
        // recyclerView and both buttons through this field.
        this.binding = inflate;
        if (inflate != null) {
            setContentView(inflate.getRoot());
            loadData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(""));
            throw null;
        }
    }
}
