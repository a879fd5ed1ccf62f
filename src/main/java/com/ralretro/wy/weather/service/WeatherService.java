/*
 * Weather data as an ARouter IProvider: current weather, minute, daily and hourly forecasts,
 * alarms and life-style entries, each LiveData keyed by a long locationId.
 */
package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Hourly;
import com.ralretro.wy.weather.entity.LifeStyle;
import com.ralretro.wy.weather.entity.Minute;
import com.ralretro.wy.weather.entity.Weather;

import java.util.List;

public interface WeatherService extends IProvider {

	LiveData<Weather> getWeather(long locationId);

	LiveData<List<Weather>> getWeatherList();

	LiveData<Minute> getMinuteForecast(long locationId);

	LiveData<List<Forecast>> getDailyForecast(long locationId);

	LiveData<List<Hourly>> getHourlyForecast(long locationId);

	LiveData<List<Alarm>> getAlarms(long locationId);

	LiveData<List<LifeStyle>> getLifeStyles(long locationId);

	/**
	 * setCurrentCity returns nothing; getLocateResult is a LiveData of raw DataResult, and
	 * getWeatherList takes no location id.
	 */
	void setCurrentCity(City mCity);

	LiveData<DataResult> getLocateResult();
}
