/*
 * Supplies the pages of a ViewPager2 and the views for its tab strip from one list of TabDetail
 * entries, which setTabs provides. Each page fragment is built by navigating to the entry's
 * ARouter path. Each tab view shows the selected or the normal icon depending on selectedPosition,
 * loaded by Glide either from a URL or from a drawable looked up by name. Set the selected
 * position before creating tab views, because the icon is chosen once, when the view is inflated.
 */
package com.ralretro.wy.weather.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.ralretro.wy.weather.databinding.MainTabItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends FragmentStateAdapter {
    private int selectedPosition = 0;
    private Context context = null;
    private List<TabDetail> tabs;

    public TabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        new ArrayList<>();
        // The application context is kept, so inflation and Glide loads do not hold a reference to
        // the activity.
        this.context = fragmentActivity.getApplicationContext();
    }

    @Override
    public Fragment createFragment(int position) {
        TabDetail detail = tabs.get(position);
        // For a fragment route, ARouter's navigation() returns a new instance of the registered
        // fragment, so each path here must name a Fragment route such as /tab/mine.
        return (Fragment) ARouter.getInstance().build(detail.getPath()).navigation();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public View createTabView(int position) {
        TabDetail detail = tabs.get(position);
        MainTabItemBinding binding = MainTabItemBinding.inflate(LayoutInflater.from(context), null, false);
        if (position == selectedPosition) {
            // An icon string starting with "http" is loaded as a remote image; any other string is
            // resolved as a drawable name in the app package, and getIdentifier gives 0 when no
            // drawable has that name.
            if (detail.getSelectedIcon().startsWith("http")) {
                Glide.with(context).load(detail.getSelectedIcon()).into(binding.icon);
            } else {
                int resourceId = context.getResources().getIdentifier(detail.getSelectedIcon(), "drawable", AppUtils.getAppPackageName());
                Glide.with(context).load(resourceId).into(binding.icon);
            }
        } else {
            if (detail.getNormalIcon().startsWith("http")) {
                Glide.with(context).load(detail.getNormalIcon()).into(binding.icon);
            } else {
                int resourceId = context.getResources().getIdentifier(detail.getNormalIcon(), "drawable", AppUtils.getAppPackageName());
                Glide.with(context).load(resourceId).into(binding.icon);
            }

        }

        // The badge only toggles visibility; the count itself is never written to the view.
        if (detail.getBadgeCount() > 0) {
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            binding.textView.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setTabs(List<TabDetail> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        // Reports zero pages until setTabs has supplied a list.
        return tabs == null ? 0 : tabs.size();
    }
}
