// Stand-in for the RichOX base SDK (com.richox.base): the listener of fission requests.
package com.richox.base.http;

public final class JsonRequestHelper {

    public interface OnRequestListener {
        void onSuccess(String response);

        void onFail(int errorCode);
    }

    private JsonRequestHelper() {
    }
}
