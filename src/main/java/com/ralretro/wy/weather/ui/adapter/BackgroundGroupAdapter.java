/*
 * Provides one ViewPager2 page per background group, each a BackgroundItemFragment created through
 * ARouter with the group as the "backgroundGroup" parcelable. Item clicks from every page are
 * relayed through dispatchItemClick to one adapter-level listener. setGroups only stores the list,
 * and the count is zero while it is null.
 */
package com.ralretro.wy.weather.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.BackgroundGroup;
import com.ralretro.wy.weather.entity.BackgroundItem;
import com.ralretro.wy.weather.ui.fragment.BackgroundItemFragment;

import java.util.List;

public class BackgroundGroupAdapter extends FragmentStateAdapter {

    private List<BackgroundGroup> groups;
    private OnItemClickListener itemClickListener;

    public BackgroundGroupAdapter(FragmentActivity activity){
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // The cast requires the route to return a BackgroundItemFragment.
        BackgroundItemFragment fragment = (BackgroundItemFragment) ARouter.getInstance()
                .build("/background/item/fragment")
                .withParcelable("backgroundGroup", groups.get(position))
                .navigation();
        // The lambda calls dispatchItemClick, which reads itemClickListener at click time. A
        // listener set after the pages are created therefore still receives their clicks.
        fragment.setOnItemClickListener((i) -> dispatchItemClick(i));

        return fragment;
    }

    private void dispatchItemClick(BackgroundItem i) {
        if (itemClickListener != null){
            itemClickListener.onItemClick(i);
        }
    }

    public void setGroups(List<BackgroundGroup> groups) {
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(BackgroundItem item);
    }
}
