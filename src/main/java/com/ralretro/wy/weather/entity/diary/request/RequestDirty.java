/*
 * Parameters for publishing a new diary entry: the text, the ids of the chosen weather and mood
 * tags, and the image data as a string. Each field is set and read only through its accessor pair,
 * and an unset tag id stays 0.
 */
package com.ralretro.wy.weather.entity.diary.request;

/**
 * @description: 发布新日记 参数
 */

public class RequestDirty {
    //日记内容
    private String diaryContent;
    //标签天气type
    private long weatherTagId;
    //标签心情type
    private long moodTagId;
    //图片数据
    private String customImage;


    public String getCustomImage() {
        return customImage;
    }

    public String getDiaryContent() {
        return diaryContent;
    }

    public long getMoodTagId() {
        return moodTagId;
    }

    public long getWeatherTagId() {
        return weatherTagId;
    }

    public void setCustomImage(String customImage) {
        this.customImage = customImage;
    }

    public void setDiaryContent(String diaryContent) {
        this.diaryContent = diaryContent;
    }

    public void setMoodTagId(long moodTagId) {
        this.moodTagId = moodTagId;
    }

    public void setWeatherTagId(long weatherTagId) {
        this.weatherTagId = weatherTagId;
    }
}
