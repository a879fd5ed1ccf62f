/*
 * Draws count dot items and gives the one at selectedPosition the selected background. There is no
 * backing list, so a row carries nothing beyond its position. setCount and setSelectedPosition do
 * not notify, so the caller refreshes the adapter after changing them.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.WeatherDotItemBinding;

public class WeatherDotAdapter extends RecyclerView.Adapter<WeatherDotAdapter.ViewHolder> {

    /**
     * Defaults to 0, so the first dot is highlighted until it is set otherwise. A value outside
     * 0..count-1 highlights no dot.
     */
    private int selectedPosition;
    /**
     * This is the item count itself; a negative value is returned to RecyclerView unchanged.
     */
    private int count;

    public WeatherDotAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == selectedPosition) {
            holder.binding.getRoot().setBackgroundResource(R.drawable.bg_weather_dot_item_selected);
        } else {
            holder.binding.getRoot().setBackgroundResource(R.drawable.bg_weather_dot_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WeatherDotItemBinding binding = WeatherDotItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        WeatherDotItemBinding binding;

        public ViewHolder(WeatherDotItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
