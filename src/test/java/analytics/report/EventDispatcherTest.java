/*
 * Tests EventDispatcher's daily limit and its merge of global parameters. The remote config value
 * is replaced by a lookup placed on the AdManager singleton.
 */
package analytics.report;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdManager;
import app.ads.ReflectiveLookup;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    /**
     * Every key resolves to the same value. The lookup stays on the shared singleton until the
     * next call replaces it.
     */
    private static void remote(Context context, String value) {
        AdManager.getInstance(context).lookup = new ReflectiveLookup(context) {
            @Override
            public String resolve(String k) {
                return value;
            }
        };
    }

    /**
     * Per the assertions, "5" parses to 5, while text that is not a number and null both fall back
     * to 1000.
     */
    @Test
    public void theDailyLimitComesFromTheRemoteConfigElse1000() {
        Context context = RuntimeEnvironment.getApplication();
        remote(context, "5");
        assertEquals(5, EventDispatcher.getLimit(context, "sdk"));
        remote(context, "many");
        assertEquals(1000, EventDispatcher.getLimit(context, "sdk"));
        remote(context, null);
        assertEquals(1000, EventDispatcher.getLimit(context, "sdk"));
    }

    @Test
    public void globalParamsAreMergedIntoAMap() {
        EventDispatcher.extraParams.put("country", "de");
        Map<String, Object> params = new HashMap<>();
        EventDispatcher.addGlobalParams(params);
        // The shared static map is cleared before the check, so it cannot leak into other tests.
        // The check then only passes if params still holds its own entry.
        EventDispatcher.extraParams.clear();
        assertEquals("de", params.get("country"));
    }
}
