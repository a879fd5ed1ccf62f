/*
 * Shows the daily forecasts of the first city in the shared city list, which it observes from the
 * app-scoped view model. Each city emission binds that city to the layout and moves the forecast
 * observation to its id. The observer on the previous city's LiveData is removed first, so only
 * one city feeds the adapter.
 */
package com.ralretro.wy.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.wy.weather.databinding.ForecastTabFragmentBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.ui.adapter.ForecastAdapter;
import com.ralretro.wy.weather.ui.viewmodel.ShareViewModel;

import java.util.List;

/**
 * The forecast tab: the daily forecasts of the first saved city.
 */
@Route(path = "/tab/forecast")
public class ForecastTabFragment extends BaseFragment {

    private ForecastTabFragmentBinding binding;
    private ForecastTabViewModel viewModel;
    private ForecastAdapter adapter;
    /**
     * Forecast stream of the city now shown, kept so its observers can be removed when another
     * city arrives.
     */
    private LiveData<List<Forecast>> forecasts;

    private void showCity(List<City> cities) {
        // A null or empty list leaves the last city and its forecasts on screen.
        if (cities == null || cities.isEmpty()) {
            return;
        }
        City city = cities.get(0);
        binding.setCity(city);
        if (forecasts != null) {
            forecasts.removeObservers(getViewLifecycleOwner());
        }
        // A new LiveData is fetched for each emission, even when the first city has not changed.
        forecasts = viewModel.getForecasts(city.getId());
        forecasts.observe(getViewLifecycleOwner(), this::showForecasts);
    }

    private void showForecasts(List<Forecast> list) {
        adapter.setForecasts(list);
        // The adapter gets the whole list and redraws every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ForecastTabFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getActivityViewModel(ForecastTabViewModel.class);
        adapter = new ForecastAdapter(getContext());
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cityList.setAdapter(adapter);
        getAppViewModel(ShareViewModel.class).getCities().observe(getViewLifecycleOwner(), this::showCity);
    }
}
