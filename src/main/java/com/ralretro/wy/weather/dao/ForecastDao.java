/*
 * Declares per-city forecast storage and supplies replaceAll, which swaps a city's stored
 * forecasts for a new list by deleting first and then inserting.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.Forecast;

import java.util.List;

public abstract class ForecastDao {

    public abstract LiveData<List<Forecast>> observeByCityId(long cityId);

    public abstract List<Forecast> getByCityId(long cityId);

    public abstract void insertAll(List<Forecast> forecasts);

    public abstract void deleteByCityId(long cityId);

    public void replaceAll(long cityId, List<Forecast> forecasts) {
        // A null or empty list returns at once, so the city's existing forecasts are kept rather
        // than cleared.
        if (CollectionUtils.isEmpty(forecasts)) return;
        // Every forecast is stamped with cityId, so the inserted rows belong to that city whatever
        // city id they carried before.
        for (Forecast forecast : forecasts) {
            forecast.setCityId(cityId);
        }
        // The delete runs before the insert, so old rows for the city are gone before the new ones
        // arrive.
        deleteByCityId(cityId);
        insertAll(forecasts);
    }
}
