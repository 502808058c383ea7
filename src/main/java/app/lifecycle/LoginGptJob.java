/*
 * Publishes a user's login data to the shared chat session state held by ChatStateHolder. loginGPT
 * launches this block on the main dispatcher once a login response has been parsed, so the session
 * value is updated there while the network work stays on IO.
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
import app.chat.viewmodel.ChatStateHolder;
import app.lifecycle.bean.UserInfo;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.we.chatbird.request.RequestUtil$loginGPT$2$1", f = "RequestUtil.kt", l = {}, m = "invokeSuspend")
public final class LoginGptJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Resume point of the block: 0 is the only state it can start from, and it never suspends, so
    // it never moves past 0.
    public int label;
    public final UserInfo $userInfo;

    public LoginGptJob(UserInfo userInfo, Continuation<? super LoginGptJob> continuation) {
        super(2, (Continuation) continuation);
        this.$userInfo = userInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoginGptJob(this.$userInfo, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoginGptJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);

                // The user object is handed over as parsed by loginGPT, including the session and
                // refresh token overrides applied there.
                ChatStateHolder.INSTANCE.getChatSession().setValue(this.$userInfo);
                return Unit.INSTANCE;
            default:
                // Any label other than 0 means the block was resumed after it had already
                // finished.
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
    }
}
