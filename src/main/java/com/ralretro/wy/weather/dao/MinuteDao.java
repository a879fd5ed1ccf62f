/*
 * Declares per-city minute data access: an observable read by city id, and a write.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.ralretro.wy.weather.entity.Minute;

public interface MinuteDao {
    LiveData<Minute> getMinute(long cityId);

    void insertMinute(Minute minute);
}
