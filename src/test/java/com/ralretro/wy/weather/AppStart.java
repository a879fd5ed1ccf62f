package com.ralretro.wy.weather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ralretro.wy.weather.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the app from its launcher under Robolectric against the stub
 * server at weather.host, agrees to the privacy dialog when it shows, follows each screen the app
 * opens, prints it and saves a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.settle(300);
        show(activity, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.agree_button).performClick();
        }
        int screen = 2;
        Intent next;
        while ((next = AppRun.nextStarted(5000)) != null && screen < 10) {
            activity = AppRun.launch(next);
            AppRun.settle(2000);
            show(activity, screen++);
        }
    }

    private static void show(Activity activity, int number) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("screen " + number + ": " + name);
        AppRun.screenshot(activity, number + "-" + name);
    }
}
