package com.ralretro.wy.weather;

import com.ralretro.common.base.BaseApplication;
import com.tencent.mmkv.MMKV;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's Application: MMKV is ready before the base start reads the session from it; the push
 * SDK starts only once the user has agreed to the privacy terms.
 */
public class WeatherApplication extends BaseApplication {

    @Override
    public void onCreate() {
        MMKV.initialize(this);
        super.onCreate();
        if (MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool("AgreeUserPrivacy", false)) {
            onPrivacyAgreed();
        }
    }

    public void onPrivacyAgreed() {
        JPushInterface.init(this);
    }
}
