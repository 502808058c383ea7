/*
 * Drives repeated login attempts, started from RequestUtil.reTryLogin on the main dispatcher. Each
 * pass of the loop checks whether MissionManager is ready and RequestUtil reports a login. If both
 * hold, it either reconnects the socket once and stops, or moves to the next pass. Otherwise it
 * runs ReTryLoginAttempt and then ReTryLoginDelay, both on the IO dispatcher. Labels 1 and 2
 * resume after those two suspension points, and the attempt count is kept in a field so the loop
 * continues where it left off.
 */
package app.lifecycle;

import android.content.Context;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.Decryptor;
import app.config2.AppConfig;
import app.mission2.MissionManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.we.chatbird.request.RequestUtil$reTryLogin$1", f = "RequestUtil.kt", l = {93, 106}, m = "invokeSuspend")
public final class ReTryLoginJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Number of loop passes already started; the local copy is lost when the block suspends, so it
    // is written here before each suspension and read back in cases 1 and 2.
    public int attempt;
    public int label;
    public final boolean $reconnect;
    public final Context $context;

    public ReTryLoginJob(boolean reconnect, Context context, Continuation<? super ReTryLoginJob> continuation) {
        super(2, (Continuation) continuation);
        this.$reconnect = reconnect;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReTryLoginJob(this.$reconnect, this.$context, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ReTryLoginJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int attempt;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // When AppConfig reports the app as inactive, the job ends without a single
                // attempt.
                if (!AppConfig.isActive()) {
                    return Unit.INSTANCE;
                }
                attempt = 0;
                break;
            // Resumed after ReTryLoginAttempt finished; the delay still has to run before the next
            // pass, just as on the path that did not suspend.
            case 1: {
                attempt = this.attempt;
                ResultKt.throwOnFailure(obj);
                CoroutineDispatcher delayDispatcher = Dispatchers.getIO();
                ReTryLoginDelay reTryLoginDelay = new ReTryLoginDelay(null);
                this.attempt = attempt;
                this.label = 2;
                if (BuildersKt.withContext(delayDispatcher, reTryLoginDelay, this) == suspended) {
                    return suspended;
                }
                break;
            }
            // Resumed after the five-second delay; control falls into the loop to start the next
            // pass.
            case 2:
                attempt = this.attempt;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
        // up to 6 attempts: log in again, then wait before checking the state once more
        while (true) {
            // attempt runs from 0 to 5 on entry and is incremented before use, so at most six
            // passes run. For example, the sixth pass sets attempt to 6, and the next check ends
            // the job.
            if (attempt >= 6) {
                return Unit.INSTANCE;
            }
            attempt++;

            Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + MissionManager.INSTANCE.isReady() + "  " + RequestUtil.isLoggedIn());
            // When the state is already good and reconnect is false, the pass ends with no login
            // and no delay, so the remaining passes are used up at once.
            if (MissionManager.INSTANCE.isReady() && RequestUtil.isLoggedIn()) {
                if (this.$reconnect) {
                    // false means the pending request is not resent when the new socket opens.
                    RequestUtil.INSTANCE.doSocketConnect(false);
                    return Unit.INSTANCE;
                }
                continue;
            }

            Log.e(Decryptor.decrypt(""), Decryptor.decrypt("") + MissionManager.INSTANCE.isReady() + "  " + MissionManager.INSTANCE.isRegistered());
            CoroutineDispatcher attemptDispatcher = Dispatchers.getIO();
            ReTryLoginAttempt reTryLoginAttempt = new ReTryLoginAttempt(this.$context, null);
            // Stored before suspending so that case 1 can restore the count when withContext
            // resumes this block.
            this.attempt = attempt;
            this.label = 1;
            if (BuildersKt.withContext(attemptDispatcher, reTryLoginAttempt, this) == suspended) {
                return suspended;
            }
            // Reached only when the attempt finished without suspending; the same delay is then
            // applied inline.
            CoroutineDispatcher delayDispatcher = Dispatchers.getIO();
            ReTryLoginDelay reTryLoginDelay = new ReTryLoginDelay(null);
            this.attempt = attempt;
            this.label = 2;
            if (BuildersKt.withContext(delayDispatcher, reTryLoginDelay, this) == suspended) {
                return suspended;
            }
        }
    }
}
