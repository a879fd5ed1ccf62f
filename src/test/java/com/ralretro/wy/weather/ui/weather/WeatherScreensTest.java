/*
 * Before each test, saves a city, opens its weather page and then clicks through the screens
 * reached from it. The page root is expected to start WeatherDetailActivity, humidityText
 * ForecastActivity, and the first hourly row AlarmDetailActivity. Selecting the forecast tab is
 * expected to show ForecastTabFragment with seven rows. open checks each started intent's target
 * before launching it, so a click that starts the wrong screen fails at that step. The detail
 * screen is expected to fetch the city's weather again, leaving two identical GET lines in the
 * server log.
 */
package com.ralretro.wy.weather.ui.weather;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.AlarmDetailActivityBinding;
import com.ralretro.wy.weather.databinding.ForecastActivityBinding;
import com.ralretro.wy.weather.databinding.ForecastTabFragmentBinding;
import com.ralretro.wy.weather.databinding.WeatherDetailActivityBinding;
import com.ralretro.wy.weather.databinding.WeatherFragmentBinding;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.activity.AlarmDetailActivity;
import com.ralretro.wy.weather.ui.activity.ForecastActivity;
import com.ralretro.wy.weather.ui.activity.WeatherDetailActivity;
import com.ralretro.wy.weather.ui.main.ForecastTabFragment;
import com.ralretro.wy.weather.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 15 to 17 from a city's page: the weather detail, the multi-day forecast (screen and tab)
 * and the alerts pager open with the city's stored data.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {
    /**
     * Kept so the test can read the request log of the stub server started once for the class.
     */
    private static StubServer server;
    private MainActivity main;
    private WeatherFragmentBinding page;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Before
    public void openPage() {
        long id = AppRun.savedCity("101280101", "广州");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.until(() -> WeatherDataBase.getInstance().weatherDao().getWeather(id) != null, 8000);
        AppRun.settle(1000);
        page = AppRun.field(AppRun.fragment(main, WeatherFragment.class), "binding");
    }

    @Test
    public void detailForecastAndAlerts() throws Exception {
        page.constraintRoot.performClick();
        Activity detail = open(WeatherDetailActivity.class);
        WeatherDetailActivityBinding detailView = AppRun.field(detail, "binding");
        AppRun.until(() -> count(detailView.hourlyList) == 12, 5000);
        assertEquals("中雨", detailView.weatherText.getText().toString());
        // Two requests for the same city are expected: one from the page load in openPage and one
        // from the detail screen opening.
        assertEquals(2, server.log().stream().filter(l -> l.equals("GET /weatherinfo/api/info/101280101")).count());

        page.humidityText.performClick();
        ForecastActivityBinding forecast = AppRun.field(open(ForecastActivity.class), "binding");
        AppRun.until(() -> count(forecast.forecastList) == 7, 5000);

        // The first hourly row is expected to open the alerts pager, whose adapter holds two
        // alerts.
        page.hourlyList.getChildAt(0).performClick();
        AlarmDetailActivityBinding alerts = AppRun.field(open(AlarmDetailActivity.class), "binding");
        AppRun.until(() -> alerts.pager.getAdapter() != null && alerts.pager.getAdapter().getItemCount() == 2, 5000);

        // The tab is chosen by its path string; the fragment is created afterwards, so it is
        // waited for before its binding is read.
        AppRun.selectTab(main, "/tab/forecast");
        AppRun.until(() -> AppRun.fragment(main, ForecastTabFragment.class) != null, 5000);
        ForecastTabFragmentBinding tab = AppRun.field(AppRun.fragment(main, ForecastTabFragment.class), "binding");
        AppRun.until(() -> count(tab.cityList) == 7, 5000);
    }

    /**
     * Takes the next started intent, fails if its component is not the expected class, launches it
     * and pauses 1000 before returning, so callers can read the activity's binding immediately.
     */
    private static Activity open(Class<? extends Activity> expected) throws Exception {
        Intent next = AppRun.nextStarted(5000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity activity = AppRun.launch(next);
        AppRun.settle(1000);
        return activity;
    }

    /**
     * A null adapter counts as 0, so waits can run before the screen binds its list.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
