// Stand-in for ByteDance AppLog (com.bytedance.applog): the event picker, which the stand-in never shows.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

public class Picker {

    public Picker(Application application, InitConfig config) {
    }
}
