/*
 * Shows the forecast list for one City passed in through the route. onCreate injects the city,
 * inflates the view binding, then subscribes to the ForecastTabViewModel's forecast LiveData for
 * that city's id. Each emission goes to showForecasts, which builds the RecyclerView on first use
 * and replaces the list after that. The title is set once from the city's name and location info.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.wy.weather.databinding.ForecastActivityBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.ui.adapter.ForecastAdapter;
import com.ralretro.wy.weather.ui.main.ForecastTabViewModel;

import java.util.List;

@Route(path = "/forecast/activity")
public class ForecastActivity extends BaseActivity {

    private ForecastActivityBinding binding;
    private ForecastAdapter adapter;
    private ForecastTabViewModel viewModel;

    @Autowired
    public City city;

    private void onBackClick(View v) {
        finish();
    }

    private void showTitle(City city) {
        // Location info is appended straight after the name with no separator, and only when it is
        // non-empty; TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(city.getLocationInfo())) {
            binding.setTitle(city.getName());
        } else {
            binding.setTitle(city.getName() + city.getLocationInfo());
        }
    }

    private void showForecasts(List<Forecast> forecasts) {
        // The adapter and vertical layout manager are attached on the first emission only; later
        // emissions reuse them and only swap the list.
        if (adapter == null) {
            adapter = new ForecastAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.forecastList.setLayoutManager(manager);
            binding.forecastList.setAdapter(adapter);
        }
        adapter.setForecasts(forecasts);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before city is read below, otherwise city stays null and city.getId() throws.
        ARouter.getInstance().inject(this);
        binding = ForecastActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(this::onBackClick);

        viewModel = getActivityViewModel(ForecastTabViewModel.class);
        viewModel.getForecasts(city.getId())
                .observe(this, this::showForecasts);

        showTitle(city);
    }
}
