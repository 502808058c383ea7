// Stand-in for the Google Play Billing library (com.android.billingclient): connects, lists plain products, never sells.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/*
 * Answers on the main looper, as the billing service does. No purchase is ever made or owned.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static final String SUBS = "subs";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always reports OK here without any service, whereas the library binds to Google
        // Play and can fail.
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as supported here, whereas the library can answer
        // FEATURE_NOT_SUPPORTED.
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /*
     * The flow ends as if the user backed out of it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (listener != null)
            handler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Purchase canceled"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // The list is always empty here, whereas the library returns the owned purchases of the
        // type.
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Always ITEM_NOT_OWNED here, for any token.
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = new ArrayList<>();
        // Every id asked for comes back here, whereas the library returns only products set up in
        // Play.
        for (QueryProductDetailsParams.Product product : params.getProductList())
            list.add(new ProductDetails(product.getProductId(), product.getProductType(), SUBS.equals(product.getProductType())));
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.getSkusList())
            list.add(new SkuDetails(sku, params.getType()));
        handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }
}
