/*
 * Tells DiffUtil how two comment lists differ, matching rows by id. Null lists count as empty.
 */
package com.ralretro.wy.weather.ui.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.ralretro.wy.weather.entity.diary.Comment;

import java.util.List;

public class DiaryCommentDiffCallBack extends DiffUtil.Callback {
    private List<Comment> oldList;
    private List<Comment> newList;

    public DiaryCommentDiffCallBack(List<Comment> oldList, List<Comment> newList) {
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
        // Contents are compared by id alone, which areItemsTheSame has already matched. A comment
        // that keeps its id is therefore never reported as changed, and this diff does not rebind
        // its row.
        Comment oldItem = oldList.get(oldItemPosition);
        Comment newItem = newList.get(newItemPosition);

        //如果 areItemsTheSame 为true的话 才会执行下面判断
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Bounds are checked before each get, so an index past the end of either list returns
        // false instead of throwing.
        return oldList.size() > oldItemPosition && newList.size() > newItemPosition && oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }
}
