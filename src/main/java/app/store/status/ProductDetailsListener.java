/*
 * Turns a product details response into ProductItem entries, appends them to the shared list in
 * resultRef, and resumes the suspended queryProductDetailsInternal caller with that list. For a
 * non-OK response nothing is added, so the caller gets the list as it was. Products of the
 * compared type fill their price fields from subscription offers, and the others from the one-time
 * offer.
 */
package app.store.status;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import app.Decryptor;
import app.store.status.item.ProductItem;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final CancellableContinuation<List<ProductItem>> continuation;
    /**
     * Shared with queryProductDetailsInternal; its element is the list the caller receives.
     */
    public final Ref.ObjectRef<List<ProductItem>> resultRef;

    public ProductDetailsListener(CancellableContinuation<? super List<ProductItem>> continuation, Ref.ObjectRef<List<ProductItem>> resultRef) {
        this.continuation = (CancellableContinuation<List<ProductItem>>) (CancellableContinuation) continuation;
        this.resultRef = resultRef;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
        Log.v(Decryptor.decrypt(""), Decryptor.decrypt("") + result.getResponseCode() + "  " + productDetailsList.toString());

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Ref.ObjectRef<List<ProductItem>> products = resultRef;

            for (ProductDetails productDetails : productDetailsList) {
                String oneTimeFormattedPrice = null;
                ProductItem productItem = new ProductItem();

                // Product id, type, title and name go to the status key, name, label and category
                // setters in that order, and the whole details object is stored as well.
                productItem.setStatusKey(productDetails.getProductId());
                productItem.setName(productDetails.getProductType());
                productItem.setLabel(productDetails.getTitle());
                productItem.setCategory(productDetails.getName());
                productItem.setDetails(productDetails);

                List<ProductDetails.PricingPhase> pricingPhaseList = null;

                // Pricing phases of the first subscription offer. They are used below for the
                // subscription currency and for the log line, and stay null when the product has
                // no subscription offers.
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                if (subscriptionOfferDetails != null && (subscriptionOfferDetails.get(0) != null) && subscriptionOfferDetails.get(0).getPricingPhases() != null)
                    pricingPhaseList = subscriptionOfferDetails.get(0).getPricingPhases().getPricingPhaseList();

                String formattedPrice = null;
                String priceCurrency = null;
                // Compares the product type with one fixed type string; a match reads the
                // subscription offers, and any other type reads the one-time offer.
                if (TextUtils.equals(productDetails.getProductType(), (Decryptor.decrypt("")))) {
                    ProductDetails productDetailsTmp = productDetails;

                    List<ProductDetails.PricingPhase> pricingPhases = null;

                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails2 = productDetailsTmp.getSubscriptionOfferDetails();
                    if (subscriptionOfferDetails2 != null && (subscriptionOfferDetails2.get(0) != null) && subscriptionOfferDetails2.get(0).getPricingPhases() != null)
                        pricingPhases = subscriptionOfferDetails2.get(0).getPricingPhases().getPricingPhaseList();

                    // The description gets the formatted price of the last pricing phase: for
                    // phases of a free trial followed by a monthly price, it holds the monthly
                    // price. String.valueOf turns a missing price into the text null.
                    formattedPrice = pricingPhases != null && pricingPhases.get(pricingPhases.size() - 1) != null ? pricingPhases.get(pricingPhases.size() - 1).getFormattedPrice() : null;
                    String mString = String.valueOf(formattedPrice);
                    productItem.setDescription(mString);

                    subscriptionOfferDetails2 = productDetails.getSubscriptionOfferDetails();
                    // The first offer's token is stored through setPrice as text, and a missing
                    // token becomes the text null.
                    String offerToken = subscriptionOfferDetails2 != null && (subscriptionOfferDetails2.get(0) != null) ? subscriptionOfferDetails2.get(0).getOfferToken() : null;
                    String priceString = String.valueOf(offerToken);
                    productItem.setPrice(priceString);

                    // The currency comes from the first phase, while the shown price comes from
                    // the last one.
                    priceCurrency = pricingPhaseList != null && pricingPhaseList.get(0) != null ? pricingPhaseList.get(0).getPriceCurrencyCode() : null;
                } else {
                    ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
                    // One-time products take both price and currency from their single one-time
                    // offer.
                    productItem.setDescription(String.valueOf(oneTimeOffer == null ? null : oneTimeOffer.getFormattedPrice()));

                    ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer2 = productDetails.getOneTimePurchaseOfferDetails();
                    priceCurrency = oneTimeOffer2 == null ? null : oneTimeOffer2.getPriceCurrencyCode();
                }
                // A missing currency becomes the text null, and this text is stored through
                // setIcon.
                String mCostCurrency = String.valueOf(priceCurrency);

                productItem.setHint(productDetails.getDescription());
                productItem.setIcon(mCostCurrency);

                // These two prices are used only in the log line below.
                String lastFormattedPrice = pricingPhaseList != null && pricingPhaseList.get(pricingPhaseList.size() - 1) != null
                        ? pricingPhaseList.get(pricingPhaseList.size() - 1).getFormattedPrice() : null;
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer3 = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimeOffer3 != null)
                    oneTimeFormattedPrice = oneTimeOffer3.getFormattedPrice();
                Log.v(Decryptor.decrypt(""), Decryptor.decrypt("") + productDetailsList.size() + "   " + productDetails.getProductId() + "  " + productDetails.getTitle() + "  " + productDetails.getDescription() + "  " + productDetails.getProductType() + "  " +
                  lastFormattedPrice + ' ' + oneTimeFormattedPrice + "  " + mCostCurrency);

                // Items are appended in the order the response lists them.
                products.element.add(productItem);
            }

            // Both outcomes resume with the same list; a failed query simply adds nothing to it.
            continuation.resumeWith(resultRef.element);
        } else {
            continuation.resumeWith(resultRef.element);
        }
    }
} // ProductDetailsListener
