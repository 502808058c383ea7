/*
 * Checks that getDaysSinceLaunch counts calendar dates between the saved first launch and today.
 * The check runs under a time zone whose UTC offset changed in between.
 */
package analytics.report;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import app.ads.AdManager;
import app.util2.AndroidUtils;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    /** Whitehorse moved its clocks forward in March 2020 and has kept them there, so the span since is an hour short. */
    @Test
    public void daysSinceLaunchCountAcrossAClockChange() {
        Context context = RuntimeEnvironment.getApplication();
        TimeZone zone = TimeZone.getDefault();
        // This changes the default zone for the whole JVM. The finally block restores it even if
        // the assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Whitehorse"));
        try {
            LocalDate launch = LocalDate.of(2020, 1, 15);
            // The first launch is saved as noon local time, in epoch milliseconds, under
            // AdManager's first-launch key.
            AndroidUtils.saveLong(AdManager.getInstance(context).context, AdManager.firstLaunchKey, launch.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            assertEquals(ChronoUnit.DAYS.between(launch, LocalDate.now()), EventReporter.getDaysSinceLaunch(context));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
