/*
 * Widget skin picker that previews each skin with live data. onCreate sets up a vertical skin
 * list, then observes the current city, the current weather and the forecasts from
 * WidgetSkinViewModel. Each callback writes into one shared WidgetWeatherVO and hands it back to
 * the adapter. The saved skin id is read from multi-process MMKV under "widgetSkinId", with 0x2
 * when none is stored, and is passed to the adapter.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.WidgetSkinActivityBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.entity.Weather;
import com.ralretro.wy.weather.ui.adapter.WidgetSkinAdapter;
import com.ralretro.wy.weather.ui.entity.WidgetWeatherVO;
import com.ralretro.wy.weather.ui.viewmodel.WidgetSkinViewModel;
import com.ralretro.wy.weather.utils.WeatherUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/widget/skin/activity")
public class WidgetSkinActivity extends BaseActivity {

    private WidgetSkinActivityBinding binding;
    /**
     * Shared preview model; each callback fills its own fields and leaves the ones set by the
     * others.
     */
    private WidgetWeatherVO widgetWeather;
    private WidgetSkinAdapter adapter;
    private WidgetSkinViewModel viewModel;

    private void onBackClick(View view) {
        finish();
    }

    private void updateCityName(City currentCity) {
        if (currentCity == null) {
            return;
        }
        // Name and location are joined with a space only when both are non-empty, e.g. "X" and "Y"
        // give "X Y"; otherwise the name alone is used, even if it is empty.
        if (!TextUtils.isEmpty(currentCity.getName()) && !TextUtils.isEmpty(currentCity.getLocationInfo())) {
            widgetWeather.setCityName(currentCity.getName() + " " + currentCity.getLocationInfo());
        } else {
            widgetWeather.setCityName(currentCity.getName());
        }
        adapter.setWeather(widgetWeather);
        adapter.notifyDataSetChanged();
    }

    private void updateForecast(List<Forecast> forecasts) {
        // A null or empty list changes nothing, including the skin list.
        if (CollectionUtils.isEmpty(forecasts)) {
            return;
        }
        // The three day markers are built by moving one Calendar forward a day at a time from now.
        // Matching compares yyyy-MM-dd strings, so the time of day is ignored and entries for any
        // other date are skipped.
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        Date tomorrow = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        Date theDayAfterTomorrow = calendar.getTime();
        for (Forecast temp : forecasts) {
            if (TimeUtils.date2String(today, "yyyy-MM-dd")
                    .equals(TimeUtils.date2String(temp.getDayLabel(), "yyyy-MM-dd"))) {
                widgetWeather.setLowTemp(temp.getTempMax());
                widgetWeather.setHighTemp(temp.getTempMin());
            } else if (TimeUtils.date2String(tomorrow, "yyyy-MM-dd")
                    .equals(TimeUtils.date2String(temp.getDayLabel(), "yyyy-MM-dd"))) {
                // Tomorrow's entry fills the humidity-text slot with its day label, the wind-text
                // slot with its condition and the feel temperatures with its range.
                widgetWeather.setHumidityText(WeatherUtils.getDayLabel(temp.getDayLabel()));
                // The condition is set only when both the day and night texts exist: equal texts
                // give one text, and different ones are joined by str_word_to, e.g. "A" +
                // str_word_to + "B".
                if (!TextUtils.isEmpty(temp.getTextDay()) && !TextUtils.isEmpty(temp.getTextNight())) {
                    if (temp.getTextDay().equals(temp.getTextNight())) {
                        widgetWeather.setWindText(temp.getTextDay());
                    } else {
                        widgetWeather.setWindText(temp.getTextDay()
                                + getResources().getString(R.string.str_word_to)
                                + temp.getTextNight());
                    }
                }
                widgetWeather.setHighTempFeel(temp.getTempMax());
                widgetWeather.setLowTempFeel(temp.getTempMin());
            } else if (TimeUtils.date2String(theDayAfterTomorrow, "yyyy-MM-dd")
                    .equals(TimeUtils.date2String(temp.getDayLabel(), "yyyy-MM-dd"))) {
                // The day after tomorrow fills the pressure-text, uv-text and range slots in the
                // same way.
                widgetWeather.setPressureText(WeatherUtils.getDayLabel(temp.getDayLabel()));
                if (!TextUtils.isEmpty(temp.getTextDay()) && !TextUtils.isEmpty(temp.getTextNight())) {
                    if (temp.getTextDay().equals(temp.getTextNight())) {
                        widgetWeather.setUvText(temp.getTextDay());
                    } else {
                        widgetWeather.setUvText(temp.getTextDay()
                                + getResources().getString(R.string.str_word_to)
                                + temp.getTextNight());
                    }
                }
                widgetWeather.setRangeHigh(temp.getTempMax());
                widgetWeather.setRangeLow(temp.getTempMin());
            }
        }
        // The skins are set again after the forecast fields change, and the whole list redraws.
        adapter.setSkins(viewModel.getWidgetSkins());
        adapter.notifyDataSetChanged();
    }

    private void updateWeather(Weather weather) {
        // A null weather keeps the previous temperature, icon code and text.
        if (weather == null) {
            return;
        }
        widgetWeather.setTemperature(weather.getTemp());
        widgetWeather.setWeatherCode(weather.getIcon());
        widgetWeather.setWeatherText(weather.getText());
        adapter.setWeather(widgetWeather);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WidgetSkinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.color_ffffff);
        bar.titleBar(R.id.imageView);
        bar.fitsSystemWindows(true);
        bar.init();

        // The adapter and widgetWeather must exist before the observers below deliver, because
        // every callback writes into them.
        if (adapter == null) {
            adapter = new WidgetSkinAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        }
        binding.imageView.setOnClickListener(this::onBackClick);
        widgetWeather = new WidgetWeatherVO();

        viewModel = getActivityViewModel(WidgetSkinViewModel.class);
        viewModel.getCurrentCity().observe(this, this::updateCityName);
        // Weather and forecasts are both requested for the same fixed id 99999999L, not for the
        // observed current city.
        viewModel.getWeather(99999999L).observe(this, this::updateWeather);
        viewModel.getForecasts(99999999L).observe(this, this::updateForecast);
        adapter.setSkins(viewModel.getWidgetSkins());
        int skinId = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .decodeInt("widgetSkinId", 0x2);
        adapter.setSkinId(skinId);
        adapter.notifyDataSetChanged();
    }
}
