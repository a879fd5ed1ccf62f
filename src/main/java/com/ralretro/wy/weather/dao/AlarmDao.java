/*
 * Declares the alarm table operations for each city and combines them in replaceForCity, which
 * swaps a city's stored alarms for a new list.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.Alarm;

import java.util.List;

/**
 * Alarm Dao
 */
public abstract class AlarmDao {

    public abstract LiveData<List<Alarm>> observeByCity(long city);

    public abstract void insertAll(List<Alarm> alarms);

    public abstract void deleteByCity(long cityId);

    /**
     * A null or empty list only deletes the city's alarms. Otherwise each alarm is stamped with
     * cityId before the old rows are removed and the new ones inserted, so every inserted row
     * belongs to that city.
     */
    public void replaceForCity(long cityId, List<Alarm> alarms) {
        if (CollectionUtils.isEmpty(alarms)) {
            deleteByCity(cityId);
        } else {
            for (Alarm alarm : alarms) {
                alarm.setCityId(cityId);
            }
            deleteByCity(cityId);
            insertAll(alarms);
        }
    }

}
