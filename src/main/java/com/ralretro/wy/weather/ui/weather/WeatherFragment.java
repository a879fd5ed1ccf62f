/*
 * Shows one city's weather page. When the view is created, ARouter injects the city. The page then
 * observes several per-city LiveData streams from WeatherViewModel, and each stream is drawn into
 * the data binding through an adapter made on first use. The refresh layout, the retry banner and
 * the permission flow all end in viewModel.refreshWeather, and the shared result stream then stops
 * the refresh animation and shows or hides a network banner. onStart handles the location
 * permission for a located city, onResume refreshes stale data and swaps the background image, and
 * the scroll offset is passed to the parent WeatherTabFragment.
 */
package com.ralretro.wy.weather.ui.weather;

import android.Manifest;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.manager.lswitch.DayLocalSwitchImpl;
import com.ralretro.common.manager.lswitch.LocalSwitchImpl;
import com.ralretro.common.utils.PermissionUtil;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.WeatherFragmentBinding;
import com.ralretro.wy.weather.entity.Alarm;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Hourly;
import com.ralretro.wy.weather.entity.LifeStyle;
import com.ralretro.wy.weather.entity.Minute;
import com.ralretro.wy.weather.entity.MinuteItem;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.manager.WeatherAppWidgetManager;
import com.ralretro.wy.weather.ui.adapter.AlarmAdapter;
import com.ralretro.wy.weather.ui.adapter.ForecastAdapter;
import com.ralretro.wy.weather.ui.adapter.HourlyAdapter;
import com.ralretro.wy.weather.ui.adapter.LifeStyleAdapter;
import com.ralretro.wy.weather.ui.adapter.WeatherExtraAdapter;
import com.ralretro.wy.weather.ui.entity.MinuteVo;
import com.ralretro.wy.weather.ui.entity.NotifyVO;
import com.ralretro.wy.weather.ui.entity.TextDialogVO;
import com.ralretro.wy.weather.ui.entity.WeatherExtraVO;
import com.ralretro.wy.weather.ui.main.WeatherTabFragment;
import com.ralretro.wy.weather.ui.view.TextDialog;
import com.ralretro.wy.weather.ui.view.WarnNotifyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reached through "/weather/fragment" with a "city" parcelable. onStart, onResume and every
 * observer below dereference city, so the route must supply it.
 */
@Route(path = "/weather/fragment")
public class WeatherFragment extends BaseFragment {

    /**
     * Set by ARouter.inject in onViewCreated, which runs before onStart and onResume, and never
     * null-checked afterwards.
     */
    @Autowired
    public City city;
    private WeatherFragmentBinding binding;
    private WeatherViewModel viewModel;

    private HourlyAdapter hourlyAdapter;
    private AlarmAdapter alarmAdapter;
    private ForecastAdapter forecastAdapter;
    private LifeStyleAdapter lifeStyleAdapter;
    private WeatherExtraAdapter extraAdapter;

