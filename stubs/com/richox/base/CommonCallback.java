// Stand-in for the RichOX base SDK (com.richox.base).
package com.richox.base;

public interface CommonCallback<T> {
    void onSuccess(T result);

    void onFailed(int code, String message);
}
