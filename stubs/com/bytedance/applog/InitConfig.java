// Stand-in for ByteDance AppLog (com.bytedance.applog).
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

/*
 * The stand-in AppLog reports nothing, so it reads none of these settings.
 */
public class InitConfig {

    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setPicker(Picker picker) {
    }

    public void setAbEnable(boolean abEnable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setH5CollectEnable(boolean h5CollectEnable) {
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
    }

    public void setLogger(ILogger logger) {
    }
}
