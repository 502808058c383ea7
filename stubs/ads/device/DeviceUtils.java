// Stand-in for the Yahoo Mobile SDK core (no ad server): device helpers.
package ads.device;

import android.os.Looper;

public class DeviceUtils {

    public static boolean isUiThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
