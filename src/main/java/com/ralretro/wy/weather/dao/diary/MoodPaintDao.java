/*
 * Declares observable reading, bulk inserting and clearing of MoodPaint rows, with replaceAll
 * built from a clear followed by an insert.
 */
package com.ralretro.wy.weather.dao.diary;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.diary.MoodPaint;

import java.util.List;

/**
 * 日记画笔
 */
public abstract class MoodPaintDao {

    public abstract LiveData<List<MoodPaint>> getAll();

    public abstract void insertAll(List<MoodPaint> moodPaints);

    /**
     * A null or empty list returns early, so the stored paints are kept; otherwise the delete must
     * come first, or it would remove the new rows.
     */
    public void replaceAll(List<MoodPaint> moodPaints) {
        if (CollectionUtils.isEmpty(moodPaints)) {
            return;
        }
        deleteAll();
        insertAll(moodPaints);
    }

    public abstract void deleteAll();

}
