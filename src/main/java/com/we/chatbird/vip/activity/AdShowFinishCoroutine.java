/*
 * Closes VipActivity about 600 ms after an ad reports ready. VipActivity's onReady callback
 * launches it in the activity's scope. It hands the delay to AdCloseDelayCoroutine on the IO
 * dispatcher with withContext, then calls finish on the captured activity unless AppUtils reports
 * it gone. Both the resumed path (label 1) and the path where withContext returns at once run the
 * same check before finishing.
 */
package com.we.chatbird.vip.activity;

import app.Decryptor;
import app.util3.AppUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Waits for the short delay on another dispatcher, then closes the activity if it is still alive.
@DebugMetadata(c = "com.we.chatbird.vip.activity.VipActivity$showAd$1$onShow$1", f = "VipActivity.kt", l = {85}, m = "invokeSuspend")
public final class AdShowFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    // The screen to close; create passes it into every new instance so each run targets the same
    // activity.
    public final VipActivity activity;

    public AdShowFinishCoroutine(VipActivity activity, Continuation<? super AdShowFinishCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AdShowFinishCoroutine(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AdShowFinishCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result);
                // The check runs after the wait because the activity may have been destroyed
                // during those 600 ms, and finish is skipped in that case.
                if (!AppUtils.isActivityGone(this.activity)) {
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        ResultKt.throwOnFailure(result);
        // Only the delay runs on IO; withContext suspends this coroutine and resumes it in the
        // launching scope's context, so finish is not called from the IO dispatcher.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        AdCloseDelayCoroutine adCloseDelay = new AdCloseDelayCoroutine(null);
        // The label is set before withContext so that a suspended call resumes into the state 1
        // branch.
        this.label = 1;
        if (BuildersKt.withContext(dispatcher, adCloseDelay, this) == suspended) {
            return suspended;
        }
        // Path where withContext completed without suspending; it applies the same alive check as
        // the resumed branch.
        if (AppUtils.isActivityGone(this.activity)) {
            return Unit.INSTANCE;
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
