/*
 * Wraps the Play Billing client in one shared helper whose state lives in static fields: the
 * client, the connection flag, the loaded product list, the updating flag and a single update
 * callback. initialize builds the client, optionally runs three availability checks, then
 * connects; BillingStateListener sets the connected flag and calls onBillingSetupFinished, which
 * on success launches BillingSetupJob to query purchases and load products. Purchases from queries
 * and from the purchase flow both pass through handlePurchase, which either acknowledges them
 * through HandlePurchaseJob or reports their state. Reports go through updatePurchases, which
 * stores the flag and calls the callback on the main dispatcher. Product details are fetched by
 * suspending the caller until a details listener resumes it.
 */
package app.store.status;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;

import app.Decryptor;
import app.store.status.item.ProductItem;
import app.util3.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;

/*
 * Billing manager for app purchases
 */
public final class BillingHelper {

    /*
     Callback notified when the purchase state has been updated.
     */
    public static abstract class PurchaseUpdateCallback {

        /**
         * In this package the first argument is true only after a purchased item was acknowledged
         * with an OK response or was already acknowledged. The second is false only for the
         * reports from the failed setup codes and the failed availability checks.
         */
        public abstract void onUpdate(boolean premium, boolean complete);
    }

    public static final String TAG = Decryptor.decrypt("");

    /*
     Does nothing.
     */
    public static final void onReadyChanged(boolean ready) {
    }

    /**
     * Every field is static, so calls through this instance and static calls read and write the
     * same state.
     */
    public static final BillingHelper INSTANCE = new BillingHelper();

    /**
     * The single id that querySubscriptionDetailsInstance requests, with its own product type.
     */
    public static final String subscriptionProductId = Decryptor.decrypt("");

    /*
     Products for sale
     */
    public static final List<String> productIds = CollectionsKt.listOf(new String[]{Decryptor.decrypt(""),
            Decryptor.decrypt(""), Decryptor.decrypt("")});

    /**
     * Null until initialize runs, and replaced on each initialize. The methods here that use it
     * check for null, except connectIfNeeded, which relies on its catch.
     */
    public static BillingClient billingClient
      = null;

    /**
     * Null means not loaded yet. FetchProductListJob stores an empty list before querying and then
     * appends to it, so an empty list means a load found nothing or is still running.
     */
    public static List<ProductItem> productList = null;

    /**
     * Only one callback is held: setting a new one replaces the old, and null turns notification
     * off.
     */
    public static PurchaseUpdateCallback updateCallback = null;

    public static final void setUpdateCallback(PurchaseUpdateCallback callback) {
        BillingHelper.updateCallback = callback;
    }

    public static final BillingClient getBillingClient() {
        return BillingHelper.billingClient;
    }

    public static final PurchaseUpdateCallback getUpdateCallback() {
        return BillingHelper.updateCallback;
    }

    public static final List<ProductItem> getProductList() {
        return BillingHelper.productList;
    }

    public static final void setProductList(List<ProductItem> list) {
        BillingHelper.productList = list;
    }

    /**
     * Holds the last updating flag delivered by UpdatePurchasesJob; initialize resets it to false.
     */
    public static boolean purchasesUpdating = false;

    /**
     * Written by BillingStateListener on setup and on disconnect.
     */
    public static final void setConnected(boolean connected) {
        BillingHelper.connected = connected;
    }

    /*
     True if connected to the billing client.
     */
    public static boolean connected = false;

    /**
     * Reached from BillingStateListener after the connected flag has already been set from the
     * same result.
     */
    public final void onBillingSetupFinished(BillingResult result) {
        Log.v(BillingHelper.TAG, Decryptor.decrypt("") + result.getResponseCode());

        switch (result.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                // BillingSetupJob runs in a new scope on the IO dispatcher, so it runs off the
                // calling thread and no lifecycle cancels it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingSetupJob(null));
                break;
            // Both unavailable codes report updating false without notifying the callback.
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                Log.v(BillingHelper.TAG, result.getDebugMessage());
                updatePurchases(false, false);
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                Log.v(BillingHelper.TAG, result.getDebugMessage());
                updatePurchases(false, false);
                break;
            // Any other code only logs and leaves the state as it was, so the callback hears
            // nothing.
            default:
                Log.v(BillingHelper.TAG, result.getDebugMessage());
                break;
        }
    }

