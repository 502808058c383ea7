/*
 * Suspends for 300 ms and then returns Unit, with no other effect. FirstQuestionCoroutine runs it
 * through withContext on the IO dispatcher, so the keyboard opens a short moment after the input
 * has been pre-filled.
 */
package app.chat.fragment;

import app.Decryptor;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.we.chatbird.chat.fragment.ChatFragment$initChatList$1$1$4$1", f = "ChatFragment.kt", l = 357, m = "invokeSuspend")
public final class DelayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the delay and 1 after it resumes; invokeSuspend throws IllegalStateException for
     * any other value.
     */
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayCoroutine((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.label = 1;
            // When delay suspends, COROUTINE_SUSPENDED is returned, and the coroutine machinery
            // calls invokeSuspend again later with label 1.
            if (DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public DelayCoroutine(Continuation<? super DelayCoroutine> completion) {
        super(2, (Continuation) completion);
    }
}
