/*
 * Shows a list of records loaded through VipUtil.loadPlans, with a back button that closes the
 * screen. onCreate inflates PaymentRecordBinding, stores it in binding, sets it as the content
 * view and then calls initView. initView launches InitViewCoroutine in the activity's own
 * coroutine scope. The coroutine wires the back button, gives the RecyclerView a vertical
 * LinearLayoutManager and suspends on loadPlans. It then installs an ItemListAdapter over the
 * returned list. binding must be assigned before initView runs, because the coroutine reads it
 * through getBinding with no null check.
 */
package com.we.chatbird.vip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.we.chatbird.base.BaseActivity;

import app.Decryptor;
import app.common.core.databinding.PaymentRecordBinding;
import app.util3.StatusBarUtils;
import app.vip.util.VipUtil;
import app.ui.adapter.ItemListAdapter;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Metadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@Metadata
public final class PaymentRecordActivity extends BaseActivity {

    /**
     * Null until onCreate assigns it, and InitViewCoroutine reads it only after that assignment.
     */
    public PaymentRecordBinding binding;

    public final void initView() {
        // An empty extra context means the launch uses the activity scope's own context and
        // dispatcher, and DEFAULT start schedules the body at once.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewCoroutine(null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setLightStatusBar(this, false);
        PaymentRecordBinding inflatedBinding = PaymentRecordBinding.inflate(getLayoutInflater());
        // The field is assigned before initView, because the launched coroutine reads it.
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        initView();
    }

    // Sets up the back button and the list, then loads the records and shows them.
    @DebugMetadata(c = "com.we.chatbird.vip.activity.PaymentRecordActivity$initView$1", f = "PaymentRecordActivity.kt", l = {28}, m = "invokeSuspend")
    final class InitViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // Holds the activity and the RecyclerView across the suspension in loadPlans, so the
        // resumed branch can build the adapter without touching binding again.
        public Object savedActivity;
        public Object savedRecyclerView;
        // 0 means setup has not run, and 1 means the coroutine is waiting for loadPlans; any other
        // value throws.
        public int label;

        public InitViewCoroutine(Continuation<? super InitViewCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new InitViewCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((InitViewCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            PaymentRecordActivity activity;
            RecyclerView recyclerView;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = this.label;
            if (state != 0) {
                if (state == 1) {
                    // Resumed path: the saved objects are restored, and result holds the list that
                    // loadPlans produced, or a failure that throwOnFailure rethrows.
                    activity = (PaymentRecordActivity) this.savedActivity;
                    recyclerView = (RecyclerView) this.savedRecyclerView;
                    ResultKt.throwOnFailure(result);
                    // The loaded value is cast to List without a check, so loadPlans must produce
                    // a List for the adapter.
                    recyclerView.setAdapter(new ItemListAdapter(activity, (List) result));
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            ResultKt.throwOnFailure(result);
            // InitViewCoroutine is an inner class, so PaymentRecordActivity.this is the activity
            // that launched it.
            PaymentRecordBinding backBinding = PaymentRecordActivity.getBinding(PaymentRecordActivity.this);
            final PaymentRecordActivity clickActivity = PaymentRecordActivity.this;
            // The listener delegates to onBackClick with the captured activity.
            backBinding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InitViewCoroutine.onBackClick(clickActivity, view);
                }
            });
            PaymentRecordBinding layoutBinding = PaymentRecordActivity.getBinding(PaymentRecordActivity.this);
            // Items are laid out vertically in normal order (not reversed); the layout manager is
            // set before the records arrive.
            layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(PaymentRecordActivity.this, LinearLayoutManager.VERTICAL, false));
            PaymentRecordBinding listBinding = PaymentRecordActivity.getBinding(PaymentRecordActivity.this);
            RecyclerView recordList = listBinding.recyclerView;
            PaymentRecordActivity loadContext = PaymentRecordActivity.this;
            VipUtil vipUtil = VipUtil.INSTANCE;
            // The activity and list are saved and the label is set before calling loadPlans, so a
            // suspended call resumes into state 1 with the same targets.
            this.savedActivity = loadContext;
            this.savedRecyclerView = recordList;
            this.label = 1;
            Object loaded = vipUtil.loadPlans(loadContext, this);
            // When loadPlans returns a value directly, the adapter is installed in this same call,
            // as in the resumed branch.
            if (loaded == suspended) {
                return suspended;
            }
            activity = loadContext;
            recyclerView = recordList;
            result = loaded;
            recyclerView.setAdapter(new ItemListAdapter(activity, (List) result));
            return Unit.INSTANCE;
        }

        public static final void onBackClick(PaymentRecordActivity activity, View view) {
            // The click is reported to Tracker before the activity finishes.
            Tracker.onClick(view);
            activity.finish();
        }
    }

    /**
     * Static accessor that the coroutine uses to read binding; it returns the field as is,
     * including null before onCreate sets it.
     */
    public static final PaymentRecordBinding getBinding(PaymentRecordActivity activity) {
        return activity.binding;
    }
}
