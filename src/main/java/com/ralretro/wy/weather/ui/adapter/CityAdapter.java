/*
 * Shows a list of cities with their latest weather in a RecyclerView and routes taps on three row
 * icons and on the row itself. Weather is kept in a map keyed by city id, filled by putWeathers
 * and looked up at each bind, so a city with no entry binds null weather. A second map, also keyed
 * by city id, holds a toggled boolean that one icon flips and that is bound as the located flag.
 * clickEnabled is bound to every row as the default flag. While it is true, taps on the row body
 * are ignored, but the icon taps still dispatch.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.CityItemBinding;
import com.ralretro.wy.weather.entity.City;
import com.ralretro.wy.weather.entity.Weather;

import java.util.HashMap;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private List<City> cities;
    /**
     * When true, dispatchItemClick drops row taps. It is also bound to each row's default
     * variable.
     */
    private boolean clickEnabled = false;
    private OnItemClickListener itemClickListener;
    /**
     * Toggle state per city id. A missing entry means the city was never toggled and is bound as
     * null. Entries stay when the city list changes.
     */
    private HashMap<Long, Boolean> checkedStates = new HashMap<>();
    /**
     * Weather per city id. A later entry for the same city replaces the earlier one, and no entry
     * is ever removed.
     */
    private HashMap<Long, Weather> weathers = new HashMap<>();
    
    public CityAdapter(Context context) {}

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Merges into the map rather than replacing it, and ignores a null list. It does not notify,
     * so rows show new weather only after a rebind.
     */
    public void putWeathers(List<Weather> weathers) {
        if (weathers == null)
            return;

        for (Weather value : weathers) {
            this.weathers.put(value.getCityId(), value);
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public CityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CityItemBinding binding = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CityAdapter.ViewHolder holder, int position) {
        City city = cities.get(position);
        holder.binding.setCity(city);
        holder.binding.setWeather(weathers.get(city.getId()));
        holder.binding.setDefault(this.clickEnabled);
        // Passes the raw map value, which is null for a city that was never toggled.
        holder.binding.setLocated(checkedStates.get(city.getId()));
        holder.binding.executePendingBindings();

        // The captured holder lets the toggle update this row's binding directly, without a notify
        // call.
        holder.binding.iconThird.setOnClickListener((v) -> toggleChecked(city, holder, v));
        holder.binding.iconSecond.setOnClickListener((v) -> dispatchSecondaryClick(city, v));
        holder.binding.iconFourth.setOnClickListener((v) -> dispatchPrimaryClick(city, v));
        holder.binding.getRoot().setOnClickListener((v)->dispatchItemClick(city,v));
    }

    private void toggleChecked(City city, ViewHolder holder, View v) {
        // Null and false both count as unchecked, so the first tap on a city stores true. The
        // sequence runs null, then true, then false, then true again.
        if (checkedStates.get(city.getId()) != null && checkedStates.get(city.getId())){
            checkedStates.put(city.getId(), false);
            holder.binding.setLocated(false);
        } else {
            checkedStates.put(city.getId(), true);
            holder.binding.setLocated(true);
        }
    }

    private void dispatchSecondaryClick(City city, View v) {
        if (itemClickListener != null){
            itemClickListener.onCitySecondaryClick(city);
        }
    }

    private void dispatchPrimaryClick(City city, View v) {
        if (itemClickListener != null){
            itemClickListener.onCityPrimaryClick(city);
        }
    }

    private void dispatchItemClick(City city, View v) {
        // Reaches the listener only while clickEnabled is false.
        if(!clickEnabled){
            if (itemClickListener != null){
                itemClickListener.onCityItemClick(city);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CityItemBinding binding;

        public ViewHolder(CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener{
        void onCityPrimaryClick(City city);
        void onCitySecondaryClick(City city);
        void onCityItemClick(City city);
    }
}
