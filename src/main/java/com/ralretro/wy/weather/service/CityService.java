/*
 * City lookups exposed as LiveData through an ARouter IProvider. searchCity, saveCity and
 * removeCity return nothing, so their effects are observed through getters such as
 * getCitiesResult.
 */
package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.City;

import java.util.List;

public interface CityService extends IProvider {

	/**
	 * location city
	 */
	LiveData<City> getCurrentCity();

	LiveData<List<City>> getCities();

	LiveData<DataResult<List<City>>> getCitiesResult();

	void searchCity(String name);

	void saveCity(City city);

	void removeCity(City city);

}
