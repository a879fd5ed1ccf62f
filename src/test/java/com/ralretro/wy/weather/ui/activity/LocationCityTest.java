/*
 * Adds "my location" from the add-city screen: permissions and the Nanshan geocoder answer come
 * first, then the location cell is picked and its explanation dialog confirmed. The main screen is
 * fed the Nanshan location until weather is stored under id 99999999. The location city must then
 * be named 南山区, the weather info request must be logged, and a header must carry coordinateSystem
 * 3.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.ShadowFixedGeocoder;
import com.ralretro.wy.weather.databinding.AddCityActivityBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.manager.WeatherDataBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;


/**
 * Jobs 9 and 13: "my location" is added after the explanation and the permission; its page
 * locates through the system location and geocoder, fetches the weather by place names and
 * stores it under the location city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFixedGeocoder.class)
public class LocationCityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void locationCityIsLocatedAndFetched() throws Exception {
        // Must run before the screen is built, so permission and the geocoder's answer are ready
        // when the location cell is used.
        Location fix = ShadowFixedGeocoder.inNanshan();

        AddCityActivity screen = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        AddCityActivityBinding binding = AppRun.field(screen, "binding");
        AppRun.until(() -> binding.cityList.getChildCount() > 0, 5000);
        // Child 0 is the location cell, which shows the explanation dialog first.
        binding.cityList.getChildAt(0).performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog explain = ShadowDialog.getLatestDialog();
        // Only the dialog's 好的 button lets the main screen start.
        AppRun.withText(explain.getWindow().getDecorView(), "好的", true).performClick();

        Activity main = AppRun.launch(AppRun.nextStarted(5000));
        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        AppRun.until(() -> {
            // Repeated on every poll so a location request that starts late still receives the
            // Nanshan reading.
            shadowOf(manager).simulateLocation(fix);
            // Weather stored under 99999999 ends the wait, within 8000 ms.
            return WeatherDataBase.getInstance().weatherDao().getWeather(99999999L) != null;
        }, 8000);

        City located = WeatherDataBase.getInstance().cityDao().getLocationCity();
        // The name comes from the geocoder's single address line, set by inNanshan.
        assertEquals("南山区", located.getName());
        assertTrue(server.log().contains("POST /weatherinfo/api/info"));
        // coordinateSystem 3 is the value sent on this system-location path, unlike 2 and 1 in the
        // provider test.
        assertTrue(server.headerLog().stream().anyMatch(h -> h.contains("\"coordinateSystem\":3")));
    }
}
