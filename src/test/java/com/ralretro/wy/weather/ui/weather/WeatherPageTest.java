/*
 * Saves one city, starts MainActivity and waits for its weather row to be stored under the
 * returned id. It then waits until the page's index and daily lists hold 12 and 7 items before
 * checking the condition text and the item counts of every list. The last check reads the first
 * stored city and expects a positive updateWeatherAt once the fetch has been saved.
 */
package com.ralretro.wy.weather.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.WeatherFragmentBinding;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 12 and 13: a saved city's page fetches its weather from the server, stores it and shows
 * the current weather, hourly, 7 days, life style and alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherPageTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void pageShowsStoredServerWeather() {
        long id = AppRun.savedCity("101280101", "广州");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.until(() -> WeatherDataBase.getInstance().weatherDao().getWeather(id) != null, 8000);
        WeatherFragmentBinding page = AppRun.field(AppRun.fragment(main, WeatherFragment.class), "binding");
        // The row can be stored before the lists are bound, so this second wait is needed; 12 and
        // 7 are the counts the stub server's answer is expected to give.
        AppRun.until(() -> count(page.indexList) == 12 && count(page.dailyList) == 7, 5000);
        // temperatureText is expected to hold the condition text 中雨 rather than a number.
        assertEquals("中雨", page.temperatureText.getText().toString());
        assertEquals(2, count(page.hourlyList));
        assertEquals(4, count(page.alertList));
        assertEquals(7, count(page.dailyList));
        assertEquals(12, count(page.indexList));
        // get(0) is taken as the city saved above, the only row in the database in this run.
        assertTrue(WeatherDataBase.getInstance().cityDao().getAllCities().get(0).getUpdateWeatherAt() > 0);
    }

    /**
     * A list without an adapter counts as 0, so the wait conditions can run before binding without
     * throwing.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
