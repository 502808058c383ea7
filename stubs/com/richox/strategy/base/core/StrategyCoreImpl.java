// Stand-in for the RichOX strategy SDK (com.richox.strategy): there is no strategy server, so no config is found.
package com.richox.strategy.base.core;

import com.richox.base.CommonCallback;

public final class StrategyCoreImpl {
    private static final int ERROR_NO_SERVER = -1;

    private StrategyCoreImpl() {
    }

    /*
     * Answers on the calling thread, which the caller keeps off the main thread.
     */
    public static void getStrategyConfig(String url, int strategyType, CommonCallback callback) {
        callback.onFailed(ERROR_NO_SERVER, "No RichOX strategy server");
    }
}
