/*
 * Runs the app end to end under Robolectric, with every Geocoder answering the Nanshan address. A
 * widget is registered first. The add-city screen's location cell is picked and its explanation
 * dialog confirmed. The main screen that starts is fed the Nanshan location until the weather
 * request reaches the stub server. A second refresh then gives the widget stored data to show. Its
 * text views are compared with the stub's answers, and a tap on its container must start
 * MainActivity.
 */
package com.ralretro.wy.weather.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.ShadowFixedGeocoder;
import com.ralretro.wy.weather.databinding.AddCityActivityBinding;
import com.ralretro.wy.weather.databinding.WeatherFragmentBinding;
import com.ralretro.wy.weather.ui.activity.AddCityActivity;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.ui.weather.WeatherFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;


/**
 * Job 20: a home-screen widget shows the location city's weather and the next days' forecast
 * once the city's page has refreshed; a tap on it opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFixedGeocoder.class)
public class WeatherWidgetTest {
    /**
     * Started once for the class; the test reads its request log to know when the app has fetched
     * the weather.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void widgetShowsLocationCityWeather() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Created before any weather is stored, so the checks below can only pass if the widget is
        // updated later by a refresh.
        int widgetId = widgets.createWidget(WeatherAppWidget.class, R.layout.widget_weather_app);

        // Grants both location permissions and sets the geocoder's answer; it has to run before
        // the add-city screen opens, so the location cell can locate.
        Location fix = ShadowFixedGeocoder.inNanshan();
        AddCityActivity screen = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        AddCityActivityBinding binding = AppRun.field(screen, "binding");
        AppRun.until(() -> binding.cityList.getChildCount() > 0, 5000);
        // Child 0 is the location cell; clicking it shows an explanation dialog instead of opening
        // a page at once.
        binding.cityList.getChildAt(0).performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog explain = ShadowDialog.getLatestDialog();
        // Only after the dialog's 好的 button is clicked does a screen start, which the next line
        // waits up to 5000 ms for.
        AppRun.withText(explain.getWindow().getDecorView(), "好的", true).performClick();
        FragmentActivity main = (FragmentActivity) AppRun.launch(AppRun.nextStarted(5000));
        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);

        // The page posts its result before it stores the weather, so the widget shows what the
        // refresh before stored: the user pulls once more.
        AppRun.until(() -> {
            // The location is simulated on every poll rather than once, so a location request that
            // starts late still gets the Nanshan reading.
            shadowOf(manager).simulateLocation(fix);
            return server.log().contains("POST /weatherinfo/api/info");
        }, 8000);
        AppRun.settle(1000);
        WeatherFragmentBinding page = AppRun.field(AppRun.fragment(main, WeatherFragment.class), "binding");
        // Starts the second refresh from code instead of a pull gesture.
        page.refreshLayout.autoRefresh();
        View widget = widgets.getViewFor(widgetId);
        AppRun.until(() -> {
            shadowOf(manager).simulateLocation(fix);
            // Both temperature and range are required, so a widget still showing the earlier
            // refresh keeps the wait going.
            return "28".equals(text(widget, R.id.tv_weather_page_temperature))
                    && "26°/31°".equals(text(widget, R.id.tv_weather_page_temperature_range));
        }, 8000);

        assertEquals("南山区", text(widget, R.id.tv_weather_page_city_name));
        assertEquals("阵雨", text(widget, R.id.tv_weather_text));
        assertEquals("26°/31°", text(widget, R.id.tv_weather_page_temperature_range));
        // The widget reuses the page's view ids, so tomorrow's label and forecast texts land in
        // views named for position, wind and pm25.
        assertEquals("明天", text(widget, R.id.tv_weather_page_city_position));
        assertEquals("多云", text(widget, R.id.tv_weather_page_wind_strength));
        assertEquals("晴转多云", text(widget, R.id.tv_weather_page_pm25_l4));

        // Drains every intent started so far; nextStarted(0) returning null ends the loop, so the
        // next intent read comes from the widget tap alone.
        while (AppRun.nextStarted(0) != null) {
            // drop the screens started so far
        }
        widget.findViewById(R.id.layout_widget_container).performClick();
        // Waits up to 3000 ms for the intent the container's click starts.
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(3000).getComponent().getClassName());
    }

    private static String text(View widget, int id) {
        // The cast is unchecked: each id passed must name a TextView in the widget layout.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
