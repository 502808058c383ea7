package app.config2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    /** Remote config starts with the app; with nothing fetched, every flag and timeout takes its code default. */
    @Test
    public void withNothingFetchedTheCodeDefaultsApply() {
        assertTrue(FirebaseSupport.RemoteConfig.getRemoteConfig() != null);
        assertEquals(3000, AppConfig.getShortTimeout());
        assertEquals(5000, AppConfig.getLongTimeout());
        assertEquals(1.0, AppConfig.getDoubleOrOne(), 0);
        assertTrue(AppConfig.isActive());
    }
}
