/*
 * Inserts a city flagged as the location city and starts MainActivity, expecting a dialog and a
 * positive switchCheckPermission value in MMKV. After the dialog is dismissed, the same activity
 * is taken through pause, stop, start and resume. On that second resume, the page is expected to
 * show the warning banner, located with WeatherErrorTest.banner.
 */
package com.ralretro.wy.weather.ui.weather;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 14: a location city without the location permission asks for it once a day; later the same
 * day the page only shows the warning banner.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationReminderTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void asksOncePerDay() {
        City city = new City();
        city.setId(99999999L);
        // The location flag is what makes this city go through the location permission check.
        city.setLocation(true);
        city.setProvinceName("北京市");
        city.setCityName("北京市");
        city.setName("东城区");
        WeatherDataBase.getInstance().cityDao().insertCity(city);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // A value above zero records that the check ran today; later resumes on the same day read
        // it to show only the banner.
        assertTrue(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeLong("switchCheckPermission") > 0);
        ask.dismiss();

        // Cycling the existing controller reruns the lifecycle on the same activity instead of
        // building a new one, so the MMKV value written above is still present.
        controller.pause().stop().start().resume();
        WeatherFragment page = AppRun.fragment(controller.get(), WeatherFragment.class);
        // banner returns null until a visible WarnNotifyView is in the page's tree, so this wait
        // ends only once the banner is actually shown.
        AppRun.until(() -> WeatherErrorTest.banner(page.getView()) != null, 3000);
    }
}
