/*
 * Opens the add-city screen, waits for the hot cities after the location cell, and picks the one
 * at index 2. That city must open MainActivity and be saved with cid 101020100.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.AddCityActivityBinding;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: a city from the hot list (after the location cell) is saved and opened. */
@RunWith(RobolectricTestRunner.class)
public class HotCityTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void hotCityIsSaved() {
        AddCityActivity screen = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        AddCityActivityBinding binding = AppRun.field(screen, "binding");
        // More than one child means rows after the location cell are bound.
        AppRun.until(() -> binding.cityList.getChildCount() > 1, 5000);

        // Index 2 is past the location cell at 0; picking it must save cid 101020100.
        binding.cityList.getChildAt(2).performClick();

        Intent next = AppRun.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // get(0) is read as the city the pick saved.
        assertEquals("101020100", WeatherDataBase.getInstance().cityDao().getAllCities().get(0).getCid());
    }
}
