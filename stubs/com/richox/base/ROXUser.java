// Stand-in for the RichOX base SDK (com.richox.base): there is no RichOX server to register with.
package com.richox.base;

import android.os.Handler;
import android.os.Looper;

import com.richox.base.bean.user.ROXUserInfo;

public final class ROXUser {
    private static final int ERROR_NO_SERVER = -1;

    private ROXUser() {
    }

    public static void registerVisitor(String userId, CommonCallback<ROXUserInfo> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(ERROR_NO_SERVER, "No RichOX server"));
    }
}
