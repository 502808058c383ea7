/*
 * Acknowledges one purchased item and reports the outcome through updatePurchases with
 * notification. An item that is already acknowledged is reported as updating at once. Otherwise
 * the acknowledge request is sent and onAcknowledged reports true only for an OK response. The
 * body never suspends, so it runs in a single step.
 */
package app.store.status;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.Decryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HandlePurchaseJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int state;
    /**
     * The purchase whose token is acknowledged; create passes it to each new instance.
     */
    public final Purchase purchase;

    /**
     * The acknowledge callback
     */
    public static final void onAcknowledged(BillingResult billingResult) {
        Log.v(Decryptor.decrypt(""), Decryptor.decrypt("") + billingResult.getResponseCode());
        // Any non-OK code reports updating false, so to the callback a failed acknowledgement
        // looks the same as no purchase.
        BillingHelper.INSTANCE.updatePurchases(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK, true);
    }

    public HandlePurchaseJob(Purchase purchase, Continuation<? super HandlePurchaseJob> continuation) {
        super(2, (Continuation) continuation);
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandlePurchaseJob(this.purchase, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((HandlePurchaseJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.state == 0) {
            ResultKt.throwOnFailure(obj);
            // Only unacknowledged purchases send a request; the others report updating true with
            // notification.
            if (!this.purchase.isAcknowledged()) {
                AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(this.purchase.getPurchaseToken());
                BillingClient billingClient = BillingHelper.getBillingClient();
                // Without a client no request is sent and no report is made for this purchase.
                if (billingClient != null)
                    billingClient.acknowledgePurchase(builder.build(), HandlePurchaseJob::onAcknowledged);
            } else
                BillingHelper.INSTANCE.updatePurchases(true, true);
            return Unit.INSTANCE;
        }
        // Only state 0 is valid, since the body finishes without suspending.
        throw new IllegalStateException(Decryptor.decrypt(""));
    }
}
