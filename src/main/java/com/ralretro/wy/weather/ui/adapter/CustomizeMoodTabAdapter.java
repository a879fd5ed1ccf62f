/*
 * Draws a row of tab icons in a RecyclerView and reports tapped positions to a listener. The tab
 * at selectedPosition shows its selected icon and every other tab shows its normal one.
 * setSelectedPosition and setTabs only store values, so the caller decides when to rebind. The tab
 * at position 3 also takes its alpha from the selection: fully opaque while position 1 is
 * selected, half transparent otherwise.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.CustomizeMoodTabItemBinding;
import com.ralretro.wy.weather.ui.entity.CustomizeMoodTab;

import java.util.List;

public class CustomizeMoodTabAdapter extends RecyclerView.Adapter<CustomizeMoodTabAdapter.ViewHolder> {

    private List<CustomizeMoodTab> tabs;
    private OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first tab shows its selected icon until this changes.
     */
    private int selectedPosition = 0;

    public CustomizeMoodTabAdapter(Context context) {}

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setTabs(List<CustomizeMoodTab> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public CustomizeMoodTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomizeMoodTabItemBinding binding = CustomizeMoodTabItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomizeMoodTabAdapter.ViewHolder holder, int position) {
        // Returns early when the list size is smaller than the position.
        if (tabs.size() < position)
            return;

        CustomizeMoodTab tab = tabs.get(position);

        // Only the row at selectedPosition gets the selected icon. If selectedPosition is outside
        // the list, no row does.
        if (selectedPosition == position){
            holder.binding.tabIcon.setImageResource(tab.getSelectedIconResId());
        } else {
            holder.binding.tabIcon.setImageResource(tab.getIconResId());
        }

        // Only the row at position 3 has its alpha set. With selectedPosition 1 it is drawn at
        // 1.0; with 0 or 2 it is drawn at 0.5. Other rows keep whatever alpha their view already
        // had.
        if (position == 3){
            if (selectedPosition == 1){
                holder.binding.tabIcon.setAlpha(1.0f);
            } else {
                holder.binding.tabIcon.setAlpha(0.5f);
            }
        }

        // Captures the position from bind time, so the listener receives that index rather than
        // the live adapter position.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type.
        return super.getItemViewType(position);
    }

    private void dispatchItemClick(int position, View v) {
        if (itemClickListener != null){
            itemClickListener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CustomizeMoodTabItemBinding binding;

        public ViewHolder(CustomizeMoodTabItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
