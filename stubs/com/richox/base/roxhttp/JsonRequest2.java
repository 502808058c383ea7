// Stand-in for the RichOX base SDK (com.richox.base).
package com.richox.base.roxhttp;

public final class JsonRequest2 {

    public static final class RequestHelper {

        public enum Method {
            POST
        }
    }
}
