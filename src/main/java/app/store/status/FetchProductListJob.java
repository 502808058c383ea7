/*
 * Loads the product list once per process and posts it to the items of ListViewModel. An existing
 * list is posted again without querying. Otherwise an empty list is stored in BillingHelper first,
 * and then the product details and the subscription details are appended in that order. Either
 * query may suspend, and the finished list is posted.
 */
package app.store.status;

import app.Decryptor;
import app.ui.listmodel.ListViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchProductListJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Holds the list being filled across a suspension, so the step that resumes appends the query
     * result to it.
     */
    public Object productsBuffer;
    /**
     * 0 at the start, 1 while suspended in the product query, 2 while suspended in the
     * subscription query.
     */
    public int state;

    public FetchProductListJob(Continuation<? super FetchProductListJob> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchProductListJob((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((FetchProductListJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List arrayList;
        if (this.state != 0) {
            if (this.state != 1) {
                if (this.state != 2) {
                    throw new IllegalStateException(Decryptor.decrypt(""));
                }
                // Resumed after the subscription query: its result is appended and the list
                // posted, which ends the load.
                arrayList = (List) this.productsBuffer;
                ResultKt.throwOnFailure(obj);
                arrayList.addAll((Collection) obj);
                ListViewModel.INSTANCE.getItems().postValue(BillingHelper.getProductList());
                return Unit.INSTANCE;
            }
            // Resumed after the product query: its result is appended, then the code falls through
            // to the subscription query.
            arrayList = (List) this.productsBuffer;
            ResultKt.throwOnFailure(obj);
            arrayList.addAll((Collection) obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // A non-null list is posted as it stands, even when empty or half filled by a load
            // still running, and no query runs.
            if (BillingHelper.getProductList() != null) {
                ListViewModel.INSTANCE.getItems().postValue(BillingHelper.getProductList());
                return Unit.INSTANCE;
            }
            // The list is stored before querying, so a run started meanwhile finds it and does not
            // query again.
            BillingHelper.setProductList(new ArrayList<>());
            arrayList = BillingHelper.getProductList();
            if (arrayList != null) {
                BillingHelper billingHelper = BillingHelper.INSTANCE;
                this.productsBuffer = arrayList;
                this.state = 1;
                obj = billingHelper.queryAllProductDetailsInstance(this);
                // When the query suspends, control returns here and the body comes back through
                // state 1; otherwise the result is used at once.
                if (obj == suspended) {
                    return suspended;
                }
                arrayList.addAll((Collection) obj);
            }
        }
        arrayList = BillingHelper.getProductList();
        if (arrayList != null) {
            BillingHelper billingHelper2 = BillingHelper.INSTANCE;
            this.productsBuffer = arrayList;
            this.state = 2;
            obj = billingHelper2.querySubscriptionDetailsInstance(this);
            if (obj == suspended) {
                return suspended;
            }
            arrayList.addAll((Collection) obj);
        }
        // Reached when neither query suspended; posts whatever list BillingHelper holds now.
        ListViewModel.INSTANCE.getItems().postValue(BillingHelper.getProductList());
        return Unit.INSTANCE;
    }
}
