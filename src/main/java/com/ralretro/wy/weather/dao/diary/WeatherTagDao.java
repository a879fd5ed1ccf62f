/*
 * Defines the weather tag DAO contract and builds replaceAll from its abstract delete and insert
 * steps. A null or empty list makes replaceAll return early and leaves stored tags in place;
 * otherwise it clears the table and then inserts the new list.
 */
package com.ralretro.wy.weather.dao.diary;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.diary.WeatherTag;

import java.util.List;

public abstract class WeatherTagDao {
    public abstract void insert(List<WeatherTag> weatherTagList);

    public abstract void deleteAll();

    public abstract LiveData<List<WeatherTag>> getAll();

    public void replaceAll(List<WeatherTag> weatherTagList) {
        if (CollectionUtils.isEmpty(weatherTagList)) return;
        deleteAll();
        insert(weatherTagList);
    }
}