    /*
     Creates the billing client and connects it. When checks are requested, a missing store or
     missing billing features are reported as no purchase instead.
     */
    public final void initialize(Context context, boolean checkAvailability) {
        // The flag starts false for the new client before any check or connection result can set
        // it.
        BillingHelper.INSTANCE.resetUpdating();
        // Pending purchases are enabled, and results of the purchase flow are delivered to
        // onPurchasesUpdated.
        BillingHelper.billingClient = BillingClient.newBuilder(context)
          .enablePendingPurchases()
          .setListener(BillingHelper::onPurchasesUpdated)
          .build();

        // When checks are requested, each failed check reports updating false without notifying
        // and returns before connecting, so no connection is attempted and connected keeps its old
        // value.
        if (checkAvailability) {
            if (!AppUtils.isPackageInstalled(Decryptor.decrypt(""), context.getPackageManager())) {
                Log.v(TAG, Decryptor.decrypt(""));
                updatePurchases(false, false);
                return;
            }

            // The client was just built, so this null check passes here. Only
            // FEATURE_NOT_SUPPORTED fails the check; any other response code lets initialization
            // go on to the next step.
            if (BillingHelper.billingClient != null &&
                    BillingHelper.billingClient.isFeatureSupported(Decryptor.decrypt("")).getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                Log.v(TAG, Decryptor.decrypt(""));
                updatePurchases(false, false);
                return;
            }

            if (BillingHelper.billingClient != null &&
                    BillingHelper.billingClient.isFeatureSupported(Decryptor.decrypt("")).getResponseCode() == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                Log.v(TAG, Decryptor.decrypt(""));
                updatePurchases(false, false);
                return;
            }
        }
        // Also reached when checks are off, so connecting never depends on the checks.
        connectIfNeeded();
    }

    public final void resetUpdating() {
        BillingHelper.INSTANCE.setUpdating(false);
    }

    /*
     Starts a connection to the billing service unless it is already ready.
     */
    public final void connectIfNeeded() {
        Log.v(BillingHelper.TAG, Decryptor.decrypt(""));
        // Connection results arrive only through BillingStateListener, which sets connected and
        // continues setup; nothing here waits for them.
        try {
            // A missing billing client throws here and is ignored.
            if (!BillingHelper.billingClient.isReady()) {
                Log.v(BillingHelper.TAG, Decryptor.decrypt(""));
                // A ready client is left alone, so calling this again while connected starts no
                // second connection.
                if (BillingHelper.billingClient != null)
                    BillingHelper.billingClient.startConnection(new BillingStateListener());
            }
        } catch (Exception e) {
        }
    }

    public final boolean isPurchasesUpdating() {
        return BillingHelper.purchasesUpdating;
    }

    public final void setUpdating(boolean updating) {
        BillingHelper.purchasesUpdating = updating;
    }

    /**
     * False both before loading, when the list is null, and when a load found no products.
     */
    public final boolean hasProducts() {
        if (BillingHelper.productList == null)
            return false;

        return BillingHelper.productList.size() > 0;
    }

