/*
 * Reads one remote-config entry as JSON into a BaseConfig that holds a single integer flag. It
 * then offers a check on that flag and a hook that runs after loading. load reads the last fetched
 * values, so a fetch must have finished earlier for current data to appear.
 */
package com.ralretro.wy.weather.config;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;

import java.lang.reflect.Type;

/**
 * {@link AGConnectConfig} 通用配置
 */
public class BaseConfig {

    /**
     * Read from the JSON key "switch". Only 1 counts as on, so 0, 2 or a missing key all read as
     * off.
     */
    @SerializedName("switch")
    protected int switchFlag;

    public static BaseConfig load(String key) {
        BaseConfig config = null;
        // Any exception from reading, parsing or onLoaded is logged and swallowed, so a null
        // result is how callers see failure.
        try {
            ConfigValues remoteValues = AGConnectConfig.getInstance().loadLastFetched();
            // The anonymous TypeToken subclass keeps the target type at runtime, so the value is
            // parsed as a BaseConfig.
            Type type = new TypeToken<BaseConfig>() {
            }.getType();
            String value = remoteValues.getValueAsString(key);
            config = GsonUtils.fromJson(value, type);
            LogUtils.i("BaseConfig", key, value);
            config.onLoaded(key);
        } catch (Exception e) {
            LogUtils.i("BaseConfig", e.getMessage());
        }
        return config;
    }

    public boolean isSwitchOn() {
        return switchFlag == 1;
    }

    public void onLoaded(String key) {

    }

}
