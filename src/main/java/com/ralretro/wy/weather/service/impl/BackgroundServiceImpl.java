/*
 * Manages user backgrounds against both the server and the local database. getBackgrounds observes
 * the stored list, and refreshBackgrounds fills it from the server. loadBackground fetches a
 * single item into detailResult, which is read through getBackgroundResult. saveBackground creates
 * or updates an item on the server, publishes the outcome to saveResult and stores the returned
 * item locally, and deleteBackground removes the row locally and asks the server to delete it. On
 * the detail and save paths, failures are reported as a DataResult with retCd -1 rather than
 * thrown, and init must run before any other method.
 */
package com.ralretro.wy.weather.service.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.network.ApiManager;
import com.ralretro.wy.weather.entity.Background;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.service.BackgroundService;
import com.ralretro.wy.weather.service.network.HttpBackgroundService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/background/service")
public class BackgroundServiceImpl implements BackgroundService {

    private WeatherDataBase database;
    private HttpBackgroundService httpService;

    /**
     * Created lazily in loadBackground, so getBackgroundResult returns null until
     * loadBackground has been called once.
     */
    private MutableLiveData<DataResult<Background>> detailResult;
    /**
     * Either getSaveResult or saveBackground creates this, whichever runs first, so both
     * hand out the same instance.
     */
    private MutableLiveData<DataResult<Background>> saveResult;

    @Override
    public void init(Context context) {
        database = WeatherDataBase.getInstance();
        httpService = ApiManager.getInstance().getService(HttpBackgroundService.class);
    }

    @Override
    public LiveData<List<Background>> getBackgrounds() {
        // Each call returns a fresh observable query; nothing is cached here.
        return database.backgroundDao().observeAll();
    }

    @Override
    public void refreshBackgrounds() {
        httpService.getUserFittings().enqueue(new Callback<DataResult<List<Background>>>() {
            @Override
            public void onResponse(Call<DataResult<List<Background>>> call, Response<DataResult<List<Background>>> response) {
                // Failed or unsuccessful list responses are dropped, and stored rows stay as they
                // are.
                if (!response.isSuccessful() || !response.body().isSuccess()) {
                    return;
                }
                WeatherDataBase.executor.execute(() -> saveBackgrounds(response));
            }

            @Override
            public void onFailure(Call<DataResult<List<Background>>> call, Throwable t) {

            }

            private void saveBackgrounds(Response<DataResult<List<Background>>> response) {
                List<Background> backgroundList = response.body().getData();
                database.backgroundDao().insertAll(backgroundList);
            }
        });
    }

    @Override
    public void loadBackground(long id) {
        // The same instance is reused across calls, so an observer attached after the first load
        // also receives later loads.
        if (detailResult == null) {
            detailResult = new MutableLiveData<>();
        }
        httpService.getUserFitting(id).enqueue(new Callback<DataResult<Background>>() {
            @Override
            public void onResponse(Call<DataResult<Background>> call, Response<DataResult<Background>> response) {
                // On success the server's DataResult is published unchanged; otherwise a new
                // DataResult with retCd -1 and no data is published instead.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    detailResult.setValue(response.body());
                } else {
                    DataResult<Background> result = new DataResult<>();
                    result.setRetCd(-1);
                    detailResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<Background>> call, Throwable t) {
                DataResult<Background> result = new DataResult<>();
                result.setRetCd(-1);
                detailResult.setValue(result);
            }
        });
    }

    @Override
    public LiveData<DataResult<Background>> getSaveResult() {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        return saveResult;
    }

    @Override
    public MutableLiveData<DataResult<Background>> getBackgroundResult() {
        return detailResult;
    }

    @Override
    public void saveBackground(Background background) {
        if (saveResult == null) {
            saveResult = new MutableLiveData<>();
        }
        Call<DataResult<Background>> call;
        // An id above zero sends an update for that id, and zero or a negative id creates a new
        // item. For example, id 7 leads to updateUserFitting(7, background), while id 0 leads to
        // addUserFitting(background).
        if (background.getId() > 0) {
            call = httpService.updateUserFitting(background.getId(), background);
        } else {
            call = httpService.addUserFitting(background);
        }
        call.enqueue(new Callback<DataResult<Background>>() {
            @Override
            public void onResponse(Call<DataResult<Background>> call, Response<DataResult<Background>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // The item the server returned, not the argument, is written locally.
                    // saveResult is set right after the write is scheduled, so observers may be
                    // notified before the local insert finishes.
                    WeatherDataBase.executor.execute(() -> saveLocal(response));
                    saveResult.setValue(response.body());
                } else {
                    DataResult<Background> result = new DataResult<>();
                    result.setRetCd(-1);
                    saveResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<Background>> call, Throwable t) {
                // A network failure is published as the same retCd -1 result used for a rejected
                // response.
                final DataResult<Background> result = new DataResult<>();
                result.setRetCd(-1);
                saveResult.setValue(result);
            }

            private void saveLocal(Response<DataResult<Background>> response) {
                // update database in background thread
                Background background = response.body().getData();
                database.backgroundDao().insert(background);
            }
        });
    }

    @Override
    public void deleteBackground(long id) {
        // update database in background thread
        WeatherDataBase.executor.execute(() -> deleteLocal(id));
        // delete on the server as well
        httpService.deleteUserFitting(id).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {

            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {

            }
        });
    }

    /**
     * Runs on WeatherDataBase.executor, as scheduled by deleteBackground.
     */
    private void deleteLocal(long id) {
        database.backgroundDao().deleteById(id);
    }
}
