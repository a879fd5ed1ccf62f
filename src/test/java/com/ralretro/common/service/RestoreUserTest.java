package com.ralretro.common.service;

import static org.junit.Assert.assertEquals;

import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.User;
import com.ralretro.common.manager.CommonDataBase;
import com.ralretro.wy.weather.AppRun;
import com.ralretro.wy.weather.WeatherApplication;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 4: on start the user saved by an earlier run is restored into Current. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RestoreUserTest.EarlierRunApp.class)
public class RestoreUserTest {

    /** The app as an earlier run left it: a stored user id and its users row. */
    public static class EarlierRunApp extends WeatherApplication {
        @Override
        public void onCreate() {
            MMKV.initialize(this);
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("UserID", 7L);
            User user = new User();
            user.setId(7);
            user.setNickname("小明");
            CommonDataBase.getInstance().getUserDao().saveUser(user);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServer() {
        AppRun.server();
    }

    @Test
    public void startRestoresSavedUser() {
        AppRun.until(() -> Current.user != null, 5000);
        assertEquals("小明", Current.user.getNickname());
    }
}
