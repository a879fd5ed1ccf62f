/*
 * Checks the first start of the splash screen under Robolectric. The latest dialog must be
 * showing, and a click on its agree button must start the add-city screen and set the stored
 * consent flag. The push registration id is read before and after the click, and the test expects
 * it to be empty only before.
 */
package com.ralretro.wy.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** Job 1, first start: the privacy dialog shows; agreeing is stored and opens the add-city screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAgreeTest {

    @BeforeClass
    public static void startServer() {
        // The stub server is started once before the test; its handle is not kept because this
        // test reads no request log.
        AppRun.server();
    }

    @Test
    public void agreeOpensAddCity() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An empty id here means push registration has not yet run while the privacy dialog is up.
        assertTrue(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()).isEmpty());

        dialog.findViewById(R.id.agree_button).performClick();

        // Waits up to 5000 ms for the next started activity.
        Intent next = AppRun.nextStarted(5000);
        assertEquals(AddCityActivity.class.getName(), next.getComponent().getClassName());
        // decodeBool gives false for a missing key, so true means the click wrote consent to the
        // multi-process store.
        assertTrue(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool("AgreeUserPrivacy"));
        assertFalse(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
