// Stand-in for the Yahoo Mobile SDK core (no ad server): Logger under the short names UnifiedAdManager.kt uses.
package ads.privacy;

import android.util.Log;

public class l0 extends Logger {

    l0(String tag) {
        super(tag);
    }

    public static l0 f(Class<?> cls) {
        return new l0(cls.getSimpleName());
    }

    public void a(String message) {
        debug(message);
    }

    public void h(String message) {
        warn(message);
    }

    public void c(String message) {
        e(message);
    }

    public void d(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
