/*
 * Wraps a native library named "common". The static block loads the library when the class is
 * first initialized. getInstance creates the single shared instance, first calling initNativeLib
 * once with the application context and whether the app is a debug build.
 */
package com.ralretro.common;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public class NativeManager {
    private static NativeManager instance;

    private native static void initNativeLib(Context context, boolean debug);

    public native String getUrlByKey(String key);

    public native String getEncryptByKey(String key);

    public native int checkAuth();

    static {
        System.loadLibrary("common");
    }

    public static NativeManager getInstance() {
        if (instance == null) {
            synchronized (NativeManager.class) {
                if (instance == null) {
                    initNativeLib(Utils.getApp(), AppUtils.isAppDebug());
                    instance = new NativeManager();
                }
            }
        }
        return instance;
    }

}
