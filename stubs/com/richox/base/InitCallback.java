// Stand-in for the RichOX base SDK (com.richox.base).
package com.richox.base;

public interface InitCallback {
    void onSuccess();

    void onFailed(int code, String message);
}
