/*
 * Stand-in for Huawei AppGallery Connect Remote Config's ConfigValues (the SDK is not served by
 * any registry here). A value is the system property agc.<key>, read when asked; a key with no
 * such property answers "" (empty string).
 */
package com.huawei.agconnect.remoteconfig;

public class ConfigValues {
    ConfigValues() {
    }

    public String getValueAsString(String key) {
        return System.getProperty("agc." + key, "");
    }
}
