/*
 * Shows a row of colour swatches and keeps one selected index. Each item is a colour string,
 * parsed with Color.parseColor and painted as a filled circle. The host fills the list with
 * setItems and may preset the choice with setSelectedPosition. A tap stores the tapped index,
 * rebinds every row so only that swatch gets the white ring, and then passes the colour string to
 * the listener. getSelectedItem reads the same index back, so the selection lives only in
 * selectedPosition.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.MoodColorItemBinding;

import java.util.List;

public class MoodColorAdapter extends RecyclerView.Adapter<MoodColorAdapter.ViewHolder> {

    private List<String> items;
    private Context context;
    /**
     * -1 means nothing is selected, so getSelectedItem returns null and no row gets the ring.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public MoodColorAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(String color);
    }

    private void selectItem(int position, String item, View itemView) {
        selectedPosition = position;
        // Every row is rebound because the row that held the old selection must lose its ring, and
        // its index has just been overwritten.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public String getSelectedItem() {
        // Returns null when there is no list or no selection, or when the index is left over from
        // a longer list, e.g. selectedPosition 5 with a 3-item list.
        if (items == null || selectedPosition < 0 || items.size() <= selectedPosition) {
            return null;
        }
        return items.get(selectedPosition);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items.size() < position) {
            return;
        }
        final String item = items.get(position);

        // mutate() gives this row its own drawable state. Without it, setColor and setStroke on
        // one row could change the drawable shared by every swatch.
        GradientDrawable circleDrawable = (GradientDrawable) ContextCompat.getDrawable(
                context,
                R.drawable.bg_mood_color_item).mutate();
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // item must be a valid colour string such as "#RRGGBB".
        circleDrawable.setColor(Color.parseColor(item));
        if (selectedPosition == position) {
            circleDrawable.setStroke(AdaptScreenUtils.pt2Px(2), Color.WHITE);
        } else {
            // A zero-width stroke in the fill colour leaves an unselected swatch as a plain
            // circle.
            circleDrawable.setStroke(AdaptScreenUtils.pt2Px(0), Color.parseColor(item));
        }
        holder.itemView.setBackgroundDrawable(circleDrawable);
        holder.binding.getRoot().setOnClickListener(v -> selectItem(position, item, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoodColorItemBinding binding = MoodColorItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MoodColorItemBinding binding;

        public ViewHolder(MoodColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
