/*
 * Shows hourly forecast entries as data-bound rows, fed by setHourlyList.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.HourlyItemBinding;
import com.ralretro.wy.weather.entity.Hourly;

import java.util.List;

public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.ViewHolder> {

    private List<Hourly> hourlyList;

    public HourlyAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Hourly hourly = hourlyList.get(position);
        holder.binding.setHourly(hourly);
        // The position and the total count are handed to the layout along with the entry, so its
        // binding expressions can compare them. For 24 entries, the last row receives position 23
        // and count 24.
        holder.binding.setPosition(position);
        holder.binding.setItemCount(hourlyList.size());
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HourlyItemBinding binding = HourlyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setHourlyList(List<Hourly> hourlyList) {
        this.hourlyList = hourlyList;
    }

    @Override
    public int getItemCount() {
        // A null list, before setHourlyList is called, counts as zero rows.
        return hourlyList == null ? 0 : hourlyList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        HourlyItemBinding binding;

        public ViewHolder(@NonNull HourlyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
