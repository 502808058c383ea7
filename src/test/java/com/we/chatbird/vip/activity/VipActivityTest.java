/*
 * Robolectric tests of VipActivity. The first initializes BillingHelper, waits for the product
 * list to reach ListViewModel and opens the paywall. It then feeds a successful purchase straight
 * into BillingHelper.onPurchasesUpdated and waits for the fragment's purchased flag. The second
 * presses back twice. BillingHelper's static fields are reset after each test.
 */
package com.we.chatbird.vip.activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingTestData;
import com.chat.ai.message.bot.smart.R;

import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import android.view.View;

import app.store.status.BillingHelper;
import app.ui.listmodel.ListViewModel;
import app.vip.fragment.VipTestFragment;
import app.vip.util.VipUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @After
    public void unpay() {
        // These fields are static, so without this reset a purchase flag or product list from one
        // test would still be there in the next.
        BillingHelper.purchasesUpdating = false;
        BillingHelper.productList = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass drains the main looper, then sleeps 10 ms so background work can post back;
        // 500 passes give about five seconds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Re-checked after the loop, so a condition that never came true fails here with this
        // message rather than in a later assertion.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Billing connected at launch: the paywall lists the products for sale, and a purchase makes the user VIP with a thank-you. */
    @Test
    public void thePaywallListsTheProductsAndThanksTheBuyer() throws Exception {
        BillingHelper.productList = null;
        ListViewModel.items = new MutableLiveData<>(); // a post left pending by an earlier test would swallow ours
        // The product list arrives asynchronously; waiting for it before launching means the
        // paywall starts with the products already loaded.
        BillingHelper.INSTANCE.initialize(RuntimeEnvironment.getApplication(), false);
        await(() -> ListViewModel.items.getValue() != null);

        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        VipTestFragment plans = (VipTestFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        await(() -> plans.binding.recyclerList.getAdapter() != null);
        assertEquals(View.VISIBLE, plans.binding.rowContainer.getVisibility());
        assertTrue(plans.binding.recyclerList.getAdapter().getItemCount() > 0);

        // The purchase goes directly into BillingHelper's update callback with an OK result, with
        // no billing flow in between.
        BillingHelper.onPurchasesUpdated(BillingTestData.result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(BillingTestData.purchase(true)));
        await(() -> plans.purchased);

        assertTrue(VipUtil.INSTANCE.isVip());
        assertEquals(activity.getString(R.string.kg), ShadowToast.getTextOfLatestToast());
    }

    /** Back asks the user to stay the first time only; the second back leaves the page (no ad id is configured). */
    @Test
    public void backAsksOnceThenLeaves() throws Exception {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();

        activity.onBackPressed();
        // Draining after each back press lets any work it posted run before isFinishing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
