package app.vip.util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.store.status.BillingHelper;
import app.util3.PrefsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VipUtilTest {

    @Before
    public void freshUser() {
        PrefsStore.getInstance().setLaunchCount(0);
    }

    @After
    public void unpay() {
        BillingHelper.purchasesUpdating = false;
    }

    /** A new user has five free messages; a rewarded ad gives a used message back. */
    @Test
    public void aRewardGivesAUsedMessageBack() {
        assertTrue(VipUtil.INSTANCE.hasFreeQuota());
        assertEquals(5, VipUtil.INSTANCE.getRemainingCount());

        PrefsStore.getInstance().setLaunchCount(1); // one message used
        VipUtil.INSTANCE.consumeCount();

        assertEquals(0, PrefsStore.getInstance().getLaunchCount());
        assertTrue(VipUtil.INSTANCE.hasFreeQuota());
        assertEquals(5, VipUtil.INSTANCE.getRemainingCount());
    }

    /** A VIP's messages are not counted, and a reward never takes the count below zero. */
    @Test
    public void vipMessagesAreNotCountedAndTheCountStaysAtZeroOrMore() {
        BillingHelper.purchasesUpdating = true; // paid, by test code only

        PrefsStore.getInstance().incrementLaunchCount();
        assertEquals(0, PrefsStore.getInstance().getLaunchCount());

        VipUtil.INSTANCE.consumeCount();
        assertEquals(0, PrefsStore.getInstance().getLaunchCount());
    }
}
