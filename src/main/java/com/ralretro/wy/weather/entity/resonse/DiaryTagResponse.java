/*
 * Holds the reply listing all diary tags, split into mood tags and weather tags, and keeps each as
 * the list it is given.
 */
package com.ralretro.wy.weather.entity.resonse;

import com.ralretro.wy.weather.entity.diary.MoodTag;
import com.ralretro.wy.weather.entity.diary.WeatherTag;

import java.util.List;

/**
 * @description: 获取所有日记标签
 */

public class DiaryTagResponse {
    //心情
    private List<MoodTag> moodItems;
    //天气
    private List<WeatherTag> weatherItems;


    public List<MoodTag> getMoodItems() {
        return moodItems;
    }
    
    /**
     * Both lists are null until set, so callers reading them should expect null.
     */
    public List<WeatherTag> getWeatherItems() {
        return weatherItems;
    }

    public void setMoodItems(List<MoodTag> moodItems) {
        this.moodItems = moodItems;
    }

    public void setWeatherItems(List<WeatherTag> weatherItems) {
        this.weatherItems = weatherItems;
    }
}
