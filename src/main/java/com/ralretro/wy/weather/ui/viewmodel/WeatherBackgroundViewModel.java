/*
 * Supplies the background screen with the current city and per-city weather from services that
 * ARouter injects in the constructor. Both getters cache the LiveData they receive, so later calls
 * reuse the same object.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.service.CityService;
import com.ralretro.wy.weather.service.WeatherService;

import java.util.HashMap;

public class WeatherBackgroundViewModel extends ViewModel {
    @Autowired
    WeatherService weatherService;
    @Autowired
    CityService cityService;
    private LiveData<City> currentCity;
    /**
     * Maps a city id to its weather LiveData and is created on the first getWeather call.
     */
    private HashMap<Long, LiveData<Weather>> weatherCache;

    public WeatherBackgroundViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<City> getCurrentCity() {
        if (null == currentCity)
            currentCity = cityService.getCurrentCity();
        return currentCity;
    }

    public LiveData<Weather> getWeather(long cityId) {
        if (null == weatherCache)
            weatherCache = new HashMap<>();
        // A missing key triggers one service request: calling getWeather(5) twice calls
        // weatherService.getWeather(5) once and returns the same LiveData both times.
        if (null == weatherCache.get(cityId)) {
            weatherCache.put(cityId, weatherService.getWeather(cityId));
        }
        return weatherCache.get(cityId);
    }
}
