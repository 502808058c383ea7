/*
 * Receives connection events from the billing client and copies them into BillingHelper's
 * connected flag before handing each event on.
 */
package app.store.status;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.Decryptor;

public final class BillingStateListener
  implements BillingClientStateListener {

    @Override
    public void onBillingServiceDisconnected() {
        Log.v(Decryptor.decrypt(""),
            Decryptor.decrypt(""));

        // A disconnect clears the flag and at once asks for a new connection.
        BillingHelper.setConnected(false);

        BillingHelper.INSTANCE.connectIfNeeded();
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Only OK counts as connected. The flag is set first so that queryAllPurchasesInstance,
        // which the setup job calls, sees it.
        BillingHelper.setConnected(result.getResponseCode() == BillingClient.BillingResponseCode.OK);

        BillingHelper.INSTANCE.onBillingSetupFinished(result);
    }

} // BillingStateListener
