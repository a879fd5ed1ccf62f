package com.ralretro.wy.weather.ui.background;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;

/**
 * The device's wallpaper service: keeps the picture set as wallpaper. (Robolectric 4.18.1's own
 * wallpaper shadow names an API 36 class, so WallpaperManager cannot load on SDK 35.)
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaper {
    static Bitmap wallpaper;

    @Implementation
    protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = BitmapFactory.decodeStream(data);
        return 1;
    }
}
