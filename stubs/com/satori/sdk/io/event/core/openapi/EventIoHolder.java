// Stand-in for Satori EventIo (com.satori.sdk.io.event.core.openapi): keeps the holder, drops the events.
package com.satori.sdk.io.event.core.openapi;

import java.util.Map;

public final class EventIoHolder {
    private static EventIoHolder holder;

    private EventIoHolder() {
    }

    public static synchronized EventIoHolder createHolder(EventIoConfigFactory config) {
        holder = new EventIoHolder();
        return holder;
    }

    public static synchronized EventIoHolder getHolder() {
        return holder;
    }

    public void fire() {
    }

    public void trackEvent(String eventName, Map<String, Object> attributes) {
    }
}
