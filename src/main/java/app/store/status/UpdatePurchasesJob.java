/*
 * Delivers one purchase report on the main dispatcher: it stores the updating flag in
 * BillingHelper, calls onReadyChanged, then passes both flags unchanged to the registered
 * callback, if there is one. It never suspends, so it completes in one step.
 */
package app.store.status;

import android.util.Log;

import app.Decryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdatePurchasesJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int state;
    /**
     * Stored as BillingHelper's updating flag and passed as the callback's first argument.
     */
    public final boolean updating;
    /**
     * Passed as the callback's second argument and not otherwise read here.
     */
    public final boolean notifyCallback;

    public UpdatePurchasesJob(boolean updating, boolean notifyCallback, Continuation<? super UpdatePurchasesJob> continuation) {
        super(2, (Continuation) continuation);
        this.updating = updating;
        this.notifyCallback = notifyCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdatePurchasesJob(this.updating, this.notifyCallback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UpdatePurchasesJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.state == 0) {
            ResultKt.throwOnFailure(obj);
            Log.v(Decryptor.decrypt(""), Decryptor.decrypt("") + this.updating);
            // Set before the callback runs, so the callback can read the new value through
            // isPurchasesUpdating.
            BillingHelper.INSTANCE.setUpdating(this.updating);
            BillingHelper.onReadyChanged(true);
            // Read when the job runs, not when it was launched, so a callback set in between still
            // gets this report.
            BillingHelper.PurchaseUpdateCallback purchaseUpdateCallback = BillingHelper.getUpdateCallback();
            if (purchaseUpdateCallback != null)
                purchaseUpdateCallback.onUpdate(this.updating, this.notifyCallback);
            return Unit.INSTANCE;
        }
        // Only state 0 is valid, since the body never suspends.
        throw new IllegalStateException(Decryptor.decrypt(""));
    }
}
