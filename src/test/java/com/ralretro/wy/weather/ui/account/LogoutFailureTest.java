/*
 * Opens settings as a logged-in user, stops the stub server, then taps logout. Once the loading
 * dialog is gone, the logged-in section, the login flag and the token must all be unchanged.
 */
package com.ralretro.wy.weather.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralretro.common.entity.Current;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.databinding.SettingActivityBinding;
import com.ralretro.wy.weather.ui.activity.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6's error path: when the logout request fails, the user stays logged in. */
@RunWith(RobolectricTestRunner.class)
public class LogoutFailureTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void failedLogoutKeepsTheSession() {
        AppRun.until(() -> Current.getToken() != null, 5000); // the session from the start
        // Setting the flag directly makes settings show the logged-in container without a sign-in
        // flow.
        Current.setIsLogin(true);
        String token = Current.getToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingActivityBinding binding = AppRun.field(setting, "binding");
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        // Stopped only after the screen is up, so the only request that can fail is the logout.
        server.stop();

        binding.pointText2.performClick();
        // The loading dialog's removal marks the end of the request whether it failed or not; up
        // to 8000 ms are allowed.
        AppRun.until(() -> setting.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null, 8000);

        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertTrue(Current.isLogin());
        assertEquals(token, Current.getToken());
    }
}