    /**
     * Each banner is created on its first show and then reused; the hide methods allow null
     * because a banner may never have been shown.
     */
    private WarnNotifyView locationWarnView;
    private WarnNotifyView networkWarnView;
    /**
     * Last vertical offset reported by scrollView; kept so syncTabScroll can send it again on
     * resume.
     */
    private int scrollY;
    private WeatherTabFragment tabFragment;
    /**
     * Holds the URL after the host rewrite, and onResume compares it with the raw
     * Current.getBgUrl() value.
     */
    private String bgUrl;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root; the
        // binding is kept for every later method.
        binding = WeatherFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("FWFW", city.getUpdateWeatherAt(), System.currentTimeMillis() - city.getUpdateWeatherAt(), city.getId());
        // The threshold is 120000 ms. For example, a city updated 180000 ms ago triggers a
        // refresh, and one updated 60000 ms ago does not.
        if (System.currentTimeMillis() - city.getUpdateWeatherAt() > 2 * 60 * 1000) {
            startRefresh();
        }
        // Only a changed URL rebuilds the image, so a plain resume does not reload it through
        // Glide.
        if (!Current.getBgUrl().equals(this.bgUrl)) {
            this.bgUrl = Current.getBgUrl();
            ImageView imageView = new ImageView(getContext());
            FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParam.gravity = Gravity.BOTTOM;
            imageView.setLayoutParams(layoutParam);
            // Load the background from the current image host
            if (this.bgUrl != null) {
                this.bgUrl = this.bgUrl.replaceAll("img-old.example", "img-new.example");
            }
            Glide.with(this).load(this.bgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            // The container is cleared first, so only one background ImageView stays in it,
            // anchored at the bottom.
            binding.frameContainer.removeAllViews();
            binding.frameContainer.addView(imageView);
        }
        // Sends this page's stored scrollY again, so the parent's background alpha matches the
        // page that has just resumed.
        syncTabScroll();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a location city without fine permission goes into this branch. Any other case hides
        // the banner, for example once the permission has been granted.
        if (city.isLocation() && !PermissionUtil.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocalSwitchImpl switchImpl = new DayLocalSwitchImpl("switchCheckPermission");
            // The request dialog appears only when the switch keyed "switchCheckPermission"
            // reports isExpired(1L); recording the time suppresses it until then, and in the
            // meantime only the banner shows.
            if (switchImpl.isExpired(1L)) {
                switchImpl.recordTime();
                requestLocationPermission();
            } else {
                showLocationWarn();
            }
        } else {
            hideLocationWarn();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before the observers, because each one is keyed by city.getId().
        ARouter.getInstance().inject(this);
        bindListeners();

        viewModel = getFragmentViewModel(WeatherViewModel.class);
        // Observers are tied to getViewLifecycleOwner, so they are dropped when the view is
        // destroyed and are not doubled when it is recreated.
        viewModel.getWeather(city.getId()).observe(getViewLifecycleOwner(), this::showWeather);
        // The result stream is not keyed by city id, so each page's handleResult reacts to
        // whatever that stream emits.
        viewModel.getResult().observe(getViewLifecycleOwner(), this::handleResult);
        viewModel.getHourly(city.getId()).observe(getViewLifecycleOwner(), this::showHourly);
        viewModel.getForecasts(city.getId()).observe(getViewLifecycleOwner(), this::showForecasts);
        viewModel.getLifeStyles(city.getId()).observe(getViewLifecycleOwner(), this::showLifeStyles);
        viewModel.getAlarms(city.getId()).observe(getViewLifecycleOwner(), this::showAlarms);
        viewModel.getMinute(city.getId()).observe(getViewLifecycleOwner(), this::showMinute);
        // Same background setup as in onResume, except that the container is not cleared, because
        // the view has just been inflated.
        this.bgUrl = Current.getBgUrl();
        ImageView imageView = new ImageView(getContext());
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.BOTTOM;
        imageView.setLayoutParams(layoutParam);
        if (this.bgUrl != null) {
            this.bgUrl = this.bgUrl.replaceAll("img-old.example", "img-new.example");
        }
        Glide.with(this).load(this.bgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        binding.frameContainer.addView(imageView);
    }

    private void showMinute(Minute minute) {
        if (minute == null) {
            // A null minute still sets a MinuteVo so the binding has a value; the chart keeps
            // whatever points it had before.
            binding.setMinuteVO(new MinuteVo(null, false));
        } else {
            binding.setMinuteVO(new MinuteVo(minute.getSummary(), minute.isHasWater()));
            List<Point> points = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(minute.getMinuteItem())) {

                String stepData = "";
                for (int i = 0; i < minute.getMinuteItem().size(); i++) {
                    stepData += minute.getMinuteItem().get(i).getPrecip() + ";";
                }

                int maxY1 = 0;
                // Every second sample becomes a chart point; precipitation is mapped to a 0..29 level scale
                for (int i = 0; i < minute.getMinuteItem().size(); i += 2) {
                    int y = 0;
                    MinuteItem minuteItem = minute.getMinuteItem().get(i);

                    // Worked mapping: 0.005 gives 0, 0.05 gives 5, 0.35 gives (int)3.5 + 10 = 13,
                    // 2.7 gives 2 + 20 = 22, and 12 gives 29. The bands stack as 0–9, 10–19 and
                    // 20–28, with 29 at the top.
                    if (minuteItem.getPrecip() < 0.01) {
                        y = 0;
                    } else if (minuteItem.getPrecip() >= 0.01 && minuteItem.getPrecip() < 0.1) {
                        y = (int) (minuteItem.getPrecip() * 100);
                    } else if (minuteItem.getPrecip() >= 0.1 && minuteItem.getPrecip() < 1) {
                        y = (int) (minuteItem.getPrecip() * 10) + 10;
                    } else if (minuteItem.getPrecip() >= 1 && minuteItem.getPrecip() < 9) {
                        y = (int) (minuteItem.getPrecip()) + 20;
                    } else {
                        y = 29;
                    }

                    stepData += y + ";";
                    if (maxY1 <= y) maxY1 = y;
                    // x = i/2 gives consecutive indices, so 120 samples become points with x from
                    // 0 to 59.
                    points.add(new Point(i / 2, y));
                }

                // The x range equals the number of points, so the curve fills the chart width
                // whatever the sample count is.
                binding.curveChart.setMaxX(points.size());
                binding.curveChart.setPoints(points);
            }

        }

    }

    private void bindListeners() {
        // A click anywhere on the root opens the detail screen; the humidity text opens the
        // forecast screen instead.
        binding.constraintRoot.setOnClickListener(this::openWeatherDetail);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.scrollView.setOnScrollChanged(this::onScrollChanged);
        binding.humidityText.setOnClickListener(this::openForecast);
    }

    private void openForecast(View view) {
        ARouter.getInstance().build("/forecast/activity").withParcelable("city", city).navigation();
    }

    private void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the vertical offset t is kept; horizontal values are ignored.
        this.scrollY = t;
        syncTabScroll();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refreshWeather(city);
    }

