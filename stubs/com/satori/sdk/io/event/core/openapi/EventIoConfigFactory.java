// Stand-in for Satori EventIo (com.satori.sdk.io.event.core.openapi): the configuration of an event holder.
package com.satori.sdk.io.event.core.openapi;

import android.app.Application;

/*
 * The stand-in holder sends nothing, so the configuration carries nothing.
 */
public final class EventIoConfigFactory {

    public static final class Builder {
        private Builder() {
        }

        public EventIoConfigFactory build() {
            return new EventIoConfigFactory();
        }
    }

    public static Builder toBuilder(Application application) {
        return new Builder();
    }

    private EventIoConfigFactory() {
    }
}
