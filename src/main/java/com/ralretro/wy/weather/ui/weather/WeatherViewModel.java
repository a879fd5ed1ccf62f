/*
 * Hands out per-city LiveData from WeatherService and caches each stream in one of six maps keyed
 * by city id, each map created on first use. Repeated calls for the same id return the stored
 * LiveData, so the service is asked once per id and kind while a non-null value is cached.
 * Refreshing and the shared result stream bypass the cache and go straight to the service. ARouter
 * injects weatherService in the constructor, and every getter needs it.
 */
package com.ralretro.wy.weather.ui.weather;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Hourly;
import com.ralretro.wy.weather.entity.LifeStyle;
import com.ralretro.wy.weather.entity.Minute;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.service.WeatherService;

import java.util.HashMap;
import java.util.List;

public class WeatherViewModel extends ViewModel {

    @Autowired
    WeatherService weatherService;
    /**
     * Each map belongs to this ViewModel; a fragment that calls a getter again for the same id
     * gets the same LiveData back.
     */
    private HashMap<Long, LiveData<Weather>> weatherMap;
    private HashMap<Long, LiveData<List<Hourly>>> hourlyMap;
    private HashMap<Long, LiveData<List<Forecast>>> forecastMap;
    private HashMap<Long, LiveData<List<LifeStyle>>> lifeStyleMap;
    private HashMap<Long, LiveData<List<Alarm>>> alarmMap;
    private HashMap<Long, LiveData<Minute>> minuteMap;

    public WeatherViewModel() {
        // Injection runs in the constructor because every getter dereferences weatherService.
        ARouter.getInstance().inject(this);
    }

    public LiveData<List<Alarm>> getAlarms(long id) {
        if (alarmMap == null) {
            alarmMap = new HashMap<>();
        }
        // A null answer from the service is not cached, so the next call for that id asks the
        // service again.
        if (alarmMap.get(id) == null) {
            alarmMap.put(id, weatherService.getAlarms(id));
        }
        return alarmMap.get(id);
    }

    public LiveData<List<Forecast>> getForecasts(long id) {
        if (forecastMap == null) {
            forecastMap = new HashMap<>();
        }
        if (forecastMap.get(id) == null) {
            forecastMap.put(id, weatherService.getDailyForecast(id));
        }
        return forecastMap.get(id);
    }


    public LiveData<List<Hourly>> getHourly(long id) {
        if (hourlyMap == null) {
            hourlyMap = new HashMap<>();
        }
        if (hourlyMap.get(id) == null) {
            hourlyMap.put(id, weatherService.getHourlyForecast(id));
        }
        return hourlyMap.get(id);
    }

    public LiveData<List<LifeStyle>> getLifeStyles(long id) {
        if (lifeStyleMap == null) {
            lifeStyleMap = new HashMap<>();
        }
        if (lifeStyleMap.get(id) == null) {
            lifeStyleMap.put(id, weatherService.getLifeStyles(id));
        }
        return lifeStyleMap.get(id);
    }

    public LiveData<Minute> getMinute(long Id) {
        if (minuteMap == null) {
            minuteMap = new HashMap<>();
        }
        if (minuteMap.get(Id) == null) {
            minuteMap.put(Id, weatherService.getMinuteForecast(Id));
        }
        return minuteMap.get(Id);
    }

    public LiveData<DataResult> getResult() {
        // Not cached or keyed: each call goes straight to the service.
        return weatherService.getLocateResult();
    }

    public LiveData<Weather> getWeather(long id) {
        if (weatherMap == null) {
            weatherMap = new HashMap<>();
        }
        if (weatherMap.get(id) == null) {
            weatherMap.put(id, weatherService.getWeather(id));
        }
        return weatherMap.get(id);
    }

    public void refreshWeather(City city) {
        // Returns nothing. The fragment learns whether the refresh worked through getResult, and
        // new data arrives on the keyed streams.
        weatherService.setCurrentCity(city);
    }
}
