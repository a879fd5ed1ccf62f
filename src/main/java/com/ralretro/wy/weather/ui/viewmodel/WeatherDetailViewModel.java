/*
 * Backs the weather detail screen with an injected WeatherService. Hourly forecasts and weather
 * are cached per city id as LiveData, while the locate result and city saving go straight to the
 * service. The constructor must run the ARouter injection before any method is called.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Hourly;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.service.WeatherService;

import java.util.HashMap;
import java.util.List;

public class WeatherDetailViewModel extends ViewModel {
    @Autowired
    WeatherService weatherService;

    private HashMap<Long, LiveData<Weather>> weatherCache;
    /**
     * Both caches are created on first use and are never cleared here, so entries last as long as
     * this ViewModel.
     */
    private HashMap<Long, LiveData<List<Hourly>>> hourlyCache;

    public WeatherDetailViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<List<Hourly>> getHourly(long cityId) {
        if (null == hourlyCache)
            hourlyCache = new HashMap<>();
        // Only an id with no entry reaches the service, so a second getHourly(3) returns the
        // stored LiveData without a new request.
        if (null == hourlyCache.get(cityId)) {
            hourlyCache.put(cityId, weatherService.getHourlyForecast(cityId));
        }
        return hourlyCache.get(cityId);
    }

    public LiveData<DataResult> getWeatherResult() {
        // Not cached: each call asks the service for the locate result again.
        return weatherService.getLocateResult();
    }

    public LiveData<Weather> getWeather(long cityId) {
        if (null == weatherCache)
            weatherCache = new HashMap<>();
        if (null == weatherCache.get(cityId)) {
            weatherCache.put(cityId, weatherService.getWeather(cityId));
        }
        return weatherCache.get(cityId);
    }

    public void saveCity(City city) {
        // Passes the city straight to the service; the caches above are left untouched.
        weatherService.setCurrentCity(city);
    }
}
