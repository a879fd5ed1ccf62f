/*
 * Defines hourly storage operations and builds replaceAll from them: it stamps each item with the
 * city id, deletes that city's rows, then inserts the list.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.Hourly;

import java.util.List;

public abstract class HourlyDao {
    public abstract LiveData<List<Hourly>> observeByCityId(final long cityId);

    public abstract void insertAll(List<Hourly> hourlies);

    public abstract void deleteByCityId(final long cityId);

    public void replaceAll(final long cityId, final List<Hourly> hourlies) {
        // A null or empty list returns early, and the city's old rows stay untouched.
        if (CollectionUtils.isEmpty(hourlies)) {
            return;
        }
        for (final Hourly hourly : hourlies) {
            hourly.setCityId(cityId);
        }
        deleteByCityId(cityId);
        insertAll(hourlies);
    }
}
