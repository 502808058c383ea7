// Stand-in for the RichOX base SDK (com.richox.base): the ids RichOX.init is given.
package com.richox.base;

public final class CommonBuilder {

    public static final class Builder {
        private String appId;
        private String deviceId;
        private String channel;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public CommonBuilder build() {
            return new CommonBuilder(appId, deviceId, channel);
        }
    }

    private final String appId;
    private final String deviceId;
    private final String channel;

    private CommonBuilder(String appId, String deviceId, String channel) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannel() {
        return channel;
    }
}
