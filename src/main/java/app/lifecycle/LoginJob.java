/*
 * Starts a fresh login for RequestUtil.login: it initializes MissionManager with the given
 * context, then runs loginGPT without the retry flag. Because retry is false, loginGPT clears the
 * reply callback, the pending request and the socket retry counter before logging in. The block
 * runs on the IO scope created by RequestUtil.login. It suspends at most once, while loginGPT
 * waits for the login request.
 */
package app.lifecycle;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.Decryptor;
import app.mission2.MissionManager;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.we.chatbird.request.RequestUtil$login$1", f = "RequestUtil.kt", l = {72}, m = "invokeSuspend")
public final class LoginJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Context $context;

    public LoginJob(Context context, Continuation<? super LoginJob> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoginJob(this.$context, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoginJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // MissionManager is initialized before the login request on every call here, with
                // no readiness check, unlike the guarded path in ReTryLoginAttempt.
                MissionManager.INSTANCE.init(this.$context);

                Context context = this.$context;
                // The label is advanced before the call so that, if loginGPT suspends, resuming
                // enters case 1 instead of starting the login again.
                this.label = 1;
                if (RequestUtil.INSTANCE.loginGPT(context, false, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure that loginGPT reported on resume; a normal result is
                // ignored, since loginGPT returns Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
        return Unit.INSTANCE;
    }
}
