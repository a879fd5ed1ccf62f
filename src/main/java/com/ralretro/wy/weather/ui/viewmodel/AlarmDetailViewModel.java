/*
 * Hands out alarm lists per city and keeps each LiveData from WeatherService in a map keyed by
 * city id, so repeated requests for one city share one stream.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.service.WeatherService;

import java.util.HashMap;
import java.util.List;

public class AlarmDetailViewModel extends ViewModel {

    private HashMap<Long, LiveData<List<Alarm>>> alarmCache;

    @Autowired
    WeatherService weatherService;

    public AlarmDetailViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<List<Alarm>> getAlarms(long cityId) {
        if (alarmCache == null) {
            alarmCache = new HashMap<>();
        }

        // A null value counts as absent, so a null from the service is asked for again on the next
        // call.
        if (alarmCache.get(cityId) == null) {
            alarmCache.put(cityId, weatherService.getAlarms(cityId));
        }
        return alarmCache.get(cityId);
    }

}
