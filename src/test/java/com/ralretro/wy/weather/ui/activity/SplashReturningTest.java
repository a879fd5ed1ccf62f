/*
 * Checks a returning user: with consent already stored and a city row in the database, the splash
 * shows no dialog and starts the main screen.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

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
import org.robolectric.shadows.ShadowDialog;

/** Job 1, returning user with a saved city: no dialog, the main screen after the short delay. */
@RunWith(RobolectricTestRunner.class)
public class SplashReturningTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void savedCityOpensMain() {
        // Consent is stored before the splash is built, so the splash must skip the privacy
        // dialog.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("AgreeUserPrivacy", true);
        City city = new City();
        city.setCid("101010100");
        city.setName("北京");
        // A saved city is what sends the splash to the main screen instead of to add-city, as in
        // the agree test.
        WeatherDataBase.getInstance().cityDao().insertCity(city);

        Robolectric.buildActivity(SplashActivity.class).setup();

        // A null latest dialog means no dialog was created during this test.
        assertNull(ShadowDialog.getLatestDialog());
        // The 5000 ms wait leaves room for the splash's delay before it moves on.
        Intent next = AppRun.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
