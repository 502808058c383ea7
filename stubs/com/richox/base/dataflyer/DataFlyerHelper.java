// Stand-in for the RichOX base SDK (com.richox.base): the data reporter; the stand-in reports nothing.
package com.richox.base.dataflyer;

import android.content.Context;

public final class DataFlyerHelper {
    private static final DataFlyerHelper instance = new DataFlyerHelper();

    private DataFlyerHelper() {
    }

    public static DataFlyerHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void setServerUrl(String serverUrl) {
    }
}
