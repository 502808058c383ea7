/*
 * Runs as a Kotlin suspend lambda whose only work is a 100 ms delay, after which it returns Unit.
 * The label field holds the resume point. Case 0 sets it to 1 before calling delay, so when the
 * delay resumes the coroutine, the next call lands in case 1 and only rethrows a failure carried
 * in the result. The language screen runs it through withContext on the IO dispatcher before it
 * closes.
 */
package com.we.chatbird.activity;

import app.Decryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

// Suspends for 100 ms.
public final class DelayFinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume state: 0 before the delay and 1 after it; any other value reaches the default branch
     * and throws.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // If delay returns the suspended marker, control goes back to the caller, and this
                // method runs again with label 1 once the time has passed.
                if (DelayKt.delay(100L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
        return Unit.INSTANCE;
    }

    public DelayFinishCoroutine(Continuation<? super DelayFinishCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayFinishCoroutine((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke builds a fresh instance through create and starts it with Unit as the
        // result, so every run begins at label 0.
        return ((DelayFinishCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
