/*
 * Runs the real application against the stub server with empty storage until a token is stored and
 * the current user id has a row in the user table. It then calls refreshSession through ARouter's
 * UserService several times and checks that each call replaces the stored token. The new-token
 * endpoint must have been called once only.
 */
package com.ralretro.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.Current;
import com.ralretro.common.manager.CommonDataBase;
import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the app's start gets a device token and user; a later start refreshes that token. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void startIssuesThenRefreshesToken() {
        // Waits up to ten seconds for both the stored token and the user row before reading either
        // of them.
        AppRun.until(() -> storedToken() != null && CommonDataBase.getInstance().getUserDao()
                .getUserById(Current.getUid()) != null, 10000);
        String first = storedToken();
        assertTrue(server.log().contains("POST /user/v1/token/newer"));
        assertTrue(Current.getUid() > 0);

        // Five refreshes in all, this one and four in the loop; each wait ends only when the
        // stored token differs from the one before, so a refresh that kept the old token would
        // time out.
        ARouter.getInstance().navigation(UserService.class).refreshSession();

        AppRun.until(() -> !first.equals(storedToken()), 10000);
        assertTrue(server.log().contains("GET /user/v1/token/refresh"));
        // successful refreshes do not count towards the limit of failed tries
        for (int i = 0; i < 4; i++) {
            String last = storedToken();
            ARouter.getInstance().navigation(UserService.class).refreshSession();
            AppRun.until(() -> !last.equals(storedToken()), 10000);
        }
        assertEquals(1, server.log().stream().filter(l -> l.contains("token/newer")).count());
        // Current.getToken() must follow the refreshed tokens, so it no longer equals the first
        // one.
        assertNotEquals(first, Current.getToken());
    }

    private static String storedToken() {
        return MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("UserToken");
    }
}