    private void openWeatherDetail(View view) {
        ARouter.getInstance().build("/weather/detail/activity").withParcelable("city", city).navigation();
    }

    private void showNetworkWarn() {
        // The banner attaches to coordinatorLayout once, and its retry click goes through
        // startRefresh.
        if (networkWarnView == null) {
            networkWarnView = new WarnNotifyView(binding.coordinatorLayout);
            networkWarnView.setOnClickListener(this::onRetryClick);
        }
        // The message depends on connectivity at the moment of the failure: one text while
        // connected, another while offline.
        if (NetworkUtils.isConnected()) {
            networkWarnView.setData(new NotifyVO(getString(R.string.restart_app), getString(R.string.retry_when_close_app)));
        } else {
            networkWarnView.setData(new NotifyVO(getString(R.string.when_local_refresh), getString(R.string.retry_when_close_app)));
        }

        networkWarnView.show();
    }

    private void onRetryClick(View view) {
        startRefresh();
    }

    private void handleResult(DataResult result) {
        // Passing the success flag to finishRefresh stops the pull-down animation in both cases.
        binding.refreshLayout.finishRefresh(result.isSuccess());
        if (result.isSuccess()) {
            hideNetworkWarn();
            // Home-screen widgets are updated only after a successful result.
            WeatherAppWidgetManager.updateAll(getContext());
        } else {
            showNetworkWarn();
        }
    }

    private void hideNetworkWarn() {
        if (networkWarnView != null) {
            networkWarnView.hide();
        }
    }

    private void startRefresh() {
        // autoRefresh plays the refresh animation and calls the listener set in bindListeners, so
        // retry, resume and pull-down all reach onRefresh and viewModel.refreshWeather.
        binding.refreshLayout.autoRefresh();
    }

    private void hideLocationWarn() {
        if (locationWarnView != null) {
            locationWarnView.hide();
        }
    }

