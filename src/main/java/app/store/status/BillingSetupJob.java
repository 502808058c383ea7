/*
 * Runs after a successful billing setup: it starts both purchase queries, whose answers arrive
 * later through callbacks, then suspends in fetchProductList until the product list is loaded and
 * posted.
 */
package app.store.status;

import app.Decryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BillingSetupJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * 0 before the first run and 1 while suspended in fetchProductList; a resume enters at case 1
     * and finishes.
     */
    public int state;

    public BillingSetupJob(Continuation<? super BillingSetupJob> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BillingSetupJob((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BillingSetupJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Returns without waiting, so purchase results may arrive while products are still
                // loading.
                BillingHelper.INSTANCE.queryAllPurchasesInstance();
                BillingHelper billingHelper = BillingHelper.INSTANCE;
                // Set before the call so that a later resume lands in case 1 and does not start
                // over.
                this.state = 1;
                if (billingHelper.fetchProductList(this) == suspended)
                    return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other state means the body was resumed after it had already finished.
                throw new IllegalStateException(Decryptor.decrypt(""));
        }
        return Unit.INSTANCE;
    }
}
