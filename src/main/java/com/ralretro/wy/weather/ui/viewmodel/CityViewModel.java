/*
 * Holds the city-picker state: a lazily parsed list of bundled cities and the city chosen in this
 * view model. It also passes search, save and removal calls to CityService and weather-list
 * requests to WeatherService.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.service.CityService;
import com.ralretro.wy.weather.service.WeatherService;

import java.util.ArrayList;
import java.util.List;

public class CityViewModel extends ViewModel {

    @Autowired
    WeatherService weatherService;
    @Autowired
    CityService cityService;

    /**
     * Null until the first getCities call, then reused for the life of the view model.
     */
    private List<City> cities;
    private City selectedCity;

    public CityViewModel() {
        ARouter.getInstance().inject(this);
    }

    public void removeCity(City city) {
        cityService.removeCity(city);
    }

    public List<City> getCities() {
        if (cities == null) {
            cities = new ArrayList<>();
            // string array resource, entries formatted as "province-city-cid"
            String[] data = Utils.getApp().getResources().getStringArray(2130903040);
            for (int i = 0; i < data.length; i++) {
                // For an entry "P-C-7" the split gives province P, city and name C, and cid 7. An
                // entry with fewer than three parts throws ArrayIndexOutOfBoundsException, and any
                // parts past the third are ignored.
                String[] s = data[i].split("-");
                City city = new City();
                city.setProvinceName(s[0]);
                city.setCityName(s[1]);
                city.setName(s[1]);
                city.setCid(s[2]);
                cities.add(city);
            }
        }
        return cities;
    }

    public LiveData<DataResult<List<City>>> getCityListResult() {
        return cityService.getCitiesResult();
    }

    public City getSelectedCity() {
        return selectedCity;
    }

    public LiveData<List<Weather>> getWeathers() {
        return weatherService.getWeatherList();
    }

    public void selectCity(City city) {
        // getSelectedCity reads only this field, so it stays null in a new view model until
        // selectCity runs, even if a city was saved before.
        selectedCity = city;
        cityService.saveCity(city);
    }

    public void searchCity(String keyword) {
        cityService.searchCity(keyword);
    }

}
