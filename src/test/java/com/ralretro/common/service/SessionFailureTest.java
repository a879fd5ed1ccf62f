/*
 * UnknownTokenApp stores the token "expired" in MMKV before the real application starts, so the
 * start treats it as a saved session and tries to refresh it against the stub server. The test
 * counts refresh requests in the server log and waits one more second for a fifth request that
 * should not come. It then checks that no new token was requested and that the stored token is
 * unchanged.
 */
package com.ralretro.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralretro.stub.StubServer;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.WeatherApplication;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 3's error path: a saved token the server refuses is refreshed again at most four times; the
 * app keeps it and asks for no new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SessionFailureTest.UnknownTokenApp.class)
public class SessionFailureTest {
    private static StubServer server;

    public static class UnknownTokenApp extends WeatherApplication {
        @Override
        public void onCreate() {
            MMKV.initialize(this);
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("UserToken", "expired");
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServer() {
        server = AppRun.server();
    }

    @Test
    public void refusedRefreshStopsAfterFourTries() {
        // until fails after eight seconds if fewer than four refreshes arrive; settle then runs
        // the app one more second, long enough for a late fifth try to show in the count.
        AppRun.until(() -> refreshes() == 4, 8000);
        AppRun.settle(1000);
        assertEquals(4, refreshes());
        assertFalse(server.log().contains("POST /user/v1/token/newer"));
        assertEquals("expired", MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("UserToken"));
    }

    private static long refreshes() {
        // Only exact matches count, so other requests to the token paths are not included.
        return server.log().stream().filter(l -> l.equals("GET /user/v1/token/refresh")).count();
    }
}
