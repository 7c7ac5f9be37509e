/*
 * Stand-in for the ByteDance mediation SDK, an ad service that no registry here serves and that is
 * not rebuilt: only the members that the project calls.
 */
package com.bytedance.msdk.api;

public class TTAdConfig {

    String appId;
    String appName;

    public static class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
