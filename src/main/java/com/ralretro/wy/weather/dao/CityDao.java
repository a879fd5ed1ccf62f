/*
 * Declares the city store: live and one-shot reads of all cities or of the location city, plus
 * insert, delete and update.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.ralretro.wy.weather.entity.City;

import java.util.List;

public interface CityDao {

    LiveData<City> observeLocationCity();

    LiveData<List<City>> observeAllCities();

    List<City> getAllCities();

    void insertCity(City city);

    void deleteCity(City city);

    void updateCity(City city);

    City getLocationCity();
}
