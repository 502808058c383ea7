/*
 * Runs a 600 ms suspension as a Kotlin coroutine state machine and then completes with Unit.
 * AdShowFinishCoroutine runs it through withContext on the IO dispatcher. invokeSuspend runs once
 * with label 0 to start the delay, and again with label 1 if the delay suspended.
 */
package com.we.chatbird.vip.activity;

import app.Decryptor;

import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Suspends for 600 ms before the activity is closed.
@DebugMetadata(c = "com.we.chatbird.vip.activity.VipActivity$showAd$1$onShow$1$1", f = "VipActivity.kt", l = {86}, m = "invokeSuspend")
public final class AdCloseDelayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Resume point of the state machine: 0 before the delay, 1 after it; any other value reaches
    // the IllegalStateException.
    public int label;

    public AdCloseDelayCoroutine(Continuation<? super AdCloseDelayCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a fresh instance starting at label 0; the value argument is ignored
        // because nothing is captured.
        return (Continuation<Unit>) (Continuation) new AdCloseDelayCoroutine((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AdCloseDelayCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // Resumed after the delay: throwOnFailure rethrows a failure delivered on
                // resumption, such as cancellation; otherwise the coroutine completes.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        ResultKt.throwOnFailure(result);
        // The label must change before delay is called so that a suspended delay resumes into
        // state 1 and not back into the start branch.
        this.label = 1;
        // When delay returns without the suspension marker, the body finishes here in the same
        // call.
        if (DelayKt.delay(600L, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
