/*
 * Declares observable reading, bulk inserting and clearing of MoodShape rows, with replaceAll as a
 * clear followed by an insert.
 */
package com.ralretro.wy.weather.dao.diary;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.diary.MoodShape;

import java.util.List;

/**
 * 日记画用形状表操作
 */
public abstract class MoodShapeDao {

    public abstract LiveData<List<MoodShape>> getAll();

    public abstract void insertAll(List<MoodShape> moodShapes);

    /**
     * Empty or null input returns early and leaves the existing shapes in place; otherwise the
     * clear must run before the insert.
     */
    public void replaceAll(List<MoodShape> moodShapes) {
        if (CollectionUtils.isEmpty(moodShapes)) {
            return;
        }
        deleteAll();
        insertAll(moodShapes);
    }

    public abstract void deleteAll();

}
