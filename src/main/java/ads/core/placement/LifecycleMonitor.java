/*
 * Registers itself once for activity lifecycle callbacks on the Application and hands each resumed
 * activity to AdManager.getInstance; every other lifecycle callback does nothing.
 */
package ads.core.placement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import ads.core.AdManager;

/**
 * Keeps the placement facade's activity current: each resumed activity becomes the one the placements show in
 * when a caller passes none.
 */
public class LifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    public static LifecycleMonitor instance;
    public Context context;
    public boolean registered;

    public LifecycleMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context builds the single instance; contexts passed later are ignored.
     */
    public static LifecycleMonitor getInstance(Context context) {
        synchronized (LifecycleMonitor.class) {
            if (instance == null) {
                instance = new LifecycleMonitor(context);
            }
        }
        return instance;
    }

    public void init() {
        // Nothing is registered when the stored context is not an Application, and the registered
        // flag keeps repeated init calls from adding this listener twice.
        if (!registered && context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, including a return to an activity that was already shown.
        AdManager.getInstance(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }
}
