// Stand-in for the Yahoo Mobile SDK core (no ad server): tells the lifecycle state of an Activity.
package ads.privacy;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class ActivityState {

    public State getState(Activity activity) {
        if (activity instanceof LifecycleOwner) {
            switch (((LifecycleOwner) activity).getLifecycle().getCurrentState()) {
                case CREATED:
                    return State.CREATED;
                case STARTED:
                    return State.STARTED;
                case RESUMED:
                    return State.RESUMED;
                case DESTROYED:
                    return State.DESTROYED;
                default:
                    return State.UNKNOWN;
            }
        }
        return activity != null && activity.isDestroyed() ? State.DESTROYED : State.UNKNOWN;
    }

    public enum State {
        UNKNOWN, CREATED, STARTED, RESUMED, DESTROYED
    }
}
