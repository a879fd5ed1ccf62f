/*
 * Searches for and stores cities. searchCity queries the server and publishes the outcome to the
 * LiveData returned by getCitiesResult. saveCity and removeCity change the stored list on
 * WeatherDataBase.executor, and getCities and getCurrentCity observe it. Dependencies are obtained
 * in the constructor, so init has nothing to do.
 */
package com.ralretro.wy.weather.service.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.network.ApiManager;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.service.CityService;
import com.ralretro.wy.weather.service.network.HttpCityService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/city/service")
public class CityServiceImpl implements CityService {

    private WeatherDataBase database;
    /**
     * Only getCitiesResult creates this, and searchCity's callback writes into it, so
     * getCitiesResult must have been called before a search response arrives.
     */
    private MutableLiveData<DataResult<List<City>>> searchResult;

    private final HttpCityService httpService;

    public CityServiceImpl() {
        database = WeatherDataBase.getInstance();
        httpService = ApiManager.getInstance().getService(HttpCityService.class);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public LiveData<List<City>> getCities() {
        return database.cityDao().observeAllCities();
    }

    @Override
    public LiveData<City> getCurrentCity() {
        return database.cityDao().observeLocationCity();
    }

    @Override
    public MutableLiveData<DataResult<List<City>>> getCitiesResult() {
        if (null == searchResult) {
            searchResult = new MutableLiveData<>();
        }
        return searchResult;
    }

    @Override
    public void searchCity(String cityName) {
        HashMap<String, String> params = new HashMap<>();
        // The search text is sent as the single "content" parameter.
        params.put("content", cityName);
        httpService.searchCity(params).enqueue(new Callback<DataResult<List<City>>>() {
            @Override
            public void onResponse(Call<DataResult<List<City>>> call, Response<DataResult<List<City>>> response) {
                // A successful body is published as-is; otherwise a new DataResult with retCd -1
                // and no city list is published.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    searchResult.setValue(response.body());
                } else {
                    DataResult<List<City>> result = new DataResult<>();
                    result.setRetCd(-1);
                    searchResult.setValue(result);
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<City>>> call, Throwable t) {
                // A transport failure yields the same retCd -1 result, so observers see one
                // failure form.
                DataResult<List<City>> result = new DataResult<>();
                result.setRetCd(-1);
                searchResult.setValue(result);
            }
        });
    }

    @Override
    public void saveCity(City city) {
        // The insert runs on the executor, off the calling thread, and callers see the change
        // through getCities.
        WeatherDataBase.executor.execute(() -> insertLocal(city));
    }

    @Override
    public void removeCity(City city) {
        // Deletion is also queued on the executor, so it runs after any earlier saves queued
        // there, provided the executor runs tasks in order.
        WeatherDataBase.executor.execute(() -> deleteLocal(city));
    }

    private void insertLocal(final City city) {
        database.cityDao().insertCity(city);
    }

    private void deleteLocal(City city) {
        database.cityDao().deleteCity(city);
    }
}
