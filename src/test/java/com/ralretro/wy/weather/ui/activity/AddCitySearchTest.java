/*
 * Types a keyword into the add-city screen, waits for the result list to show rows, and picks the
 * first. The pick must start MainActivity and leave exactly one saved city, with cid 101210101.
 * That row's id must also be stored under selectCityId.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.AddCityActivityBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 8: a keyword finds the city on the server; picking it saves it and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AddCitySearchTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void searchedCityIsSavedAndSelected() {
        AddCityActivity screen = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        AddCityActivityBinding binding = AppRun.field(screen, "binding");

        // Only the text is set; no button is pressed, so changing the text is what starts the
        // search.
        binding.searchEdit.setText("hangzhou");
        // The list must both be visible and have rows, so a visible but still empty list does not
        // end the wait.
        AppRun.until(() -> binding.resultList.getVisibility() == View.VISIBLE
                && binding.resultList.getChildCount() > 0, 5000);
        binding.resultList.getChildAt(0).performClick();

        Intent next = AppRun.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        List<City> saved = WeatherDataBase.getInstance().cityDao().getAllCities();
        // Exactly one row, so picking a result saved it once.
        assertEquals(1, saved.size());
        assertEquals("101210101", saved.get(0).getCid());
        // The row id read back from the database must equal the id stored under selectCityId in
        // multi-process MMKV.
        assertEquals(saved.get(0).getId(), MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeLong("selectCityId"));
    }
}
