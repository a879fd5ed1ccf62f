package com.ralretro.wy.weather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the app from its launcher under Robolectric against the stub
 * server at weather.host, agrees to the privacy dialog when it shows, and follows each screen the
 * app opens; it then adds two cities by search, opens each city's pages and deletes one city.
 * Each screen is printed and saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private int screen = 1;

    @BeforeClass
    public static void host() {
        AppRun.androidRuntime();
    }

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.settle(300);
        show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.agree_button).performClick();
        }
        activity = follow();
        addCityBySearch(activity, "广州");
        Activity main = follow();
        main.findViewById(R.id.toolbar).performClick();
        Activity cities = follow();
        ((View) AppRun.field(AppRun.field(cities, "binding"), "titleText")).performClick();
        addCityBySearch(follow(), "深圳");
        follow();
    }

    private void addCityBySearch(Activity addCity, String keyword) throws Exception {
        ((EditText) addCity.findViewById(R.id.search_edit)).setText(keyword);
        RecyclerView results = addCity.findViewById(R.id.result_list);
        AppRun.until(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() > 0, 5000);
        show(addCity);
        results.getChildAt(0).performClick();
    }

    /** Opens the next screen the app starts, lets it load and shows it; null if none opens. */
    private Activity follow() throws Exception {
        Intent next = AppRun.nextStarted(5000);
        if (next == null) return null;
        Activity activity = AppRun.launch(next);
        AppRun.settle(2000);
        show(activity);
        return activity;
    }

    private void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("screen " + screen + ": " + name);
        AppRun.screenshot(activity, screen++ + "-" + name);
    }
}
