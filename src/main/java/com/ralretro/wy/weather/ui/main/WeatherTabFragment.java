/*
 * Shows one weather page per saved city in a ViewPager2, with a dot indicator and a toolbar naming
 * the city on the current page. The city list comes from ShareViewModel LiveData; each emission
 * resets the pager and dot counts, may jump to a city id that another screen left in MMKV, and
 * refreshes the toolbar. A rotating background image also toggles BgmService, and its on/off state
 * is kept in multi-process MMKV and restored in onResume.
 */
package com.ralretro.wy.weather.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.wy.weather.databinding.WeatherTabFragmentBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.service.BgmService;
import com.ralretro.wy.weather.ui.adapter.WeatherDotAdapter;
import com.ralretro.wy.weather.ui.viewmodel.ShareViewModel;
import com.ralretro.wy.weather.ui.weather.WeatherFragmentAdapter;

import java.util.List;

@Route(path = "/tab/weather")
public class WeatherTabFragment extends BaseFragment {

    private WeatherTabFragmentBinding binding;

    private ShareViewModel shareViewModel;

    private WeatherFragmentAdapter pagerAdapter;
    private WeatherDotAdapter dotAdapter;

    private RotateAnimation rotateAnimation;
    private int scrollThreshold;

    private boolean bgmPlaying;
    private float alpha;

    /**
     * Index of the visible page, updated by the page callback so updateCityInfo picks the matching
     * city.
     */
    private int currentPage = 0;

    /**
     * Keeps currentPage, the toolbar city and the highlighted dot in step with both swipes and
     * setCurrentItem calls.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPage = position;
            updateCityInfo();
            if (dotAdapter != null) {
                dotAdapter.setSelectedPosition(position);
                dotAdapter.notifyDataSetChanged();
            }
        }
    };

    private void updateCityInfo() {
        // The size check skips the update when the current index is past the end of the city list,
        // for example after cities were removed.
        if (shareViewModel.getCities().getValue().size() > currentPage) {
            City city = shareViewModel.getCities().getValue().get(currentPage);
            binding.setCity(city);
        }
    }

    private void toggleMusic(View v) {
        LogUtils.i("FWFW", bgmPlaying);
        // Stopping the service ends playback, and starting it sends the play action; the flag is
        // flipped after the service call and saved so onResume restores the same state.
        if (bgmPlaying) {
            binding.backgroundImage.clearAnimation();
            getActivity().stopService(new Intent(getActivity(), BgmService.class));
        } else {
            binding.backgroundImage.startAnimation(rotateAnimation);
            Intent intent = new Intent(getActivity(), BgmService.class);
            intent.setAction("com.jack..action.ACTION_MUSIC_PLAY");
            getActivity().startService(intent);
        }
        bgmPlaying = !bgmPlaying;
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        mmkv.encode("bgmPlay", bgmPlaying);
    }

    private void onCitiesLoaded(List<City> cities) {
        if (cities != null) {
            for (City city : cities) {
                LogUtils.i("FWFW", city.getName(), city.getId(), city.getCid());
            }
        }
        // The adapter and page callback are created on the first emission only, so later emissions
        // reuse them and the callback is never registered twice.
        if (pagerAdapter == null) {
            pagerAdapter = new WeatherFragmentAdapter(this);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
        pagerAdapter.setCities(cities);
        pagerAdapter.notifyDataSetChanged();
        // MMKV returns 0 when no id is stored, so only a positive id causes a jump, and it is
        // reset to 0 first so the jump happens once. Example: ids [5, 9, 12] with stored 9 stop
        // the loop at i = 1; with no match, i ends equal to the list size.
        long selectCityId = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeLong("selectCityId");
        LogUtils.i("FWFW", selectCityId);
        if (selectCityId > 0) {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("selectCityId", 0);
            int i = 0;
            for (City city : cities) {
                if (city.getId() == selectCityId) {
                    break;
                }
                i++;
            }
            binding.viewPager.setCurrentItem(i);
        }
        // Refreshes the toolbar even when no page change fires, for example when the list changes
        // but the index stays the same.
        updateCityInfo();

        if (dotAdapter == null) {
            dotAdapter = new WeatherDotAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.tabList.setLayoutManager(layoutManager);
            binding.tabList.setAdapter(dotAdapter);
        }
        dotAdapter.setCount(cities.size());
        dotAdapter.notifyDataSetChanged();
        // The dot strip is hidden for zero or one city, where there is nothing to page between.
        if (cities.size() > 1) {
            binding.tabList.setVisibility(View.VISIBLE);
        } else {
            binding.tabList.setVisibility(View.GONE);
        }
    }

    public void updateBackgroundAlpha(int y) {
        // Linear fade capped at full opacity: with a threshold of 960 px, y = 240 gives alpha
        // 0.25, and any y of 960 or more gives 1.
        alpha = Float.valueOf(y) / scrollThreshold;
        if (alpha > 1) {
            alpha = 1;
        }
        binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(
                getResources().getColor(2131099709), alpha));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131558608, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        // Playback defaults to on when nothing has been saved; only the animation is restarted
        // here, because onStop clears it.
        bgmPlaying = mmkv.decodeBool("bgmPlay", true);
        if (bgmPlaying) {
            binding.backgroundImage.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onStop() {
        // Stops the endless rotation while the fragment is not visible.
        binding.backgroundImage.clearAnimation();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WeatherTabViewModel viewModel = getActivityViewModel(WeatherTabViewModel.class);
        shareViewModel = getAppViewModel(ShareViewModel.class);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        shareViewModel.getCities().observe(getViewLifecycleOwner(), this::onCitiesLoaded);
        binding.toolbar.setOnClickListener(l -> ARouter.getInstance().build("/city/activity").navigation());
        scrollThreshold = AdaptScreenUtils.pt2Px(480);
        // One full turn around the image centre every three seconds at constant speed, repeating
        // forever, while music is on.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//旋转的角度
        rotateAnimation.setDuration(3000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);//无限循环
        binding.backgroundImage.setOnClickListener(this::toggleMusic);
    }
}
