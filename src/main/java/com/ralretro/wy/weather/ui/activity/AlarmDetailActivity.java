/*
 * Shows the weather alarms for one city as swipeable pages, with a dot row that tracks the current
 * page. The router fills city from the intent before anything reads it. onCreate then asks the
 * view model for that city's alarms. Every list the view model emits goes through showAlarms,
 * which builds the pager and dot list on its first call and only refreshes data later. The pager's
 * page-change callback and the dot adapter share the selected position.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.wy.weather.databinding.AlarmDetailActivityBinding;
import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.ui.adapter.AlarmDetailAdapter;
import com.ralretro.wy.weather.ui.adapter.WeatherDotAdapter;
import com.ralretro.wy.weather.ui.view.ScaleInTransformer;
import com.ralretro.wy.weather.ui.viewmodel.AlarmDetailViewModel;

import java.util.List;

@Route(path = "/alarm/detail/activity")
public class AlarmDetailActivity extends BaseActivity {
    /**
     * Set by ARouter's inject in onCreate from the "city" intent extra. onCreate dereferences it
     * right away, so a launch without that extra fails there.
     */
    @Autowired
    public City city;
    private AlarmDetailActivityBinding binding;
    private AlarmDetailViewModel viewModel;
    private AlarmDetailAdapter alarmAdapter;
    private WeatherDotAdapter dotAdapter;
    /**
     * Keeps the dot row in step with the pager. Only onPageSelected does real work; the other two
     * overrides just call super.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The callback is registered in showAlarms before dotAdapter is created in the same
            // call, so a page selection can arrive while dotAdapter is still null.
            if (dotAdapter != null) {
                dotAdapter.setSelectedPosition(position);
                dotAdapter.notifyDataSetChanged();
            }
        }
    };

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The title is the city name with the location info appended directly, with no separator. A
     * name "A" and info "B" give "AB"; empty or null info leaves "A".
     */
    private void showLocation(City city) {
        if (TextUtils.isEmpty(city.getLocationInfo())) {
            binding.setTitleText(city.getName());
        } else {
            binding.setTitleText(city.getName() + city.getLocationInfo());
        }
    }

    /**
     * Builds the pager and dot list on the first call and on later calls only swaps the data, so
     * the callback and transformers are attached once. A null list is ignored and the last shown
     * alarms stay.
     */
    private void showAlarms(List<Alarm> alarms) {
        if (alarms == null) {
            return;
        }
        if (alarmAdapter == null) {
            alarmAdapter = new AlarmDetailAdapter(this);
            binding.pager.setAdapter(alarmAdapter);
            binding.pager.registerOnPageChangeCallback(pageChangeCallback);
            // Clipping is turned off and two pages are kept off screen, so neighbouring pages are
            // drawn beside the current one and can be shrunk by the scale transformer.
            binding.pager.setClipChildren(false);
            binding.pager.setOffscreenPageLimit(2);
            CompositePageTransformer transformer = new CompositePageTransformer();
            // Pages are spaced 10 pt apart, converted to pixels for the current screen.
            transformer.addTransformer(new MarginPageTransformer(AdaptScreenUtils.pt2Px(10)));
            transformer.addTransformer(new ScaleInTransformer());
            binding.pager.setPageTransformer(transformer);
        }
        alarmAdapter.setAlarms(alarms);
        alarmAdapter.notifyDataSetChanged();

        if (dotAdapter == null) {
            dotAdapter = new WeatherDotAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.tagList.setLayoutManager(layoutManager);
            binding.tagList.setAdapter(dotAdapter);
        }
        // One dot per alarm. The row is hidden for zero or one alarm, because a single page needs
        // no position marker.
        dotAdapter.setCount(alarms.size());
        dotAdapter.notifyDataSetChanged();
        if (alarms.size() > 1) {
            binding.tagList.setVisibility(View.VISIBLE);
        } else {
            binding.tagList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before city is read below, or city would still be null.
        ARouter.getInstance().inject(this);
        binding = AlarmDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.cover.setOnClickListener(this::onBackClick);
        viewModel = getActivityViewModel(AlarmDetailViewModel.class);
        // The observer is tied to this activity's lifecycle, so showAlarms runs only while the
        // activity is started and stops at destroy.
        viewModel.getAlarms(city.getId()).observe(this, this::showAlarms);
        showLocation(city);
    }
}
