/*
 * Stand-in for Huawei Mobile Services' Ads Identifier SDK (com.huawei.hms:ads-identifier), which no
 * registry here serves. Only the members the project calls. There is no HMS Core on this machine,
 * so the advertising ID service is reported as unavailable, as the real SDK does on a device
 * without HMS Core.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
