/*
 * Shows popular cities as data-bound rows and hands a tapped city, together with its position, to
 * an optional listener. setCities supplies the list, and each bind fills a row from its City and
 * installs the click handler.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.HotCityItemBinding;
import com.ralretro.wy.weather.entity.City;

import java.util.List;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.ViewHolder> {

    /**
     * Stored by reference and read on each bind. setCities makes no notify call, and a null list
     * counts as empty.
     */
    private List<City> cities;

    private OnItemClickListener listener;

    public HotCityAdapter(Context context) {

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        City city = cities.get(position);
        holder.binding.setCity(city);
        holder.binding.executePendingBindings();
        // Rebound on each bind, so a click reports the position and city of the row being shown.
        holder.itemView.setOnClickListener(v -> onCityClicked(position, city, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HotCityItemBinding binding = HotCityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    private void onCityClicked(int position, City city, View view) {
        // Clicks are ignored while no listener is registered.
        if (listener != null) {
            listener.onCitySelected(position, city);
        }
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes into it.
        return cities == null ? 0 : cities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        HotCityItemBinding binding;

        public ViewHolder(@NonNull HotCityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onCitySelected(int position, City city);
    }
}
