/*
 * Waits for a delay read from AppConfig and then completes with Unit, written as a hand-built
 * Kotlin coroutine state machine. invokeSuspend runs again on each resume, and the stage field
 * tells it whether the wait has already started.
 */
package app.vip.fragment;

import app.Decryptor;
import app.config2.AppConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

// Suspends for the configured delay before the close button is shown
public final class DelayedLoadCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Resume point: 0 before the delay starts, 1 after it has started; any other value makes
     * invokeSuspend throw.
     */
    public int stage;

    public DelayedLoadCoroutine(Continuation<? super DelayedLoadCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.stage;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(it);
            // The length is read from AppConfig on every run, in milliseconds; DelayKt.delay
            // returns at once for zero or negative values.
            long safeDelay = AppConfig.getLongFallback();
            this.stage = 1;
            if (DelayKt.delay(safeDelay, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            kotlin.ResultKt.throwOnFailure(it);
        } else {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedLoadCoroutine((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayedLoadCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
