// Stand-in for the RichOX base SDK (com.richox.base): there is no RichOX server, so every request fails.
package com.richox.base.roxhttp;

import java.util.HashMap;

/*
 * Requests answer on the calling thread, which the callers keep off the main thread.
 */
public final class JsonRequestHelper {

    public interface OnRequestListener {
        void onSuccess(String response);

        void onFail(int errorCode);
    }

    private static final int ERROR_NO_SERVER = -1;

    private JsonRequestHelper() {
    }

    public static void get(String url, HashMap<String, String> header, OnRequestListener listener) {
        listener.onFail(ERROR_NO_SERVER);
    }

    public static void post(String url, HashMap<String, String> header, String body, OnRequestListener listener) {
        listener.onFail(ERROR_NO_SERVER);
    }

    public static void a(String url, JsonRequest2.RequestHelper.Method method, HashMap<String, String> header, String body,
                         OnRequestListener listener) {
        listener.onFail(ERROR_NO_SERVER);
    }
}
