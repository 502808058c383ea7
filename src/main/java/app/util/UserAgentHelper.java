/*
 * Finds the device's user agent once and caches it in a static field, falling back to the
 * http.agent system property when WebView cannot supply it.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class UserAgentHelper {
    public static String defaultUserAgent;
    public static String userAgent;

    static {
        defaultUserAgent = System.getProperty("http.agent");
    }

    public static String getUserAgent(Context context) {
        if (userAgent == null) {
            synchronized (UserAgentHelper.class) {
                if (userAgent == null) {
                    try {
                        // From API 17 the static WebSettings call works on any thread; older
                        // versions need a WebView, which is built only on the main thread, so
                        // other threads and any exception get the fallback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            userAgent = WebSettings.getDefaultUserAgent(context);
                        } else if (Looper.myLooper() == Looper.getMainLooper()) {
                            userAgent = new WebView(context).getSettings().getUserAgentString();
                        } else {
                            userAgent = defaultUserAgent;
                        }
                    } catch (Exception e) {
                        userAgent = defaultUserAgent;
                    }
                }
            }
        }
        return userAgent;
    }
}
