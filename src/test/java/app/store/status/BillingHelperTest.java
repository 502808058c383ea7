package app.store.status;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingTestData;

import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.store.status.item.ProductItem;
import app.ui.listmodel.ListViewModel;
import app.vip.util.VipUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {

    private final List<String> updates = new ArrayList<>();

    @Before
    public void reset() {
        BillingHelper.billingClient = null;
        BillingHelper.productList = null;
        BillingHelper.connected = false;
        BillingHelper.purchasesUpdating = false;
        ListViewModel.items = new MutableLiveData<>(); // a post left pending by an earlier test would swallow ours
        BillingHelper.setUpdateCallback(new BillingHelper.PurchaseUpdateCallback() {
            @Override
            public void onUpdate(boolean premium, boolean complete) {
                updates.add(premium + "," + complete);
            }
        });
    }

    @After
    public void unpay() {
        BillingHelper.purchasesUpdating = false;
        BillingHelper.setUpdateCallback(null);
    }

    /** Runs the billing jobs and the main-looper answers until the condition holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Connecting restores the owned purchases (the stand-in owns none: not VIP) and posts the products for sale. */
    @Test
    public void connectRestoresTheUnpaidStateAndPostsTheProducts() throws Exception {
        BillingHelper.INSTANCE.initialize(RuntimeEnvironment.getApplication(), false);

        await(() -> !updates.isEmpty() && ListViewModel.items.getValue() != null);

        assertTrue(BillingHelper.connected);
        assertEquals("false,true", updates.get(0));
        assertFalse(VipUtil.INSTANCE.isVip());
        List<ProductItem> products = ListViewModel.items.getValue();
        assertEquals(BillingHelper.productIds.size() + 1, products.size());
    }

    /** A purchase that Play reports as bought and acknowledged makes the user VIP and tells the page. */
    @Test
    public void anAcknowledgedPurchaseMakesTheUserVip() throws Exception {
        BillingHelper.onPurchasesUpdated(BillingTestData.result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(BillingTestData.purchase(true)));

        await(() -> !updates.isEmpty());

        assertEquals("true,true", updates.get(0));
        assertTrue(VipUtil.INSTANCE.isVip());
    }

    /** A new purchase is acknowledged first; when the store refuses the acknowledgement, the user stays unpaid. */
    @Test
    public void aPurchaseWhoseAcknowledgementFailsGivesNoVip() throws Exception {
        BillingHelper.INSTANCE.initialize(RuntimeEnvironment.getApplication(), false);
        await(() -> !updates.isEmpty());
        updates.clear();

        BillingHelper.onPurchasesUpdated(BillingTestData.result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(BillingTestData.purchase(false)));

        await(() -> !updates.isEmpty());
        assertEquals("false,true", updates.get(0));
        assertFalse(VipUtil.INSTANCE.isVip());
    }

    /** A failed setup leaves billing disconnected (so no purchase flow starts) and reports no purchase. */
    @Test
    public void aFailedSetupLeavesBillingDisconnected() throws Exception {
        new BillingStateListener().onBillingSetupFinished(
                BillingTestData.result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE));

        await(() -> !updates.isEmpty());
        assertFalse(BillingHelper.connected);
        assertEquals("false,false", updates.get(0));
    }
}
