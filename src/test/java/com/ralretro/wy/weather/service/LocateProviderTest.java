/*
 * Exercises two locate branches in turn against one city row marked as the location city. System
 * properties supply the place names and a remote config choosing provider 2. The test waits for a
 * request header with coordinateSystem 2 and for the city to be renamed 西湖区. After that config is
 * cleared and both system providers are disabled, a header with coordinateSystem 1 must follow.
 * The stub must also have logged at least two weather info posts by then.
 */
package com.ralretro.wy.weather.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.manager.WeatherDataBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 13's locate branches: remote config provider 2 locates with the Tencent SDK; with no system
 * provider enabled the Baidu SDK locates. Each fetches by the place names it found.
 */
@RunWith(RobolectricTestRunner.class)
public class LocateProviderTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void configuredProviderThenFallback() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        City city = new City();
        city.setId(99999999L);
        // This flag makes the row the one getLocationCity must return in the name check below.
        city.setLocation(true);
        WeatherDataBase.getInstance().cityDao().insertCity(city);
        WeatherService service = ARouter.getInstance().navigation(WeatherService.class);

        System.setProperty("location.district", "西湖区");
        System.setProperty("location.city", "杭州市");
        System.setProperty("location.province", "浙江省");
        // With this property set the first branch uses provider 2, which the header with
        // coordinateSystem 2 confirms.
        System.setProperty("agc.tqwy_location", "{\"provider\":2}");
        service.setCurrentCity(city);
        AppRun.until(() -> server.headerLog().stream().anyMatch(h -> h.contains("\"coordinateSystem\":2")), 5000);
        AppRun.until(() -> "西湖区".equals(WeatherDataBase.getInstance().cityDao().getLocationCity().getName()), 5000);

        // Only the config is cleared; the three place-name properties stay set for the second
        // branch.
        System.clearProperty("agc.tqwy_location");
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both GPS and network providers off, the second locate takes the branch that sends
        // coordinateSystem 1.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        service.setCurrentCity(city);
        AppRun.until(() -> server.headerLog().stream().anyMatch(h -> h.contains("\"coordinateSystem\":1")), 5000);
        // Each branch posts once, so a count below 2 would mean one of the two locates fetched
        // nothing.
        assertTrue(server.log().stream().filter(l -> l.equals("POST /weatherinfo/api/info")).count() >= 2);
    }
}
