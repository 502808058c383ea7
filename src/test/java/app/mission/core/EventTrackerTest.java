package app.mission.core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;

import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    /** With no event holder to be had, tracking the strategy group does nothing instead of crashing. */
    @Test
    public void withNoHolderTrackingDoesNotCrash() {
        assertNull(EventIoHolder.getHolder());

        EventTracker.trackStrategyGroup(RuntimeEnvironment.getApplication(), 7, "b");
    }
}
