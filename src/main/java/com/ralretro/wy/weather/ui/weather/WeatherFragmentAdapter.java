/*
 * Pages a ViewPager2 with one WeatherFragment per city, building each page through the
 * "/weather/fragment" route with the city as a "city" parcelable, which the fragment's injector
 * reads back.
 */
package com.ralretro.wy.weather.ui.weather;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.entity.City;

import java.util.List;

public class WeatherFragmentAdapter extends FragmentStateAdapter {

    private List<City> cities;

    public WeatherFragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    public void setCities(List<City> cities) {
        // The list reference is only stored, and the adapter is not notified here.
        this.cities = cities;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) ARouter.getInstance()
                .build("/weather/fragment")
                .withParcelable("city", cities.get(position))
                .navigation();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, so createFragment is never asked for a position before
        // setCities.
        return cities == null ? 0 : cities.size();
    }
}
