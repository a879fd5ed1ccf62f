/*
 * Weather detail screen for one city passed in the route's "city" extra. onCreate injects that
 * city and observes the app-wide city list to keep the title current. It also observes the
 * weather, hourly and load-result data that the activity view model provides for the city's id.
 * refreshCity passes the city to viewModel.saveCity at start and again from the retry button. Load
 * results toggle a warning banner that is built on the first failure and reused afterwards.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.DataResult;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.WeatherDetailActivityBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Hourly;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.ui.adapter.HourlyAdapter;
import com.ralretro.wy.weather.ui.adapter.WeatherExtraAdapter;
import com.ralretro.wy.weather.ui.entity.NotifyVO;
import com.ralretro.wy.weather.ui.entity.WeatherExtraVO;
import com.ralretro.wy.weather.ui.view.WarnNotifyView;
import com.ralretro.wy.weather.ui.viewmodel.ShareViewModel;
import com.ralretro.wy.weather.ui.viewmodel.WeatherDetailViewModel;

import java.util.List;

@Route(path = "/weather/detail/activity")
public class WeatherDetailActivity extends BaseActivity {

    private WeatherDetailActivityBinding binding;
    private ShareViewModel shareViewModel;
    private WeatherDetailViewModel viewModel;

    private HourlyAdapter hourlyAdapter;

    private WeatherExtraAdapter extraAdapter;

    /**
     * Filled by ARouter inject in onCreate; every later use, including getId() in onCreate,
     * assumes a city was passed.
     */
    @Autowired
    public City city;
    private WarnNotifyView warnView;

    /**
     * A success hides any banner that is shown; a failure shows the banner or updates its text.
     */
    private void handleLoadResult(DataResult result) {
        if (result.isSuccess()) {
            hideWarning();
        } else {
            showNetworkError();
        }
    }

    private void refreshCity() {
        viewModel.saveCity(city);
    }

    /**
     * Name and location are joined without a separator, e.g. name "X" with location "Y" gives
     * "XY"; an empty location shows the name alone. A null city leaves the title unchanged.
     */
    private void updateTitle(City currentCity) {
        if (currentCity == null) {
            return;
        }
        if (TextUtils.isEmpty(currentCity.getLocationInfo())) {
            binding.setCityName(currentCity.getName());
        } else {
            binding.setCityName(currentCity.getName() + currentCity.getLocationInfo());
        }
    }

    private void showNetworkError() {
        // Built once against the coordinator root and reused, so the retry listener is attached
        // only once.
        if (warnView == null) {
            warnView = new WarnNotifyView(binding.coordinatorRoot);
            warnView.setOnClickListener(this::onRetryClick);
        }
        // The headline tells a failed request while connected apart from having no network; both
        // use the same restart hint.
        if (NetworkUtils.isConnected()) {
            warnView.setContent(new NotifyVO(getString(R.string.request_failed),
                    getString(R.string.network_error_restart)));
        } else {
            warnView.setContent(new NotifyVO(getString(R.string.no_network_service),
                    getString(R.string.network_error_restart)));
        }
        warnView.show();
    }

    private void onCitiesUpdated(List<City> cities) {
        // The loop variable is named city1 so the field city stays visible for comparison. The
        // first city with the same id updates the title, and no match leaves it as it is.
        for (City city1 : cities) {
            if (city1.getId() == city.getId()) {
                updateTitle(city1);
                break;
            }
        }
    }

    private void showHourly(List<Hourly> hourlies) {
        // The horizontal list is set up on the first data only; later updates replace the items
        // and redraw everything.
        if (hourlyAdapter == null) {
            hourlyAdapter = new HourlyAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.HORIZONTAL, false);
            binding.hourlyList.setLayoutManager(layoutManager);
            binding.hourlyList.setAdapter(hourlyAdapter);
        }
        hourlyAdapter.setHourlyList(hourlies);
        hourlyAdapter.notifyDataSetChanged();
    }

    private void showWeather(Weather weather) {
        binding.setWeather(weather);
        List<WeatherExtraVO> extras = WeatherExtraVO.listCompactWeatherExtras(weather);
        // A null extras list leaves the grid as it was; the grid has four columns in a vertical
        // staggered layout.
        if (extras != null) {
            if (extraAdapter == null) {
                extraAdapter = new WeatherExtraAdapter(this);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                        4, StaggeredGridLayoutManager.VERTICAL);
                binding.contentList.setLayoutManager(staggeredGridLayoutManager);
                binding.contentList.setAdapter(extraAdapter);
            }
            extraAdapter.setItems(extras);
            extraAdapter.notifyDataSetChanged();
        }
    }

    private void hideWarning() {
        if (warnView != null) {
            warnView.hide();
        }
    }

    private void initTitleBar() {
        updateTitle(city);

        binding.backgroundImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        refreshCity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must run before anything reads city, because initTitleBar and the getId calls
        // below depend on it.
        ARouter.getInstance().inject(this);
        binding = WeatherDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(true);
        bar.init();

        shareViewModel = getAppViewModel(ShareViewModel.class);
        // Uses the app-scoped share view model, so changes to the shared city list can reach this
        // title.
        shareViewModel.getCities().observe(this, this::onCitiesUpdated);

        initTitleBar();

        viewModel = getActivityViewModel(WeatherDetailViewModel.class);
        viewModel.getWeather(city.getId()).observe(this, this::showWeather);
        viewModel.getWeatherResult().observe(this, this::handleLoadResult);
        viewModel.getHourly(city.getId()).observe(this, this::showHourly);

        refreshCity();
    }
}
