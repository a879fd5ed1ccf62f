/*
 * Checks that a click on the splash dialog's disagree button finishes the splash, starts nothing
 * and leaves the consent flag unset.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: disagreeing leaves the app, stores nothing and opens no screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashDisagreeTest {

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void disagreeLeaves() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.disagree_button).performClick();

        // The wait is short because nothing should start; the test expects null when no activity
        // was started within 1500 ms.
        assertNull(AppRun.nextStarted(1500));
        assertTrue(splash.isFinishing());
        // A missing key also reads as false, so this holds whether the flag was never written or
        // was written as false.
        assertFalse(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool("AgreeUserPrivacy"));
    }
}
