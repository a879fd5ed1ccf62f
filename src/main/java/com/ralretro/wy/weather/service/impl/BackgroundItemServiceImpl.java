/*
 * Mirrors the background items of one group from the server into the database.
 * refreshBackgroundItems fetches the items for a group id and, on success, passes them to
 * replaceForGroup on WeatherDataBase.executor. getBackgroundItems exposes an observable query of
 * that group's stored rows. init must be called first because it sets both database and
 * httpService.
 */
package com.ralretro.wy.weather.service.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.network.ApiManager;
import com.ralretro.wy.weather.entity.BackgroundItem;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.service.BackgroundItemService;
import com.ralretro.wy.weather.service.network.HttpBackgroundService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/background/item/service")
public class BackgroundItemServiceImpl implements BackgroundItemService {

    private WeatherDataBase database;
    private HttpBackgroundService httpService;

    @Override
    public LiveData<List<BackgroundItem>> getBackgroundItems(long groupId) {
        // Returns only locally stored rows. They change after refreshBackgroundItems's fetch has
        // been saved.
        return database.backgroundItemDao().observeByGroup(groupId);
    }

    @Override
    public void refreshBackgroundItems(long id) {
        httpService.getFittingItems(id).enqueue(new Callback<DataResult<List<BackgroundItem>>>() {
            @Override
            public void onResponse(Call<DataResult<List<BackgroundItem>>> call, Response<DataResult<List<BackgroundItem>>> response) {
                // Responses that fail at the HTTP level or report isSuccess false are dropped, and
                // the group's stored rows stay as they were.
                if (!response.isSuccessful() || !response.body().isSuccess()) {
                    return;
                }
                // The id is captured from the outer call, so the save targets the same group that
                // was requested.
                WeatherDataBase.executor.execute(() -> saveItems(id, response));
            }

            // Transport failures are ignored, and observers keep the rows already stored for the
            // group.
            @Override
            public void onFailure(Call<DataResult<List<BackgroundItem>>> call, Throwable t) {

            }

            private void saveItems(long id, Response<DataResult<List<BackgroundItem>>> response) {
                // The group id goes along with the fetched list, so the DAO can scope the write to
                // that one group.
                database.backgroundItemDao().replaceForGroup(id, response.body().getData());
            }
        });
    }

    @Override
    public void init(Context context) {
        this.database = WeatherDataBase.getInstance();
        httpService = ApiManager.getInstance().getService(HttpBackgroundService.class);
    }
}
