package com.ralretro.wy.weather.utils;

import android.app.WallpaperManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class WallPaperUtils {

    /**
     * Sets the image file at path as the system wallpaper. A failure is only logged.
     */
    public static void a(String path) {
        try (InputStream in = new FileInputStream(path)) {
            WallpaperManager.getInstance(Utils.getApp()).setStream(in);
        } catch (IOException e) {
            LogUtils.e(e);
        }
    }
}
