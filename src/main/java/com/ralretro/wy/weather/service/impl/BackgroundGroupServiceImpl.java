/*
 * Keeps a locally stored list of background groups in step with the server.
 * refreshBackgroundGroups fetches the groups over HTTP and, on success, writes them to the
 * database on WeatherDataBase.executor. getBackgroundGroups hands out an observable query of the
 * stored rows, so observers see new data only after that write lands. init must run before either
 * method, since it is the only place database and httpService are set.
 */
package com.ralretro.wy.weather.service.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.network.ApiManager;
import com.ralretro.wy.weather.entity.BackgroundGroup;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.service.BackgroundGroupService;
import com.ralretro.wy.weather.service.network.HttpBackgroundService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/background/group/service")
public class BackgroundGroupServiceImpl implements BackgroundGroupService {

    private WeatherDataBase database;
    private HttpBackgroundService httpService;

    /**
     * Cached after the first getBackgroundGroups call, so every caller shares one observable query
     * instead of getting a new one per call.
     */
    private LiveData<List<BackgroundGroup>> groups;

    @Override
    public void refreshBackgroundGroups() {
        httpService.getFittingGroups().enqueue(new Callback<DataResult<List<BackgroundGroup>>>() {
            @Override
            public void onResponse(Call<DataResult<List<BackgroundGroup>>> call, Response<DataResult<List<BackgroundGroup>>> response) {
                // A non-2xx response, or a body whose isSuccess is false, is dropped and leaves
                // the stored groups unchanged.
                if (!response.isSuccessful() || !response.body().isSuccess()) {
                    return;
                }
                // The database write is handed to WeatherDataBase.executor instead of running
                // inside this callback.
                WeatherDataBase.executor.execute(() -> saveGroups(response));
            }

            // Network failures are ignored, so observers keep the last stored list.
            @Override
            public void onFailure(Call<DataResult<List<BackgroundGroup>>> call, Throwable t) {

            }

            private void saveGroups(Response<DataResult<List<BackgroundGroup>>> response) {
                database.backgroundGroupDao().insertAll(response.body().getData());
            }
        });
    }

    @Override
    public void init(Context context) {
        database = WeatherDataBase.getInstance();
        httpService = ApiManager.getInstance().getService(HttpBackgroundService.class);
    }

    @Override
    public LiveData<List<BackgroundGroup>> getBackgroundGroups() {
        if (groups == null) {
            this.groups = database.backgroundGroupDao().observeAll();
        }
        return groups;
    }
}
