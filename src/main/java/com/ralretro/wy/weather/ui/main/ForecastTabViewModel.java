package com.ralretro.wy.weather.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.service.WeatherService;

import java.util.List;

/**
 * The daily forecasts of one city, as stored by the last weather fetch.
 */
public class ForecastTabViewModel extends ViewModel {
    private final WeatherService weatherService = ARouter.getInstance().navigation(WeatherService.class);

    public LiveData<List<Forecast>> getForecasts(long cityId) {
        return weatherService.getDailyForecast(cityId);
    }
}
