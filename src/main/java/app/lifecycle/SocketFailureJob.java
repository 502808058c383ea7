/*
 * Recovers a WebSocket after SocketListener.onFailure, running in its own IO scope. Unless the
 * failure message matches one specific text, it clears RequestUtil's socket, waits so reconnects
 * are at least ten seconds apart, and then reconnects with resendPending set if no new socket
 * appeared meanwhile. Reconnects are capped by RequestUtil.retryCount against MAX_RETRY. Labels 1
 * and 2 resume after the short and the long wait, and each continues to the same reconnect step.
 */
package app.lifecycle;

import android.text.TextUtils;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.Decryptor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import okhttp3.Response;

@DebugMetadata(c = "com.we.chatbird.request.RequestUtil$doSocketConnect$listener$1$onFailure$1", f = "RequestUtil.kt", l = {220, 222}, m = "invokeSuspend")
public final class SocketFailureJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Throwable $throwable;
    public final Response $response;

    public SocketFailureJob(Throwable t, Response response, Continuation<? super SocketFailureJob> continuation) {
        super(2, (Continuation) continuation);
        this.$throwable = t;
        this.$response = response;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SocketFailureJob(this.$throwable, this.$response, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SocketFailureJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    // A failure whose message matches this text ends the job with the socket field
                    // and retry count untouched.
                    if (TextUtils.equals(this.$throwable.getMessage(), Decryptor.decrypt(""))) {
                        return Unit.INSTANCE;
                    }

                    // Cleared first so sendMessage stops using the failed socket and the check
                    // after the wait can tell whether another connection opened.
                    RequestUtil.setSocket(null);

                    // wait before reconnecting if the last attempt was less than 10 seconds ago
                    if (System.currentTimeMillis() - RequestUtil.getLastConnectTime() >= 10000L) {
                        this.label = 1;
                        // Example: if the last reconnect was 12 seconds ago, no wait is needed and
                        // delay(0) returns without suspending. If it was 3 seconds ago, the other
                        // branch waits the full 10 seconds rather than the remaining 7.
                        if (DelayKt.delay(0L, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        this.label = 2;
                        if (DelayKt.delay(10000L, this) == suspended) {
                            return suspended;
                        }
                    }
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
            case 2:
                // A failure reported on resume, such as cancellation, ends the job without
                // reconnecting.
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
        try {
            // If a socket was stored during the wait, another connection already opened and no
            // reconnect is made.
            if (RequestUtil.getSocket() != null) {
                return Unit.INSTANCE;
            }
            Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + (this.$response != null ? Boxing.boxInt(this.$response.code()) : null) + "  " + this.$throwable.getMessage());
            RequestUtil.setLastConnectTime(System.currentTimeMillis());
            // The count is read before the increment, so values 0 to 4 reconnect. After five
            // failures without an open, the value reaches 5 and reconnects stop until onOpen or
            // reset() sets it back to 0.
            int retryCount = RequestUtil.getRetryCount();
            RequestUtil.setRetryCount(retryCount + 1);
            if (retryCount < RequestUtil.MAX_RETRY) {
                // true makes the new connection resend lastRequest when it opens.
                RequestUtil.INSTANCE.doSocketConnect(true);
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
