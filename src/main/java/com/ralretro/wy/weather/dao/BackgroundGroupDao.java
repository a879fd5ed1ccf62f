/*
 * Declares access to the group table and replaceAll, which swaps all stored groups for a new list.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.BackgroundGroup;

import java.util.List;

/**
 * 背景分组 Dao
 */
public abstract class BackgroundGroupDao {

    public abstract LiveData<List<BackgroundGroup>> observeAll();

    public abstract void insertAll(List<BackgroundGroup> groups);

    public abstract void deleteAll();

    public void replaceAll(List<BackgroundGroup> groups) {
        // A null or empty list leaves the existing groups untouched instead of clearing the table.
        if (CollectionUtils.isEmpty(groups)) {
            return;
        }
        deleteAll();
        insertAll(groups);
    }

}
