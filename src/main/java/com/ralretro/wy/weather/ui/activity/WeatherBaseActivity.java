package com.ralretro.wy.weather.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.wy.weather.ui.main.MainActivity;

/**
 * Subclasses inherit the finish override below, so every exit from them also goes through the
 * MainActivity check.
 */
public class WeatherBaseActivity extends BaseActivity {

    // Opens the main screen when it is not already in the activity stack
    @Override
    public void finish() {
        super.finish();
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            super.finish();
        } else {
            ARouter.getInstance().build("/main/activity").navigation();
        }
    }
}
