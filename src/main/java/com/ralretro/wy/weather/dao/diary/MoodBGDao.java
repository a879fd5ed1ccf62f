/*
 * Declares observable reading, bulk inserting and clearing of MoodBG rows, with replaceAll
 * combining a clear and an insert.
 */
package com.ralretro.wy.weather.dao.diary;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.diary.MoodBG;

import java.util.List;

/**
 * 日记背景
 */
public abstract class MoodBGDao {

    public abstract LiveData<List<MoodBG>> getAll();

    public abstract void insertAll(List<MoodBG> moodBGList);

    /**
     * Null or empty input returns without deleting anything; otherwise the table is cleared before
     * the new list goes in.
     */
    public void replaceAll(List<MoodBG> moodBGList) {
        if (CollectionUtils.isEmpty(moodBGList)) {
            return;
        }
        deleteAll();
        insertAll(moodBGList);
    }

    public abstract void deleteAll();
}
