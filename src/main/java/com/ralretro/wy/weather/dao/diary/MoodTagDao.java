/*
 * Declares observable reading, bulk inserting and clearing of MoodTag rows, with replaceAll as a
 * clear followed by an insert.
 */
package com.ralretro.wy.weather.dao.diary;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.diary.MoodTag;

import java.util.List;

/**
 * 心情标签表操作
 */
public abstract class MoodTagDao {

    public abstract LiveData<List<MoodTag>> getAll();

    public abstract void insertAll(List<MoodTag> moodTags);

    /**
     * Null or empty input returns early and keeps the existing tags. Deleting before inserting
     * matters, because the reverse order would wipe the new rows.
     */
    public void replaceAll(List<MoodTag> moodTags) {
        if (CollectionUtils.isEmpty(moodTags)) {
            return;
        }
        deleteAll();
        insertAll(moodTags);
    }

    public abstract void deleteAll();

}
