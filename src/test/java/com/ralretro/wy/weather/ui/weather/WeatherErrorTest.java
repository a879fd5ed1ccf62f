/*
 * Saves a city under code 999, which the stub server is expected to answer with a failure, then
 * starts MainActivity. It waits until the weather page contains a visible WarnNotifyView and
 * checks that no weather row was stored. The static banner search is also used by
 * LocationReminderTest.
 */
package com.ralretro.wy.weather.ui.weather;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.ui.view.WarnNotifyView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: a failing weather answer shows the network warning banner on the page. */
@RunWith(RobolectricTestRunner.class)
public class WeatherErrorTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void failedFetchShowsBanner() {
        AppRun.savedCity("999", "无名");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherFragment page = AppRun.fragment(main, WeatherFragment.class);
        AppRun.until(() -> banner(page.getView()) != null, 8000);

        assertNotNull(banner(page.getView()));
        // The lookup uses row id 1, taken as the id of the only city saved in this run.
        assertNull(com.ralretro.wy.weather.manager.WeatherDataBase.getInstance().weatherDao().getWeather(1));
    }

    /**
     * Depth-first search from view that returns the first WarnNotifyView that is shown, or null; a
     * null view also yields null. This lets callers wait before the fragment's view exists. A
     * hidden banner is skipped, and its children are not shown either, so nothing under it
     * matches.
     */
    static WarnNotifyView banner(View view) {
        // isShown is false if this view or any ancestor is not visible, so a banner inside a
        // hidden parent does not count.
        if (view instanceof WarnNotifyView && view.isShown()) return (WarnNotifyView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WarnNotifyView found = banner(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
