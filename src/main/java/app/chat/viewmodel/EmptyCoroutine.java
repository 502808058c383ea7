/*
 * Defines a suspend body with no work and no suspension point: started through invoke, it checks
 * the incoming result and completes with Unit in a single step.
 */
package app.chat.viewmodel;

import app.Decryptor;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

// Coroutine rỗng.
@DebugMetadata(c = "", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmptyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public EmptyCoroutine(Continuation<? super EmptyCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmptyCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((EmptyCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but never compared, because the body has no point where
        // it could suspend.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Nothing in this class raises label above 0, so a run through its own code passes this
        // check; the throw covers a resume in any other state.
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
