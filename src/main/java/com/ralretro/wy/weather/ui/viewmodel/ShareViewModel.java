/*
 * Gives UI screens the city list and the current city, both backed by a CityService that the
 * constructor injects through ARouter before either getter can run.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.service.CityService;

import java.util.List;

public class ShareViewModel extends ViewModel {
    @Autowired
    CityService cityService;
    private LiveData<List<City>> cities;

    public ShareViewModel(){
        ARouter.getInstance().inject(this);
    }

    public LiveData<List<City>> getCities() {
        // The list LiveData is fetched only on the first call and then reused, so later callers
        // observe the same instance.
        if (null == cities)
            cities = cityService.getCities();
        return cities;
    }
    public LiveData<City> getCurrentCity(){
        // Not cached: each call asks the service again.
        return cityService.getCurrentCity();
    }
}
