/*
 * Saves two cities, marks the second as selected by writing the row id returned by savedCity under
 * selectCityId in MMKV, then starts MainActivity and checks the weather tab. The pager is expected
 * to have one page per city and open on index 1, the second city. The dot list is expected to have
 * one dot per page. Afterwards the stored selection is expected to read back as 0.
 */
package com.ralretro.wy.weather.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.WeatherTabFragmentBinding;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: one page per saved city, a dot per page, and the selected city's page shows first. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPagerTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void selectedCityPageShows() {
        AppRun.savedCity("101280101", "广州");
        long second = AppRun.savedCity("101280601", "深圳");
        // The key takes the saved row id returned by savedCity, not the weather code string such
        // as 101280601.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("selectCityId", second);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherTabFragmentBinding tab = AppRun.field(AppRun.fragment(main, WeatherTabFragment.class), "binding");
        // The adapter is set and filled asynchronously, so the wait checks for null before reading
        // the count; calling getItemCount on a missing adapter would throw.
        AppRun.until(() -> tab.viewPager.getAdapter() != null && tab.viewPager.getAdapter().getItemCount() == 2, 5000);
        assertEquals(2, tab.viewPager.getAdapter().getItemCount());
        // Index 1 is the second saved city, the one written to selectCityId above.
        assertEquals(1, tab.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, tab.tabList.getVisibility());
        assertEquals(2, tab.tabList.getAdapter().getItemCount());
        // decodeLong gives 0 for an absent key or a stored zero, so the selection is expected not
        // to remain once the pager has used it.
        assertEquals(0, MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeLong("selectCityId"));
    }
}
