/*
 * Suspends for 50 ms and then returns. VipTipSender runs it through withContext(IO) before each
 * chunk, so chunks go out about that far apart. Label 0 starts the delay and label 1 means it has
 * elapsed.
 */
package app.chat.repository;

import app.Decryptor;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.we.chatbird.data.ChatRepository$sendVipTipMsg$1$1$1", f = "ChatRepository.kt", l = 329, m = "invokeSuspend")
public final class VipTipDelay extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            // delay suspends without blocking an IO thread, and the marker returned here passes up
            // through withContext to VipTipSender.
            if (DelayKt.delay(50L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public VipTipDelay(Continuation<? super VipTipDelay> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VipTipDelay((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((VipTipDelay) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
