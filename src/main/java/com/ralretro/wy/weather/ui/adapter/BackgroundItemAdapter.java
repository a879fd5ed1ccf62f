/*
 * Binds background items to RecyclerView rows, passing each item's icon and VIP flag into the
 * binding, and sends whole-row taps to an optional listener. The constructor ignores its Context
 * argument. setItems only stores the list, so the caller must notify before changes show.
 */
package com.ralretro.wy.weather.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.wy.weather.databinding.BackgroundItemBinding;
import com.ralretro.wy.weather.entity.BackgroundItem;

import java.util.List;

public class BackgroundItemAdapter extends RecyclerView.Adapter<BackgroundItemAdapter.ViewHolder> {

    private List<BackgroundItem> items;
    private OnItemClickListener itemClickListener;

    public BackgroundItemAdapter(Context context) {}

    public void setItems(List<BackgroundItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BackgroundItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BackgroundItemBinding binding = BackgroundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BackgroundItemAdapter.ViewHolder holder, int position) {
        // There is no range check here. Positions come from getItemCount, which returns zero when
        // items is null.
        BackgroundItem item = items.get(position);
        // The item's icon value goes into the binding's title variable.
        holder.binding.setTitle(item.getIcon());
        holder.binding.setVip(item.isVip());
        // Applies the bindings at once, so a recycled row never shows the previous item during
        // layout.
        holder.binding.executePendingBindings();
        // The listener is set on itemView, the row root, so a tap anywhere on the row counts. The
        // lambda captures this bind's item.
        holder.itemView.setOnClickListener((v) -> dispatchItemClick(item, v));
    }

    private void dispatchItemClick(BackgroundItem item, View v) {
        if (itemClickListener != null){
            itemClickListener.onItemClick(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        BackgroundItemBinding binding;

        public ViewHolder(BackgroundItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(BackgroundItem item);
    }
}
