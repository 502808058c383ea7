// Stand-in for the Yahoo Mobile SDK core (no ad server): a logger per class, writing to logcat.
package ads.privacy;

import android.util.Log;

public class Logger {
    final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getInstance(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    public static boolean isLogLevelEnabled(int level) {
        return Log.isLoggable("YASAds", level);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void w(String message) {
        Log.w(tag, message);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
