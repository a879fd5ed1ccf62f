/*
 * Reports whether one runtime permission is granted. It uses the utilcode PermissionUtils check,
 * except when RomUtils.isXiaomi() is true and the API level is below 26, where it takes a separate
 * path.
 */
package com.ralretro.common.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;

public class PermissionUtil {
    public static boolean hasPermission(String permission) {
        if (RomUtils.isXiaomi()) {
            if (Build.VERSION.SDK_INT < 26) {
                // Querying the location providers acts as a probe: any exception counts as not
                // granted, whatever permission was asked for. Otherwise PermissionChecker gives
                // the answer.
                try {
                    ((LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE)).getAllProviders();
                } catch (Exception e) {
                    return false;
                }
                return isPermissionGranted(permission);
            }
        }
        return PermissionUtils.isGranted(permission);
    }

    public static boolean isPermissionGranted(String permission) {
        return PermissionChecker.checkSelfPermission(Utils.getApp(), permission) == PermissionChecker.PERMISSION_GRANTED;
    }

}