    /*
     Loads the product list if it has not been loaded yet and posts it.
     */
    public final Object fetchProductList(Continuation<? super Unit> continuation) {
        // Runs FetchProductListJob on the IO dispatcher and suspends the caller until that job
        // ends; the job's own result is replaced by Unit.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new FetchProductListJob(null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Changes no state itself: UpdatePurchasesJob is launched in a new main-dispatcher scope, so
     * the flag is stored and the callback runs later on the main thread.
     */
    public final void updatePurchases(boolean updating, boolean notifyCallback) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePurchasesJob(updating, notifyCallback, null));
    }

    /**
     * Returns without a sign while not connected or without details. One product goes into each
     * flow, and the outcome arrives through onPurchasesUpdated, not as a result of this method.
     */
    public final void launchPurchaseFlow(Activity activity, String productId, ProductDetails productDetails) {
        if (!connected || productDetails == null)
            return;
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        // An empty or null productId builds the params from the details alone; a non-empty one is
        // passed to the library as the offer token.
        if (TextUtils.isEmpty(productId)) {
            BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
              .setProductDetails(productDetails)
              .build();
            productDetailsParamsList.add(productDetailsParams);
        } else {
            BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
              .setProductDetails(productDetails)
              .setOfferToken(productId)
              .build();
            productDetailsParamsList.add(productDetailsParams);
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
          .setProductDetailsParamsList(productDetailsParamsList)
          .build();
        if (BillingHelper.billingClient != null)
            billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /*
    Results response handler for query of purchases.
     */
    public static final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        Log.v(TAG, Decryptor.decrypt("") + billingResult.getResponseCode());

        // Response code 0 is OK; for any other code the result is only logged and no report is
        // made.
        if (billingResult.getResponseCode() == 0) {
            // An empty list is the no-purchase case: it reports updating false and notifies.
            if (list.size() == 0) {
                Log.v(TAG, Decryptor.decrypt(""));
                BillingHelper.INSTANCE.updatePurchases(false, true);
            } else
                for (Purchase it : list) {
                    Log.v(TAG, Decryptor.decrypt("") + it.getPurchaseState());
                    BillingHelper.INSTANCE.handlePurchase(it);
                }
        }
    }

    /*
     Queries the owned purchases of the given product type.
     */
    public final void queryPurchasesByType(String type) {
        // Without a client nothing is queried; otherwise results go to onQueryPurchasesResponse.
        if (BillingHelper.billingClient != null)
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), BillingHelper::onQueryPurchasesResponse);
    }

    /*
     * Queries the user's purchases; does nothing while not connected.
     */
    public final void queryAllPurchasesInstance() {
        if (!BillingHelper.INSTANCE.connected)
            return;

        // The two queries are answered separately in onQueryPurchasesResponse, so an empty result
        // for one type sends its own report whatever the other type holds.
        BillingHelper.INSTANCE.queryPurchasesByType(Decryptor.decrypt(""));

        BillingHelper.INSTANCE.queryPurchasesByType(Decryptor.decrypt(""));
    }

    /*
     * Handle a callback that purchases were updated from the Billing library
     */
    public static final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        // Static so it can serve as the listener reference given to the client builder; it
        // forwards to the instance.
        BillingHelper.INSTANCE.handlePurchasesResult(billingResult, purchaseList);
    }

    /*
     * Acknowledges a purchased item, or reports a purchase that is not complete.
     */
    public final void handlePurchase(Purchase purchase) {

        Log.v(TAG, Decryptor.decrypt("") + purchase.getProducts() + Decryptor.decrypt("") + purchase.isAcknowledged());

        // Only PURCHASED goes on to acknowledgement in HandlePurchaseJob, which runs in a new
        // main-dispatcher scope; any other state reports updating false with notification.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlePurchaseJob(purchase, null));
        else
            updatePurchases(false, true);
    }

    /*
     Retrieves the details of all products for sale.
     */
    public final Object queryAllProductDetailsInstance(Continuation<? super List<ProductItem>> continuation) {
        // Builds one product entry for each id in productIds, all with the same product type, and
        // returns the suspension result of queryProductDetailsInternal unchanged.
        ArrayList<QueryProductDetailsParams.Product> arrayList = new ArrayList<>();
        Iterator<String> it = BillingHelper.INSTANCE.getProductIds().iterator();
        while (it.hasNext()) {
            QueryProductDetailsParams.Product.Builder newBuilder = QueryProductDetailsParams.Product.newBuilder();
            newBuilder.setProductId(it.next()).setProductType(Decryptor.decrypt("")).build();
            arrayList.add(newBuilder.build());
        }
        return BillingHelper.INSTANCE.queryProductDetailsInternal(arrayList, continuation);
    }

    /*
    Retrieves the details of the subscription product.
     */
    public final Object querySubscriptionDetailsInstance(Continuation<? super List<ProductItem>> continuation) {
        // Builds a one-entry list and shares the details query path, so the result arrives in the
        // same way as for the full product query.
        ArrayList<QueryProductDetailsParams.Product> arrayList = new ArrayList<>();
        QueryProductDetailsParams.Product.Builder newBuilder = QueryProductDetailsParams.Product.newBuilder();
        newBuilder.setProductId(BillingHelper.subscriptionProductId).setProductType(Decryptor.decrypt(""))
          .build();
        arrayList.add(newBuilder.build());
        return BillingHelper.INSTANCE.queryProductDetailsInternal(arrayList, continuation);
    }

    /*
    Queries product details, or sku details where product details are not supported, and suspends until the
    listener delivers them.
     */
    public final Object queryProductDetailsInternal(ArrayList<QueryProductDetailsParams.Product> arrayList, Continuation<? super List<ProductItem>> continuation) {
        // The caller's continuation is wrapped so a listener callback can resume it after this
        // method has returned.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();

        try {
            QueryProductDetailsParams build = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
            BillingClient client = getBillingClient();
            Integer responseCode = null;
            if (client != null) {
                // The feature check picks the path: OK queries product details for the given list,
                // FEATURE_NOT_SUPPORTED falls back to sku details, and any other code, or a
                // missing client, resumes at once with an empty list.
                BillingResult featureSupported = client.isFeatureSupported(Decryptor.decrypt(""));
                if (featureSupported != null)
                    responseCode = featureSupported.getResponseCode();
            }
            Log.v(BillingHelper.TAG, Decryptor.decrypt("") + responseCode);

            // The listener appends to this shared list and then resumes the caller with it.
            Ref.ObjectRef<List<ProductItem>> products = new Ref.ObjectRef<>();
            products.element = new ArrayList<>();
            if (responseCode == null || responseCode.intValue() != BillingClient.BillingResponseCode.OK) {
                if (responseCode == null || responseCode.intValue() != BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                    cancellable.resumeWith(products.element);
                } else {
                    // The fallback always requests productIds with one sku type, whatever list was
                    // passed in, so both query methods request the same ids on this path.
                    SkuDetailsParams skuParams = SkuDetailsParams.newBuilder().setSkusList(BillingHelper.INSTANCE.getProductIds()).setType(Decryptor.decrypt("")).build();
                    BillingClient skuClient = getBillingClient();
                    if (skuClient != null)
                        skuClient.querySkuDetailsAsync(skuParams, new SkuDetailsListener(cancellable, products));
                }
            } else {
                BillingClient detailsClient = getBillingClient();
                if (detailsClient != null)
                    detailsClient.queryProductDetailsAsync(build, new ProductDetailsListener(cancellable, products));
            }
        } catch (Exception e) {
        }
        // getResult returns the list at once if a branch already resumed; otherwise it returns
        // COROUTINE_SUSPENDED and the listener resumes the caller later.
        Object result = cancellable.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /*
     Products for sale
     */
    public final List<String> getProductIds() {
        return productIds;
    }

    /*
     Processes purchase updates reported by the billing client.
     */
    public final void handlePurchasesResult(BillingResult result, List<Purchase> purchaseList) {
        // SERVICE_DISCONNECTED asks for a new connection, OK hands each purchase to handlePurchase
        // and skips a null list, and USER_CANCELED, ITEM_ALREADY_OWNED and any other code change
        // no state, so the callback is not called for them.
        Log.v(BillingHelper.TAG, Decryptor.decrypt("") + result.getResponseCode() + " " + result.getDebugMessage());
        int responseCode = result.getResponseCode();
        switch (responseCode) {
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                connectIfNeeded();
                break;
            case BillingClient.BillingResponseCode.OK:
                if (purchaseList != null) {
                    for (Purchase purchase : purchaseList)
                        BillingHelper.INSTANCE.handlePurchase(purchase);
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.v(BillingHelper.TAG, result.getDebugMessage());
                break;
            default:
                Log.v(BillingHelper.TAG, result.getDebugMessage());
                break;
        }
    }

} // BillingHelper
