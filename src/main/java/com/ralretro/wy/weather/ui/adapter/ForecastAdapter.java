/*
 * Lists daily forecasts in a RecyclerView, and tapping a row toggles a per-row flag. setForecasts
 * scans the list once to find the highest maximum and lowest minimum temperature, which every row
 * receives as tempMax and tempMin. During that scan it also pre-sets the flag for today's row in
 * checkedMap. Each bind passes the row's flag to the layout through setLocation and builds a
 * nested grid of extra values for that day. A tap flips the flag in checkedMap and redraws all
 * rows.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ralretro.wy.weather.databinding.ForecastItemBinding;
import com.ralretro.wy.weather.entity.Forecast;
import com.ralretro.wy.weather.ui.entity.WeatherExtraVO;

import java.util.HashMap;
import java.util.List;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {

    private List<Forecast> forecasts;

    /**
     * Extremes over the whole list, shared by every row. They keep their earlier values when
     * setForecasts receives a null or empty list.
     */
    private int maxTemp, minTemp;
    /**
     * Maps a row index to its toggled flag, and a missing key reads as false. Entries persist
     * across setForecasts calls because nothing here removes them.
     */
    private HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    private Context context;

    public ForecastAdapter(Context context) {
        this.context = context;
    }

    private void toggleChecked(int pos, View view) {
        // The null check avoids unboxing a missing entry. Because a missing key counts as
        // unchecked, the first tap on a row stores true.
        if (checkedMap.get(pos) != null && checkedMap.get(pos)) {
            checkedMap.put(pos, false);
        } else {
            checkedMap.put(pos, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Forecast forecast = forecasts.get(position);
        holder.binding.setForecast(forecast);
        holder.binding.setTempMax(maxTemp);
        holder.binding.setTempMin(minTemp);
        // Uses the same null-safe read as toggleChecked, so rows that were never tapped are bound
        // as false.
        holder.binding.setLocation(checkedMap.get(position) != null && checkedMap.get(position));
        holder.binding.executePendingBindings();
        List<WeatherExtraVO> extraVOS = WeatherExtraVO.listForecastExtras(forecast);
        if (extraVOS != null) {
            WeatherExtraAdapter adapter = new WeatherExtraAdapter(context);
            // One span per extra value lays all extras out in a single row; for example, 4 extras
            // give 4 columns. A new WeatherExtraAdapter is attached on each bind.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(extraVOS.size(), StaggeredGridLayoutManager.VERTICAL);
            holder.binding.forecastList.setLayoutManager(layoutManager);
            holder.binding.forecastList.setAdapter(adapter);
            adapter.setItems(extraVOS);
        }

        // Captures the bound position, and toggleChecked uses it as the checkedMap key.
        holder.binding.rootLayout.setOnClickListener(v -> toggleChecked(position, v));
    }

    @NonNull
    @Override
    public ForecastAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ForecastItemBinding binding = ForecastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setForecasts(List<Forecast> forecasts) {
        if (CollectionUtils.isNotEmpty(forecasts)) {
            // maxTemp is the true highest value; a seed of 99 means minTemp never rises above 99.
            int max = Integer.MIN_VALUE, min = 99;
            // Tracks each forecast's position so that today's row can be pre-checked. If the third
            // entry is today, key 2 is set to true.
            int index = 0;
            for (Forecast forecast : forecasts) {
                max = Math.max(max, forecast.getTempMax());
                min = Math.min(min, forecast.getTempMin());
                if (TimeUtils.isToday(forecast.getDayLabel())) {
                    checkedMap.put(index, true);
                }
                index++;
            }
            maxTemp = max;
            minTemp = min;
        }
        // The list is stored even when it is null or empty, and getItemCount then reports 0. No
        // notify call is made here.
        this.forecasts = forecasts;
    }

    @Override
    public int getItemCount() {
        return forecasts == null ? 0 : forecasts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ForecastItemBinding binding;

        public ViewHolder(@NonNull ForecastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
