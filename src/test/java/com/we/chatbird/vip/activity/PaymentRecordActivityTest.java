/*
 * Checks that PaymentRecordActivity fills its list with exactly two plans once loading completes.
 */
package com.we.chatbird.vip.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PaymentRecordActivityTest {
    @Test
    public void theRecordsPageListsThePlans() throws Exception {
        PaymentRecordActivity activity = Robolectric.buildActivity(PaymentRecordActivity.class).setup().get();
        // Up to 300 passes of draining the looper and sleeping 10 ms, about three seconds, wait
        // for the adapter to be set.
        for (int i = 0; i < 300 && activity.binding.recyclerView.getAdapter() == null; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
    }
}
