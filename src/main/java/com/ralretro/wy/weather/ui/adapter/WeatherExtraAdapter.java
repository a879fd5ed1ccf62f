/*
 * Binds each WeatherExtraVO into its row layout through data binding, with no clicks or selection.
 * setItems replaces the list without notifying, so the caller refreshes the adapter.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.WeatherExtraItemBinding;
import com.ralretro.wy.weather.ui.entity.WeatherExtraVO;

import java.util.List;

public class WeatherExtraAdapter extends RecyclerView.Adapter<WeatherExtraAdapter.ViewHolder> {

    private List<WeatherExtraVO> items;

    public WeatherExtraAdapter(Context context) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount is 0 while items is null, so the list is non-null whenever a row is bound.
        final WeatherExtraVO extra = items.get(position);
        holder.binding.setExtra(extra);
        // Applies the binding at once, so a recycled row does not briefly show the previous item's
        // values.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WeatherExtraItemBinding binding = WeatherExtraItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setItems(List<WeatherExtraVO> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        WeatherExtraItemBinding binding;

        public ViewHolder(WeatherExtraItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
