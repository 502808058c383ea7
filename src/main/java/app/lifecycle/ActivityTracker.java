/*
 * Counts activities between creation and destruction and calls RequestUtil.INSTANCE.disconnect()
 * when the count falls back to zero. For example, after two creations and one destruction the
 * count is 1 and nothing happens; the second destruction brings it to 0 and triggers the
 * disconnect.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Raised only in onActivityCreated and lowered only in onActivityDestroyed; the other
     * callbacks leave it alone.
     */
    public int activityCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (--activityCount == 0) {
            RequestUtil.INSTANCE.disconnect();
        }
    }
}
