/*
 * Stand-in for Huawei AppGallery Connect Remote Config (not served by any registry here).
 * Nothing is fetched: the "last fetched" values are settings, the system properties agc.<key>
 * (e.g. agc.tqwy_location={"provider":2}). See ConfigValues.
 */
package com.huawei.agconnect.remoteconfig;

public class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();

    private AGConnectConfig() {
    }

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    public ConfigValues loadLastFetched() {
        return new ConfigValues();
    }
}
