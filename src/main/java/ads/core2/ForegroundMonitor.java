/*
 * Registered once on the Application, it keeps a weak reference to the latest created, started or
 * resumed activity for getActivity. It also counts started activities, so the first start reports
 * onForeground and the last stop reports onBackground to the single listener. Callbacks arrive
 * only after init, and setListener replaces any earlier listener.
 */
package ads.core2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities: the current one (for the ad SDK calls) and the app going to the background
 * and coming back, which it reports to its SessionListener.
 */
public class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    public interface SessionListener {
        void onForeground(WeakReference<Activity> reference);

        void onBackground();
    }

    public static ForegroundMonitor instance;
    public Context context;
    public WeakReference<Activity> current;
    public SessionListener listener;
    /**
     * Activities that have started and not yet stopped.
     */
    public int started;
    public boolean registered;

    public ForegroundMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ForegroundMonitor getInstance(Context context) {
        synchronized (ForegroundMonitor.class) {
            if (instance == null) {
                instance = new ForegroundMonitor(context);
            }
        }
        return instance;
    }

    public void init() {
        if (!registered && context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    public Activity getActivity() {
        return current != null ? current.get() : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        current = new WeakReference<>(activity);
        // Only the step from 0 to 1 is a return. With A started (1), B started (2), A stopped (1)
        // and B stopped (0), onForeground fires once at A's start and onBackground once at B's
        // stop.
        if (started++ == 0 && listener != null) {
            listener.onForeground(current);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The started > 0 check keeps the count from going negative when a stop arrives for an
        // activity started before registration.
        if (started > 0 && --started == 0 && listener != null) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the destroyed activity's own reference is cleared; a newer current activity is
        // kept.
        if (getActivity() == activity) {
            current = null;
        }
    }
}
