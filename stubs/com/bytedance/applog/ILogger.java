// Stand-in for ByteDance AppLog (com.bytedance.applog).
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
