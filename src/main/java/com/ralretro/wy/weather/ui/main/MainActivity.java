/*
 * Hosts one ViewPager2 page per route in tabs, with a TabLayout whose tabs use custom views from
 * TabAdapter. Swiping is disabled, so pages change only by tapping a tab or through
 * selectTabByPath. On each selection the adapter learns the selected position, and every tab's
 * view is rebuilt so that its selected or normal look follows it.
 */
package com.ralretro.wy.weather.ui.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.wy.weather.databinding.MainActivityBinding;

import java.util.Arrays;
import java.util.List;

/**
 * The main screen: one page per tab, each tab's fragment built from its route.
 */
@Route(path = "/main/activity")
public class MainActivity extends BaseActivity {

    /**
     * List order gives the page and tab positions. Each entry holds a route path and two icon
     * names.
     */
    private final List<TabDetail> tabs = Arrays.asList(
            new TabDetail("/tab/weather", "ic_tab_wea", "ic_tab_wea_sel"),
            new TabDetail("/tab/forecast", "ic_tab_forecast", "ic_tab_forecast_sel"),
            new TabDetail("/tab/mood", "ic_tab_mood", "ic_tab_mood_sel"),
            new TabDetail("/tab/background", "ic_tab_bg", "ic_tab_bg_sel"),
            new TabDetail("/tab/mine", "ic_tab_mine", "ic_tab_mine_sel"));
    private MainActivityBinding binding;
    private TabAdapter adapter;

    /**
     * Jumps without animation to the page whose route matches. A path not in tabs leaves the
     * current page as it is.
     */
    public void selectTabByPath(String path) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getPath().equals(path)) {
                binding.mainViewPager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new TabAdapter(this);
        adapter.setTabs(tabs);
        binding.mainViewPager.setUserInputEnabled(false);
        binding.mainViewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.mainTabLayout, binding.mainViewPager,
                (tab, position) -> tab.setCustomView(adapter.createTabView(position))).attach();
        binding.mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapter.setSelectedPosition(tab.getPosition());
                for (int i = 0; i < binding.mainTabLayout.getTabCount(); i++) {
                    // Each tab's old custom view is cleared before the new one is set, unselected
                    // tabs included, so every tab is redrawn for the new selected position.
                    binding.mainTabLayout.getTabAt(i).setCustomView(null);
                    binding.mainTabLayout.getTabAt(i).setCustomView(adapter.createTabView(i));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
