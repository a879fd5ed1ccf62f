/*
 * Takes one user through the mine tab in a single test, each step starting from the state the last
 * one left. WeChat sign-in first does nothing until the agreement is ticked, then goes through
 * WXEntryActivity and binds a token on the stub server. The logged-in settings screen then stores
 * the notification switch, restarts the music service, opens the hidden test screen and shows the
 * privacy page. Logging out must leave a guest session with a new uid. A second sign-in is
 * followed by account deletion, after which the server must reject the old token with 401.
 */
package com.ralretro.wy.weather.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.google.gson.JsonParser;
import com.ralretro.common.entity.Current;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.LoginActivityBinding;
import com.ralretro.wy.weather.databinding.MineTabFragmentBinding;
import com.ralretro.wy.weather.databinding.SettingActivityBinding;
import com.ralretro.wy.weather.databinding.TestActivityBinding;
import com.ralretro.wy.weather.databinding.WebViewFragmentBinding;
import com.ralretro.wy.weather.service.BgmService;
import com.ralretro.wy.weather.ui.activity.LoginActivity;
import com.ralretro.wy.weather.ui.activity.SettingActivity;
import com.ralretro.wy.weather.ui.activity.TestActivity;
import com.ralretro.wy.weather.ui.activity.WebViewActivity;
import com.ralretro.wy.weather.ui.fragment.WebViewFragment;
import com.ralretro.wy.weather.wxapi.WXEntryActivity;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Jobs 5, 6, 7, 19, 38, 39 and 40 from the mine tab, as a user goes: WeChat sign-in (first without
 * the agreement ticked), settings with the music switch, the hidden test screen and the privacy
 * page, logging out, signing in again and deleting the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void signInSettingsLogoutAndDelete() throws Exception {
        MineTabFragmentBinding mine = AppRun.mineTab(AppRun.startOnMineTab());

        // job 5: the agreement must be ticked before WeChat is asked
        mine.menu2.performClick();
        // Robolectric only records intents that are started, so the login screen is built from the
        // recorded one.
        LoginActivity login = (LoginActivity) AppRun.launch(AppRun.nextStarted(3000));
        LoginActivityBinding form = AppRun.field(login, "binding");
        form.loginButton.performClick();
        // Without the agreement the button only shows codeLayout; the null check waits 500 ms to
        // confirm nothing was started.
        assertEquals(View.VISIBLE, form.codeLayout.getVisibility());
        assertNull(AppRun.nextStarted(500));
        // Tapping phoneLayout ticks the agreement, so the same button now starts WXEntryActivity.
        form.phoneLayout.performClick();
        form.loginButton.performClick();
        Intent answer = AppRun.nextStarted(3000);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        AppRun.launch(answer);
        AppRun.until(login::isFinishing, 5000);
        assertTrue(server.log().stream().anyMatch(l -> l.startsWith("POST /user/v1/token/bind/")));
        // Waiting for push registration holds back the login checks until the app has called it.
        AppRun.until(() -> server.log().contains("POST /weatherpush/dto/register/jg/"), 5000);
        assertTrue(Current.isLogin());
        // Kept for the mine tab's label, the test screen's id list and the logout check that the
        // uid changes.
        long uid = Current.getUid();
        AppRun.settle(300); // back on the mine tab
        assertNotNull(AppRun.withText(mine.getRoot(), "用户" + uid, true));

        // job 38: settings, the logged-in section shows
        mine.avatar.performClick();
        SettingActivity setting = (SettingActivity) AppRun.launch(AppRun.nextStarted(3000));
        SettingActivityBinding settings = AppRun.field(setting, "binding");
        assertEquals(View.VISIBLE, settings.container.getVisibility());

        // The switch starts on, so one toggle stores false; decoding with a default of true means
        // a missing key would fail the check too.
        settings.switch2.toggle(); // the notification switch is stored
        AppRun.settle(500);
        assertFalse(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool("settingNotify", true));

        // job 39: the music switch starts the service, which plays
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        settings.switch1.toggle(); // a tap turns it off, a second one on
        AppRun.settle(500);
        settings.switch1.toggle();
        AppRun.settle(500);
        // The first toggle stopped the music service and the second started it again, so both
        // queues hold an entry.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null);
        Intent music = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BgmService.class.getName(), music.getComponent().getClassName());
        // Robolectric does not run started services, so BgmService is built from the recorded
        // intent and sent a start command. The media info set above, 5000 ms long, gives its
        // player a playable source.
        ServiceController<BgmService> bgm = Robolectric.buildService(BgmService.class, music).create().startCommand(0, 1);
        AppRun.until(() -> {
            // Read again on each poll, as the field may still be null right after startCommand.
            MediaPlayer player = AppRun.field(bgm.get(), "mediaPlayer");
            return player != null && player.isPlaying();
        }, 3000);

        // job 40: nine fast taps open the test screen, the passphrase shows the ids
        for (int i = 0; i < 10; i++) settings.line1.performClick();
        TestActivity test = (TestActivity) AppRun.launch(AppRun.nextStarted(3000));
        TestActivityBinding testBinding = AppRun.field(test, "binding");
        // The passphrase unlocks the id list, and the signed-in uid must show in it as 用户ID:
        // followed by the number.
        testBinding.inputEdit.setText("tqwy666");
        testBinding.submitButton.performClick();
        AppRun.settle(300);
        assertNotNull(AppRun.withText(testBinding.recyclerView, "用户ID: " + uid, true));
        test.finish();

        // job 19: the privacy policy opens in the browser screen
        settings.itemLayout1.performClick();
        Intent browser = AppRun.nextStarted(3000);
        // The settings item passes the policy address as the url extra.
        assertEquals("http://policy.example/docs/privacy_policy.html", browser.getStringExtra("url"));
        WebViewActivity page = (WebViewActivity) AppRun.launch(browser);
        WebViewFragmentBinding web = AppRun.field(AppRun.fragment(page, WebViewFragment.class), "binding");
        // The page's WebView must be loading exactly the url the intent carried.
        assertEquals(browser.getStringExtra("url"), web.webView.getUrl());
        page.finish();

        // job 6: logging out leaves a guest session
        settings.pointText2.performClick();
        // The logged-in container hiding marks the end of logout, after which the logout request
        // must be in the server log.
        AppRun.until(() -> settings.container.getVisibility() == View.GONE, 5000);
        assertTrue(server.log().contains("GET /user/v1/token/logout"));
        assertFalse(Current.isLogin());
        // A guest session gets a uid different from the account just logged out.
        assertTrue(Current.getUid() != uid);
        setting.finish();

        // job 7: signed in again, the account is deleted on the server after a confirmation
        AppRun.signIn(mine);
        long second = Current.getUid();
        // Saved so that after the deletion the server can be asked whether it still accepts it.
        String oldToken = Current.getToken();
        mine.avatar.performClick();
        setting = (SettingActivity) AppRun.launch(AppRun.nextStarted(3000));
        SettingActivityBinding settings2 = AppRun.field(setting, "binding");
        settings2.pointText1.performClick();
        AppRun.settle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog's button is found by the app's confirm string rather than by a literal.
        AppRun.withText(confirm.getWindow().getDecorView(), setting.getString(R.string.confirm), true).performClick();
        AppRun.until(() -> settings2.container.getVisibility() == View.GONE, 5000);
        assertTrue(server.log().contains("GET /user/v1/token/logoff"));
        assertFalse(Current.isLogin());
        assertTrue(Current.getUid() != second);
        // A retCd of 401 shows the server dropped the deleted account's session.
        assertEquals(401, retCd(oldToken));
    }

    /** The server's answer code to a session refresh with the given token. */
    private static int retCd(String token) throws Exception {
        // Calls the stub's refresh endpoint directly, passing the token in a header named token,
        // with no part of the app involved.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "user/v1/token/refresh").openConnection();
        http.setRequestProperty("token", token);
        try (InputStream in = http.getInputStream()) {
            // The 401 is read from the JSON body, because getInputStream throws when the HTTP
            // status itself is 400 or above. A body without retCd throws here instead of
            // returning.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("retCd").getAsInt();
        }
    }
}
