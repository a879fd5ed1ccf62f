/*
 * Tells DiffUtil how two background-item lists differ. Rows are matched by id and count as changed
 * only when their icon string differs. A null list is treated as empty.
 */
package com.ralretro.wy.weather.ui.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.StringUtils;
import com.ralretro.wy.weather.entity.BackgroundItem;

import java.util.List;

public class BackgroundItemDiffCallBack extends DiffUtil.Callback {
    private List<BackgroundItem> oldList;
    private List<BackgroundItem> newList;

    public BackgroundItemDiffCallBack(List<BackgroundItem> oldList, List<BackgroundItem> newList) {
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
        // StringUtils.equals treats two null icons as equal, so an item whose icon stays null is
        // not rebound.
        BackgroundItem oldItem = oldList.get(oldItemPosition);
        BackgroundItem newItem = newList.get(newItemPosition);

        //如果 areItemsTheSame 为true的话 才会执行下面判断
        return StringUtils.equals(oldItem.getIcon(), newItem.getIcon());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matching by id lets DiffUtil report a moved item as a move rather than as a removal plus
        // an insertion.
        return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }
}
