/*
 * Defines LifeStyle storage operations and builds replaceAll from them: it stamps each item with
 * the city id and its list position, deletes the city's rows, then inserts the list.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.LifeStyle;

import java.util.List;

public abstract class LifeStyleDao {
    public abstract LiveData<List<LifeStyle>> observeByCityId(final long cityId);

    public abstract void insertAll(List<LifeStyle> lifeStyles);

    public abstract void deleteByCityId(final long cityId);

    public void replaceAll(final long cityId, final List<LifeStyle> lifeStyles) {
        if (CollectionUtils.isEmpty(lifeStyles)) {
            return;
        }
        // sort follows list order starting at 0, so three items get 0, 1 and 2. A null or empty
        // list returns before anything is deleted.
        int sort = 0;
        for (final LifeStyle lifeStyle : lifeStyles) {
            lifeStyle.setCityId(cityId);
            lifeStyle.setSort(sort++);
        }
        deleteByCityId(cityId);
        insertAll(lifeStyles);
    }
}
