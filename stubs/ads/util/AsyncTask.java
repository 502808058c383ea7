// Stand-in for the Yahoo Mobile SDK core (no ad server): a task to post to a Handler; an exception in it is logged, not thrown.
package ads.util;

import android.util.Log;

public abstract class AsyncTask implements Runnable {

    public abstract void runSafely();

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Exception e) {
            Log.e(AsyncTask.class.getSimpleName(), "Task failed", e);
        }
    }
}
