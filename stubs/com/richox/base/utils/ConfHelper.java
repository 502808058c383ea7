// Stand-in for the RichOX base SDK (com.richox.base): the stand-in has no configuration to load.
package com.richox.base.utils;

import android.content.Context;

public final class ConfHelper {

    private ConfHelper() {
    }

    public static void initConfiguration(Context context) {
    }
}
