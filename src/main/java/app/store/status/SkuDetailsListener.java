/*
 * Used when product details are not supported: maps sku details to ProductItem entries in the
 * shared list and resumes the suspended caller with it. It fills fewer fields than the product
 * details path, with no category, currency or details object.
 */
package app.store.status;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.Decryptor;
import app.store.status.item.ProductItem;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final CancellableContinuation<List<ProductItem>> continuation;
    /**
     * Shared with queryProductDetailsInternal; its element is the list the caller receives.
     */
    public final Ref.ObjectRef<List<ProductItem>> resultRef;

    public SkuDetailsListener(CancellableContinuation<? super List<ProductItem>> continuation, Ref.ObjectRef<List<ProductItem>> resultRef) {
        this.continuation = (CancellableContinuation<List<ProductItem>>) (CancellableContinuation) continuation;
        this.resultRef = resultRef;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult it, List<SkuDetails> skuDetailsList) {
        Log.v(Decryptor.decrypt(""),
           Decryptor.decrypt("") + it.getResponseCode());
        if (it.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.v(Decryptor.decrypt(""),
              Decryptor.decrypt("") + (skuDetailsList == null ? null : Integer.valueOf(skuDetailsList.size())) + "  " + skuDetailsList);
            // An OK response with a null list adds nothing but still resumes the caller.
            if (skuDetailsList != null) {
                Ref.ObjectRef<List<ProductItem>> products = resultRef;
                for (SkuDetails skuDetails : skuDetailsList) {
                    ProductItem productItem = new ProductItem();
                    productItem.setStatusKey(skuDetails.getSku());
                    productItem.setName(skuDetails.getType());
                    productItem.setLabel(skuDetails.getTitle());
                    productItem.setHint(skuDetails.getDescription());
                    // The description gets the library's formatted price text, the same field the
                    // product details path uses for prices.
                    productItem.setDescription(skuDetails.getPrice());
                    products.element.add(productItem);
                }
            }
            // Both outcomes resume with the shared list, so a failed query yields the list
            // unchanged.
            continuation.resumeWith(resultRef.element);
        } else {
            continuation.resumeWith(resultRef.element);
        }
    }
} // SkuDetailsListener
