/*
 * Saves one city, starts MainActivity and waits for that city's weather row to be stored before
 * clicking two entries of the weather page's alertList. The first entry is expected to show a
 * dialog containing the text 运动. The third entry is expected to start WebViewActivity with a url
 * ending in the city code and 3. ShadowDialog.getLatestDialog returns the last dialog Robolectric
 * recorded as shown, so the dialog is found without a view reference.
 */
package com.ralretro.wy.weather.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.WeatherFragmentBinding;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.activity.WebViewActivity;
import com.ralretro.wy.weather.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 18: a life-style tip without a link opens a text dialog; one with a link the browser. */
@RunWith(RobolectricTestRunner.class)
public class LifeStyleTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void tipOpensDialogOrBrowser() {
        long id = AppRun.savedCity("101280101", "广州");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.until(() -> WeatherDataBase.getInstance().weatherDao().getWeather(id) != null, 8000);
        // A stored row does not mean the list is bound yet; this pause lets the page render its
        // rows before they are clicked.
        AppRun.settle(1000);
        WeatherFragmentBinding page = AppRun.field(AppRun.fragment(main, WeatherFragment.class), "binding");

        // getChildAt indexes the attached child views, so indexes 0 and 2 are the first and third
        // rows on screen, and at least three must be laid out.
        page.alertList.getChildAt(0).performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertTrue(AppRun.withText(tip.getWindow().getDecorView(), "运动", true) != null);

        page.alertList.getChildAt(2).performClick();
        Intent browser = AppRun.nextStarted(3000);
        assertEquals(WebViewActivity.class.getName(), browser.getComponent().getClassName());
        // Only the url suffix is checked, so the stub server's host and port do not affect the
        // result.
        assertTrue(browser.getStringExtra("url").endsWith("pages/lifestyle/101280101/3"));
    }
}