    private void requestLocationPermission() {
        // A text dialog with a title, a body, a negative label and a positive label comes first;
        // the system permission request starts only after confirm.
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", new TextDialogVO(getResources().getString(R.string.location_permission_request_title),
                getResources().getString(R.string.location_permission_request_content),
                getResources().getString(R.string.location_permission_request_negative),
                getResources().getString(R.string.location_permission_request_positive)));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new TextDialog.OnClickListener() {

            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Both fine and coarse location are requested together.
                PermissionBuilder builder = PermissionX.init(activity)
                        .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

                // The explain and settings callbacks only show the banner; neither one re-asks
                // from inside PermissionX.
                builder.onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList) {
                        showLocationWarn();
                    }
                });
                builder.onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedList) {
                        showLocationWarn();
                    }
                });
                builder.request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // Weather is refreshed only when every requested permission was granted; a
                        // partial grant leaves the banner showing.
                        if (allGranted) {
                            hideLocationWarn();
                            viewModel.refreshWeather(city);
                        } else {
                            showLocationWarn();
                        }
                    }
                });

            }

            @Override
            public void onCancel() {
                // Cancelling leaves the banner, whose click runs this whole flow again.
                showLocationWarn();
                dialog.dismiss();
            }
        });
        dialog.showDialog(activity);
    }

    private void showLocationWarn() {
        if (locationWarnView == null) {
            locationWarnView = new WarnNotifyView(binding.coordinatorLayout);
            locationWarnView.setOnClickListener(this::onLocationWarnClick);
        }
        // The same texts are set on every show, so repeated calls just show the banner again.
        locationWarnView.setData(new NotifyVO(getString(R.string.reauthorize), getString(R.string.location_warn_content)));
        locationWarnView.show();
    }

    private void onLocationWarnClick(View view) {
        requestLocationPermission();
    }

    private void showWeather(Weather weather) {
        // Binding the weather first keeps the main fields current even when no extra items are
        // derived.
        binding.setWeather(weather);

        List<WeatherExtraVO> items = WeatherExtraVO.listWeatherExtras(weather);
        // A null list leaves the extras grid unchanged; the adapter and its three-column staggered
        // layout are made only once.
        if (items != null) {
            if (extraAdapter == null) {
                extraAdapter = new WeatherExtraAdapter(getContext());
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
                binding.minuteList.setLayoutManager(layoutManager);
                binding.minuteList.setAdapter(extraAdapter);
            }
            extraAdapter.setItems(items);
            extraAdapter.notifyDataSetChanged();
        }
    }

    private void showLifeStyles(List<LifeStyle> lifeStyles) {
        if (lifeStyleAdapter == null) {
            lifeStyleAdapter = new LifeStyleAdapter(getContext());
            // Life-style entries are shown four per row in alertList.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
            binding.alertList.setLayoutManager(layoutManager);
            binding.alertList.setAdapter(lifeStyleAdapter);
            lifeStyleAdapter.setOnClickListener(this::onLifeStyleClick);
        }
        lifeStyleAdapter.setLifeStyles(lifeStyles);
        lifeStyleAdapter.notifyDataSetChanged();
    }

    private void onLifeStyleClick(LifeStyle lifeStyle) {

        // An entry with no link opens a text dialog; any other entry opens its link in the
        // web-view route.
        if (TextUtils.isEmpty(lifeStyle.getLinkTo())) {
            showLifeStyleDialog(lifeStyle);
        } else {
            ARouter.getInstance().build("/webView/activity").withString("url", lifeStyle.getLinkTo()).navigation();
        }

    }

    private void showLifeStyleDialog(LifeStyle lifeStyle) {
        TextDialog dialog = new TextDialog();
        Bundle bundle = new Bundle();
        // The negative label is null, so the dialog offers a single acknowledge action, and both
        // callbacks just dismiss it.
        bundle.putParcelable("data", new TextDialogVO(lifeStyle.getName(), lifeStyle.getText(), null, getString(R.string.I_see)));
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new TextDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.showDialog(getContext());
    }

    private void showForecasts(List<Forecast> forecasts) {
        if (forecastAdapter == null) {
            forecastAdapter = new ForecastAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.dailyList.setLayoutManager(layoutManager);
            binding.dailyList.setAdapter(forecastAdapter);
        }
        // At most seven days are shown. For example, 15 forecasts become subList(0, 7), while 5
        // forecasts, or null, are passed through unchanged.
        if (CollectionUtils.isNotEmpty(forecasts) && forecasts.size() > 7) {
            forecastAdapter.setForecasts(forecasts.subList(0, 7));
        } else {
            forecastAdapter.setForecasts(forecasts);
        }
        forecastAdapter.notifyDataSetChanged();
    }

    private void showAlarms(List<Alarm> alarms) {
        if (alarmAdapter == null) {
            alarmAdapter = new AlarmAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            binding.hourlyList.setLayoutManager(layoutManager);
            binding.hourlyList.setAdapter(alarmAdapter);
            // Alarm rows live in hourlyList, and a click opens the alarm detail screen.
            alarmAdapter.setOnClickListener(this::openAlarmDetail);
        }
        alarmAdapter.setAlarms(alarms);
        alarmAdapter.notifyDataSetChanged();
    }

    private void openAlarmDetail(Alarm alarm) {
        // Only the city is sent, not the clicked alarm.
        ARouter.getInstance().build("/alarm/detail/activity").withParcelable("city", city).navigation();
    }

    private void showHourly(List<Hourly> hourlyList) {
        if (hourlyAdapter == null) {
            hourlyAdapter = new HourlyAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.indexList.setLayoutManager(layoutManager);
            binding.indexList.setAdapter(hourlyAdapter);
            // Pixels per minute: pt2Px(55) pixels count as 60 minutes, so dividing a scroll offset
            // by density gives minutes. If pt2Px(55) is 110, then density is about 1.833.
            final float density = (AdaptScreenUtils.pt2Px(55)) / 60f;
            // The scroll listener is added inside the null check, so it is registered once per
            // adapter.
            binding.indexList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Convert the scroll offset to a minute of the day and show the sun (06:00-18:00) or moon progress
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    // The start is the top of the current hour, because minutes are ignored. For
                    // example, at 14:xx with a 660 px offset and density 1.833: 840 + 360 = 1200,
                    // which is 20:00.
                    int current = (int) (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + offset / density);
                    // Values above 1440 wrap once; exactly 1440 stays as is and falls in the night
                    // branch with d = 0.5.
                    if (current > 24 * 60) {
                        current -= 24 * 60;
                    }

                    int c = current / 60;
                    boolean day = false;
                    float d = 0.0f;
                    // Night before 06:00 continues the evening arc: 03:00 (180) gives (180 + 360)
                    // / 720 = 0.75. At 20:00 (1200), d = (1200 − 1080) / 720 ≈ 0.167.
                    if (c < 6) {
                        day = false;
                        d = (current + 6 * 60) / 720f;
                    } else if (c < 18) {
                        day = true;
                        d = (current - 6 * 60) / 720f;
                    } else {
                        day = false;
                        d = (current - 18 * 60) / 720f;
                    }

                    // Only one of the two motion layouts is visible at a time, and it receives the
                    // progress d.
                    if (day) {
                        binding.motionRoot.setVisibility(View.VISIBLE);
                        binding.motionContent.setVisibility(View.GONE);
                        binding.motionRoot.setProgress(d);
                    } else {
                        binding.motionContent.setVisibility(View.VISIBLE);
                        binding.motionRoot.setVisibility(View.GONE);
                        binding.motionContent.setProgress(d);
                    }
                }
            });
        }
        hourlyAdapter.setHourlyList(hourlyList);
        hourlyAdapter.notifyDataSetChanged();
    }

    private void syncTabScroll() {
        // The parent is cached on first success; when the parent is not a WeatherTabFragment, the
        // call does nothing.
        if (tabFragment == null && getParentFragment() instanceof WeatherTabFragment) {
            tabFragment = (WeatherTabFragment) getParentFragment();
        }
        if (tabFragment == null) return;
        tabFragment.updateBackgroundAlpha(scrollY);

    }
}
