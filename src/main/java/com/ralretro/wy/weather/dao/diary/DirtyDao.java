/*
 * Declares observable reading, single and bulk inserting, and clearing of Diary rows, plus
 * replaceAll, which clears the table and then inserts a new list.
 */
package com.ralretro.wy.weather.dao.diary;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.diary.Diary;

import java.util.List;

/**
 * 脏数据表操作
 */
public abstract class DirtyDao {

    public abstract LiveData<List<Diary>> getAll();

    public abstract void insertAll(List<Diary> diaries);

    public abstract void insert(Diary diary);

    /**
     * A null or empty list returns early and leaves stored rows in place. Otherwise the delete
     * runs before the insert, because the reverse order would wipe out the new rows.
     */
    public void replaceAll(List<Diary> diaries) {
        if (CollectionUtils.isEmpty(diaries)) {
            return;
        }
        deleteAll();
        insertAll(diaries);
    }

    public abstract void deleteAll();


}
