/*
 * Reads the "tqwy_location" entry from the last fetched remote configuration and parses it as JSON
 * into a LocationConfig that holds one integer provider code. Failures are logged, and the caller
 * gets null instead of an exception.
 */
package com.ralretro.wy.weather.config;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;

import java.lang.reflect.Type;

public class LocationConfig {

    /**
     * Integer code read from the JSON key "provider". It stays 0 when the key is absent.
     */
    @SerializedName("provider")
    private int provider;

    public static LocationConfig load() {
        LocationConfig config = null;
        try {
            ConfigValues remoteValues = AGConnectConfig.getInstance().loadLastFetched();
            Type type = new TypeToken<LocationConfig>() {
            }.getType();
            String value = remoteValues.getValueAsString("tqwy_location");
            config = GsonUtils.fromJson(value, type);
            LogUtils.i("LocationConfig", "tqwy_location", value);
        } catch (Exception e) {
            LogUtils.i("LocationConfig", e.getMessage());
        }
        return config;
    }

    /**
     * 定位提供方.
     *
     * @return provider
     */
    public int getProvider() {
        return provider;
    }
}
