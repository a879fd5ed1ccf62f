/*
 * Declares item access for each group and replaceForGroup, which swaps the items of one group.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.ralretro.wy.weather.entity.BackgroundItem;

import java.util.List;

public abstract class BackgroundItemDao {

    public abstract LiveData<List<BackgroundItem>> observeByGroup(long groupId);

    public abstract void insertAll(List<BackgroundItem> items);

    public abstract void deleteByGroup(long groupId);

    public void replaceForGroup(long groupId, List<BackgroundItem> items) {
        // A null or empty list returns early and keeps the group's existing items.
        // AlarmDao.replaceForCity, by contrast, clears the city's alarms in that case.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // Each item is stamped with the target groupId before the old rows are deleted, so every
        // inserted item belongs to that group.
        for (BackgroundItem item : items) {
            item.setGroupId(groupId);
        }
        deleteByGroup(groupId);
        insertAll(items);
    }
}
