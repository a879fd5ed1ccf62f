/*
 * Tells DiffUtil how two diary lists differ. Rows are matched by id and count as changed when the
 * comment or praise count differs. Null lists count as empty.
 */
package com.ralretro.wy.weather.ui.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.ralretro.wy.weather.entity.diary.Diary;

import java.util.List;

public class DiaryDiffCallBack extends DiffUtil.Callback {
    private List<Diary> oldList;
    private List<Diary> newList;

    public DiaryDiffCallBack(List<Diary> oldList, List<Diary> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Diary oldItem = oldList.get(oldItemPosition);
        Diary newItem = newList.get(newItemPosition);

        //如果 areItemsTheSame 为true的话 才会执行下面判断
        if (oldItem.getId() != newItem.getId()) {
            return false;
        }
        // Only the two counters are compared, so other fields can change without a rebind.
        // Example: same id with praise count 3 then 4 returns false, and DiffUtil dispatches a
        // change for that row.
        if (oldItem.getCountComment() != newItem.getCountComment()) {
            return false;
        }
        if (oldItem.getCountPraise() != newItem.getCountPraise()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Bounds are checked before each get, so an out-of-range position returns false rather
        // than throwing.
        return oldList.size() > oldItemPosition && newList.size() > newItemPosition && oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }
}
