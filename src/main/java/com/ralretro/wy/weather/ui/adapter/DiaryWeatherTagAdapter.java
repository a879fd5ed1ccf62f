/*
 * Supplies weather-tag cells to an AdapterView and keeps one position highlighted with its own
 * background. getView binds the WeatherTag and picks the background by comparing the position with
 * selectedPosition. It also installs a click handler that moves the selection, redraws all cells,
 * and forwards the tag to the listener. Only the background differs between the two states; the
 * text styling is left to the layout.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.DiaryWeatherTagItemBinding;
import com.ralretro.wy.weather.entity.diary.WeatherTag;

import java.util.List;

public class DiaryWeatherTagAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first tag shows as selected before any click. setSelectedPosition can
     * preset another index.
     */
    private int selectedPosition = 0;

    private OnItemClickListener listener;

    private Context context;

    private List<WeatherTag> weatherTags;

    public DiaryWeatherTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return weatherTags == null ? 0 : weatherTags.size();
    }

    @Override
    public WeatherTag getItem(int position) {
        return weatherTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The WeatherTag's id becomes the item id, so ids follow the tag objects rather than their
        // positions.
        return weatherTags.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh cell is inflated and its holder is stored in the view tag. A recycled cell gets
        // its holder back from that tag.
        if (convertView == null) {
            DiaryWeatherTagItemBinding itemBinding = DiaryWeatherTagItemBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = itemBinding.getRoot();
            viewHolder = new ViewHolder(itemBinding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WeatherTag weatherTag = weatherTags.get(position);
        viewHolder.binding.setWeatherTag(weatherTag);
        viewHolder.binding.executePendingBindings();

        // Both states set a background, so a recycled cell never keeps the highlight of the
        // position it showed before.
        if (position == selectedPosition) {
            viewHolder.binding.getRoot().setBackgroundResource(R.drawable.shape_btn_on);
        } else {
            viewHolder.binding.getRoot().setBackgroundResource(R.drawable.shape_bg_bottom);
        }
        // The handler is rebound on each call, so the position and tag it captures belong to this
        // cell.
        viewHolder.binding.getRoot().setOnClickListener(v -> onTagClicked(position, weatherTag, v));
        return convertView;
    }

    private void onTagClicked(int pos, WeatherTag weatherTag, View view) {
        selectedPosition = pos;
        // Redraws every cell so the old selection is cleared before the listener hears of the new
        // one.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(weatherTag);
        }
    }

    /**
     * Takes effect on screen only after the adapter is notified.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setWeatherTags(List<WeatherTag> weatherTags) {
        this.weatherTags = weatherTags;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        DiaryWeatherTagItemBinding binding;

        public ViewHolder(@NonNull DiaryWeatherTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onSelected(WeatherTag weatherTag);
    }
}
