/*
 * Declares weather access by city: observed list and single reads, a one-shot read, and a write.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.ralretro.wy.weather.entity.Weather;

import java.util.List;

public interface WeatherDao {

    LiveData<List<Weather>> getWeathers();

    LiveData<Weather> observeWeather(long cityId);

    Weather getWeather(long cityId);

    void insertWeather(Weather weather);
}
