// Stand-in for the RichOX base SDK (com.richox.base): the stand-in knows no RichOX server, so its addresses are empty.
package com.richox.base.core;

import android.content.Context;

import com.richox.base.CommonBuilder;
import com.richox.base.RichOX;

import java.util.HashMap;

public final class CommonHelper {

    private CommonHelper() {
    }

    public static String getROXStrategyUrl(Context context) {
        return "";
    }

    public static String getROXConfigUrl(Context context) {
        return "";
    }

    public static String getCustomDomain(Context context, String key) {
        return "";
    }

    /*
     * The ids RichOX.init was given, and the package name.
     */
    public static HashMap<String, Object> generateBaseParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        CommonBuilder builder = RichOX.getCommonBuilder();
        if (builder != null) {
            params.put("app_id", builder.getAppId());
            params.put("device_id", builder.getDeviceId());
            params.put("channel", builder.getChannel());
        }
        if (context != null)
            params.put("package_name", context.getPackageName());
        return params;
    }
}
