/*
 * Suspends the coroutine that runs it for five seconds and then returns Unit. ReTryLoginJob runs
 * it on the IO dispatcher through withContext after each login attempt, which spaces the checks of
 * its retry loop five seconds apart. The block holds no captured state, so each use creates a new
 * instance.
 */
package app.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.Decryptor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.we.chatbird.request.RequestUtil$reTryLogin$1$2", f = "RequestUtil.kt", l = {107}, m = "invokeSuspend")
public final class ReTryLoginDelay extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // 0 before the delay, 1 once the delay has been started; case 1 only checks the resume result
    // for a failure.
    public int label;

    public ReTryLoginDelay(Continuation<? super ReTryLoginDelay> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReTryLoginDelay((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ReTryLoginDelay) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // 5000 ms is the gap between attempts. If delay suspends, the block returns the
                // marker and is resumed in case 1 once the time is up.
                if (DelayKt.delay(5000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
        return Unit.INSTANCE;
    }
}
