/*
 * Decides the first screen after launch. onCreate reads the privacy-consent flag from
 * multi-process MMKV: when it is set, entry waits 500 ms, and otherwise the privacy dialog must be
 * agreed to first. Both paths end in checkCitiesAsync, which loads the saved cities on
 * WeatherDataBase.executor. Back on the UI thread, it routes to the add-city screen when there are
 * none or to the main screen otherwise, then closes this activity.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.tencent.mmkv.MMKV;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.WeatherApplication;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.ui.view.PrivacyGuideDialog;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

    private void enterApp() {
        checkCitiesAsync();
    }

    private void openHomeScreen() {
        // Runs on the executor thread started by checkCitiesAsync; only the navigation and finish
        // are handed back to the UI thread.
        List<City> cities = WeatherDataBase.getInstance().cityDao().getAllCities();
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // CollectionUtils.isEmpty counts a null list as empty, so a null result also leads
                // to the add-city screen.
                if (CollectionUtils.isEmpty(cities)) {
                    ARouter.getInstance().build("/add/city/activity").navigation();
                } else {
                    ARouter.getInstance().build("/main/activity").navigation();
                }
                finish();
            }
        });
    }

    private void showPrivacyDialog() {
        PrivacyGuideDialog dialog = new PrivacyGuideDialog();
        dialog.setOnClickListener(new PrivacyGuideDialog.OnClickListener() {
            @Override
            public void onAgree() {
                // The flag is stored under the same key that onCreate reads, so a later launch
                // skips the dialog; it is written before onPrivacyAgreed and the city check run.
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null)
                        .encode("AgreeUserPrivacy", true);
                ((WeatherApplication) getApplication()).onPrivacyAgreed();
                checkCitiesAsync();
            }

            @Override
            public void onDisagree() {
                // Declining finishes all activities instead of going on to the city check.
                ActivityUtils.finishAllActivities();
            }
        });
        dialog.showDialog(this);
    }

    private void checkCitiesAsync() {
        WeatherDataBase.executor.execute(() -> openHomeScreen());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        boolean available = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,null)
                .decodeBool("AgreeUserPrivacy", false);
        if (available) {
            ThreadUtils.runOnUiThreadDelayed(() -> enterApp(), 500);
        } else {
            showPrivacyDialog();
        }
    }
}
