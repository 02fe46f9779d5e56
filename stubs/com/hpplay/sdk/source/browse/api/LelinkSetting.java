// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; the app's credentials for the casting service.
package com.hpplay.sdk.source.browse.api;

public class LelinkSetting {
    final String appId;
    final String appSecret;

    LelinkSetting(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public static class LelinkSettingBuilder {
        private final String appId;
        private final String appSecret;

        public LelinkSettingBuilder(String appId, String appSecret) {
            this.appId = appId;
            this.appSecret = appSecret;
        }

        public LelinkSetting build() {
            return new LelinkSetting(appId, appSecret);
        }
    }
}
