/*
 * Declares a lookup of one MoodColor by its type and an insert that replaces it.
 */
package com.ralretro.wy.weather.dao.diary;

import androidx.lifecycle.LiveData;

import com.ralretro.wy.weather.entity.diary.MoodColor;

/**
 * 日记颜色表
 */
public interface MoodColorDao {

    LiveData<MoodColor> getByType(int type);

    void insert(MoodColor moodBGList);

}
