/*
 * Checks the widget skin flow under Robolectric. A home-screen widget is created through the
 * shadow widget manager, and the skin list is then opened from the mine tab. The widget's view is
 * fetched once and polled afterwards, so the test sees the redraw that choosing a skin causes. The
 * stored skin id and the row's label are checked last.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.WidgetSkinActivityBinding;
import com.ralretro.wy.weather.provider.WeatherAppWidget;
import com.ralretro.wy.weather.ui.main.MainActivity;
import com.ralretro.wy.weather.ui.main.MineTabFragment;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Job 21: the skin screen, opened from the mine tab, lists the widget skins; choosing one stores
 * it and redraws the home-screen widget in it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetSkinTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void choosingSkinRestylesWidget() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Binds the weather widget provider with its layout and gives the id used to fetch its
        // view.
        int widgetId = widgets.createWidget(WeatherAppWidget.class, R.layout.widget_weather_app);
        AppRun.settle(500);
        View widget = widgets.getViewFor(widgetId);
        // This view shows before any skin is chosen; its hiding later marks the redraw.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.v_kiki).getVisibility());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.selectTab(main, "/tab/mine");
        AppRun.until(() -> AppRun.fragment(main, MineTabFragment.class) != null, 5000);
        AppRun.settle(500);
        main.findViewById(R.id.menu7).performClick();
        // The menu click only requests the skin screen; launch builds that activity from the
        // started intent.
        Activity skins = AppRun.launch(AppRun.nextStarted(5000));
        WidgetSkinActivityBinding list = AppRun.field(skins, "binding");
        // More than one child means the list has loaded; nine skins are then expected in the
        // adapter.
        AppRun.until(() -> list.recyclerView.getChildCount() > 1, 5000);
        assertEquals(9, list.recyclerView.getAdapter().getItemCount());

        // The row is the parent of the view with that title text, and the row's footer text is the
        // control that picks the skin.
        View classic = (View) AppRun.withText(list.recyclerView, "经典啦", true).getParent();
        classic.findViewById(R.id.footer_text).performClick();
        AppRun.until(() -> widget.findViewById(R.id.v_kiki).getVisibility() == View.GONE, 5000);

        assertEquals(View.VISIBLE, widget.findViewById(R.id.iv_weather_page_bg).getVisibility());
        assertEquals(ContextCompat.getColor(skins, R.color.widget_skin1_primary),
                ((TextView) widget.findViewById(R.id.tv_weather_page_temperature)).getCurrentTextColor());
        // decodeInt is given 2 as its fallback, so reading 1 shows the choice was written and was
        // not just the fallback.
        assertEquals(1, MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeInt("widgetSkinId", 2));
        assertEquals("使用中", ((TextView) classic.findViewById(R.id.footer_text)).getText().toString());
    }
}
