package app.tracking;

import android.app.Activity;
import android.app.Application;

import ads.core2.ForegroundMonitor;

/**
 * The current activity for the ad SDK calls that need one.
 */
public class ActivityWrapper {
    public static Activity getCurrentActivity(Application application) {
        return ForegroundMonitor.getInstance(application).getActivity();
    }
}
