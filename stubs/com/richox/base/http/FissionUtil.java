// Stand-in for the RichOX base SDK (com.richox.base): there is no fission server, so every request fails.
package com.richox.base.http;

import android.content.Context;

import java.util.HashMap;

public final class FissionUtil {
    private static final int ERROR_NO_SERVER = -1;

    private FissionUtil() {
    }

    /*
     * The stand-in holds no signing key, so the parameters go unsigned.
     */
    public static HashMap<String, String> buildParametersWithSigned(Context context, HashMap<String, String> params) {
        return new HashMap<>(params);
    }

    public static void requestFission(String url, HashMap<String, String> header, HashMap<String, String> params,
                                      JsonRequestHelper.OnRequestListener listener) {
        listener.onFail(ERROR_NO_SERVER);
    }
}
