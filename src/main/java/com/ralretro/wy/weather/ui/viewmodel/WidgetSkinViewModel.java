/*
 * Feeds the widget skin screen with the current city, per-city weather and daily forecasts, plus
 * the list of available skins. The services come from ARouter injection in the constructor. The
 * city, weather and forecast getters cache the service's LiveData, so repeated calls share one
 * object per key.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.entity.WidgetSkin;
import com.ralretro.wy.weather.service.CityService;
import com.ralretro.wy.weather.service.WeatherService;

import java.util.HashMap;
import java.util.List;

public class WidgetSkinViewModel extends ViewModel {
    @Autowired
    WeatherService weatherService;
    @Autowired
    CityService cityService;
    private LiveData<City> currentCity;
    private HashMap<Long, LiveData<Weather>> weatherCache;
    /**
     * Daily forecasts keyed by city id, created on the first getForecasts call.
     */
    private HashMap<Long, LiveData<List<Forecast>>> forecastCache;

    public WidgetSkinViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<List<Forecast>> getForecasts(long cityId) {
        if (null == forecastCache)
            forecastCache = new HashMap<>();
        // Only an id with no entry reaches the service, so a second getForecasts(7) returns the
        // stored LiveData without a new request.
        if (null == forecastCache.get(cityId)) {
            forecastCache.put(cityId, weatherService.getDailyForecast(cityId));
        }
        return forecastCache.get(cityId);
    }

    public LiveData<City> getCurrentCity() {
        // Fetched from the service once and then reused for the life of this ViewModel.
        if (null == currentCity)
            currentCity = cityService.getCurrentCity();
        return currentCity;
    }

    public LiveData<Weather> getWeather(long cityId) {
        if (null == weatherCache)
            weatherCache = new HashMap<>();
        if (null == weatherCache.get(cityId)) {
            weatherCache.put(cityId, weatherService.getWeather(cityId));
        }
        return weatherCache.get(cityId);
    }

    public List<WidgetSkin> getWidgetSkins() {
        // Read straight from WidgetSkin on each call; nothing is cached here.
        return WidgetSkin.getWidgetSkinList();
    }
}
